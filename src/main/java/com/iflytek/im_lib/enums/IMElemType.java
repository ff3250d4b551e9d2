/*
 * Message element kinds, each with an int code, plus a reverse lookup from code to constant.
 */
package com.iflytek.im_lib.enums;

import java.util.HashMap;
import java.util.Map;

public enum IMElemType {
    Text(0),
    Image(1),
    Sound(2),
    Video(3),
    File(4),
    Location(5);

    private int type = 0;

    private static final Map<Integer, IMElemType> codeMap = new HashMap<>();

    static {
        for (IMElemType s : IMElemType.values()) {
            codeMap.put(s.value(), s);
        }
    }

    /**
     * The lookup uses codeMap, which the static block fills once; a code with no constant, for
     * example 6, returns null.
     */
    public static IMElemType fromCode(int value) {
        return codeMap.get(value);
    }

    IMElemType(int type) {
        this.type = type;
    }

    public int value() {
        return type;
    }
}
