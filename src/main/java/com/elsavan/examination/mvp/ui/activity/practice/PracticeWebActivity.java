/*
 * Opens the web-based practice screen. The static starters write the practice id, rule and
 * question type into business shared storage, and only practiceType travels in the Intent. When
 * the base web view activity finishes its first page load, a JavaScript call hands practiceType to
 * the page. Any key press sets RESULT_OK before the base class handles the key.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

public class PracticeWebActivity extends BaseWebviewActivity {

    private int practiceType = 0;
    private boolean fromErrorBook = false;

    public PracticeWebActivity() {
    }

    public static void startPracticeWebActivity(Context context, int practiceType, int practiceId, int practiceRule, String questionType) {
        Intent intent = new Intent();
        // These three values are read back from shared storage rather than from the Intent, so
        // they must be written before the activity starts; both starters write the same three
        // keys.
        SpUtils.putBusinessData(context, "currentPracticeId", practiceId);
        SpUtils.putBusinessData(context, "currentPracticeRule", practiceRule);
        SpUtils.putBusinessData(context, "currentPracticeQuestionType", questionType);
        intent.putExtra("practiceType", practiceType);
        intent.setClass(context, PracticeWebActivity.class);
        // Started through ArmsUtils, so the passed context is used here only for the storage
        // writes.
        ArmsUtils.startActivity(intent);
    }

    /**
     * 仅保存练习参数，不启动页面
     */
    public static void startPracticeWebActivityFromErrorBook(Context context, int practiceType, int practiceId, int practiceRule, String questionType) {
        SpUtils.putBusinessData(context, "currentPracticeId", practiceId);
        SpUtils.putBusinessData(context, "currentPracticeRule", practiceRule);
        SpUtils.putBusinessData(context, "currentPracticeQuestionType", questionType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(false);
        setOnclickBack(true);
        // Falls back to 0 when the extra is missing, which matches the field's initial value.
        practiceType = getIntent().getIntExtra("practiceType", 0);
        // Defaults to false; neither starter in this class puts this extra.
        fromErrorBook = getIntent().getBooleanExtra("fromErrorBook", false);
    }


    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // isFirstLoad comes from the base class; it limits the JavaScript call to the first
        // finished page, so later loads in the same view do not repeat it.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                // With practiceType 2, the script run is
                // javascript:globalInvoke.showPracticePage(2); it is skipped when mHydra is null.
                mHydra.getView().loadUrl("javascript:globalInvoke.showPracticePage(" + practiceType + ")");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back, so any key press marks the result OK for the caller.
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }
}
