// Stand-in for the speech SDK (not served): SDK set-up from the "key=value,..." init string, plus the microphone hook for runs.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final Context context;
    private final Map<String, String> settings = new HashMap<>();

    private SpeechUtility(Context context, String params) {
        this.context = context;
        if (params != null) {
            for (String pair : params.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    settings.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context, params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        return settings.get(key);
    }

    /**
     * Run hook: says text into the device microphone. A recording dictation or evaluation session
     * hears it; otherwise a listening wake-word engine does; otherwise it waits for the next
     * session that starts recording.
     */
    public static void speak(String text) {
        Microphone.speak(text);
    }
}
