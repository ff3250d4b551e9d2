/*
 * Contract for processing an IMMessage along with app info, reporting results through an
 * IMsgEventListener.
 */
package com.iflytek.im_lib.interfaces;

import com.iflytek.im_lib.model.message.base.IMMessage;

public interface IMsgHandler {

    void handleMessage(IMMessage message,String appInfo,IMsgEventListener listener);
}
