/*
 * Maintains the conversation table: one row per conversationId holding name, type, avatar, last
 * message and time, unread count and pinned flag. Inserts go through singleInsertConversation,
 * which updates an existing row instead, so addConversation and addConversations act as upserts.
 * updateByConversationId writes only the fields whose values pass its sentinel checks. Reads map
 * each cursor row into an IMConversationVo, and the single-row getters return an empty object
 * rather than null when nothing matches. deleteConversationAndMsg also clears the message table
 * for the same id in the same transaction.
 */
package com.iflytek.im_lib.db;

import android.content.ContentValues;
import android.content.Context;

import com.iflytek.im_lib.db.bean.IMConversationVo;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class IMConversationDBImpl implements IMConversationDBInterface {

    private ChatDBHelper mDBHelper;
    private SQLiteDatabase mDB;

    public IMConversationDBImpl(Context mContext, String account) {
        mDBHelper = ChatDBHelper.getInstance(mContext, account);
        mDB = mDBHelper.getWritableDatabase();
    }

    @Override
    public boolean addConversation(IMConversationVo conversationInfo) {
        try {
            mDB.beginTransaction();
            // Existing rows take the update path, so this returns true both for a new row and for
            // a changed one.
            singleInsertConversation(conversationInfo);//插入普通表数据
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public IMConversationVo getConversationByConversationId(String id) {
        // Never returns null. With no matching row, the object keeps its default fields.
        IMConversationVo conversationInfo = new IMConversationVo();
        String sql = "select * from " + "conversation" + " where conversationId=?";
        Cursor cursor = mDB.rawQuery(sql, new String[]{id});
        // conversationId is unique, so this loop runs at most once.
        while (cursor.moveToNext()) {
            conversationInfo.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
            conversationInfo.setConversationName(cursor.getString(cursor.getColumnIndex("conversationName")));
            conversationInfo.setConversationType(cursor.getInt(cursor.getColumnIndex("conversationType")));
            conversationInfo.setHeadPortrait(cursor.getString(cursor.getColumnIndex("headPortrait")));
            conversationInfo.setLastMsg(cursor.getString(cursor.getColumnIndex("lastMsg")));
            conversationInfo.setUnReadCount(cursor.getInt(cursor.getColumnIndex("unReadCount")));
            conversationInfo.setLastTime(cursor.getLong(cursor.getColumnIndex("lastTime")));
            conversationInfo.setIsTop(cursor.getInt(cursor.getColumnIndex("isTop")));
        }
        cursor.close();
        return conversationInfo;
    }

    @Override
    public boolean addConversations(List<IMConversationVo> list) {
        // Null or empty input succeeds without opening a transaction.
        if (list == null || list.isEmpty()) {
            return true;
        }
        try {
            mDB.beginTransaction();
            // All rows share one transaction. If any insert or update throws, none of the batch is
            // kept and false is returned. For example, three items where the second one throws
            // leave the table as it was.
            for (IMConversationVo vo : list) {
                singleInsertConversation(vo);
            }
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean isSetTop(String id) {
        String sql = "select * from " + "conversation" + " where conversationId=? ";
        Cursor cursor = mDB.rawQuery(sql, new String[]{id});
        // Only a stored value of exactly 1 counts as pinned, and a missing row gives false.
        int isTop = 0;
        if (cursor.moveToNext()) {
            isTop = cursor.getInt(cursor.getColumnIndex("isTop"));
        }
        cursor.close();
        return isTop == 1;
    }

    @Override
    public List<IMConversationVo> getConversationList(int maxRows) {
        List<IMConversationVo> list = new ArrayList<>();
        // maxRows is concatenated into the SQL, and rows come newest lastTime first. A value of 0
        // yields an empty list, and SQLite treats a negative limit as no limit. For example,
        // maxRows 20 over 35 rows returns the 20 most recent.
        String sql = "select * from " + "conversation" + " order by " + "lastTime" + " desc limit " + maxRows;
        Cursor cursor = mDB.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            IMConversationVo conversationInfo = new IMConversationVo();
            conversationInfo.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
            conversationInfo.setConversationName(cursor.getString(cursor.getColumnIndex("conversationName")));
            conversationInfo.setConversationType(cursor.getInt(cursor.getColumnIndex("conversationType")));
            conversationInfo.setHeadPortrait(cursor.getString(cursor.getColumnIndex("headPortrait")));
            conversationInfo.setLastMsg(cursor.getString(cursor.getColumnIndex("lastMsg")));
            conversationInfo.setUnReadCount(cursor.getInt(cursor.getColumnIndex("unReadCount")));
            conversationInfo.setLastTime(cursor.getLong(cursor.getColumnIndex("lastTime")));
            conversationInfo.setIsTop(cursor.getInt(cursor.getColumnIndex("isTop")));
            list.add(conversationInfo);
        }
        cursor.close();
        return list;
    }

    @Override
    public IMConversationVo getConversationByType(String conversationId, String conversationType) {
        String sql = "select * from " + "conversation" + " where " +
                " conversationId=? and conversationType=?";
        // The type arrives as text, and SQLite applies the column's integer affinity to it, so "1"
        // matches a stored 1. No match returns an empty object, not null.
        Cursor cursor = mDB.rawQuery(sql, new String[]{conversationId, conversationType});
        IMConversationVo conversationInfo = new IMConversationVo();
        if (cursor.moveToNext()) {
            conversationInfo.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
            conversationInfo.setConversationName(cursor.getString(cursor.getColumnIndex("conversationName")));
            conversationInfo.setConversationType(cursor.getInt(cursor.getColumnIndex("conversationType")));
            conversationInfo.setHeadPortrait(cursor.getString(cursor.getColumnIndex("headPortrait")));
            conversationInfo.setLastMsg(cursor.getString(cursor.getColumnIndex("lastMsg")));
            conversationInfo.setUnReadCount(cursor.getInt(cursor.getColumnIndex("unReadCount")));
            conversationInfo.setLastTime(cursor.getLong(cursor.getColumnIndex("lastTime")));
            conversationInfo.setIsTop(cursor.getInt(cursor.getColumnIndex("isTop")));
        }
        cursor.close();
        return conversationInfo;
    }

    @Override
    public boolean deleteConversationAndMsg(String id) {
        try {
            mDB.beginTransaction();
            // Both deletes share one transaction, so a failure in the message delete also restores
            // the conversation row.
            mDB.delete("conversation", "conversationId" + "=?", new String[]{id});
            mDB.delete("message", "conversationId" + "=?", new String[]{id});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean deleteConversationWithId(String id) {
        try {
            mDB.beginTransaction();
            // Messages with this conversationId are kept.
            mDB.delete("conversation", "conversationId" + "=?", new String[]{id});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean updateByConversationId(IMConversationVo conversationInfo) {
        ContentValues values = new ContentValues();
        //不设置值time 默认情况下不修改
        if(conversationInfo.getUnReadCount() >= 0) {
            values.put("unReadCount", conversationInfo.getUnReadCount());
        }
        if (conversationInfo.getConversationId() != null) {
            values.put("conversationId", conversationInfo.getConversationId());
        }
        if (conversationInfo.getConversationType() >= 0) {
            values.put("conversationType", conversationInfo.getConversationType());
        }
        if (conversationInfo.getConversationName() != null) {
            values.put("conversationName", conversationInfo.getConversationName());
        }
        if (conversationInfo.getHeadPortrait() != null) {
            values.put("headPortrait", conversationInfo.getHeadPortrait());
        }
        if (conversationInfo.getLastMsg() != null) {
            values.put("lastMsg", conversationInfo.getLastMsg());
        }
        if (conversationInfo.getLastTime() > 0) {
            values.put("lastTime", conversationInfo.getLastTime());
        }
        if (conversationInfo.getIsTop() > 0) {
            values.put("isTop", conversationInfo.getIsTop());
        }
        // Returns true only when a row changed. For example, id "a", unread 3, type -1, null
        // strings, lastTime 0 and isTop 0 sets just unReadCount to 3 and conversationId to "a".
        return mDB.update("conversation", values, "conversationId" + "=?", new String[]{conversationInfo.getConversationId()}) > 0;
    }

    @Override
    public boolean updateConversationName(String id, String name) {
        ContentValues values = new ContentValues();
        values.put("conversationName", name);
        // Returns false when no row has this id.
        return mDB.update("conversation", values, "conversationId" + "=?", new String[]{id}) > 0;
    }

    @Override
    public int getConversationUnReadCount(String id) {
        String sql = "select * from " + "conversation" + " where conversationId=?";
        Cursor cursor = mDB.rawQuery(sql, new String[]{id});
        // A missing conversation reports 0 unread.
        int unReadCount = 0;
        if (cursor.moveToNext()) {
            unReadCount = cursor.getInt(cursor.getColumnIndex("unReadCount"));
        }
        cursor.close();
        return unReadCount;

    }

    private void singleInsertConversation(IMConversationVo conversationInfo) {
        // This runs inside the caller's transaction. The update's result is ignored here, so an
        // existing row always counts as success.
        if (isConversationExist(conversationInfo.getConversationId())) {
            updateByConversationId(conversationInfo);
        } else {
            Object args[] = {conversationInfo.getConversationId(),
                    conversationInfo.getConversationType(),
                    conversationInfo.getConversationName(),
                    conversationInfo.getUnReadCount(),
                    conversationInfo.getHeadPortrait(),
                    conversationInfo.getLastMsg(),
                    conversationInfo.getLastTime(),
                    conversationInfo.getIsTop()};
            // The eight positional values after the NULL _id must stay in onCreate's column order:
            // conversationId, conversationType, conversationName, unReadCount, headPortrait,
            // lastMsg, lastTime, isTop.
            mDB.execSQL("INSERT INTO " + "conversation" + " VALUES(" +
                    "NULL," +
                    "?,?,?,?,?,?,?,?)", args);
        }

    }

    @Override
    public void closeDB() {
        mDB.close();
    }

    @Override
    public boolean deleteConversationAll() {
        try {
            mDB.beginTransaction();
            // Clears every conversation but leaves the message table as it is.
            mDB.delete("conversation", null, null);
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean setConversationRead(String id) {
        ContentValues values = new ContentValues();
        values.put("unReadCount", 0);
        // Sets unread to 0, and returns false when no row has this id.
        return mDB.update("conversation", values, "conversationId" + "=?", new String[]{id}) > 0;

    }

    @Override
    public boolean setConversationTop(String id) {
        try {
            mDB.beginTransaction();
            // execSQL gives no row count, so true is returned even if no conversation has this id.
            mDB.execSQL("UPDATE " + "conversation" + " set " + "isTop =1 " + " where " + "conversationId" + " = ?", new Object[]{id});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean cancelConversationTop(String id) {
        try {
            mDB.beginTransaction();
            // Works like setConversationTop but writes 0. It is the only way shown to unpin, since
            // updateByConversationId skips an isTop of 0.
            mDB.execSQL("UPDATE " + "conversation" + " set " + "isTop =0 " + " where " + "conversationId" + " = ?", new Object[]{id});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean isConversationExist(String id) {
        String sql = "select * from " + "conversation" + " where conversationId = ?";
        Cursor query = mDB.rawQuery(sql, new String[]{id});
        if (query.getCount() > 0) {
            query.close();
            return true;
        } else {
            query.close();
            return false;
        }
    }
}
