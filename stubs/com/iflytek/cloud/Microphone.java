// Stand-in for the speech SDK (not served): the device microphone; a run speaks into it with SpeechUtility.speak(text).
package com.iflytek.cloud;

final class Microphone {

    interface Ear {
        void hear(String text);
    }

    /** The dictation or evaluation session recording now, if any. */
    private static Ear session;
    /** The wake-word listener, which hears speech while no session records. */
    private static Ear wake;
    /** Speech said while nobody listened; the next session that starts takes it. */
    private static final StringBuilder pending = new StringBuilder();

    private Microphone() {
    }

    static synchronized void speak(String text) {
        if (text == null) {
            return;
        }
        if (session != null) {
            session.hear(text);
        } else if (wake != null) {
            wake.hear(text);
        } else {
            pending.append(text);
        }
    }

    /** Opens the microphone for a session and returns what was said before it started. */
    static synchronized String open(Ear ear) {
        session = ear;
        String said = pending.toString();
        pending.setLength(0);
        return said;
    }

    static synchronized void close(Ear ear) {
        if (session == ear) {
            session = null;
        }
    }

    static synchronized void openWake(Ear ear) {
        wake = ear;
    }

    static synchronized void closeWake(Ear ear) {
        if (wake == ear) {
            wake = null;
        }
    }
}
