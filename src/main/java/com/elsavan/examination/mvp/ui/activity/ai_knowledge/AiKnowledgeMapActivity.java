/*
 * Opens a web page for one knowledge challenge and drives it through two script calls. One runs
 * after the first page load finishes and the other on each later resume. Before the screen starts,
 * the challenge id is put both in the intent extras and in stored business data.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * @Description 知识图谱详情
 */
public class AiKnowledgeMapActivity extends BaseWebviewActivity {


    public static void startKnowledgeMapActivity(Context context, String aiKnowledgeId) {
        Intent intent = new Intent();
        intent.putExtra("aiknowledgeId", aiKnowledgeId);
        intent.setClass(context, AiKnowledgeMapActivity.class);
        SpUtils.putBusinessData(context, "current_knowledge_id", aiKnowledgeId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(false);
        setOnclickBack(true);
        // Lets content draw under a transparent status bar with light icons.
        mImmersionBar
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("test111", "map onResume");
        // isFirstLoad is cleared only in onWebViewPageFinished, so this call is skipped until the
        // first page has finished loading.
        if(!isFirstLoad) {
            if(null != mHydra) {
                mHydra.getView().loadUrl("javascript:globalInvoke.onResumeAiKnowledgeMap()");
            }
        }

    }

    @Override
    public void onWebViewPageStarted(WebView webView, String s) {
        //页面开始加载
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String s) {
        //页面结束加载
        if(isFirstLoad) {
            // Cleared before the script call so later page-finished events do not run
            // showAiKnowledgeMap again.
            isFirstLoad = false;
            if(null != mHydra) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showAiKnowledgeMap()");
            }

        }
    }


}
