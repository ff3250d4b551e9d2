package com.iflytek.hydra.framework.plugin.additional.geo;

/**
 * Results of the geo tasks.
 */
public interface TaskCallback {

    /**
     * A location report of the open() task; retry is the reply status (1: more follow).
     */
    void openCallback(int errorCode, String body, int retry);

    /**
     * The address found for getLocation().
     */
    void getLocCallback(int errorCode, String body, int retry);
}
