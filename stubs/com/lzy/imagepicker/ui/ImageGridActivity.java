// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): the gallery screen. It lists
// the image files in the shared picture folders (DCIM and Pictures, newest first; the listing is the
// ImageSelector stand-in's, ImageSelectorActivity.images()), each drawn by the
// ImagePicker's ImageLoader; the user ticks up to the ImagePicker's select limit and confirms with 确定.
// The paths go back with RESULT_OK as a String ArrayList under "extra_result_items"; back returns
// RESULT_CANCELED. It has no camera entry (its one caller turns the camera off).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private final List<CheckBox> boxes = new ArrayList<>();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setText("确定");
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_result_items", ImageSelectorActivity.checked(boxes)));
            finish();
        });
        bar.addView(confirm);

        int limit = ImagePicker.getInstance().getSelectLimit();
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File file : ImageSelectorActivity.images()) {
            LinearLayout row = new LinearLayout(this);
            ImageView thumb = new ImageView(this);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            if (loader != null) loader.displayImage(this, file.getPath(), thumb, size, size);
            CheckBox box = new CheckBox(this);
            box.setText(file.getName());
            box.setTag(file.getPath());
            box.setOnClickListener(v -> {
                if (ImageSelectorActivity.checked(boxes).size() > limit) {
                    box.setChecked(false);
                    Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
                }
                confirm.setEnabled(!ImageSelectorActivity.checked(boxes).isEmpty());
            });
            row.addView(box);
            list.addView(row);
            boxes.add(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(bar);
        screen.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
    }
}
