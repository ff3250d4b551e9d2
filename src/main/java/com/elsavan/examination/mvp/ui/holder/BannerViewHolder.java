/*
 * Holds one banner page whose whole item view is an ImageView, exposed directly so the adapter can
 * load an image into it.
 */
package com.elsavan.examination.mvp.ui.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner page that is a single image.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
