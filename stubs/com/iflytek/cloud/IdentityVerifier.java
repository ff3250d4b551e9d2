// Stand-in for the speech SDK (not served): face enrolment and verification against the enrolled photo.
package com.iflytek.cloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

/**
 * Face enrolment and verification ("ifr"). Enrolment keeps the photo for the auth_id (as a
 * file under files/ifr_faces/); verification compares the new photo with it (decoded, scaled
 * to 32x32, mean channel difference; raw bytes if undecodable).
 */
public class IdentityVerifier extends SpeechSession {

    private static final int ERROR_ALREADY_ENROLLED = 10121;
    private static final int ERROR_NOT_ENROLLED = 10116;
    /** Mean per-channel difference (0-255) up to which two photos count as the same face. */
    private static final double SAME_FACE = 24.0;

    private IdentityListener listener;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    private IdentityVerifier(Context context) {
        super(context);
    }

    public static IdentityVerifier createVerifier(Context context, InitListener listener) {
        IdentityVerifier verifier = new IdentityVerifier(context);
        postInit(listener);
        return verifier;
    }

    public boolean startWorking(IdentityListener listener) {
        this.listener = listener;
        data.reset();
        return true;
    }

    public int writeData(String scenes, String params, byte[] buffer, int offset, int length) {
        data.write(buffer, offset, length);
        return ErrorCode.SUCCESS;
    }

    /** Ends the input of the session and delivers its result. */
    public void stopWrite(String scenes) {
        final IdentityListener l = listener;
        final String authId = param("auth_id", "");
        final String sst = param("sst", "verify");
        final byte[] photo = data.toByteArray();
        data.reset();
        final Object outcome;
        if ("enroll".equals(sst)) {
            if (load(authId) != null) {
                outcome = new SpeechError(ERROR_ALREADY_ENROLLED);
            } else {
                store(authId, photo);
                outcome = json("ret", 0, "sst", sst, "auth_id", authId);
            }
        } else {
            byte[] face = load(authId);
            if (face == null) {
                outcome = new SpeechError(ERROR_NOT_ENROLLED);
            } else {
                // Where the SDK has its cloud service judge the face, this stub compares the
                // photos locally: a mean difference of 24 gives a score of 100 − 2400/255 ≈ 90.59
                // and is still accepted, while 255, the value for unequal photos that cannot be
                // decoded, gives 0.
                double diff = difference(face, photo);
                boolean same = diff <= SAME_FACE;
                double score = Math.max(0, 100 - diff * 100 / 255);
                outcome = json("ret", 0, "sst", sst, "auth_id", authId,
                        "decision", same ? "accepted" : "rejected",
                        "face_score", String.format(Locale.ROOT, "%.2f", score));
            }
        }
        post(() -> {
            if (l == null) {
                return;
            }
            if (outcome instanceof SpeechError) {
                l.onError((SpeechError) outcome);
            } else {
                l.onResult(new IdentityResult((String) outcome), true);
            }
        });
    }

    public void cancel() {
        data.reset();
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    private static String json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                o.put((String) kv[i], kv[i + 1]);
            }
        } catch (JSONException ignored) {
            // keys are never null here
        }
        return o.toString();
    }

    private File faceFile(String authId) {
        // Enrolments stay in the app's own files, named by the URL-safe Base64 form of auth_id, so
        // they last until the file is deleted; the SDK keeps them on its server instead.
        File dir = new File(context.getFilesDir(), "ifr_faces");
        String name = Base64.encodeToString(authId.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new File(dir, name + ".jpg");
    }

    private byte[] load(String authId) {
        File file = faceFile(authId);
        if (file.isFile()) {
            try {
                return Files.readAllBytes(file.toPath());
            } catch (IOException ignored) {
                // unreadable: treated as not enrolled
            }
        }
        return null;
    }

    private void store(String authId, byte[] photo) {
        File file = faceFile(authId);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        } catch (IOException ignored) {
            // the app's files directory is always writable; nothing else to do
        }
    }

    private static double difference(byte[] a, byte[] b) {
        Bitmap x = BitmapFactory.decodeByteArray(a, 0, a.length);
        Bitmap y = BitmapFactory.decodeByteArray(b, 0, b.length);
        if (x == null || y == null) {
            return Arrays.equals(a, b) ? 0 : 255;
        }
        int size = 32;
        Bitmap sx = Bitmap.createScaledBitmap(x, size, size, true);
        Bitmap sy = Bitmap.createScaledBitmap(y, size, size, true);
        int[] px = new int[size * size];
        int[] py = new int[size * size];
        sx.getPixels(px, 0, size, 0, 0, size, size);
        sy.getPixels(py, 0, size, 0, 0, size, size);
        long sum = 0;
        for (int i = 0; i < px.length; i++) {
            for (int shift = 0; shift <= 16; shift += 8) {
                sum += Math.abs(((px[i] >> shift) & 0xff) - ((py[i] >> shift) & 0xff));
            }
        }
        return sum / (double) (px.length * 3);
    }
}
