/*
 * Shows exam questions in the shared web view screen, with screenshots blocked by FLAG_SECURE. The
 * title is the wrong-answers one when the type extra is 0 or absent, and the all-questions one for
 * any other type. When the first page load finishes, it calls the page's showExamError script
 * once.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

public class CourseErrorsReviewActivity extends BaseWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        showTitle(true);
       int type =  getIntent().getIntExtra("type",0);
       if(type==0){
           tvTitle.setText("查看错题");
       }else{
           tvTitle.setText("查看题目");
       }
        setOnclickBack(true);
    }
    @Override
    public void onWebViewPageStarted(WebView view, String url) {




    }


    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Only the first finished load runs the script, because isFirstLoad is cleared before the
        // call.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (null != mHydra) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showExamError()");
            }
        }
    }
}
