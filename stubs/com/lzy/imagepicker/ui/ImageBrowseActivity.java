// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): the full-screen preview. It
// shows the image at "selected_image_position" of the path list saved in ImageDataHolder under
// "extra_image_items", drawn by the ImagePicker's ImageLoader (or decoded directly); a tap closes it.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lzy.imagepicker.ImageDataHolder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.List;

public class ImageBrowseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);

        Object images = ImageDataHolder.getInstance().retrieve("extra_image_items");
        int position = getIntent().getIntExtra("selected_image_position", 0);
        if (images instanceof List && position >= 0 && position < ((List<?>) images).size()) {
            String path = String.valueOf(((List<?>) images).get(position));
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                loader.displayImage(this, path, imageView, getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels);
            } else {
                imageView.setImageURI(Uri.fromFile(new File(path)));
            }
        }
    }
}
