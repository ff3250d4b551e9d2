/*
 * Shows a web-based management page with no title bar and with back navigation on, telling the
 * loaded page once to show its management view.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 管理页
 */
public class ManageActivity extends BaseWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(false);
        setOnclickBack(true);
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // Only the first finished load triggers the script call; later reloads leave the page as
        // it is.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showManagePage()");
            }

        }
    }
}
