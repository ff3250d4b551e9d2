/*
 * Web page activity that shows a finished quiz's answers under a titled bar, with back enabled and
 * screenshots blocked; when the first load ends it asks the page once to show the result.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 答案解析
 */
public class LearningCourseExamResultActivity extends BaseWebviewActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("查看答卷");
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            // Clearing the flag first keeps later loads in the same web view from repeating the
            // call.
            isFirstLoad = false;
            if(mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showQuizResult()");
            }
        }
    }
}
