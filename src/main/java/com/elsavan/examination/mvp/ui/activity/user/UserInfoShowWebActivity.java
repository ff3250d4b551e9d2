/*
 * Shows one ExtendInfoBean taken from the launching intent, either as an H5 preview in the base
 * web view (type 6) or as an image loaded by Glide into a ZoomImageView (type 7). In both modes
 * the "重新上传" action returns the same bean to the caller with result code -1, which is RESULT_OK,
 * and finishes. The caller then decides what to do with it. For type 6, onWebViewPageFinished
 * calls the page's globalInvoke.showTrainingPreview with the preview URL once, on the first
 * finished load. For any other type, onCreate sets no title and no actions.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseWebviewActivity;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.ui.widget.ZoomImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 展示H5预览界面常规图片预览界面
 */
public class UserInfoShowWebActivity extends BaseWebviewActivity {

    private String titleName = "";
    private String previewUrl = "";
    /**
     * The default of 6 is replaced in onCreate by the bean's type, and this field then steers both
     * onCreate and onWebViewPageFinished.
     */
    private int type = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        // The extra must be present: without it the cast yields null and getName throws a
        // NullPointerException.
        ExtendInfoBean extendInfoBean = (ExtendInfoBean) getIntent().getSerializableExtra("extendInfoBean");
        titleName = extendInfoBean.getName();
        previewUrl = extendInfoBean.getValue();
        type = extendInfoBean.getType();

        // Type 6 keeps the base class's layout and uses its inherited tvTitle, tvRightDetail and
        // web view.
        if (type == 6){ //H5预览类
            tvTitle.setText(titleName);
            tvRightDetail.setVisibility(View.VISIBLE);
            tvRightDetail.setText("重新上传");
            tvRightDetail.setOnClickListener((view) -> {
                Intent intent = new Intent();
                intent.putExtra("extendInfoBean",extendInfoBean);
                // The caller gets back the same bean it sent, under the same key, alongside
                // RESULT_OK.
                setResult(-1,intent);
                finish();
            });

            setShouldInterceptRequest(true);
            setOnclickBack(true);
        }else if (type == 7){ //通用图片浏览类
            // Type 7 replaces the content view, so the local views found below shadow the
            // inherited tvTitle and tvRightDetail fields.
            setContentView(R.layout.activity_user_info_show_web);
            ZoomImageView imgView = findViewById(R.id.imgView);
            TextView tvRightDetail = findViewById(R.id.tvRightDetail);
            ImageView ivNavHome = findViewById(R.id.ivNavHome);
            ImageView ivRight = findViewById(R.id.ivRight);
            TextView tvTitle = findViewById(R.id.tvTitle);

            // The bitmap is set only on success; no error image is given and load failure is not
            // handled, so a failed load leaves the view empty.
            Glide.with(this).asBitmap().load(previewUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imgView.setImageBitmap(resource);
                }
            });

            tvTitle.setText(titleName);
            // The right icon is hidden so only the text action shows in the title bar.
            ivRight.setVisibility(View.GONE);
            tvRightDetail.setVisibility(View.VISIBLE);
            tvRightDetail.setText("重新上传");
            ivNavHome.setOnClickListener((view) ->{
                finish();
            });

            tvRightDetail.setOnClickListener((view) -> {
                Intent intent = new Intent();
                intent.putExtra("extendInfoBean",extendInfoBean);
                setResult(-1,intent);
                finish();
            });

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the page is reloaded; the new intent's extras are not read, so previewUrl and type
        // keep their first values.
        mHydra.getView().reload();
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // isFirstLoad limits the preview call to the first finished load, so a later reload such
        // as the one in onNewIntent does not send it again.
        if (isFirstLoad && type == 6){
            isFirstLoad = false;

            if (mHydra != null) {
                // 调用页面的预览方法
                Map<String, String> previewInfo = new HashMap<>();
                previewInfo.put("url",previewUrl);
                // Gson turns the map into a JSON object, so previewUrl "a.pdf" becomes the URL
                // javascript:globalInvoke.showTrainingPreview({"url":"a.pdf"}).
                String viewListJsonJString = new Gson().toJson(previewInfo);
                String sb = "javascript:" + "globalInvoke.showTrainingPreview" + "(" + viewListJsonJString + ")";
                mHydra.getView().loadUrl(sb);
            }
        }

    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }


}
