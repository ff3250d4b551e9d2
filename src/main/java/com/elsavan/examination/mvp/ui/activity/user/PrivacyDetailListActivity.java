/*
 * Opens a web view of one of three privacy-related lists, chosen by the int page extra, which
 * picks both the title and the argument passed to the page's script.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseWebviewActivity;
import com.jess.arms.utils.ArmsUtils;

/**
 * html5打开的详情
 */
public class PrivacyDetailListActivity extends BaseWebviewActivity {

    int page = 0;

    /**
     * The context only builds the intent; ArmsUtils starts the activity itself.
     */
    public static void startDeatilListActivity(Context context, int page)
    {
        Intent intent = new Intent(context, PrivacyDetailListActivity.class);
        intent.putExtra("page", page);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        // A missing extra falls back to 0; a value other than 0, 1 or 2 leaves the title unset but
        // is still passed to the script.
        page = getIntent().getIntExtra("page", 0);
        switch (page)
        {
            case 0:
                tvTitle.setText( getString(R.string.text_app_userinfo_list));
                break;
            case 1:
                tvTitle.setText(getString(R.string.text_app_sharedlist));
                break;
            case 2:
                tvTitle.setText(getString(R.string.text_app_devicelist));
                break;
        }
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                // For page 2 this runs showPrivacyList(2) once, after the first load finishes.
                mHydra.getView().loadUrl("javascript:globalInvoke.showPrivacyList(" + page + ")");
            }

        }
    }


}
