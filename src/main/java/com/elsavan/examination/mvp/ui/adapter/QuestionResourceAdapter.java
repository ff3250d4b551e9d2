/*
 * Renders mixed learning resources as rows with a cover, a type label, a name and a time line. The
 * resource type chooses the label, the date pattern and the suffix placed after the date. Exams
 * also replace the cover with a fixed test image. A null timestamp shows a no-time-limit text
 * instead of a date.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.demo.ise.result.entity.QAResourceAnswerBean;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.DateUtils;

public class QuestionResourceAdapter extends BaseAbstractAdapter<QAResourceAnswerBean> {

    public QuestionResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.question_resource_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        QAResourceAnswerBean bean = mListData.get(position);
        mHolder.tvItemName.setText(bean.name);
        //填充图片
        Glide.with(mContext)
                .load(bean.cover)
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(mHolder.ivCover);
        // 资源类型，1=学习任务，3=考试，4=直播，5=面授培训，6=混合式培训，其余按课程显示
        int resourceType = bean.resourceType;
        // These defaults apply to any type the switch does not match, such as 0 or 7: the course
        // label, a date-and-minute pattern and the start suffix. Cases 2, 5 and 6 override only
        // part of them.
        String label, suffix, pattern;
        label = "课程";
        suffix = " 开始";
        pattern = "yyyy-MM-dd HH:mm";
        switch (resourceType) {
            case 1:
                // Learning tasks show a date without a time, followed by a deadline suffix.
                label = "学习任务";
                pattern = "yyyy-MM-dd";
                suffix = " 截止";
                break;
            // Type 2 keeps the course label and changes only the suffix, to a publish marker.
            case 2:
                suffix = " 发布";
                break;
            case 3:
                label = "考试";
                // A second Glide request into ivCover replaces the cover load started above for
                // this row.
                Glide.with(mContext)
                        .load(R.mipmap.img_default_test)
                        .error(R.mipmap.img_zbmrt)
                        .fallback(R.mipmap.img_zbmrt)
                        .into(mHolder.ivCover);
                break;
            case 4:
                label = "直播";
                suffix = "开播";
                break;
            case 5:
                label = "面授培训";
                break;
            case 6:
                label = "混合式培训";
                break;
        }

        String stime;
        // Otherwise, the formatted date is joined with the suffix. For example, a type 1 row shows
        // its yyyy-MM-dd date followed by the deadline word.
        if (bean.timestamp == null) {
            stime = "不限时间";
        } else {
            stime = DateUtils.timeStamp2Date(bean.timestamp, pattern) + suffix;
        }
        mHolder.tvSTime.setText(stime);
        mHolder.tvType.setText(label);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvSTime)
        TextView tvSTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
