package com.iflytek.plugin.download.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.iflytek.plugin.download.entity.FileInfo;

/**
 * SQLite store of the download tasks, one row per URL, so a paused or broken download resumes
 * at the saved offset.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hydra_download.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download_info";

    private static final String COL_URL = "url";
    private static final String COL_DIR = "download_dir";
    private static final String COL_NAME = "file_name";
    private static final String COL_LENGTH = "length";
    private static final String COL_FINISHED = "finished";
    private static final String COL_STATUS = "status";

    private static DbHelper sInstance;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static synchronized DbHelper getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COL_URL + " TEXT PRIMARY KEY, "
                + COL_DIR + " TEXT, "
                + COL_NAME + " TEXT, "
                + COL_LENGTH + " INTEGER, "
                + COL_FINISHED + " INTEGER, "
                + COL_STATUS + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Inserts or replaces the row of info's URL.
     */
    public synchronized void updateData(FileInfo info) {
        ContentValues values = new ContentValues();
        values.put(COL_URL, info.getUrl());
        values.put(COL_DIR, info.getDownloadDir());
        values.put(COL_NAME, info.getFileName());
        values.put(COL_LENGTH, info.getLength());
        values.put(COL_FINISHED, info.getFinished());
        values.put(COL_STATUS, info.getStatus());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized boolean isExist(FileInfo info) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COL_URL},
                COL_URL + "=?", new String[]{info.getUrl()}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * The stored row of url, null if there is none.
     */
    public synchronized FileInfo getData(String url) {
        Cursor cursor = getReadableDatabase().query(TABLE, null,
                COL_URL + "=?", new String[]{url}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            FileInfo info = new FileInfo(url, cursor.getString(cursor.getColumnIndexOrThrow(COL_DIR)));
            info.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
            info.setLength(cursor.getLong(cursor.getColumnIndexOrThrow(COL_LENGTH)));
            info.setFinished(cursor.getLong(cursor.getColumnIndexOrThrow(COL_FINISHED)));
            info.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
            return info;
        } finally {
            cursor.close();
        }
    }

    public synchronized void deleteData(String url) {
        getWritableDatabase().delete(TABLE, COL_URL + "=?", new String[]{url});
    }
}
