// Stand-in for WCDB (not served): open helper built on the platform SQLiteOpenHelper.
package com.tencent.wcdb.database;

import android.content.Context;

import com.tencent.wcdb.DatabaseErrorHandler;

/**
 * Open helper built on the platform android.database.sqlite.SQLiteOpenHelper;
 * onCreate/onUpgrade/onOpen get the WCDB-typed handle. A password is accepted but the platform
 * SQLite stores the file unencrypted.
 */
public abstract class SQLiteOpenHelper {

    private final Helper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                            DatabaseErrorHandler errorHandler) {
        this(context, name, null, factory, version, errorHandler);
    }

    public SQLiteOpenHelper(Context context, String name, byte[] password, SQLiteDatabase.CursorFactory factory,
                            int version, final DatabaseErrorHandler errorHandler) {
        // The cursor factory is dropped: the platform helper always gets a null factory, where
        // WCDB passes the factory on to the database it opens.
        android.database.DatabaseErrorHandler platformHandler = errorHandler == null ? null
                : db -> errorHandler.onCorruption(new SQLiteDatabase(db));
        helper = new Helper(context, name, version, platformHandler);
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onConfigure(SQLiteDatabase db) {
    }

    public void onOpen(SQLiteDatabase db) {
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Throws the platform android.database.sqlite.SQLiteException rather than WCDB's own
        // com.tencent.wcdb.database.SQLiteException.
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version "
                + oldVersion + " to " + newVersion);
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase() {
        return wrap(helper.getReadableDatabase());
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public synchronized void close() {
        helper.close();
        wrapped = null;
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.getPlatformDatabase() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    private final class Helper extends android.database.sqlite.SQLiteOpenHelper {

        Helper(Context context, String name, int version, android.database.DatabaseErrorHandler errorHandler) {
            super(context, name, null, version, errorHandler);
        }

        @Override
        public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onOpen(wrap(db));
        }
    }
}
