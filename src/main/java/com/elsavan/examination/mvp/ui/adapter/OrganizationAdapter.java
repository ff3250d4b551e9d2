/*
 * Renders TenantBean rows for a tenant selection popup. Each row shows the tenant's business name,
 * with the default tenant in green and all others in black. Rows reuse convertView, and the
 * ViewHolder is stored in the view's tag.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.TenantBean;

/**
 * 部门筛选适配器
 */
public class OrganizationAdapter extends BaseAbstractAdapter<TenantBean> {
    public OrganizationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Only a newly inflated row gets a new holder; a recycled row already carries the holder
        // it was given when it was first inflated.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_popup_select_tenant_item,null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        TenantBean organizationData = mListData.get(position);
        mHolder.tv_organization.setText(organizationData.getBusiName());
        // Only isDefault == 1 counts as the default; any other value, such as 0 or 2, gives the
        // black color.
        int color = organizationData.getIsDefault()== 1 ? R.color.main_green_color : R.color.text_black_color;
        mHolder.tv_organization.setTextColor(mContext.getResources().getColor(color));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_organization)
        TextView tv_organization;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
