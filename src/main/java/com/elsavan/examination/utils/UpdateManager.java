/*
 * Holds two pieces of an app-update flow: a Handler that reacts to download-stage messages, and a
 * launcher that opens the downloaded APK at fileSavePath in the system package installer. The
 * Handler is created during construction with no Looper given, so it is bound to the constructing
 * thread's looper and handles messages there. For progress messages it passes arg1 to the update
 * dialog.
 */
package com.elsavan.examination.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.elsavan.examination.mvp.ui.widget.UpdateDialog;

import java.io.File;

import timber.log.Timber;

public class UpdateManager {

    private static final String TAG = "UpdateManager";
    private static final int DOWN_START = 0;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_Failed = 3;
    private String fileSavePath;
    private UpdateDialog updateDialog;
    private Context mContext;

    private Thread downLoadThread;
    private OnRequestSDPermissionListener permissionListener;

    public UpdateManager(Context context){
        this.mContext=context;
    }


    /**
     * Only DOWN_START and DOWN_UPDATE are acted on; DOWN_OVER, DOWN_Failed and any other value are
     * ignored. updateDialog must be set before a DOWN_UPDATE message arrives.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_START:
                    Timber.e(TAG+"DOWN_START");
                    break;
                case DOWN_UPDATE:
                    Timber.e(TAG+"DOWN_UPDATE");
                    updateDialog.setProgress(msg.arg1);
                    break;
                default:
                    break;
            }
        };
    };

    public void setPermissionListener(OnRequestSDPermissionListener permissionListener){
        this.permissionListener =permissionListener;
    }
    public interface OnRequestSDPermissionListener{
        void onRequestSdPermission();

    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        File apkfile = new File(fileSavePath);
        // A missing file makes the call return silently without any feedback.
        if (!apkfile.exists()) {
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK lets the installer start even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName()+".fileProvider",apkfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }

        mContext.startActivity(intent);
    }



}
