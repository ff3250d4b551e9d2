/*
 * Feeds a ListView with MinePracticeBean rows and reuses inflated rows through a ViewHolder stored
 * in the row's tag. Each row shows the name, then either the question count (first row) or the
 * validity range, then the practiced count, and a colored status looked up from the state code.
 * The isPast flag, fixed at construction, decides whether every row shows the detail arrow. The
 * list itself lives in the base adapter and is filled by the owning fragment.
 */
package com.elsavan.examination.mvp.ui.activity.practice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.StateBean;
import com.elsavan.examination.mvp.model.entity.responsebody.MinePracticeBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.StateUtils;

public class PracticeListAdapter extends BaseAbstractAdapter<MinePracticeBean> {
    /**
     * Set once per adapter: the current-practice fragment passes false, the past-practice fragment
     * true.
     */
    private boolean isPast = false;

    public PracticeListAdapter(Context context, boolean isPast) {
        super(context);
        this.isPast = isPast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PracticeListAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the row's XML root are not
            // resolved against the list.
            convertView = mLayoutInflater.inflate(R.layout.layout_lv_practice_item, null);
            holder = new PracticeListAdapter.ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled convertView skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (PracticeListAdapter.ViewHolder) convertView.getTag();
        }
        MinePracticeBean item = mListData.get(position);
        String practiceName = item.practiceName;
        // When hasValidity is 1, both timestamps are formatted as yyyy-MM-dd and joined with " ~
        // "; any other value shows the unlimited-time label.
        String practiceDesc = item.hasValidity == 1
                ? DateUtils.timeStamp2Date(item.validityStartTime, "yyyy-MM-dd") + " ~ "
                + DateUtils.timeStamp2Date(item.validityEndTime, "yyyy-MM-dd") : "不限时间";
        int intPracticeStatus = item.state;
        StateBean practiceStatus = StateUtils.getPracticeStatus(intPracticeStatus);
        // State -1 hides the status label, but its text and color are still set below from the
        // lookup.
        if (intPracticeStatus == -1) {
            holder.tvPracticeStatus.setVisibility(View.GONE);
        } else {
            holder.tvPracticeStatus.setVisibility(View.VISIBLE);
        }
        if (isPast) {//练习结束不能查看详情了
            holder.ivDetail.setVisibility(View.GONE);
        } else {
            holder.ivDetail.setVisibility(View.VISIBLE);
        }
        holder.tvPracticeName.setText(practiceName);
        // Row 0 shows the total question count in the time slot, so practiceDesc is computed for
        // that row but not displayed.
        if (position == 0) {
            holder.tvPracticeTime.setText("题数：" + item.questionTotalNum + "道");
        } else {
            holder.tvPracticeTime.setText("时间：" + practiceDesc);
        }
        holder.tvPracticeCount.setText("已练：" + item.practiceTotalTimes + "题次");
        holder.tvPracticeStatus.setText(practiceStatus.getState());
        // The StateBean supplies a color resource id, which is resolved through the adapter
        // context's resources.
        holder.tvPracticeStatus.setTextColor(mContext.getResources().getColor(practiceStatus.getColorId()));
        return convertView;
    }

    /**
     * The fields stay null until ButterKnife.bind in the constructor fills them from the row.
     */
    static class ViewHolder {
        @BindView(R.id.tvPracticeName)
        TextView tvPracticeName;
        @BindView(R.id.tvPracticeTime)
        TextView tvPracticeTime;
        @BindView(R.id.tvPracticeCount)
        TextView tvPracticeCount;
        @BindView(R.id.tvPracticeStatus)
        TextView tvPracticeStatus;
        @BindView(R.id.ivDetail)
        ImageView ivDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
