/*
 * Second-level category list. Each row shows a CourseClassifyBean name and, when the bean has
 * children, a LabelsView of child labels. A tap on the row or on a label reports a category id
 * through the nested ClassifySelectedListener. That listener takes an Integer and has the same
 * name as the package-level interface, which it hides inside this class.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseClassifyBean;
import com.elsavan.examination.mvp.ui.widget.LabelsView;
import com.elsavan.examination.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 二级分类适配
 */
public class CourseClassify2Adapter extends CommonAdapter<CourseClassifyBean> {


    public CourseClassify2Adapter(Context context, int layoutID, List<CourseClassifyBean> datas) {
        super(context, layoutID, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, CourseClassifyBean o, int position) {
        String categoryName= o.getCategoryName();

        viewHolder.setText(R.id.tvClassify2, categoryName);

        viewHolder.getConvertView().setOnClickListener(v->{


            if (classifySelectedListener!=null){

                // For the "全部" row the bean's own id is used if present, otherwise parentId. For
                // example, id null and parentId 12 reports 12, so "all" selects the parent
                // category.
                Integer id =null;

                if (!TextUtils.isEmpty(categoryName)&&categoryName.equals("全部")){

                    if (o.getId()!=null){
                        id = o.getId();
                    }else {
                        id = o.getParentId();
                    }

                }else {
                    id = o.getId();
                }


                // id can still be null here when a row other than "全部" has no id, so the listener
                // must accept null.
                classifySelectedListener.onClassifySelected(id);
            }

        });

        List<CourseClassifyBean> childCategoryList = o.getChildCategoryList();

        // One branch shows the label view and the other hides it, so a recycled row never keeps a
        // previous row's labels.
        if (CommonUtils.hasData(childCategoryList)){

            viewHolder.setVisible(R.id.labelClassify, true);
            LabelsView labelsView = viewHolder.getView(R.id.labelClassify);
            // Names longer than six characters are cut to six plus "...": "高级财务会计实务" (8
            // characters) becomes "高级财务会计...". Null or empty names are returned unchanged.
            labelsView.setLabels(childCategoryList, (label, position1, data) -> {
                String categoryName1 = data.getCategoryName();
                if (TextUtils.isEmpty(categoryName1)) {
                    return categoryName1;
                } else {
                    if (data.getCategoryName().length() > 6) {
                        return categoryName1.substring(0, 6) + "...";
                    } else {
                        return categoryName1;
                    }
                }
            });

            labelsView.setOnLabelClickListener((label, data, position12) -> {
                // Looks up the child by the label's index in the same list that built the labels,
                // and reports that child's id.
                Integer id = childCategoryList.get(position12).getId();

                if (classifySelectedListener!=null){
                    classifySelectedListener.onClassifySelected(id);
                }


            });

        } else {
            viewHolder.setVisible(R.id.labelClassify, false);
        }

    }

    /**
     * Optional; row and label taps are ignored while it is unset.
     */
    private ClassifySelectedListener classifySelectedListener;


    public void setClassifySelectedListener(ClassifySelectedListener classifySelectedListener) {
        this.classifySelectedListener = classifySelectedListener;
    }

    public interface ClassifySelectedListener {
        /**
         * 当分类被选择时
         */
        void onClassifySelected(Integer position);
    }
}
