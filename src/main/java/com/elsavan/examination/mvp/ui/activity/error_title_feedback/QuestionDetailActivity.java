package com.elsavan.examination.mvp.ui.activity.error_title_feedback;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;

/**
 * 纠错详情 (H5): one question-error feedback and its handling. The page reads the feedback log id
 * through LearningPlugin.getCurrentQuestionDetailId, i.e. the business data "currentLogId" written by
 * the caller before starting this screen.
 */
public class QuestionDetailActivity extends BaseWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("纠错详情");
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showQuestionDetail()");
            }
        }
    }
}
