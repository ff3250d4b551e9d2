/*
 * Shows a list of ExtendInfoBean rows in a RecyclerView and picks one of three layouts from each
 * bean's xmlType. getItemViewType folds xmlType into a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the row and sets its tap handler. The caller's list
 * is kept by reference, so changes the caller makes to it show once the adapter is notified.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.utils.ViewUtils;

import java.util.List;

/**
 * Rows under the profile header. xmlType 0 is a section title (user_title_item), 2 an attachment
 * (user_attach_info_item), anything else an extended attribute (user_extends_info_item). Tapping an
 * attribute or attachment hands the bean to UserInfoActivity.showExtendInfo, which edits it.
 */
public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.ItemHolder> {
    /**
     * For titles and attachments these values equal xmlType itself; TYPE_EXTENDS also stands for
     * every other xmlType.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_EXTENDS = 1;
    private static final int TYPE_ATTACH = 2;

    private Context mContext;
    private List<ExtendInfoBean> mDatas;

    public UserInfoAdapter(Context context, List<ExtendInfoBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        int xmlType = mDatas.get(position).getXmlType();
        // For example, xmlType 0 gives 0 and 2 gives 2, while 1, 3 or -1 all give TYPE_EXTENDS.
        if (xmlType == TYPE_TITLE || xmlType == TYPE_ATTACH) {
            return xmlType;
        }
        return TYPE_EXTENDS;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_TITLE) {
            layoutId = R.layout.user_title_item;
        } else if (viewType == TYPE_ATTACH) {
            layoutId = R.layout.user_attach_info_item;
        } else {
            layoutId = R.layout.user_extends_info_item;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ExtendInfoBean bean = mDatas.get(position);
        // Worked out again from the bean, so it matches the layout that onCreateViewHolder chose
        // for this row.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_TITLE) {
            holder.tvTitle.setText(bean.getName());
            // Title rows respond to no tap.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // A required field is marked with a red star before its name.
        holder.tvRequired.setVisibility(bean.getRequired() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tvName.setText(bean.getName());
        String value = bean.getValue();
        if (viewType == TYPE_ATTACH) {
            // Attachment rows show only whether a value exists, never the value itself.
            holder.tvValue.setText(TextUtils.isEmpty(value) ? "未上传" : "已上传");
        } else {
            // Other rows show the value, or 未填写 when it is empty or null.
            holder.tvValue.setText(TextUtils.isEmpty(value) ? "未填写" : value);
        }
        // The lambda captures the bean bound at this position, so a tap edits the row the user
        // saw.
        holder.itemView.setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);
            // A tap does nothing unless the context is a UserInfoActivity.
            if (mContext instanceof UserInfoActivity) {
                ((UserInfoActivity) mContext).showExtendInfo(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvRequired;
        TextView tvName;
        TextView tvValue;

        /**
         * All four lookups run for every layout; onBindViewHolder uses tvTitle only for title rows
         * and the other three only for the remaining rows.
         */
        ItemHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvRequired = itemView.findViewById(R.id.tvRequired);
            tvName = itemView.findViewById(R.id.tvName);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
