// Stand-in for the speech SDK (not served): spoken-answer evaluation scored against the reference text.
package com.iflytek.cloud;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Spoken-answer evaluation. The speech is what a run says into the microphone
 * (SpeechUtility.speak); it is scored against the reference text and the recording (its UTF-8
 * text in a WAV wrapper) is saved at "ise_audio_path".
 */
public class SpeechEvaluator extends SpeechSession {

    private static final int ERROR_NO_SPEECH = 10118;

    private EvaluatorListener listener;
    private boolean evaluating;
    private String reference = "";
    private final StringBuilder heard = new StringBuilder();
    private final Microphone.Ear ear = text -> heard.append(text);

    private SpeechEvaluator(Context context) {
        super(context);
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator(context);
        postInit(listener);
        return evaluator;
    }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        if (evaluating) {
            cancel();
        }
        if (params != null) {
            setParameter(SpeechConstant.PARAMS, params);
        }
        this.listener = listener;
        this.reference = text == null ? "" : text;
        evaluating = true;
        heard.setLength(0);
        // Unlike the SDK, which records only after the session starts, this stub also counts text
        // spoken into the microphone before this call as part of the answer.
        heard.append(Microphone.open(ear));
        final EvaluatorListener l = listener;
        post(() -> {
            if (l != null) {
                l.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, sessionIdEvent("ise"));
                l.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * Ends the recording; the speech is saved and scored, and the score arrives as the last result.
     */
    public void stopEvaluating() {
        if (!evaluating) {
            return;
        }
        evaluating = false;
        Microphone.close(ear);
        final String speech = heard.toString().trim();
        if (!speech.isEmpty()) {
            saveRecording(getParameter("ise_audio_path"), speech);
        }
        final String xml = speech.isEmpty() ? null : score(speech);
        final EvaluatorListener l = listener;
        post(() -> {
            if (l == null) {
                return;
            }
            l.onEndOfSpeech();
            if (xml == null) {
                l.onError(new SpeechError(ERROR_NO_SPEECH));
            } else {
                l.onResult(new EvaluatorResult(xml), true);
            }
        });
    }

    public void cancel() {
        evaluating = false;
        Microphone.close(ear);
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    // ---- scoring ------------------------------------------------------------------------------

    /**
     * Compares the reference and the speech unit by unit (characters for Chinese, words
     * otherwise) with a longest common subsequence. Scores are 0-100:
     * accuracy = matched / spoken, integrity = matched / reference,
     * fluency = matched / max(spoken, reference), total = mean of the three;
     * standard, phone and tone scores equal accuracy.
     */
    private String score(String speech) {
        // The SDK scores pronunciation from the audio, but this stub only matches text: a
        // reference of 你好世界 heard as 你好 matches 2 of 4 units, giving accuracy 100, integrity 50,
        // fluency 50 and a total of 66.67.
        boolean chinese = param(SpeechConstant.LANGUAGE, "zh_cn").startsWith("zh");
        List<String> ref = units(reference, chinese);
        List<String> said = units(speech, chinese);
        boolean[] refHit = new boolean[ref.size()];
        int matched = lcs(ref, said, refHit);
        float accuracy = said.isEmpty() ? 0 : 100f * matched / said.size();
        float integrity = ref.isEmpty() ? 0 : 100f * matched / ref.size();
        float fluency = Math.max(ref.size(), said.size()) == 0 ? 0 : 100f * matched / Math.max(ref.size(), said.size());
        float total = (accuracy + integrity + fluency) / 3f;
        String category = param("category", "read_chapter");
        // Positions are not measured from the recording, as the SDK does, but set at 20 frames per
        // reference unit, so a four-unit text spans 0 to 80.
        int frames = ref.size() * 20;

        StringBuilder words = new StringBuilder();
        for (int i = 0; i < ref.size(); i++) {
            String unit = ref.get(i);
            String wordScore = fmt(refHit[i] ? 100 : 0);
            int beg = i * 20;
            int end = beg + 20;
            // dp_message 0 = read, 16 = left out
            String dp = refHit[i] ? "0" : "16";
            words.append("<word index=\"").append(i).append("\" global_index=\"").append(i)
                    .append("\" content=\"").append(esc(unit)).append("\" symbol=\"\" total_score=\"").append(wordScore)
                    .append("\" beg_pos=\"").append(beg).append("\" end_pos=\"").append(end)
                    .append("\" time_len=\"20\" dp_message=\"").append(dp).append("\">")
                    .append("<syll content=\"").append(esc(unit)).append("\" symbol=\"\" syll_score=\"").append(wordScore)
                    .append("\" beg_pos=\"").append(beg).append("\" end_pos=\"").append(end)
                    .append("\" time_len=\"20\" dp_message=\"").append(dp).append("\"/>")
                    .append("</word>");
        }
        String scores = " total_score=\"" + fmt(total) + "\" accuracy_score=\"" + fmt(accuracy)
                + "\" standard_score=\"" + fmt(accuracy) + "\" fluency_score=\"" + fmt(fluency)
                + "\" integrity_score=\"" + fmt(integrity) + "\" phone_score=\"" + fmt(accuracy)
                + "\" tone_score=\"" + fmt(accuracy) + "\"";
        String lan = chinese ? "cn" : "en";
        String content = esc(reference);
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<xml_result><" + category + " lan=\"" + lan + "\" type=\"study\" version=\"1.0\">"
                + "<rec_paper><" + category + " content=\"" + content + "\"" + scores
                + " except_info=\"0\" is_rejected=\"false\" beg_pos=\"0\" end_pos=\"" + frames
                + "\" time_len=\"" + frames + "\" word_count=\"" + ref.size() + "\">"
                + "<sentence index=\"0\" content=\"" + content + "\" total_score=\"" + fmt(total)
                + "\" beg_pos=\"0\" end_pos=\"" + frames + "\" time_len=\"" + frames
                + "\" word_count=\"" + ref.size() + "\">" + words + "</sentence>"
                + "</" + category + "></rec_paper></" + category + "></xml_result>";
    }

    private static List<String> units(String text, boolean chinese) {
        List<String> out = new ArrayList<>();
        String clean = text.replaceAll("[\\p{P}\\p{S}]", " ").toLowerCase(Locale.ROOT);
        if (chinese) {
            for (int i = 0; i < clean.length(); ) {
                int cp = clean.codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    out.add(new String(Character.toChars(cp)));
                }
                i += Character.charCount(cp);
            }
        } else {
            for (String w : clean.trim().split("\\s+")) {
                if (!w.isEmpty()) {
                    out.add(w);
                }
            }
        }
        return out;
    }

    private static int lcs(List<String> a, List<String> b, boolean[] aHit) {
        int[][] d = new int[a.size() + 1][b.size() + 1];
        for (int i = a.size() - 1; i >= 0; i--) {
            for (int j = b.size() - 1; j >= 0; j--) {
                d[i][j] = a.get(i).equals(b.get(j)) ? d[i + 1][j + 1] + 1 : Math.max(d[i + 1][j], d[i][j + 1]);
            }
        }
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            if (a.get(i).equals(b.get(j))) {
                aHit[i] = true;
                i++;
                j++;
            } else if (d[i + 1][j] >= d[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return d[0][0];
    }

    private static String fmt(float v) {
        return String.format(Locale.ROOT, "%.6f", v);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
