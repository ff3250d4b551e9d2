/*
 * Upload screen where the user picks any openable file through the system content picker. The
 * returned URI is turned into a file path for a new upload task.
 */
package com.iflytek.plugin.upload.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.plugin.upload.R;

/**
 * The upload task screen; files are picked with the system file chooser.
 */
public class UploadTaskActivity extends AbstractUploadTaskActivity {

    private static final int REQUEST_CHOOSE_FILE = 1000;

    public static void launch(Context context) {
        Intent intent = new Intent(context, UploadTaskActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_file_choose_activity, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data are ignored, and a URI that cannot
        // be mapped to a path adds no task.
        if (requestCode == REQUEST_CHOOSE_FILE && resultCode == RESULT_OK && data != null) {
            String path = UriUtil.getImageAbsolutePath(this, data.getData());
            if (!TextUtils.isEmpty(path)) {
                addUploadTask(path);
            }
        }
    }
}
