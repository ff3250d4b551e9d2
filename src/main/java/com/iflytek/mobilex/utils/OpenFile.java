package com.iflytek.mobilex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Intents that open a local file in another app.
 */
public class OpenFile {

    /**
     * An ACTION_VIEW intent for the file with the MIME type of its extension ("*&#47;*" if
     * unknown). From Android 7 the file is shared as a content Uri of the FileProvider whose
     * authority is the package name.
     */
    public static Intent getFileIntent(Context context, String filePath) {
        File file = new File(filePath);
        String ext = FileUtils.getFileExtension(filePath).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mime);
        return intent;
    }
}
