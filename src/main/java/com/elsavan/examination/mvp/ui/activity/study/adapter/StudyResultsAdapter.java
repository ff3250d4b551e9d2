/*
 * Builds the rows of a ListView of study records from the adapter's list data. getView reuses each
 * row's ViewHolder through the view tag and shortens long source names. It maps each record's
 * source type to an icon and a short label. Only the last row hides its divider.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;

public class StudyResultsAdapter extends BaseAbstractAdapter<StudyRecordsBean> {


    public StudyResultsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a reused row returns that same
        // holder, so the view lookups happen once per row.
        if (convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.lv_study_records_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        StudyRecordsBean studyRecordsBean = mListData.get(i);
        String sourceName = studyRecordsBean.getSourceName();
        // Names longer than 15 characters are cut to their first 15 plus "...", so a 20-character
        // name shows as 18 characters.
        if (!TextUtils.isEmpty(sourceName) && sourceName.length() > 15){
            sourceName = sourceName.substring(0,15)+"...";
        }
        holder.tvName.setText(sourceName);
        holder.tvDateTime.setText(studyRecordsBean.getSourceTime());
        holder.tvCount.setText(studyRecordsBean.getNums());
        int sourceType = studyRecordsBean.getSourceType();
        String content = "";
        // Types not listed below keep the task icon and an empty label; both still overwrite what
        // a reused row showed.
        int imageId = R.mipmap.icon_xxrw;
        if (sourceType == 0 || sourceType == 1 || sourceType == 2 || sourceType == 3 || sourceType == 6){
            //课程任务
            imageId = R.mipmap.icon_xxrw;
            content = "学习";

        }else if(sourceType == 9){
            //课程资源
            imageId = R.mipmap.icon_kczx;
            content = "课程";
        }else if (sourceType == 4){
            //考试
            imageId = R.mipmap.icon_kstb;
            content = "考试";
        }else if (sourceType == 5 || sourceType == 7){
            //直播\回放
            imageId = R.mipmap.icon_zbpx;
            content = "直播";
        }else if (sourceType == 8){
            //错题反馈
            imageId = R.mipmap.icon_ctfk;
            content = "错题反馈";
        }else if (sourceType == 10){
            //面授培训
            imageId = R.mipmap.icon_mspx;
            content = "面授";
        }else if(sourceType == 11){
            //混合式培训
            imageId = R.mipmap.icon_hhspx_grzx;
            content = "混合式培训";
        }
        holder.tvType.setText(content);
        holder.ivType.setImageResource(imageId);
        //设置最后一条没有分割线
        if (i == getCount() - 1){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * The fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.ivType)
        RoundImageView ivType;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.divider)
        View divider;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
