package com.elsavan.examination.mvp.ui.activity.info;

import android.os.Bundle;
import android.webkit.WebView;

import com.elsavan.examination.base.BaseWebviewActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import io.zhuliang.appchooser.AppChooser;

/**
 * 公告详情 (H5). The page asks for the notice id through CommonPlugin.getCurrentInfoNoticeId, which
 * reads the business data "currentInfoNoticeId" written by the caller before starting this screen.
 * An attachment the page has downloaded is opened here: CommonPlugin.openDownloadFile posts its path
 * as an InfoNoticeAttachmentEvent.
 */
public class InfoNoticeActivity extends BaseWebviewActivity {
    private static final int REQUEST_CODE_OPEN_FILE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("公告详情");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onWebViewPageStarted(WebView webView, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // Only the first finished load opens the notice page; later loads in the same web view
        // skip it.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (mHydra != null) {
                mHydra.getView().loadUrl("javascript:globalInvoke.showInfoNotice()");
            }
        }
    }

    /**
     * Opens a downloaded notice attachment with an app the user chooses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentEvent(EventBusTags.InfoNoticeAttachmentEvent event) {
        File file = new File(event.getAttachmentFilePath());
        if (!file.exists()) {
            CommonUtils.toast("附件不存在，请先下载");
            return;
        }
        try {
            AppChooser.from(this)
                    .file(file)
                    .requestCode(REQUEST_CODE_OPEN_FILE)
                    .authority("com.iflytek.examination.izf.fileProvider")
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.toast("附件打开失败");
        }
    }
}
