// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): the image loader the picker
// screens use to draw a picture file into an ImageView.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
