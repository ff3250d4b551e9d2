/*
 * Renders first-level organization categories for a selector, marking the checked entry with a
 * visible indicator and green text. The hasChild flag switches between two looks. With child
 * levels, rows allow two lines, hide the divider, and give the checked row a white background.
 * Without child levels, rows are single-line, show a divider and keep a transparent background.
 * getView reads the flag on every bind, so rows already on screen keep their old look until they
 * are bound again.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicSelectorCategoryBean;

/**
 * 公共部门筛选适配器
 */
public class PublicCategoryAdapter extends BaseAbstractAdapter<PublicSelectorCategoryBean> {

    /**
     * Defaults to false, which means the single-line layout with dividers.
     */
    private boolean hasChild = false;

    public PublicCategoryAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the value as hasChild only; it does not refresh the list by itself.
     */
    public void setHasChild(boolean isOpen) {
        this.hasChild = isOpen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.public_selector_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        PublicSelectorCategoryBean dataBean = mListData.get(position);
        mHolder.tvDepartment.setText(dataBean.getOrganizationName());
        boolean checked = dataBean.isChecked();
        // Each of the four paths sets max lines, divider, indicator, background and text color, so
        // a recycled row carries nothing over from its previous item.
        if (hasChild) {
            mHolder.tvDepartment.setMaxLines(2);
            mHolder.divider.setVisibility(View.GONE);
            if (checked) {
                mHolder.indicator.setVisibility(View.VISIBLE);
                mHolder.tvDepartment.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mHolder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
            } else {
                mHolder.indicator.setVisibility(View.GONE);
                mHolder.tvDepartment.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                mHolder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.text_black_color_1));
            }
        } else {
            mHolder.tvDepartment.setMaxLines(1);
            mHolder.tvDepartment.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            mHolder.divider.setVisibility(View.VISIBLE);
            if (checked) {
                mHolder.indicator.setVisibility(View.VISIBLE);
                mHolder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
            } else {
                mHolder.indicator.setVisibility(View.GONE);
                mHolder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.text_black_color_1));
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvDepartment)
        TextView tvDepartment;
        @BindView(R.id.indicator)
        View indicator;
        @BindView(R.id.divider)
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
