/*
 * Routes each incoming message type to one shared handler instance kept in a static SparseArray.
 * Every handler is created once when the class loads. get() translates server type constants into
 * slot keys 1 to 11. Any type it does not match falls through to slot 0, whose handler does
 * nothing. Callers then call handleMessage on the returned handler.
 */
package com.iflytek.im_lib.handler;

import android.util.SparseArray;

import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.base.IMMessage;

public class MsgHandlerFactory {
    /**
     * Keys are internal slot numbers, not server message types; only get() maps one to the other.
     */
    private static SparseArray<IMsgHandler> mArray = new SparseArray<>();

    static {
        // slot 0 ignores unknown message types
        mArray.put(0, new IMsgHandler() {
            @Override
            public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {

            }
        });
        mArray.put(1, new NormalMsgHandler());
        mArray.put(2, new CustomMsgHandler());
        mArray.put(3, new ProhibitMsgHandler());
        mArray.put(4, new RevokeMsgHandler());
        mArray.put(5, new ReceiptMsgHandler());
        mArray.put(6, new GroupOperationMsgHandler());
        mArray.put(7, new GroupMemberOperationMsgHandler());
        mArray.put(8, new PermissionControlMsgHandler());
        mArray.put(9, new PushMsgHandler());
        mArray.put(10, new ClearMsgHandler());
        mArray.put(11, new AuditMsgHandler());
    }

    // maps a message type received from the server to its handler slot
    public static IMsgHandler get(int type) {
        // The C2C and group variants of a type share one slot, because the handlers receive the
        // conversation id as a separate argument.
        if (type == IMMessage.MESSAGE_TYPE_C2C_NORMAL || type == IMMessage.MESSAGE_TYPE_GROUP_NORMAL) {
            return mArray.get(1);
        } else if (type == IMMessage.MESSAGE_TYPE_C2C_CUSTOM || type == IMMessage.MESSAGE_TYPE_GROUP_CUSTOM) {
            return mArray.get(2);
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT) {
            return mArray.get(3);
        } else if (type == IMMessage.MESSAGE_TYPE_C2C_REVOKE || type == IMMessage.MESSAGE_TYPE_GROUP_REVOKE) {
            return mArray.get(4);
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_OPERATION) {
            return mArray.get(6);
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_MEMBER_OPERATION) {
            return mArray.get(7);
        }else if (type == IMMessage.MESSAGE_TYPE_C2C_AUDIT || type == IMMessage.MESSAGE_TYPE_FAILED_AUDIT) {
            return mArray.get(11);
        }

        // The remaining single types are matched by switch, which requires these IMMessage fields
        // to be compile-time constants.
        switch (type) {
            case IMMessage.MESSAGE_TYPE_C2C_PROHIBIT:
                return mArray.get(8);
            case IMMessage.MESSAGE_TYPE_RECEIPT:
                return mArray.get(5);
            case IMMessage.MESSAGE_TYPE_PUSH:
                return mArray.get(9);
            case IMMessage.MESSAGE_CLEAR_SCREEN:
                return mArray.get(10);
            default:
                break;
        }
        // Unknown types get the no-op handler rather than null, so callers can call handleMessage
        // directly without a null check.
        return mArray.get(0);
    }
}
