/*
 * Message categories with int codes that are not contiguous (Revoke 4, Notify 21, ban 22), so use
 * value() and never ordinal().
 */
package com.iflytek.im_lib.enums;

public enum IMMessageType {
    Custom(0),
    C2C(1),
    Group(2),
    Notify(21),
    Revoke(4),
    ban(22);

    private int type = 0;

    IMMessageType(int type) {
        this.type = type;
    }

    public int value() {
        return type;
    }
}
