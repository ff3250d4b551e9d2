/*
 * Opens a per-account SQLite file through the WCDB helper. On first open it creates four tables:
 * conversation, message, permission and bangroup. Files at version 1 are migrated by adding the
 * message seq column. One shared helper lives in a static field. getInstance builds it once, the
 * Impl classes in this package all take their database from it, and exist() drops it so the next
 * getInstance can open another account's file. onDelete removes a file using the same
 * prefix-plus-chat.db naming that the prefix constructor uses.
 */
package com.iflytek.im_lib.db;

import android.content.Context;

import com.iflytek.im_lib.utils.IMUtils;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

/**
 * SQLite 数据库的helper类
 */

public class ChatDBHelper extends SQLiteOpenHelper {

    private Context mContext;
    /**
     * This is a double-checked singleton, and volatile makes a helper built on one thread visible
     * to the others. Once the field is set, later calls return that helper whatever context or
     * prefix they pass, until exist() clears it.
     */
    private static volatile ChatDBHelper instance;

    private static final String DEFAULT_NAME = "chat.db";
    private static final int DEFAULT_VERSION = 1;
    /**
     * Files opened through the prefix constructor are at version 2, and older version 1 files are
     * brought up to it by onUpgrade.
     */
    private static final int NEW_VERSION = 2;

    public static ChatDBHelper getInstance(Context context, String prefix) {
        if (instance == null) {
            synchronized (ChatDBHelper.class) {
                if (IMUtils.isEmpty(instance)) {
                    instance = new ChatDBHelper(context, prefix);
                }
            }
        }
        return instance;
    }

    public ChatDBHelper(Context mContext, String prefix) {
        // The file name is the prefix followed by chat.db, so the prefix "u1" opens u1chat.db.
        super(mContext, prefix + DEFAULT_NAME, null, NEW_VERSION, (sqLiteDatabase -> {}));
        this.mContext = mContext;
    }

    /**
     * This constructor opens the unprefixed chat.db at version 1 and hands the byte array to the
     * helper as the database password.
     */
    public ChatDBHelper(Context mContext, byte[] password) {
        super(mContext, DEFAULT_NAME,
                password,
                null,
                DEFAULT_VERSION,
                new DatabaseErrorHandler() {
                    @Override
                    public void onCorruption(SQLiteDatabase sqLiteDatabase) { }
                });
        this.mContext = mContext;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The UNIQUE constraints make a second insert fail when it repeats a conversationId, a
        // msgId, a permission target or a bangroup groupId.
        String cover_table = "CREATE TABLE IF NOT EXISTS conversation(_id INTEGER PRIMARY KEY," +
                "conversationId VARCHAR(64), " +
                "conversationType INTEGER(4)," +
                "conversationName VARCHAR(64)," +
                "unReadCount INTEGER(16)," +
                "headPortrait VARCHAR(200)," +
                "lastMsg TEXT," +
                "lastTime LONG(20)," +
                "isTop INTEGER(4)," +
                "UNIQUE(conversationId))";
        sqLiteDatabase.execSQL(cover_table);//创建会话表，每一个单聊或群聊都包含会话

        String message_table = "CREATE TABLE IF NOT EXISTS message(_id INTEGER PRIMARY KEY," +
                "conversationId VARCHAR(64), " +
                "status INTEGER(4)," +
                "msgId VARCHAR(64)," +
                "friendId VARCHAR(64)," +
                "friendName VARCHAR(64)," +
                "readStatus INTEGER(4)," +
                "msgType VARCHAR(4)," +
                "receiptStatus INTEGER(4)," +
                "sendTime Long(20)," +
                "extras TEXT," +
                "content TEXT," +
                "isSend INTEGER(2)," +
                "seq LONG(8),"+
                "UNIQUE(msgId))";
        sqLiteDatabase.execSQL(message_table);//创建消息表 每一条消息都包含一个会话id

        String permission_table = "CREATE TABLE IF NOT EXISTS permission(_id INTEGER PRIMARY KEY," +
                "uid VARCHAR(64), " +
                "target VARCHAR(64) ," +
                "type INTEGER(2)," +
                "isOpen INTEGER(2)," +
                "UNIQUE(target))";
        sqLiteDatabase.execSQL(permission_table);//创建“拉黑用户”表
        String ban_group_table = "CREATE TABLE IF NOT EXISTS bangroup(_id INTEGER PRIMARY KEY," +
                "groupId VARCHAR(64), " +
                "userId VARCHAR(64)," +
                "type INTEGER(2)," +
                "UNIQUE(groupId))";
        sqLiteDatabase.execSQL(ban_group_table);//创建“群禁言用户”表
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The loop steps one version at a time so each migration runs once. Going from 1 to 2, it
        // calls addUpgradeToVersion2 at version 1 and then stops at 2. Fresh files never reach
        // this method, because onCreate already includes seq.
        int version = oldVersion;
        //当版本1升级到版本2
        while (version < newVersion) {
            if (version == 1) {
                addUpgradeToVersion2(sqLiteDatabase);
            }
            version++;
        }
    }

    /**
     * 新版本2 message增加一个seq字段
     * @param db
     */
    private void addUpgradeToVersion2(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE message ADD COLUMN seq long(8)");
    }

    public boolean onDelete(String account) {
        // Deletes the file named account plus chat.db, resolved through the context's database
        // path. Returns false when nothing was deleted.
        return SQLiteDatabase.deleteDatabase(mContext.getDatabasePath(account + DEFAULT_NAME));
    }
    public void exist(){
        instance = null;
    }
}
