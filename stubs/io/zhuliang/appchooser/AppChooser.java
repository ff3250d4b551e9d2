// Stand-in for the AppChooser library (not served): opens a file with another app. It builds a
// VIEW intent for the file's content URI (from the given FileProvider authority) and MIME type, and
// starts the system chooser without the excluded components.
package io.zhuliang.appchooser;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Locale;

public final class AppChooser {
    private final FragmentActivity mActivity;
    private File mFile;
    private ComponentName[] mExcluded = new ComponentName[0];
    private int mRequestCode;
    private String mAuthority;

    private AppChooser(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public static AppChooser from(FragmentActivity activity) {
        return new AppChooser(activity);
    }

    public AppChooser file(File file) {
        this.mFile = file;
        return this;
    }

    public AppChooser excluded(ComponentName... excluded) {
        this.mExcluded = excluded;
        return this;
    }

    public AppChooser requestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public AppChooser authority(String authority) {
        this.mAuthority = authority;
        return this;
    }

    /** Shows the chooser; the chosen app's result comes back with the request code. */
    public void load() {
        Uri uri = mAuthority != null
                ? FileProvider.getUriForFile(mActivity, mAuthority, mFile)
                : Uri.fromFile(mFile);
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, mimeTypeOf(mFile));
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(view, null);
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, mExcluded);
        mActivity.startActivityForResult(chooser, mRequestCode);
    }

    private static String mimeTypeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
