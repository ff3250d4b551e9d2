/*
 * Stores an ordinary received chat message and its conversation entry through
 * MsgUtil.createMessageVo with false, and fires no listener callback.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.MsgUtil;

public class NormalMsgHandler implements IMsgHandler{
    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        IMDataManager.getInstance().addMessageWithConversation(MsgUtil.createMessageVo(message,conversationId,false));
    }

}
