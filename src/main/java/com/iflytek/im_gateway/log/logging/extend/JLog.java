package com.iflytek.im_gateway.log.logging.extend;

/**
 * Receives every line Logcat prints when it is set through Builder.dispatchLog, for example to
 * hand the log on to the host app's own logger.
 */
public interface JLog {

    /**
     * @param level one of 'V', 'D', 'I', 'W', 'E'
     */
    void log(char level, String tag, String msg);
}
