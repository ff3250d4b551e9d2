/*
 * Fills each ListView row for a MineExamBean, writing the exam name, duration, start time and
 * state into a ViewHolder kept in the row's view tag. StateUtils.getStatus turns the exam state
 * into a label, a drawable and a color. The isPast flag given at construction decides whether that
 * state appears as a badge in tvStatus or as colored text in tvExcuseResult. The exam state also
 * decides whether the detail arrow shows, and the data source decides whether the start time is
 * replaced by the tvSkill label.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.StateBean;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.utils.StateUtils;

public class ExamListAdapter extends BaseAbstractAdapter<MineExamBean> {

    /**
     * Only the constructor sets this, so it stays fixed for the adapter's lifetime.
     */
    private boolean isPast = false;//是否过往考试

    public ExamListAdapter(Context context, boolean isPast) {
        super(context);
        this.isPast = isPast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and bound once, and later calls reuse the holder from the tag.
        // Every branch below therefore sets the visibility of both views in a pair, because a
        // reused row keeps whatever visibility it had before.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_lv_todo_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MineExamBean infoBean = mListData.get(position);
        //考试名称
        String examTaskName = infoBean.getExamTaskName();
        //考试时间
        String startTime = infoBean.getStartTime();
        // Null or empty becomes an empty string, so the label shows only its prefix instead of
        // ending in "null".
        if (TextUtils.isEmpty(startTime)) {
            startTime = "";
        }
        //考试持续时间
        int duration = infoBean.getDuration();
        //考试状态
        int examState = infoBean.getExamState();

        holder.ivType.setImageDrawable(mContext.getDrawable(R.mipmap.img_exam));
        holder.tvExamType.setText(examTaskName);
        // For example, a duration of 45 prints 考试时长：45分钟.
        holder.tvExamDuration.setText("考试时长：" + duration + "分钟");
        StateBean status = StateUtils.getStatus(examState);
        if (isPast) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvExcuseResult.setVisibility(View.GONE);
            holder.tvStatus.setText(status.getState());
            holder.tvStatus.setBackground(mContext.getDrawable(status.getDrawableId()));
        } else {
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvExcuseResult.setVisibility(View.VISIBLE);
            holder.tvExcuseResult.setText(status.getState());
            holder.tvExcuseResult.setTextColor(mContext.getResources().getColor(status.getColorId()));
        }
        //设置背后箭头
        if (examState == 1 || examState == 2) {
            holder.ivDetail.setVisibility(View.GONE);
        } else {
            holder.ivDetail.setVisibility(View.VISIBLE);
        }

        /**
         * 1.实操考试
         */
        if (infoBean.getDataSource() == 1) {
            holder.tvExamTime.setVisibility(View.GONE);
            holder.tvSkill.setVisibility(View.VISIBLE);
        } else {
            holder.tvExamTime.setVisibility(View.VISIBLE);
            holder.tvSkill.setVisibility(View.GONE);
            holder.tvExamTime.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
            holder.tvExamTime.setText("开始时间：" + startTime);
        }

        return convertView;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    static class ViewHolder {
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.tvExamType)
        TextView tvExamType;
        @BindView(R.id.tvExamTime)
        TextView tvExamTime;
        @BindView(R.id.tvExamDuration)
        TextView tvExamDuration;
        @BindView(R.id.tvExcuseResult)
        TextView tvExcuseResult;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvSkill)
        TextView tvSkill;
        @BindView(R.id.ivDetail)
        ImageView ivDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
