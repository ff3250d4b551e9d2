// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): the picker's shared
// settings (selection limit, image loader), read by its screens. The camera entry is taken and not
// used: the gallery screen has none.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public final class ImagePicker {
    private static volatile ImagePicker sInstance;

    private int selectLimit = 9;
    private boolean showCamera = true;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (sInstance == null) {
            synchronized (ImagePicker.class) {
                if (sInstance == null) {
                    sInstance = new ImagePicker();
                }
            }
        }
        return sInstance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
