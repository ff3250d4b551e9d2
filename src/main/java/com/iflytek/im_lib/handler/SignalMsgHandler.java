/*
 * Handles a signal-type IM message. It parses the body into a SignalMessageBody, logs the whole
 * incoming message, and looks up a signal handler by the body's send type through
 * SignalHandlerFactory.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.handler.signal.SignalHandlerFactory;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

class SignalMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
      SignalMessageBody sinMessage;
      try {
          sinMessage=  GsonUtil.toObject(message.getMessageBody(),SignalMessageBody.class);
      } catch (RuntimeException e) {
          // A RuntimeException during parsing is treated like an empty body, so the message is
          // still logged before the null check returns.
          sinMessage = null;
      }
        Logcat.d("进入SignalMsgHandler"+GsonUtil.toString(message));
        if (sinMessage == null) {
            return;
        }
        // 获取对应的 SignalHandler
      SignalHandlerFactory.get(sinMessage.getSendType());

    }
}
