/*
 * Renders third-level organization entries. Each row shows only the entry's organization name,
 * with no check state and no click handling. Rows are reused through a ThirdViewHolder stored in
 * the view's tag.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ThirdLevelBean;

public class PublicThirdChildAdapter extends BaseAbstractAdapter<ThirdLevelBean> {
    public PublicThirdChildAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThirdViewHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.public_thrid_selector_item, null);
            mHolder = new ThirdViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ThirdViewHolder) convertView.getTag();
        }
        // Only the name is written, so nothing else on a recycled row needs resetting.
        ThirdLevelBean mListDatum = mListData.get(position);
        String organizationName = mListDatum.getOrganizationName();
        mHolder.tvThirdName.setText(organizationName);
        return convertView;
    }

    /**
     * Holds the name view that ButterKnife binds from the row layout.
     */
    static class ThirdViewHolder {
        @BindView(R.id.tvThirdName)
        TextView tvThirdName;

        ThirdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
