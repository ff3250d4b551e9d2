package com.elsavan.examination.filesys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsavan.examination.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Glide-backed image engine for the picture selector. A single instance is created lazily on first
 * request.
 */
public class SelectImgGlideEngine implements ImageEngine {

    private SelectImgGlideEngine() {
    }

    private static SelectImgGlideEngine instance;

    public static SelectImgGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (SelectImgGlideEngine.class) {
                if (instance == null) {
                    instance = new SelectImgGlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Loading pictures
     *
     * @param context Context
     * @param url     Resource address
     * @param imageView Loaded圖片的Imageview
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Load the picture as a bitmap
     *
     * @param context          Context
     * @param url              Resource address
     * @param imageView        Loaded圖片的 Imageview
     * @param longImageView    The Imageview that the long picture takes effect
     * @param callback         The image is asynchronously read Callback
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        Glide.with(context)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        setBitmapToImg(bitmap, imageView);
                    }
                });
    }
    /**
     * Same as the five-argument overload: the result goes to imageView and longImageView is not
     * used.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        setBitmapToImg(bitmap, imageView);
                    }
                });
    }
    /**
     * 根据读取到的bitmap设置imageView
     *
     * @param bitmap    The bitmap that has been read
     * @param imageView 预览的imageView
     */
    private void setBitmapToImg(Bitmap bitmap, ImageView imageView) {
        BitmapRegionDecoder bitmapRegionDecoder;  //用于裁剪图片
        Rect rect = new Rect();    //裁剪图片的位置和大小

        try {
            //将读取到的bitmap转换成流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] buffer = baos.toByteArray();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
            // The second argument marks the input as shareable, so the decoder may keep a
            // reference to the byte array instead of copying it.
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(byteArrayInputStream, true);
            //获取图片大小
            int w = bitmapRegionDecoder.getWidth();
            int h = bitmapRegionDecoder.getHeight();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // For h = 7500 there are two full strips, 0-3000 and 3000-6000, then a remainder strip
            // from 6000 to 7500.
            int cutHeight = 3000;   //每次裁剪掉的图片高度
            int bigNum = h / cutHeight;  //裁剪的次数
            int m = h % cutHeight;  //最后一次裁剪的剩余高度
            List<Bitmap> list = new ArrayList<Bitmap>();
            //裁剪开始
            if (bigNum == 0) {
                // An image shorter than 3000 px is not split. The original bitmap itself goes into
                // the list and is drawn below; it stays owned by Glide and is not recycled.
                list.add(bitmap);
            } else {
                for (int i = 0; i < bigNum; i++) {
                    rect.set(0, i * cutHeight, w, (i + 1) * cutHeight);
                    bitmap = bitmapRegionDecoder.decodeRegion(rect, options);
                    list.add(bitmap);
                }
                //处理图片最后剩余的高度
                if (m > 0) {
                    rect.set(0, bigNum * cutHeight, w, bigNum * cutHeight + m);
                    bitmap = bitmapRegionDecoder.decodeRegion(rect, options);
                    list.add(bitmap);
                }
            }
            //裁剪结束
            bitmapRegionDecoder.recycle();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            int height = 0;
            //将裁剪后的图片设置给imageView
            for (int i = 0; i < list.size(); i++) {
                Bitmap bitmap1 = list.get(i);
                // Strips are drawn top to bottom, each placed at the running height of the strips
                // before it.
                canvas.drawBitmap(bitmap1, 0, height, paint);
                height += bitmap1.getHeight();
                // Each decoded strip is recycled right after drawing, so its memory is released
                // before the next one is used.
                if (bigNum != 0) {
                    bitmap1.recycle();
                }
            }
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * loadAlbumLogo
     *
     * @param context   Context
     * @param url       Resource address
     * @param imageView imageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) makes folder covers load at about
        // 90 x 90 px, centre-cropped.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * loadAsGifImage
     *
     * @param context   Context
     * @param url       Resource address
     * @param imageView imageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * loadGridImage
     *
     * @param context   Context
     * @param url       Resource address
     * @param imageView imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails load at 200 x 200 px, centre-cropped, with the placeholder shown until
        // the image is ready.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
