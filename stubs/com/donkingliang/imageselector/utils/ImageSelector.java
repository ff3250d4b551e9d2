// Stand-in for the ImageSelector library (com.donkingliang, not served): the builder that opens the
// picker screen (ImageSelectorActivity) for a result with its settings as extras; the chosen paths
// come back as a String ArrayList under SELECT_RESULT. canPreview is taken and not used: the screen
// shows each image as a thumbnail.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public final class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static final String KEY_CROP = "is_crop";
    public static final String KEY_CROP_RATIO = "crop_ratio";
    public static final String KEY_ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_SINGLE = "is_single";
    public static final String KEY_CAN_PREVIEW = "can_preview";

    private ImageSelector() {
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static final class ImageSelectorBuilder {
        private boolean isCrop;
        private float cropRatio = 1f;
        private boolean onlyTakePhoto;
        private boolean useCamera = true;
        private boolean isSingle;
        private boolean canPreview = true;

        private ImageSelectorBuilder() {
        }

        /**
         * The library lets the user frame the crop on a screen of its own; here the flag only
         * makes the picker return a centre crop.
         */
        public ImageSelectorBuilder setCrop(boolean isCrop) {
            this.isCrop = isCrop;
            return this;
        }

        public ImageSelectorBuilder setCropRatio(float ratio) {
            this.cropRatio = ratio;
            return this;
        }

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(KEY_CROP, isCrop);
            intent.putExtra(KEY_CROP_RATIO, cropRatio);
            intent.putExtra(KEY_ONLY_TAKE_PHOTO, onlyTakePhoto);
            intent.putExtra(KEY_USE_CAMERA, useCamera);
            intent.putExtra(KEY_SINGLE, isSingle);
            intent.putExtra(KEY_CAN_PREVIEW, canPreview);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
