/*
 * Renders second-level organization entries as a single-choice list, with the checked entry in
 * green and the others in dark text. Tapping a row clears every checked flag in the list and
 * checks the tapped entry. It then redraws the list and reports the entry's id to the registered
 * listener.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.SecondLevelBean;

/**
 * 公共部门筛选适配器
 */
public class PublicChildCategoryAdapter extends BaseAbstractAdapter<SecondLevelBean> {
    /**
     * Optional. While it is null, taps still update the selection but report nothing.
     */
    private OnDepartmentSelectedListener onDepartmentSelectedListener;

    public PublicChildCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.public_second_selector_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        SecondLevelBean dataBean = mListData.get(position);
        mHolder.tvSecondName.setText(dataBean.getOrganizationName());
        if (dataBean.isChecked()) {
            mHolder.tvSecondName.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
        } else {
            mHolder.tvSecondName.setTextColor(mContext.getResources().getColor(R.color.text_black_color_1));
        }
        // A new click listener is set on each bind and captures this bind's position and bean, so
        // a recycled row always acts on the item it currently shows.
        convertView.setOnClickListener(v -> {
            //将其他的对象的check置为false
            for (int i = 0; i < mListData.size(); i++) {
                mListData.get(i).setChecked(false);
            }
            //将当前选中的对象的checked属性置为true
            mListData.get(position).setChecked(true);
            // Marks the list as changed so that getView runs again and recolors the rows. For
            // example, tapping index 2 of four rows leaves only index 2 checked before the
            // listener is called.
            notifyDataSetChanged();
            if (onDepartmentSelectedListener != null) {
                onDepartmentSelectedListener.selectedId(dataBean.getId());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvSecondName)
        TextView tvSecondName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnDepartmentSelectedListener(OnDepartmentSelectedListener onDepartmentSelectedListener) {
        this.onDepartmentSelectedListener = onDepartmentSelectedListener;
    }

    /**
     * Receives the id of the tapped second-level entry.
     */
    public interface OnDepartmentSelectedListener {
        void selectedId(int id);
    }
}
