/*
 * Declares permission name strings as compile-time constants inside a nested permission class, so
 * they are referenced as Manifest.permission.NAME; all six values share one dotted prefix that
 * differs from this Java package.
 */
package com.elsavan.examination;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.iflytek.examination.izf.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.iflytek.examination.izf.push.permission.MESSAGE";
        /**
         * 小米接收推送消息权限
         */
        public static final String MIPUSH_RECEIVE = "com.iflytek.examination.izf.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG =
                "com.iflytek.examination.izf.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.iflytek.examination.izf.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER =
                "com.iflytek.examination.izf.permission.PUSH_WRITE_PROVIDER";

    }
}
