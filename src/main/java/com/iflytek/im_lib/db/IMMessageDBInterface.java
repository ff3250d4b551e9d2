package com.iflytek.im_lib.db;

import com.iflytek.im_lib.db.bean.IMMessageVo;

import java.util.List;

public interface IMMessageDBInterface {
    boolean isMessageExist(String msgId);

    boolean addIMMessageAndUpdateConversation(IMMessageVo imMessageVo);

    boolean addIMMessages(List<IMMessageVo> imMessageVos);

    boolean addIMMessage(IMMessageVo imMessageVo);


    boolean deleteMessageWithMessageId(String msgId);

    boolean deleteMessageWithConversationId(String conversationId);

    List<IMMessageVo> getMessages(String conversationId);

    List<IMMessageVo> getMessages(String conversationId, int type);

    List<IMMessageVo> getMessagesByPage(int pageNum, int size, String conversationId);

    List<IMMessageVo> getMessagesByEndTime(long endTime, int count, String conversationId);

    IMMessageVo getNewestMessage(String conversationId);

    IMMessageVo getLatestMessage(String conversationId);

    IMMessageVo getMessageByMsgId(String msgId);

    int getReadStatus(String msgId);

    boolean updateByMsgId(IMMessageVo imMessageVo);

    boolean updateMsgType(String msgId, String msgType);

    boolean setReceipt(int status, String msgId);

    boolean setMsgReadStatus(String conversationId, String msgId, int status);

    boolean setConversationReadStatus(String conversationId, int status);

    void closeDB();
}
