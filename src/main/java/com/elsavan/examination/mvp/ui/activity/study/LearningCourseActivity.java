/*
 * Web page activity whose behaviour hangs on the pageType extra, which onCreate reads once. A
 * value of 1 shows a titled knowledge review page, 2 shows the same page untitled, and any other
 * value opens the graphic preview. It also blocks screenshots and asks the base class to intercept
 * web requests.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 知识回顾
 */
public class LearningCourseActivity extends BaseWebviewActivity {
    /**
     * 避免快速连续按返回键
     */
    private long lasttime = System.currentTimeMillis();
    //1:知识回顾页面
    private int pageType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        pageType = intent.getIntExtra("pageType",0);
        // The title bar and its text appear only for pageType 1, while setOnclickBack is enabled
        // for both 1 and 2.
        showTitle(pageType == 1);
        if(pageType == 1){
            tvTitle.setText("知识回顾");
        }
        setShouldInterceptRequest(true);
        setOnclickBack(pageType == 1 || pageType == 2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current page is reloaded; the new intent's extras are not read, so pageType keeps
        // its first value.
        mHydra.getView().reload();
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if(isFirstLoad){
            isFirstLoad = false;
            if(mHydra != null) {
                if(pageType == 1 || pageType == 2){
                    mHydra.getView().loadUrl("javascript:globalInvoke.showKnowledgePage()");
                }else{
                    mHydra.getView().loadUrl("javascript:globalInvoke.showGraphicPreview()");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For every page type except 1, once the first load is done, back is consumed and passed
        // to the page instead of closing the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && !isFirstLoad && pageType != 1){
            if((System.currentTimeMillis()-lasttime) >= 1500) {
                mHydra.getView().loadUrl("javascript:globalInvoke.clickBackButton()");
            }
            // The timestamp moves on every press, not only on forwarded ones, so repeated presses
            // keep being swallowed: presses at 2000, 2800 and 3500 ms after lasttime forward only
            // the first, since the later gaps are 800 and 700 ms.
            lasttime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
