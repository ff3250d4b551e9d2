// Stand-in for the speech SDK (not served): wake-word listening on the simulated microphone.
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wake-word listening. The wake words are the lines of the resource named by "ivw_res_path"
 * (line n = word id n); speech said into the microphone (SpeechUtility.speak) wakes it when it
 * contains one whose score (3000 x word length / speech length) reaches that id's threshold.
 */
public class VoiceWakeuper extends SpeechSession {

    private static final int EVENT_RECORD_DATA = 21003;
    private static final int ERROR_AUDIO_RECORD = 20006;
    private static VoiceWakeuper instance;

    private WakeuperListener listener;
    private boolean listening;
    /** The wake words and their thresholds by word id, read when listening starts. */
    private List<String> wakeWords = new ArrayList<>();
    private int[] thresholds = new int[0];
    private final Microphone.Ear ear = this::hear;

    private VoiceWakeuper(Context context) {
        super(context);
    }

    public static synchronized VoiceWakeuper createWakeuper(Context context, InitListener listener) {
        if (instance == null) {
            instance = new VoiceWakeuper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        postInit(listener);
        return instance;
    }

    public static VoiceWakeuper getWakeuper() {
        return instance;
    }

    public int startListening(WakeuperListener listener) {
        this.listener = listener;
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // the recorder cannot open without the microphone permission
            post(() -> {
                if (listener != null) {
                    listener.onError(new SpeechError(ERROR_AUDIO_RECORD));
                }
            });
            return ERROR_AUDIO_RECORD;
        }
        wakeWords = words();
        thresholds = new int[wakeWords.size()];
        for (int id = 0; id < thresholds.length; id++) {
            thresholds[id] = threshold(id);
        }
        listening = true;
        Microphone.openWake(ear);
        final WakeuperListener l = listener;
        post(() -> {
            if (l != null) {
                l.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
        Microphone.closeWake(ear);
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        stopListening();
        handler.removeCallbacksAndMessages(null);
        synchronized (VoiceWakeuper.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return true;
    }

    private void hear(String text) {
        final String speech = text.trim();
        if (!listening || speech.isEmpty()) {
            return;
        }
        saveRecording(getParameter("ivw_audio_path"), speech);
        final WakeuperListener l = listener;
        // The recorded-data event carries these UTF-8 text bytes, whereas the real SDK hands over
        // audio recorded from the microphone.
        final byte[] audio = speech.getBytes(StandardCharsets.UTF_8);
        List<String> words = wakeWords;
        String result = null;
        for (int id = 0; id < words.size() && result == null; id++) {
            String word = words.get(id);
            if (word.isEmpty() || !speech.contains(word)) {
                continue;
            }
            // The score is 3000 times the word's share of the spoken text's length (a 2-character
            // word in a 6-character phrase scores 1000), unlike the real engine, which scores
            // recorded audio against its wake resource.
            int score = 3000 * word.length() / speech.length();
            if (score >= thresholds[id]) {
                try {
                    result = new JSONObject().put("sst", "wakeup").put("id", id).put("score", score)
                            .put("bos", 0).put("eos", speech.length()).put("keyword", word).toString();
                } catch (JSONException ignored) {
                    // not reached with these values
                }
            }
        }
        if (result != null && !"1".equals(param("keep_alive", "1"))) {
            stopListening();
        }
        final String woke = result;
        post(() -> {
            if (l == null) {
                return;
            }
            l.onVolumeChanged(Math.min(30, audio.length));
            Bundle bundle = new Bundle();
            bundle.putByteArray("data", audio);
            l.onEvent(EVENT_RECORD_DATA, 0, 0, bundle);
            if (woke != null) {
                l.onResult(new WakeuperResult(woke));
            }
        });
    }

    /** "id:threshold;id:threshold"; a word without an entry wakes at any score. */
    private int threshold(int id) {
        String spec = param("ivw_threshold", "");
        for (String part : spec.split(";")) {
            String[] kv = part.split(":");
            if (kv.length == 2 && kv[0].trim().equals(String.valueOf(id))) {
                try {
                    return Integer.parseInt(kv[1].trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private List<String> words() {
        List<String> out = new ArrayList<>();
        String res = param("ivw_res_path", "");
        int bar = res.indexOf('|');
        if (bar < 0) {
            return out;
        }
        String kind = res.substring(0, bar);
        String path = res.substring(bar + 1);
        try (InputStream in = "assets".equals(kind) ? context.getAssets().open(path) : new FileInputStream(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line of the resource becomes a wake word in this stub, whereas the real SDK
                // loads the file as a binary engine resource.
                out.add(line.trim());
            }
        } catch (IOException e) {
            // no wake resource: nothing can wake the engine
        }
        return out;
    }
}
