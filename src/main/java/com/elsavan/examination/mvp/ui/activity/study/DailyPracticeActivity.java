/*
 * Web page activity for daily practice, with the title bar hidden and back handling enabled, that
 * starts the page's daily test once the first load ends.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

public class DailyPracticeActivity extends BaseWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(false);
        setOnclickBack(true);
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            // The flag is cleared before the call, so later loads in the same web view do not
            // start the test again.
            isFirstLoad = false;
            if(mHydra != null){
                mHydra.getView().loadUrl("javascript:globalInvoke.goDailyTest()");
            }
        }
    }
}
