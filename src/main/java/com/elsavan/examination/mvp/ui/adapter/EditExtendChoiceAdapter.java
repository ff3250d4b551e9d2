/*
 * Lists plain strings in popup rows, each shown in black in the row's tv_organization text view.
 * Rows are inflated once and then reused through their tag.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;

public class EditExtendChoiceAdapter extends BaseAbstractAdapter<String> {
    public EditExtendChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses OrganizationAdapter's holder type, so the tag on a recycled view must be an
        // OrganizationAdapter.ViewHolder.
        OrganizationAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_popup_select_tenant_item, null);
            holder = new OrganizationAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrganizationAdapter.ViewHolder) convertView.getTag();
        }
        // Each string is shown as is, and the text color is set again on every bind.
        String settingExtendContent = mListData.get(position);
        holder.tv_organization.setText(settingExtendContent);
        holder.tv_organization.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_organization)
        TextView tv_organization;

        ViewHolder(View itemContainer) {
            ButterKnife.bind(this, itemContainer);
        }
    }
}
