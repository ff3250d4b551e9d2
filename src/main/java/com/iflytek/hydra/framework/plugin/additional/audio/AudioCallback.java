package com.iflytek.hydra.framework.plugin.additional.audio;

/**
 * Result of an audio operation for the plugin.
 */
public interface AudioCallback {

    /**
     * @param type       0 start play, 1 play listen, 2 stop play, 3 start record, 4 record listen, 5 stop record
     * @param modifyCode 10000 on success, else an error code
     * @param result     result JSON text, or an error message
     * @param status     1 while more callbacks follow for the same request, else 0
     */
    void callback(int type, int modifyCode, String result, int status);
}
