/*
 * Binds recommended-course rows: the course name plus a Glide-loaded cover.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseRecommend;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 推荐课程
 */
public class CourseRecommendAdapter extends CommonAdapter<CourseRecommend> {
    public CourseRecommendAdapter(Context context, int layoutID, List<CourseRecommend> datas) {
        super(context, layoutID, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CourseRecommend o, int position) {

        String courseName = o.courseName;

        // A null or empty name is shown as an empty string.
        holder.setText(R.id.tvCourseName, TextUtils.isEmpty(courseName)?"":courseName);

        // default_image is used both when courseCover is null (fallback) and when the load fails
        // (error).
        Glide.with(mContext)
                .load(o.courseCover)
                .fallback(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) holder.getView(R.id.ivCover));

    }
}
