// Stand-in for MobPush (not served): outcome of a push operation (code < 0 = failure).
package com.mob.pushsdk;

public class MobPushResult {
    public int code;
    public String msg;

    public MobPushResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
