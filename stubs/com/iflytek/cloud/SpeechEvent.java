// Stand-in for the speech SDK (not served): event ids and bundle keys passed to onEvent.
package com.iflytek.cloud;

public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
}
