package com.iflytek.hydra.framework.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Converts between local files and the URLs the page sees ("file://" URLs).
 */
public class UriUtil {

    private static final String FILE_PREFIX = "file://";

    /**
     * The URL of a local file for the page.
     */
    public static String toCrossURL(File file) {
        return Uri.fromFile(file).toString();
    }

    /**
     * A local path from a URL the page sent; a plain path is returned unchanged.
     */
    public static String fromCrossURL(String url) {
        if (url != null && url.startsWith(FILE_PREFIX)) {
            return Uri.parse(url).getPath();
        }
        return url;
    }

    /**
     * Same as {@link #fromCrossURL(String)}: the native path of a page file reference.
     */
    public static String toNativeString(String url) {
        return fromCrossURL(url);
    }

    /**
     * The file path behind a picked content or file Uri, or null if it cannot be found.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // The scheme match ignores case and needs no provider lookup.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External-storage document ids look like primary:DCIM/a.jpg, which gives the
                // external root plus /DCIM/a.jpg. Ids from other volumes fall through to null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A raw: prefix means the rest of the id is already a path. Otherwise the id must
                // be a number, and an id that is not numeric returns null instead of throwing.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids have the form type:rowId. For example, image:42 selects _ID 42 from
                // the images table, and an unknown type uses the external files table.
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                // An id without a colon has no row id, so it yields null.
                if (split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // Any other content Uri is queried directly for its DATA column.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read. An empty value, a null cursor or any exception during
            // the query all give null, and the finally block closes the cursor in every case.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(column));
                return TextUtils.isEmpty(path) ? null : path;
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
