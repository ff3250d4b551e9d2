/*
 * Adapts the image picker's ImageLoader interface to Glide. It loads each local file path at the
 * requested width and height and center-crops the result into the given view.
 */
package com.iflytek.hydra.framework.plugin.additional.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Draws the picker's image files with Glide.
 */
public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
