/*
 * Keeps one camera for the whole app. openCamera releases any camera already held, opens the
 * chosen one, fixes its preview size and display orientation and stores them in a single
 * CameraInfo. startPreview then sends frames to a SurfaceTexture, and stopCamera releases the
 * camera. startPreview does nothing until openCamera has run. getCameraInfo returns the same
 * object each time, so its fields change on every open.
 */
package com.elsavan.examination.utils;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Holds one open camera (android.hardware.Camera) for the exam monitoring window: open it facing
 * a side, preview into a SurfaceTexture, stop it.
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    /**
     * Preview size and display orientation of the open camera.
     */
    public static class CameraInfo {
        public int previewWidth;
        public int previewHeight;
        /**
         * Degrees the preview is turned for the current screen rotation (0, 90, 180 or 270).
         */
        public int orientation;
    }

    private static final CameraManager INSTANCE = new CameraManager();

    private Camera camera;
    private final CameraInfo cameraInfo = new CameraInfo();

    private CameraManager() {
    }

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the first camera facing the given side (Camera.CameraInfo.CAMERA_FACING_*), picks the
     * largest preview size up to 1280 wide and sets the display orientation for the activity.
     */
    public void openCamera(Activity activity, int facing) {
        // Releasing first means a second open never finds the device still held by this class.
        stopCamera();
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        // Re-reads the info for the chosen id. When no camera faces the requested side, the loop
        // leaves info holding the last camera checked while cameraId stays 0.
        Camera.getCameraInfo(cameraId, info);
        camera = Camera.open(cameraId);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            // Keeps the largest area whose width is at most 1280; for example 1920x1080, 1280x720
            // and 640x480 yield 1280x720.
            if (size.width <= 1280 && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        // Read back from the camera, so the stored size is the camera's default one when no size
        // qualified.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraInfo.previewWidth = previewSize.width;
        cameraInfo.previewHeight = previewSize.height;
        cameraInfo.orientation = displayOrientation(activity, info);
        camera.setDisplayOrientation(cameraInfo.orientation);
    }

    private int displayOrientation(Activity activity, Camera.CameraInfo info) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera is mirrored, so the sum is turned the other way: sensor 270 on a
            // screen rotated 90 gives (360 - 0) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: sensor 90 with the screen at rotation 0 gives 90, and with the screen at 90
        // gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            Timber.e(e, "startPreview");
        }
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
