/*
 * Binds leave records into list rows and reuses the ViewHolder stored on each recycled row. It
 * turns the numeric approval state into a label, a text color and the visibility of the withdraw
 * link. Rows are read from mListData and layouts inflated with mLayoutInflater, both inherited
 * from BaseAbstractAdapter.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.elsavan.examination.utils.ViewUtils;

/**
 * Leave records of one exam. Each row shows the reason, the time it was asked, the approver and the
 * approval state. A request still waiting for approval (state 0) can be withdrawn; the host is told
 * through CancelApplyListener and sends the cancel itself.
 */
public class VacationRecordsAdapter extends BaseAbstractAdapter<VacationRecordsBean.ResTimeOffRecordDTOsBean> {

    /**
     * Null until setCancelApplyListener is called; while it is null, withdraw taps do nothing
     * beyond briefly disabling the link.
     */
    private CancelApplyListener cancelApplyListener;

    public interface CancelApplyListener {
        /**
         * Receives no position or record, so the host must work out for itself which request to
         * cancel.
         */
        void onCancelApplyClicked();
    }

    public VacationRecordsAdapter(Context context) {
        super(context);
    }

    public void setCancelApplyListener(CancelApplyListener cancelApplyListener) {
        this.cancelApplyListener = cancelApplyListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_vacation_records_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was stored with setTag when it was
            // first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        VacationRecordsBean.ResTimeOffRecordDTOsBean bean = mListData.get(position);
        holder.tvReason.setText(bean.getReason());
        holder.tvApplyTime.setText("申请时间：" + bean.getApplyTime());
        holder.tvApprover.setText("审批人：" + bean.getApprover());
        // 0 审批中 1 已通过 2 已驳回 3 已取消
        int state = bean.getState();
        // Reset before the switch because rows are recycled: a row last used for a state-0 record
        // would otherwise keep its withdraw link for an approved or rejected record.
        holder.tvCancelApply.setVisibility(View.GONE);
        switch (state) {
            case 0:
                holder.tvState.setText("审批中");
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
                holder.tvCancelApply.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvState.setText("已通过");
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
                break;
            case 2:
                holder.tvState.setText("已驳回");
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                break;
            case 3:
                holder.tvState.setText("已取消");
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
                break;
            default:
                // Clearing the text stops a recycled row from keeping the previous record's label
                // when the state is outside 0 to 3.
                holder.tvState.setText("");
                break;
        }
        // The click listener is replaced on every bind, so a recycled row never keeps a listener
        // from an earlier binding.
        holder.tvCancelApply.setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);
            if (cancelApplyListener != null) {
                cancelApplyListener.onCancelApplyClicked();
            }
        });
        return convertView;
    }

    /**
     * Caches the five findViewById lookups once per inflated row, so rebinding a recycled row does
     * no view search.
     */
    static class ViewHolder {
        TextView tvReason;
        TextView tvApplyTime;
        TextView tvApprover;
        TextView tvState;
        TextView tvCancelApply;

        ViewHolder(View view) {
            tvReason = view.findViewById(R.id.tvReason);
            tvApplyTime = view.findViewById(R.id.tvApplyTime);
            tvApprover = view.findViewById(R.id.tvApprover);
            tvState = view.findViewById(R.id.tvState);
            tvCancelApply = view.findViewById(R.id.tvCancelApply);
        }
    }
}
