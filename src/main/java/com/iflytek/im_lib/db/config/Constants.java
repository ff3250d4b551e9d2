/*
 * Table names and CREATE TABLE statements for the local store of conversations, messages,
 * per-target permissions and banned groups. Each statement uses IF NOT EXISTS, so running it again
 * on an existing database leaves the table unchanged. Each table declares one UNIQUE column, and
 * that column decides which rows count as duplicates.
 */
package com.iflytek.im_lib.db.config;

public class Constants {
    public static final String CONVERSATION_TABLE_NAME = "conversation";
    public static final String MESSAGE_TABLE_NAME = "message";
    public static final String PERMISSION_TABLE_NAME = "permission";
    public static final String BAN_GROUP_TABLE_NAME = "bangroup";
    /**
     * UNIQUE(conversationId) makes a second insert with the same id conflict instead of adding a
     * row, so each conversation has a single list entry.
     */
    public static final String CONVERSATION_TABLE_CREATE_SQL = "CREATE TABLE IF NOT EXISTS conversation(" +
            "_id INTEGER PRIMARY KEY," +
            "conversationId VARCHAR(64), " +
            "conversationType INTEGER(4)," +
            "conversationName VARCHAR(64)," +
            "unReadCount INTEGER(16)," +
            "headPortrait VARCHAR(200)," +
            "lastMsg TEXT," +
            "lastTime LONG(20)," +
            "isTop INTEGER(4)," +
            "UNIQUE(conversationId)" +
            ")";
    /**
     * UNIQUE(msgId) means the same server message id cannot be stored twice. msgType is a text
     * column, which is why the handlers write the numeric type with +"" appended.
     */
    public static final String MESSAGE_TABLE_CREATE_SQL = "CREATE TABLE IF NOT EXISTS message(" +
            "_id INTEGER PRIMARY KEY," +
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
            "seq LONG(8)," +
            "UNIQUE(msgId)" +
            ")";
    /**
     * Built for the table named by PERMISSION_TABLE_NAME. UNIQUE(target) allows a single
     * permission row per target, whatever its uid.
     */
    public static final String BAN_USER_TABLE_SQL = "CREATE TABLE IF NOT EXISTS permission(" +
            "_id INTEGER PRIMARY KEY," +
            "uid VARCHAR(64), " +
            "target VARCHAR(64) ," +
            "type INTEGER(2)," +
            "isOpen INTEGER(2)," +
            "UNIQUE(target)" +
            ")";
    /**
     * UNIQUE(groupId) allows at most one ban row per group.
     */
    public static final String BAN_GROUP_TABLE_SQL = "CREATE TABLE IF NOT EXISTS bangroup(" +
            "_id INTEGER PRIMARY KEY," +
            "groupId VARCHAR(64), " +
            "userId VARCHAR(64)," +
            "type INTEGER(2)," +
            "UNIQUE(groupId)" +
            ")";

}
