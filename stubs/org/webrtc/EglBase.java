// Stand-in for WebRTC (not served): the shared EGL context handle; no GL is used.
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
