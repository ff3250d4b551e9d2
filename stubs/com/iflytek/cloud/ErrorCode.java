// Stand-in for the speech SDK (not served): error code constants.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
