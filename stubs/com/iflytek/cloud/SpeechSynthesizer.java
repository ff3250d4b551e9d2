// Stand-in for the speech SDK (not served): silent text to speech with progress callbacks.
package com.iflytek.cloud;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Text to speech. No sound is produced; the text is "spoken" segment by segment (split at
 * punctuation, 50 ms per character) with progress callbacks, and its UTF-8 bytes are saved at
 * "tts_audio_path".
 */
public class SpeechSynthesizer extends SpeechSession {

    private static final long MS_PER_CHAR = 50;

    private boolean speaking;

    private SpeechSynthesizer(Context context) {
        super(context);
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        postInit(listener);
        return synthesizer;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        stopSpeaking();
        final String content = text == null ? "" : text;
        speaking = true;
        saveRecording(getParameter(SpeechConstant.TTS_AUDIO_PATH), content);
        final int len = content.length();
        post(() -> {
            if (listener != null) {
                listener.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, sessionIdEvent("tts"));
                listener.onSpeakBegin();
                listener.onBufferProgress(100, 0, len, null);
            }
        });
        long at = 0;
        for (final int[] seg : segments(content)) {
            at += (seg[1] - seg[0]) * MS_PER_CHAR;
            handler.postDelayed(() -> {
                if (listener != null && len > 0) {
                    listener.onSpeakProgress(seg[1] * 100 / len, seg[0], seg[1]);
                }
            }, at);
        }
        handler.postDelayed(() -> {
            speaking = false;
            if (listener != null) {
                listener.onCompleted(null);
            }
        }, at);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        speaking = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    /** [begin, end) ranges of the text, each ending after a punctuation mark or at the end. */
    private static List<int[]> segments(String text) {
        List<int[]> out = new ArrayList<>();
        int begin = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ("，。！？；、,.!?;\n".indexOf(c) >= 0) {
                out.add(new int[]{begin, i + 1});
                begin = i + 1;
            }
        }
        if (begin < text.length()) {
            out.add(new int[]{begin, text.length()});
        }
        return out;
    }
}
