/*
 * Binds a user's question row: the text comes from QABean.content and the avatar from a per-user
 * file in the app cache directory, with a bundled image when that file is absent.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.demo.ise.result.entity.QABean;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.SpUtils;

import java.io.File;

public class AiQuestionMessageHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private View rootView;
    private TextView tvQuestion;
    private RoundImageView ivAvatar;

    private String userIcon;

    public AiQuestionMessageHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        mContext = itemView.getContext();
        // The path is built once per holder. For example, a stored userName "u1" gives
        // <cacheDir>/u1_userIcon.jpg, and with no stored name the "default" prefix is used.
        String userNum = (String) SpUtils.get(mContext, "userName", "default");

        // 缓存目录中的用户头像文件
        userIcon = mContext.getCacheDir().getAbsolutePath() + File.separator + userNum + "_userIcon.jpg";

        tvQuestion = rootView.findViewById(R.id.tvQuestion);
        ivAvatar = rootView.findViewById(R.id.ivAvatar);
    }


    public void bind(QABean bean, int position) {
        tvQuestion.setText(bean.content);
        // 加载用户头像
        if (!FileUtils.isFileExist(userIcon)) {
            ivAvatar.setImageResource(R.mipmap.nav_photo_user);
        } else {
            // The file is decoded again on every bind. If decoding throws, the trace is printed
            // and the avatar keeps whatever image it already had.
            try {
                Bitmap b = BitmapFactory.decodeFile(userIcon);
                ivAvatar.setImageBitmap(b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
