/*
 * Shows the privacy agreement in a web view under a fixed title, asking the loaded page once to
 * display its Android privacy text.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * html5打开的详情
 */
public class PrivacyDetailActivity extends BaseWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("隐私协议");
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // The flag from the base class limits the script call to the first finished load, and a
        // missing mHydra skips it.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showAndroidPrivacy()");
            }

        }
    }


}
