package com.elsavan.examination.mvp.ui.widget.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text from the network with Glide. Each image first takes no space;
 * when it arrives it is scaled to the text view's width (if wider) and the text is laid out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private boolean compressImage = false;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    /**
     * When on, images are decoded no larger than the text view's width, which saves memory for
     * large pictures; otherwise they are decoded at full size and only drawn smaller.
     */
    public void enableCompressImage(boolean compress) {
        this.compressImage = compress;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        int targetWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int maxWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int width = resource.getWidth();
                int height = resource.getHeight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                BitmapDrawable drawable = new BitmapDrawable(container.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the view measure the new image size.
                container.setText(container.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        if (compressImage && targetWidth > 0) {
            Glide.with(container).asBitmap().load(source)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .override(targetWidth, Target.SIZE_ORIGINAL)
                    .into(target);
        } else {
            Glide.with(container).asBitmap().load(source).into(target);
        }
        return urlDrawable;
    }

    /**
     * Placeholder the text holds until the image has loaded.
     */
    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
