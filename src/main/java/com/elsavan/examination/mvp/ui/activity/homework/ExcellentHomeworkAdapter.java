package com.elsavan.examination.mvp.ui.activity.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.ExcellentHomeworkBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One excellent homework per row: the author's avatar, name and department, the answer text and
 * the attached files (LinkItemAdapter, with preview). The server sends the files as a JSON string in
 * "files"; it is parsed into filesList the first time the row is shown.
 */
public class ExcellentHomeworkAdapter extends CommonAdapter<ExcellentHomeworkBean> {

    public ExcellentHomeworkAdapter(Context context, int layoutId, List<ExcellentHomeworkBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ExcellentHomeworkBean item, int position) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        Glide.with(mContext)
                .load(item.avatar)
                .error(R.mipmap.default_image)
                .fallback(R.mipmap.default_image)
                .circleCrop()
                .into(ivAvatar);
        holder.setText(R.id.tvName, item.fullName);
        holder.setText(R.id.tvDepartment, item.departmentName);
        holder.setText(R.id.tvContent, item.content);

        if (item.filesList == null && !TextUtils.isEmpty(item.files)) {
            item.filesList = new Gson().fromJson(item.files, new TypeToken<List<ExcellentHomeworkBean.Files>>() {
            }.getType());
        }
        ListView lvFiles = holder.getView(R.id.lvFiles);
        if (item.filesList != null && !item.filesList.isEmpty()) {
            lvFiles.setVisibility(View.VISIBLE);
            LinkItemAdapter linkItemAdapter = new LinkItemAdapter(mContext, true);
            linkItemAdapter.setListData(item.filesList);
            lvFiles.setAdapter(linkItemAdapter);
        } else {
            lvFiles.setVisibility(View.GONE);
        }
        holder.setVisible(R.id.divider, position != mDatas.size() - 1);
    }
}
