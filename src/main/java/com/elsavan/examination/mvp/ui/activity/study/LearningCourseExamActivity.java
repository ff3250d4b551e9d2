/*
 * Web page activity for a course quiz that blocks screenshots and hides the title bar. It starts
 * the quiz once the first load ends, tells the page when the activity resumes or stops, and
 * ignores the back key.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

public class LearningCourseExamActivity extends BaseWebviewActivity{
    private long lastOnStopTime = System.currentTimeMillis();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        showTitle(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes before the page has loaded, so only later resumes are reported.
        if(!isFirstLoad && mHydra != null) {
            mHydra.getView().loadUrl("javascript:globalInvoke.onResumeExam(2)");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mHydra != null) {
            // A stop less than 800 ms after the previous one is not reported, and lastOnStopTime
            // starts at construction, so a stop within 800 ms of creation is skipped too.
            if(System.currentTimeMillis() - lastOnStopTime >= 800){
                mHydra.getView().loadUrl("javascript:globalInvoke.onStopExam(2)");
            }
            lastOnStopTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            if(mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showQuiz()");
            }
            isFirstLoad = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back is always consumed, so the hardware key never leaves the quiz.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
