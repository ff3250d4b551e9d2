/*
 * Web page activity for the study map, with a title bar and back enabled, which asks the page to
 * show the map once the first load ends.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 学习地图
 */
public class LearningMapActivity extends BaseWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("学习地图");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the activity after the first load refreshes the map through the page; the
        // first onResume is skipped because the page is not loaded yet.
        if(!isFirstLoad && mHydra != null){
            mHydra.getView().loadUrl("javascript:globalInvoke.onResumeStudyMap()");
        }
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            isFirstLoad = false;
            if(mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showStudyMap()");
            }
        }
    }
}
