// Stand-in for WebRTC (not served): the video view; a real SurfaceView that draws nothing.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video view; a real SurfaceView that draws nothing. Frames it receives go to the renderer
 * events and to the one-shot frame listeners as blank bitmaps of the frame size times the
 * listener's scale.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    private static final class Listener {
        final EglRenderer.FrameListener listener;
        final float scale;

        Listener(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }

    private final List<Listener> frameListeners = new ArrayList<>();
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private boolean paused;
    private boolean firstFrame = true;
    private int frameWidth;
    private int frameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared EGL context is ignored here, whereas WebRTC's renderer builds its EGL surface on
     * it.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        initialized = true;
        firstFrame = true;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(new Listener(listener, scale));
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        for (int i = frameListeners.size() - 1; i >= 0; i--) {
            if (frameListeners.get(i).listener == listener) {
                frameListeners.remove(i);
            }
        }
    }

    public void disableFpsReduction() {
        paused = false;
    }

    public void pauseVideo() {
        paused = true;
    }

    public void release() {
        initialized = false;
        frameListeners.clear();
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized || paused) {
            return;
        }
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        if (events != null) {
            if (firstFrame) {
                events.onFirstFrameRendered();
            }
            if (w != frameWidth || h != frameHeight) {
                // Rotation is always reported as 0 here, whereas WebRTC passes the frame's own
                // rotation.
                events.onFrameResolutionChanged(w, h, 0);
            }
        }
        firstFrame = false;
        frameWidth = w;
        frameHeight = h;
        List<Listener> once = new ArrayList<>(frameListeners);
        frameListeners.clear();
        for (Listener l : once) {
            int bw = Math.max(1, (int) (w * l.scale));
            int bh = Math.max(1, (int) (h * l.scale));
            l.listener.onFrame(Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888));
        }
    }
}
