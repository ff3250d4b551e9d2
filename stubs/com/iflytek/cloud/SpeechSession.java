// Stand-in for the speech SDK (not served): parameter store, main-thread delivery and the session-id event shared by the engines.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

abstract class SpeechSession {

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    SpeechSession(Context context) {
        this.context = context;
    }

    /**
     * Setting "params" to null (or empty) clears every parameter set before.
     */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key)) {
            if (value == null || value.isEmpty()) {
                params.clear();
            } else {
                for (String pair : value.split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
            return true;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    String param(String key, String def) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    void post(Runnable r) {
        handler.post(r);
    }

    static void postInit(final InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
    }

    /** The bundle of the EVENT_SESSION_ID event a session opens with: the engine's prefix and the time. */
    static Bundle sessionIdEvent(String prefix) {
        Bundle bundle = new Bundle();
        bundle.putString(SpeechEvent.KEY_EVENT_SESSION_ID, prefix + System.currentTimeMillis());
        return bundle;
    }

    /**
     * Saves what was heard as the recording: the speech is its UTF-8 text, wrapped in a WAV header
     * when the audio format is "wav".
     */
    void saveRecording(String path, String speech) {
        if (path == null || path.isEmpty()) {
            return;
        }
        byte[] data = speech.getBytes(StandardCharsets.UTF_8);
        boolean wav = "wav".equalsIgnoreCase(param(SpeechConstant.AUDIO_FORMAT, "pcm"))
                || path.toLowerCase().endsWith(".wav");
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (wav) {
                out.write(wavHeader(data.length));
            }
            out.write(data);
        } catch (IOException ignored) {
            // the recording is only a by-product; the session goes on without it
        }
    }

    /**
     * Reads audio bytes as speech text, dropping a WAV header if there is one.
     */
    static String speechOf(byte[] audio) {
        int off = 0;
        if (audio.length >= 44 && audio[0] == 'R' && audio[1] == 'I' && audio[2] == 'F' && audio[3] == 'F'
                && audio[8] == 'W' && audio[9] == 'A' && audio[10] == 'V' && audio[11] == 'E') {
            off = 44;
        }
        return new String(audio, off, audio.length - off, StandardCharsets.UTF_8).trim();
    }

    static byte[] wavHeader(int dataLen) {
        int sampleRate = 16000;
        int byteRate = sampleRate * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        le32(h, 4, 36 + dataLen);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        le32(h, 16, 16);
        le16(h, 20, 1);
        le16(h, 22, 1);
        le32(h, 24, sampleRate);
        le32(h, 28, byteRate);
        le16(h, 32, 2);
        le16(h, 34, 16);
        put(h, 36, "data");
        le32(h, 40, dataLen);
        return h;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void le32(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void le16(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
