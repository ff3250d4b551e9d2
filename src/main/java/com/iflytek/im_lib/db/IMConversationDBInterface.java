/*
 * Declares the conversation-table operations that IMConversationDBImpl implements over the shared
 * account database.
 */
package com.iflytek.im_lib.db;

import com.iflytek.im_lib.db.bean.IMConversationVo;

import java.util.List;

public interface IMConversationDBInterface {

    boolean addConversation(IMConversationVo conversationInfo);

    IMConversationVo getConversationByConversationId(String id);

    boolean addConversations(List<IMConversationVo> result);

    boolean isSetTop(String id);

    /**
     * maxRows caps the size of the list, and the implementation returns the newest lastTime first.
     */
    List<IMConversationVo> getConversationList(int maxRows);

    /**
     * The type is a string here, and the implementation binds it as a text argument against the
     * integer conversationType column.
     */
    IMConversationVo getConversationByType(String userId, String type);

    boolean deleteConversationAndMsg(String id);

    boolean deleteConversationWithId(String id);

    boolean updateByConversationId(IMConversationVo conversationInfo);

    boolean updateConversationName(String targetId, String conversationName);

    int getConversationUnReadCount(String id);

    void closeDB();

    boolean deleteConversationAll();

    boolean setConversationRead(String id);

    boolean setConversationTop(String id);

    boolean cancelConversationTop(String id);

    boolean isConversationExist(String conversationId);
}
