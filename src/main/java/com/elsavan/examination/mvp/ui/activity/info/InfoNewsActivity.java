package com.elsavan.examination.mvp.ui.activity.info;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 资讯详情 (H5). The page asks for the news id through CommonPlugin.getCurrentInfoNewsId, which
 * reads the business data "currentInfoNewsId" written by the caller before starting this screen.
 */
public class InfoNewsActivity extends BaseWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("资讯详情");
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // Only the first finished load opens the news page; later loads in the same web view skip
        // it.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showInfoNews()");
            }
        }
    }
}
