// Stand-in for the Fotoapparat 1.x camera library (not served): collects the camera set-up.
package io.fotoapparat;

import android.content.Context;

import java.util.Collection;

import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.view.CameraRenderer;

public class FotoapparatBuilder {

    private final Context context;
    private CameraRenderer renderer;
    /**
     * Null unless lensPosition() is called, so no lens is chosen; the library defaults to the
     * first available lens.
     */
    private SelectorFunction<Collection<LensPosition>, LensPosition> lensSelector;
    private Logger logger;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder into(CameraRenderer renderer) {
        this.renderer = renderer;
        return this;
    }

    public FotoapparatBuilder lensPosition(SelectorFunction<Collection<LensPosition>, LensPosition> selector) {
        this.lensSelector = selector;
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Fotoapparat build() {
        if (renderer == null) {
            throw new IllegalStateException("CameraRenderer is mandatory.");
        }
        return new Fotoapparat(context, renderer, lensSelector, logger);
    }
}
