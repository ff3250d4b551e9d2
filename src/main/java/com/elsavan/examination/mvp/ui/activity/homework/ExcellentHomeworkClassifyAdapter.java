/*
 * Binds each assignment name into tvClassify, styles it from the item's isSelect flag, and
 * forwards taps to the ClassifySelectedListener as a position. The adapter never changes isSelect
 * itself, so a new selection shows only after the listener updates the flags and the list is
 * redrawn.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.AssignmentListBean;
import com.elsavan.examination.mvp.ui.activity.study.adapter.ClassifySelectedListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The homework assignments of a blended training, as filter choices for the excellent-homework
 * list. The selected one is bold on white; a tap reports the position to the listener, which moves
 * the selection itself.
 */
public class ExcellentHomeworkClassifyAdapter extends CommonAdapter<AssignmentListBean> {

    /**
     * While it is null, taps on a row are ignored.
     */
    private ClassifySelectedListener classifySelectedListener;

    public ExcellentHomeworkClassifyAdapter(Context context, int layoutId, List<AssignmentListBean> datas) {
        super(context, layoutId, datas);
    }

    public void setClassifySelectedListener(ClassifySelectedListener classifySelectedListener) {
        this.classifySelectedListener = classifySelectedListener;
    }

    @Override
    protected void convert(ViewHolder holder, AssignmentListBean item, int position) {
        holder.setText(R.id.tvClassify, item.assignmentName);
        TextView textView = holder.getView(R.id.tvClassify);
        // Both branches set the background and the typeface, so a reused row does not carry the
        // previous row's selected style.
        if (item.isSelect) {
            holder.setBackgroundRes(R.id.tvClassify, R.color.white);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setBackgroundRes(R.id.tvClassify, R.color.transparent);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The listener goes on the whole row and captures the position of this bind; convert runs
        // again when the row is reused, which replaces it with the current position.
        holder.getConvertView().setOnClickListener(v -> {
            if (classifySelectedListener != null) {
                classifySelectedListener.onClassifySelected(position);
            }
        });
    }
}
