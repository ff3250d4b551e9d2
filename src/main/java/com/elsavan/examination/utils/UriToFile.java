/*
 * Turns a URI into a local path. A file URI returns its own path with no copy. Any other URI is
 * streamed through the ContentResolver into a cache-folder file, named after the provider's
 * display name or a time-stamped fallback, and that file's absolute path is returned. Failures
 * while opening or copying reach the caller as IOException.
 */
package com.elsavan.examination.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked document URI into a readable file path. Content URIs are copied into the cache
 * folder under their display name, which works whatever the providing app is.
 */
public class UriToFile {

    public static String getPath(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = queryDisplayName(context, uri);
        if (name == null) {
            name = "attach_" + System.currentTimeMillis();
        }
        // A second pick with the same display name overwrites the earlier copy in the cache
        // folder.
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // Both resources open before this check, so an empty target file already exists when
            // the input stream is null.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return target.getAbsolutePath();
    }

    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String display = cursor.getString(0);
                // Keeps only the last path segment so that the copy lands directly in the cache
                // folder; "docs/report.pdf" becomes "report.pdf".
                return display == null ? null : new File(display).getName();
            }
        }
        // Reached when the query gives no cursor or no row; the caller then uses the time-stamped
        // name.
        return null;
    }
}
