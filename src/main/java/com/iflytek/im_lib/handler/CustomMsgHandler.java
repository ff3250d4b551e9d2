/*
 * Stores a received custom message together with its conversation entry. Unlike NormalMsgHandler,
 * it also passes the raw IMMessage to addMessageWithConversation.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.MsgUtil;

public class CustomMsgHandler implements IMsgHandler {
    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        IMDataManager.getInstance().addMessageWithConversation(MsgUtil.createMessageVo(message,conversationId,false),message);
    }
}
