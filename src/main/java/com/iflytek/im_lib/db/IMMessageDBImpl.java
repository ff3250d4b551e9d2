package com.iflytek.im_lib.db;

import android.content.ContentValues;
import android.content.Context;

import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class IMMessageDBImpl implements IMMessageDBInterface {
    private ChatDBHelper mDBHelper;
    private SQLiteDatabase mDB;

    public IMMessageDBImpl(Context context, String databaseName) {
        mDBHelper = ChatDBHelper.getInstance(context, databaseName);
        mDB = mDBHelper.getWritableDatabase();
    }

    public boolean isMessageExist(String msgId) {
        boolean mark = false;
        Cursor cursor = mDB.rawQuery("select * from message where msgId = ?", new String[]{msgId});
        if (cursor.getCount() > 0) {
            mark = true;
        }
        cursor.close();
        return mark;
    }

    public boolean addIMMessageAndUpdateConversation(IMMessageVo message) {
        try {
            mDB.beginTransaction();
            // 存储msg
            singleInsertIMMessage(message);
            singleUpdateConversation(message, true);
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }

    public boolean addIMMessages(List<IMMessageVo> msgList) {
        if (msgList == null || msgList.isEmpty()) {
            return true;
        }
        // 最后更新的消息
        IMMessageVo lastestMsg = msgList.get(0).getSendTime() >= msgList.get(msgList.size() - 1).getSendTime() ? msgList
                .get(0) : msgList.get(msgList.size() - 1);
        try {
            mDB.beginTransaction();
            for (IMMessageVo message : msgList) {
                singleInsertIMMessage(message);
            }
            singleUpdateConversation(lastestMsg, false);
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }

    public boolean deleteMessageWithConversationId(String conversationId) {
        try {
            mDB.beginTransaction();
            mDB.delete("message", "conversationId=?", new String[]{conversationId});
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }

    public boolean deleteMessageWithMessageId(String messageId) {
        try {
            mDB.beginTransaction();
            mDB.delete("message", "msgId=?", new String[]{messageId});
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }

    public List<IMMessageVo> getMessages(String targetFriendId) {
        List<IMMessageVo> result = new ArrayList<>();
        Cursor cursor = mDB.rawQuery(
                "select * from message where conversationId=? order by sendTime desc,seq desc",
                new String[]{targetFriendId});

        while (cursor.moveToNext()) {
            IMMessageVo imMessage = new IMMessageVo();
            crateImMessage(cursor, imMessage);

            result.add(imMessage);
        }
        cursor.close();

        return result;
    }

    @Override
    public List<IMMessageVo> getMessages(String targetFriendId, int typeId) {
        List<IMMessageVo> result = new ArrayList<>();
        Cursor cursor = mDB.rawQuery(
                "select * from message where conversationId=? and msgType=? order by sendTime desc,seq desc",
                new String[]{targetFriendId, String.valueOf(typeId)});

        while (cursor.moveToNext()) {
            IMMessageVo imMessage = new IMMessageVo();
            crateImMessage(cursor, imMessage);

            result.add(imMessage);
        }
        cursor.close();

        return result;
    }

    public List<IMMessageVo> getMessagesByPage(int pageNum, int pageSize, String conversationId) {
        List<IMMessageVo> result = new ArrayList<>();
        Cursor cursor = mDB.rawQuery(
                "select * from message where conversationId=? order by sendTime desc,seq desc limit ?,?",
                new String[]{conversationId, String.valueOf(pageNum * pageSize), String.valueOf(pageSize)});

        while (cursor.moveToNext()) {
            IMMessageVo imMessage = new IMMessageVo();
            crateImMessage(cursor, imMessage);

            result.add(imMessage);
        }
        cursor.close();

        return result;
    }

    /*
     * 只查询 sendTime 早于 endTime 的消息
     * */
    public List<IMMessageVo> getMessagesByEndTime(long endTime, int pageSize, String conversationId) {
        List<IMMessageVo> result = new ArrayList<>();
        Cursor cursor = mDB.rawQuery("select * from message where conversationId=?"
                        + " and sendTime < ? order by sendTime desc,seq desc limit ?",
                new String[]{conversationId, String.valueOf(endTime), String.valueOf(pageSize)});

        while (cursor.moveToNext()) {
            IMMessageVo imMessage = new IMMessageVo();
            crateImMessage(cursor, imMessage);

            result.add(imMessage);
        }
        cursor.close();

        return result;
    }

    /**
     * 获取最新一条消息
     *
     * @param conversationId：会话id
     */
    public IMMessageVo getNewestMessage(String conversationId) {
        Cursor cursor = mDB.rawQuery("select * from message where conversationId=? order by sendTime desc limit 1", new String[]{conversationId});
        IMMessageVo imMessage = new IMMessageVo();
        if (cursor.moveToNext()) {
            crateImMessage(cursor, imMessage);
        }
        cursor.close();
        return imMessage;
    }

    @Override
    public IMMessageVo getLatestMessage(String conversationId) {
        Cursor cursor = mDB.rawQuery("select * from message where conversationId=? order by sendTime asc limit 1", new String[]{conversationId});
        IMMessageVo imMessage = new IMMessageVo();
        if (cursor.moveToNext()) {
            crateImMessage(cursor, imMessage);
        }
        cursor.close();
        return imMessage;
    }

    /*
     * 根据msgId获取唯一结果
     * */
    public IMMessageVo getMessageByMsgId(String msgId) {
        Cursor cursor = mDB.rawQuery("select * from message where msgId=?", new String[]{msgId});
        IMMessageVo imMessage = new IMMessageVo();
        if (cursor.moveToNext()) {
            crateImMessage(cursor, imMessage);
        }
        cursor.close();
        return imMessage;
    }

    public int getReadStatus(String msgId) {
        Cursor cursor = mDB.rawQuery("select * from message where msgId=?", new String[]{msgId});
        int result = 0;
        while (cursor.moveToNext()) {
            result = cursor.getInt(cursor.getColumnIndex("readStatus"));
        }
        cursor.close();
        return result;
    }

    private void crateImMessage(Cursor cursor, IMMessageVo imMessage) {
        imMessage.setConversationId(cursor.getString(cursor.getColumnIndex("conversationId")));
        imMessage.setMsgType(cursor.getString(cursor.getColumnIndex("msgType")));
        imMessage.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
        imMessage.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
        imMessage.setFriendId(cursor.getString(cursor.getColumnIndex("friendId")));
        imMessage.setFriendName(cursor.getString(cursor.getColumnIndex("friendName")));
        imMessage.setReadStatus(cursor.getInt(cursor.getColumnIndex("readStatus")));
        imMessage.setContent(cursor.getString(cursor.getColumnIndex("content")));
        imMessage.setReceiptStatus(cursor.getInt(cursor.getColumnIndex("receiptStatus")));
        imMessage.setSendTime(cursor.getLong(cursor.getColumnIndex("sendTime")));
        imMessage.setSeq(cursor.getLong(cursor.getColumnIndex("seq")));
        imMessage.setExtras(cursor.getString(cursor.getColumnIndex("extras")));
        imMessage.setIsSend(cursor.getInt(cursor.getColumnIndex("isSend")));
    }

    @Override
    public boolean updateMsgType(String msgId, String msgType) {
        try {
            mDB.execSQL("UPDATE message set msgType = ? where msgId = ?",
                    new Object[]{msgType, msgId});
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateByMsgId(IMMessageVo msg) {
        ContentValues values = new ContentValues();
        if (msg.getFriendName() != null && msg.getFriendId() != null) {
            values.put("friendName", msg.getFriendName());
            values.put("friendId", msg.getFriendId());
        }
        if (msg.getMsgId() != null) {
            values.put("msgId", msg.getMsgId());
        }
        if (msg.getConversationId() != null) {
            values.put("conversationId", msg.getConversationId());
        }
        if (msg.getStatus() == 0 || msg.getStatus() == 1) {
            values.put("status", msg.getStatus());
        }
        if (msg.getReadStatus() == 0 || msg.getReadStatus() == 1) {
            values.put("readStatus", msg.getReadStatus());
        }
        if (msg.getMsgType() != null) {
            values.put("msgType", msg.getMsgType());
        }
        if (msg.getContent() != null) {
            values.put("content", msg.getContent());
        }
        if (msg.getReceiptStatus() >= 0) {
            values.put("receiptStatus", msg.getReceiptStatus());
        }
        if (msg.getSendTime() != 0) {
            values.put("sendTime", msg.getSendTime());
        }
        if (msg.getExtras() != null) {
            values.put("extras", msg.getExtras());
        }
        if (msg.getIsSend() >= 0) {
            values.put("isSend", msg.getIsSend());
        }
        try {
            mDB.beginTransaction();
            mDB.update("message", values, "msgId=?",
                    new String[]{msg.getMsgId()});
            // 更新会话
            IMMessageVo newest = msg.getConversationId() == null ? null : getNewestMessage(msg.getConversationId());
            if (newest != null && msg.getMsgId() != null && msg.getMsgId().equals(newest.getMsgId())) {
                singleUpdateConversation(newest, false);
            }
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }

    public boolean setReceipt(int status, String msgId) {
        ContentValues values = new ContentValues();
        values.put("receiptStatus", status);
        long result = mDB.update("message", values, "msgId=?", new String[]{msgId});
        return result > 0;
    }

    /*
     * 修改msg读取状态
     * 和修改会话未读数
     * */
    public boolean setMsgReadStatus(String conversationId, String msgId, int status) {
        ContentValues values = new ContentValues();
        values.put("readStatus", status);
        try {
            mDB.beginTransaction();
            int changed = mDB.update("message", values, "msgId=? and readStatus<>?", new String[]{msgId, String.valueOf(status)});
            if (changed > 0) {
                reduceConversation(conversationId);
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
    public boolean setConversationReadStatus(String conversationId, int status) {
        // 更新会话的消息读取状态
        ContentValues values = new ContentValues();
        values.put("readStatus", status);
        try {
            mDB.beginTransaction();
            mDB.update("message", values, "conversationId=?", new String[]{conversationId});
            setConversationRead(conversationId);
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    private void singleInsertIMMessage(IMMessageVo message) {
        // 存储msg
        mDB.execSQL("replace INTO message"
                + " VALUES(NULL,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{
                message.getConversationId(),
                message.getStatus(),
                message.getMsgId(),
                message.getFriendId(),
                message.getFriendName(),
                message.getReadStatus(),
                message.getMsgType(),
                message.getReceiptStatus(),
                message.getSendTime(),
                message.getExtras(),
                message.getContent(),
                message.getIsSend(),
                message.getSeq()
        });
    }

    /*
     * update conversation unReadCount
     * */
    private void reduceConversation(String conversationId) {
        mDB.execSQL("UPDATE conversation"
                + " set unReadCount = unReadCount-1 where conversationId = ?", new Object[]{conversationId});
    }

    // 更新会话
    public void singleUpdateConversation(IMMessageVo message, boolean isAdd) {
        StringBuffer conversationSQL = new StringBuffer();
        conversationSQL.append("UPDATE ").append("conversation")
                .append(" set lastTime = ? , lastMsg = ? ");
        if (message.getReadStatus() == 0 && isAdd) {
            conversationSQL.append(", unReadCount = unReadCount+1");
        }
        conversationSQL.append(" where conversationId = ?");
        mDB.execSQL(conversationSQL.toString(), new Object[]{message.getSendTime(), message.getContent(), message.getConversationId()});
    }

    /*
     * 更新会话名称
     * */
    public void updateConversation(IMMessageVo imMessageVo) {
        StringBuffer conversationSQL = new StringBuffer();
        conversationSQL.append("UPDATE ").append("conversation")
                .append(" set conversationName = ? ")
                .append(" where conversationId = ?");
        mDB.execSQL(conversationSQL.toString(), new Object[]{imMessageVo.getFriendName(), imMessageVo.getConversationId()});
    }

    private void setConversationRead(String conversationId) {
        mDB.execSQL("UPDATE conversation"
                + " set unReadCount = 0 where conversationId = ?", new Object[]{conversationId});
    }

    private void addUnreadMsg(IMMessageVo message) {
        mDB.execSQL("UPDATE conversation"
                + " set unReadCount = unReadCount+1 where conversationId = ?", new Object[]{message.getConversationId()});
    }

    @Override
    public void closeDB() {
        mDB.close();
    }

    @Override
    public boolean addIMMessage(IMMessageVo message) {
        try {
            mDB.beginTransaction();
            singleInsertIMMessage(message);
            mDB.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
    }
}
