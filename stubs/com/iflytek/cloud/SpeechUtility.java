// Stand-in for the speech SDK (not served): SDK set-up (the init string needs no reading here), plus the microphone hook for runs.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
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
