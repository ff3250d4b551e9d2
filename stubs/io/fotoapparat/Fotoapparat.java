// Stand-in for the Fotoapparat 1.x camera library (not served): camera whose pictures a run supplies.
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collection;

import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraRenderer;

/**
 * No device camera; a picture taken is the JPEG a run supplies with
 * Fotoapparat.setPicture(bytes) (a plain grey JPEG if none).
 */
public class Fotoapparat {

    private static byte[] picture;

    private final Context context;
    private final CameraRenderer renderer;
    private final LensPosition lens;
    private final Logger logger;
    private boolean started;

    Fotoapparat(Context context, CameraRenderer renderer,
                SelectorFunction<Collection<LensPosition>, LensPosition> lensSelector, Logger logger) {
        this.context = context;
        this.renderer = renderer;
        this.lens = lensSelector == null ? null
                : lensSelector.select(Arrays.asList(LensPosition.FRONT, LensPosition.BACK));
        this.logger = logger;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    /** Run hook: the JPEG bytes every later takePicture() returns; null restores the grey picture. */
    public static void setPicture(byte[] jpeg) {
        picture = jpeg;
    }

    public void start() {
        started = true;
        log("start camera " + lens);
    }

    public void stop() {
        started = false;
        log("stop camera " + lens);
    }

    public boolean isStarted() {
        return started;
    }

    public PhotoResult takePicture() {
        log("take picture");
        byte[] jpeg = picture;
        if (jpeg == null) {
            Bitmap grey = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            grey.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            grey.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg = out.toByteArray();
        }
        return new PhotoResult(jpeg.clone());
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
