/*
 * Ranks five log levels with power-of-two values from 1 to 16, so each level occupies its own bit.
 */
package com.iflytek.im_gateway.log.logging;

public enum LogLevel {
    Verbose(1), Debug(2), Info(4), Warn(8), Error(16);

    final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
