// Stand-in for the BGAQRCode library (not served): the scanner view, reporting codes a run feeds in.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanner view. No camera: a run feeds the code a scan would read with
 * QRCodeView.feedCode(text); a view that is spotting reports it to its delegate (a code fed
 * while none spots waits for the next startSpot).
 */
public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final List<QRCodeView> spotting = new ArrayList<>();
    private static String pendingCode;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        // Only the tip text attribute is read here, whereas the library's scan box also takes its
        // other qrcv_ attributes, such as corner, border and scan line settings.
        if (attrs != null) {
            String tip = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "qrcv_qrCodeTipText");
            if (tip != null && !tip.startsWith("@")) {
                mScanBoxView.setTipText(tip);
            } else if (tip != null) {
                int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "qrcv_qrCodeTipText", 0);
                if (id != 0) {
                    mScanBoxView.setTipText(context.getString(id));
                }
            }
        }
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Run hook: the code the camera sees next. */
    public static void feedCode(String code) {
        QRCodeView view;
        synchronized (spotting) {
            if (spotting.isEmpty()) {
                pendingCode = code;
                return;
            }
            view = spotting.get(spotting.size() - 1);
        }
        view.report(code);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * This only sets a flag: no camera opens, so onCameraAmbientBrightnessChanged and
     * onScanQRCodeOpenCameraError are never called here, while the library opens and previews the
     * camera.
     */
    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void startSpot() {
        if (!cameraOpen) {
            startCamera();
        }
        String code;
        synchronized (spotting) {
            spotting.remove(this);
            spotting.add(this);
            code = pendingCode;
            pendingCode = null;
        }
        if (code != null) {
            report(code);
        }
    }

    public void startSpotAndShowRect() {
        showRect = true;
        mScanBoxView.setVisibility(VISIBLE);
        startSpot();
    }

    public void stopSpot() {
        synchronized (spotting) {
            spotting.remove(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void report(final String code) {
        handler.post(() -> {
            boolean stillSpotting;
            synchronized (spotting) {
                stillSpotting = spotting.contains(this);
            }
            if (stillSpotting && mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(code);
            }
        });
    }
}
