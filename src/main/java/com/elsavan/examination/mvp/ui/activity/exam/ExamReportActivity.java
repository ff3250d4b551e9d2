/*
 * Shows an exam report in the base web view screen, with the title hidden. After the first page
 * load finishes, it calls the page's globalInvoke.showResult() once.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

public class ExamReportActivity extends BaseWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        showTitle(false);
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showResult()");
            }
        }
    }

}
