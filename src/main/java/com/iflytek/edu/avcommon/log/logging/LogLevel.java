/*
 * Log levels, each carrying a distinct power-of-two value from 1 to 16.
 */
package com.iflytek.edu.avcommon.log.logging;

public enum LogLevel {
    Verbose(1),
    Debug(2),
    Info(4),
    Warn(8),
    Error(16);

    final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
