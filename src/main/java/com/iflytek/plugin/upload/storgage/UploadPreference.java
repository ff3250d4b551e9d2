/*
 * Keeps, per file MD5, how many chunks the server has accepted, in a private SharedPreferences
 * file reached through one lazily built instance. init must run first: before it, reads return 0
 * and writes and removals are silently dropped.
 */
package com.iflytek.plugin.upload.storgage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Break points of the chunked uploads: the number of chunks of a file (by MD5) the server has.
 */
public class UploadPreference {

    private static final String PREFS_NAME = "hydra_upload_breakpoint";

    private static UploadPreference sInstance;

    private SharedPreferences mPreferences;

    public static synchronized UploadPreference getInstance() {
        if (sInstance == null) {
            sInstance = new UploadPreference();
        }
        return sInstance;
    }

    /**
     * Only the first call takes effect, and it uses the application context so the store does not
     * hold on to an activity.
     */
    public void init(Context context) {
        if (mPreferences == null) {
            mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public int getUploadedChunks(String md5) {
        return mPreferences == null ? 0 : mPreferences.getInt(md5, 0);
    }

    public void saveUploadedChunks(String md5, int chunks) {
        if (mPreferences != null) {
            // apply() commits in memory at once and writes to disk in the background.
            mPreferences.edit().putInt(md5, chunks).apply();
        }
    }

    public void remove(String md5) {
        if (mPreferences != null) {
            mPreferences.edit().remove(md5).apply();
        }
    }
}
