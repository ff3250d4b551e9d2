/*
 * Requests permission to write external storage once, when the plugin is built, if it is not
 * already held. The result handler shows a short toast only when its own request code comes back
 * with the first result denied. The toast text comes from a string resource looked up by name,
 * with a fixed English message as the fallback.
 */
package com.iflytek.hydra.framework.plugin.additional.perms.storage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.logger.UnicLog;

public class StoragePermsPlugin extends HydraPlugin {

    public static final String PLUGIN_NAME = "CrossPermStorage";

    private static final String NO_STORAGE_PERMISSION_RESID = "hydra_no_storage_permission";
    private static final String NO_STORAGE_PERMISSION_MSG = "You denied sdcard permission";
    private static final int STORAGE_PERMS_REQUEST_CODE = 9527;

    public StoragePermsPlugin(HydraEngine emulator) {
        super(emulator);
        // The request starts as soon as the engine creates the plugin, not on a JavaScript call.
        requestPermissions(STORAGE_PERMS_REQUEST_CODE);
    }

    private void requestPermissions(int code) {
        if (!hasPermission()) {
            HydraLog.d(PLUGIN_NAME, "Request external storage permission");
            requestPermissions(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private boolean hasPermission() {
        boolean hasPermission = true;
        // ActivityCompat gives the same check on every API level.
        int rs = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HydraLog.d(PLUGIN_NAME, "Request permission result:" + rs);
        if (rs != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        UnicLog.i(PLUGIN_NAME, "onRequestPermissionResult: " + requestCode + " " + STORAGE_PERMS_REQUEST_CODE);
        if (requestCode == STORAGE_PERMS_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            String msg;
            // getIdentifier returns 0 when the host app defines no string with this name, which
            // selects the built-in message.
            int identifier = mContext.getResources().getIdentifier(NO_STORAGE_PERMISSION_RESID, "string", mContext.getPackageName());
            if (identifier > 0) {
                msg = mContext.getString(identifier);
            } else {
                msg = NO_STORAGE_PERMISSION_MSG;
            }
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
