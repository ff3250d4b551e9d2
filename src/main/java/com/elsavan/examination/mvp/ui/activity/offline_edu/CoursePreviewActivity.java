/*
 * Shows a training preview inside the base web-view screen. The URL to preview is not loaded
 * directly; it is passed into the page through a script call once the first page load finishes.
 * startCoursePreview packs the title and URL as extras, and onCreate and onNewIntent read them.
 * onWebViewPageFinished uses the inherited isFirstLoad flag so the script runs once per load
 * cycle.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.elsavan.examination.base.BaseWebviewActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class CoursePreviewActivity extends BaseWebviewActivity {
    private String titleName = "";
    private String previewUrl = "";

    public static void startCoursePreview(Context context,
                                          String titleName,
                                          String previewUrl) {
        // The context only supplies the package for the target class; ArmsUtils starts the
        // activity.
        Intent intent = new Intent();
        intent.putExtra("titleName", titleName);
        intent.putExtra("previewUrl", previewUrl);
        intent.setClass(context, CoursePreviewActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        titleName = getIntent().getStringExtra("titleName");
        previewUrl = getIntent().getStringExtra("previewUrl");
        tvTitle.setText(titleName);

        setShouldInterceptRequest(true);
        setOnclickBack(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);
        titleName = intent.getStringExtra("titleName");
        previewUrl = intent.getStringExtra("previewUrl");
        tvTitle.setText(titleName);
        // The reloaded page gets the new preview URL injected again.
        isFirstLoad = true;
        mHydra.getView().reload();
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Later page-finished events, such as navigation inside the page, skip the injection until
        // the flag is reset.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                Map<String, String> previewMap = new HashMap<>();
                previewMap.put("url", previewUrl);
                // Gson turns the map into a JSON object literal with the URL escaped, so url
                // a/b.html becomes {"url":"a/b.html"} and is passed as the function's argument.
                String previewUrlStr = new Gson().toJson(previewMap);
                mHydra.getView().loadUrl("javascript:globalInvoke.showTrainingPreview(" + previewUrlStr + ")");
            }
        }
    }
}
