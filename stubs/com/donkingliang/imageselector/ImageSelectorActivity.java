// Stand-in for the ImageSelector library (com.donkingliang, not served): the picker screen. It lists
// the image files in the shared picture folders (DCIM and Pictures, newest first); the user ticks one
// (or several, unless the caller asked for a single one) and confirms with 确定. With useCamera its bar
// offers 拍照, and with onlyTakePhoto it goes there at once: it hands on to the system's image capture
// (MediaStore.ACTION_IMAGE_CAPTURE) with a file in the app's external Pictures folder, shared through
// the app's FileProvider, and returns that file. With setCrop it returns instead a centre crop of the
// crop ratio (width / height), saved in the app's cache. The paths go back as a String ArrayList under
// ImageSelector.SELECT_RESULT; back, or a cancelled capture with onlyTakePhoto, returns RESULT_CANCELED.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;

    private final List<CheckBox> boxes = new ArrayList<>();
    private Button confirm;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, false)) {
            takePhoto();
            return;
        }
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (getIntent().getBooleanExtra(ImageSelector.KEY_USE_CAMERA, true)) {
            button(bar, "拍照").setOnClickListener(v -> takePhoto());
        }
        confirm = button(bar, "确定");
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> finishWith(checked(boxes)));

        boolean single = getIntent().getBooleanExtra(ImageSelector.KEY_SINGLE, false);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File file : images()) {
            LinearLayout row = new LinearLayout(this);
            ImageView thumb = new ImageView(this);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            Glide.with(this).load(file).centerCrop().into(thumb);
            CheckBox box = new CheckBox(this);
            box.setText(file.getName());
            box.setTag(file.getPath());
            box.setOnClickListener(v -> {
                for (CheckBox other : boxes) {
                    if (single && other != v) other.setChecked(false);
                }
                confirm.setEnabled(!checked(boxes).isEmpty());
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

    private Button button(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        bar.addView(button);
        return button;
    }

    /** The paths of the ticked boxes (each box's tag); the ImagePicker stand-in reads its boxes with it too. */
    public static ArrayList<String> checked(List<CheckBox> boxes) {
        ArrayList<String> paths = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) paths.add((String) box.getTag());
        }
        return paths;
    }

    /** The image files in the shared picture folders, newest first; the ImagePicker stand-in lists them with it too. */
    public static List<File> images() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".+\\.(jpe?g|png|gif|webp|bmp)")) {
                found.add(file);
            }
        }
    }

    private void takePhoto() {
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && photo.length() > 0) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(photo.getPath());
            finishWith(paths);
        } else if (getIntent().getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, false)) {
            finish();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        if (getIntent().getBooleanExtra(ImageSelector.KEY_CROP, false)) {
            for (int i = 0; i < paths.size(); i++) paths.set(i, crop(paths.get(i)));
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        finish();
    }

    /** The centre of the image at the caller's ratio (width / height), saved in the app's cache; the image itself if it cannot be read. */
    private String crop(String path) {
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null) return path;
        float ratio = getIntent().getFloatExtra(ImageSelector.KEY_CROP_RATIO, 1f);
        int w = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
        int h = Math.min(image.getHeight(), Math.round(image.getWidth() / ratio));
        Bitmap centre = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            centre.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return path;
        }
        return out.getPath();
    }
}
