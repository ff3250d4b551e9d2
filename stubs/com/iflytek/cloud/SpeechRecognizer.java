// Stand-in for the speech SDK (not served): dictation that returns the text of the speech it is given.
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Dictation. The speech is the UTF-8 text of the audio written with writeAudio (audio_source
 * "-1") or of what a run says into the microphone (SpeechUtility.speak); the result is that
 * text.
 */
public class SpeechRecognizer extends SpeechSession {

    private static final int ERROR_NO_SPEECH = 10118;

    private RecognizerListener listener;
    private boolean listening;
    private boolean external;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final StringBuilder heard = new StringBuilder();
    private final Microphone.Ear ear = text -> heard.append(text);

    private SpeechRecognizer(Context context) {
        super(context);
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        postInit(listener);
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        if (listening) {
            cancel();
        }
        this.listener = listener;
        listening = true;
        written.reset();
        heard.setLength(0);
        external = "-1".equals(getParameter("audio_source"));
        if (!external) {
            heard.append(Microphone.open(ear));
        }
        final RecognizerListener l = listener;
        post(() -> {
            if (l != null) {
                l.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, sessionIdEvent("iat"));
                l.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        if (!listening) {
            return 10109;
        }
        written.write(buffer, offset, length);
        final RecognizerListener l = listener;
        // The SDK measures a volume from 0 to 30 from the sound, but here it is only the chunk
        // length in thousands of bytes: a 1280-byte chunk gives 1, and 30000 bytes or more give
        // 30.
        final int volume = Math.min(30, length / 1000);
        final byte[] data = new byte[length];
        System.arraycopy(buffer, offset, data, 0, length);
        post(() -> {
            if (l != null) {
                l.onVolumeChanged(volume, data);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * Ends the input; the text heard so far is recognised and delivered as the last result.
     */
    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        Microphone.close(ear);
        final String speech;
        if (external) {
            speech = speechOf(written.toByteArray());
        } else {
            speech = heard.toString().trim();
            saveRecording(getParameter(SpeechConstant.ASR_AUDIO_PATH), speech);
        }
        final String text = "0".equals(getParameter(SpeechConstant.ASR_PTT)) ? stripPunctuation(speech) : speech;
        final RecognizerListener l = listener;
        post(() -> {
            if (l == null) {
                return;
            }
            l.onEndOfSpeech();
            if (text.isEmpty()) {
                l.onError(new SpeechError(ERROR_NO_SPEECH));
            } else {
                l.onResult(new RecognizerResult(format(text)), true);
            }
        });
    }

    public void cancel() {
        listening = false;
        Microphone.close(ear);
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    /**
     * "plain" gives the text itself; "json" (the default) gives one segment
     * {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":text}]}]}.
     */
    private String format(String text) {
        if ("plain".equals(getParameter(SpeechConstant.RESULT_TYPE))) {
            return text;
        }
        try {
            JSONObject cw = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(cw));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            return text;
        }
    }

    private static String stripPunctuation(String text) {
        return text.replaceAll("[\\p{P}\\p{S}]", "");
    }
}
