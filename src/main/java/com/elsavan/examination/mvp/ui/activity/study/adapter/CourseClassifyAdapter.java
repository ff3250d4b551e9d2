/*
 * First-level category column. Each CourseClassifyBean row shows its name, with selected rows on a
 * white background in bold and others on a transparent background in normal weight. Taps report
 * the row position through the package-level ClassifySelectedListener. convert only reads
 * isSelected and never sets it, so the listener side has to update the flags and refresh the list.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 一级分类选择
 */
public class CourseClassifyAdapter extends CommonAdapter<CourseClassifyBean> {


    public CourseClassifyAdapter(Context context, int layoutID, List<CourseClassifyBean> datas) {
        super(context, layoutID, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CourseClassifyBean o, int position) {

        holder.setText(R.id.tvCourseClassify, o.getCategoryName());

        TextView textView = holder.getView(R.id.tvCourseClassify);

        // Both branches set the background and the typeface, so a recycled holder never keeps
        // another row's selected styling.
        if (o.isSelected()) {
            holder.setBackgroundRes(R.id.tvCourseClassify, R.color.white);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setBackgroundRes(R.id.tvCourseClassify, R.color.transparent);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.getConvertView().setOnClickListener(v -> {
            if (classifySelectedListener != null) {
                // Reports the position captured when the row was bound.
                classifySelectedListener.onClassifySelected(position);
            }
        });

    }


    private ClassifySelectedListener classifySelectedListener;


    public void setClassifySelectedListener(ClassifySelectedListener classifySelectedListener) {
        this.classifySelectedListener = classifySelectedListener;
    }

}
