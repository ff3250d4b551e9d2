/*
 * Lists error feedback records. Each row shows the question title, reason and time after fixed
 * labels, plus a state badge. Tapping a row stores the record's log id under "currentLogId" in
 * SpUtils business data and then opens QuestionDetailActivity. No extras are passed with that
 * start, so the id travels only through the stored value.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.QuestionDetailActivity;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;

public class ErrorRecordsAdapter extends BaseAbstractAdapter<ErrorRecordsBean> {

    /**
     * Label prefixes placed before the title, reason and time.
     */
    private static final String TITLE_PRE_FIX = "反馈试题：";
    private static final String CONTENT_PRE_FIX = "反馈内容：";
    private static final String TIME_PRE_FIX = "反馈时间：";

    public ErrorRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        if (view == null){
            view = mLayoutInflater.inflate(R.layout.layout_error_records_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        ErrorRecordsBean bean = mListData.get(i);
        String title = bean.getQuestionTitle();
        String content = bean.getApplyReason();
        String time = bean.getApplyTime();
        int stage = bean.getState();

        holder.tvTitle.setText(TITLE_PRE_FIX + title);
        holder.tvContent.setText(CONTENT_PRE_FIX + content);
        holder.tvCTime.setText(TIME_PRE_FIX + time);

        // States 0, 1 and 2 map to pending review, adopted and not adopted, each with a matching
        // background. Any other value leaves the text and background untouched, so a recycled row
        // keeps the previous item's badge.
        switch (stage){
            case 0:
                holder.tvStage.setText("待审核");
                holder.tvStage.setBackground(mContext.getResources().getDrawable(R.mipmap.img_dsh));
                break;
            case 1:
                holder.tvStage.setText("已采纳");
                holder.tvStage.setBackground(mContext.getResources().getDrawable(R.mipmap.img_ycn));
                break;
            case 2:
                holder.tvStage.setText("未采纳");
                holder.tvStage.setBackground(mContext.getResources().getDrawable(R.mipmap.img_wcn));
                break;
            default:break;
        }

        view.setOnClickListener(v -> {

            // Disables the row for 1000 ms so a double tap cannot open the detail screen twice.
            ViewUtils.disableViewForAWhile(v, 1000);

            int logId = bean.getLogId();
            // Stored before startActivity, so the value is in place by the time the next screen
            // starts.
            SpUtils.putBusinessData(mContext, "currentLogId", logId + "");
            ArmsUtils.startActivity(QuestionDetailActivity.class);
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvCTime)
        TextView tvCTime;
        @BindView(R.id.tvStage)
        TextView tvStage;

        ViewHolder(View itemContainer) {
            ButterKnife.bind(this, itemContainer);
        }
    }
}
