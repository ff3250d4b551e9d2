/*
 * Connects JavaScript calls to image preview, gallery selection and camera capture. preview keeps
 * its paths in mPaths and opens a browse screen, reusing the previous list when no paths are
 * passed. choose and takePhoto store the incoming message in mJsMessage, check or request
 * permissions, and start an activity for a result; onRequestPermissionsResult continues the same
 * flow once permission is granted. onActivityResult passes the chosen or captured files to an
 * ImageDisposer submitted to the engine, and its callback answers the stored message, so a second
 * choose or takePhoto call before the first finishes replaces the message that gets the answer.
 */
package com.iflytek.hydra.framework.plugin.additional.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.iflytek.hydra.framework.HydraConstants;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.R;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.mobilex.utils.AndroidVersion;
import com.iflytek.mobilex.utils.ScreenUtils;
import com.lzy.imagepicker.ImageDataHolder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageBrowseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片插件
 */
public class ImagePlugin extends HydraPlugin implements ImageDisposer.CallbackListener {
    /**
     * 默认的图片保存路径
     */
    public static final String DEFAULT_IMAGE_DIR = HydraConstants.ROOT_PATH + "image/";
    /**
     * Registered with its message in the static block and sent by choose when count falls outside
     * 1 to DEF_MAX_COUNT.
     */
    public static final int IMAGE_COUNT_OVERSTEP = 70051;
    public static final String DEFAULT_FORMAT = "yyyyMMddHHmmss";
    /**
     * Works out to 2048 and is passed to setMaxSize for both gallery and camera results.
     */
    private static final int DEF_MAX_SIZE = 2 * 1024;
    /**
     * Both the default for count and its upper bound in choose.
     */
    private static final int DEF_MAX_COUNT = 10;
    private static final String PREFER_KEY_NAME = "cc_image_dir";
    /**
     * 选择图片数量
     */
    private static final String PARAM_COUNT = "count";
    /**
     * 索引参数名
     */
    private static final String PARAM_INDEX = "index";
    /**
     * 路径参数名
     */
    private static final String PARAM_PATHS = "paths";
    /**
     * 预览时横向显示图片
     */
    private static final String PARAM_LANDSCAPE = "isLandScape";
    /**
     * 相机请求码
     */
    private static final int CAMERA_REQUEST = 10000;
    /**
     * Request code for the gallery picker; onActivityResult sends these results to
     * handleProfRequest.
     */
    private static final int PROF_REQUEST = 10001;
    /**
     * Each request code below tells onRequestPermissionsResult which flow to resume once the user
     * answers.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 100;
    private static final int REQUEST_PERMISSION_TAKE_PHOTO = 101;
    private static final int REQUEST_PERMISSION_SDCARD = 102;

    static {
        // Runs at class load, so sendError with IMAGE_COUNT_OVERSTEP can resolve to its localized
        // text.
        ErrorMessage.add(IMAGE_COUNT_OVERSTEP, R.string.croods_image_count_overstep);
    }

    /**
     * Set in takePhoto before any permission request, so startCameraActivity can still read it
     * after a grant arrives later.
     */
    private String mImageFilePath = null;
    /**
     * Kept between preview calls so a later call may omit paths.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    /**
     * The message that async results, permission denials and disposer callbacks answer.
     */
    private JsMessage mJsMessage;

    public ImagePlugin(HydraEngine emulator) {
        super(emulator);
        // Sets the loader on the shared picker singleton, which affects every later picker use in
        // the process.
        ImagePicker.getInstance().setImageLoader(new UILImageLoader());
    }

    private boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install time and so count as held.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This flow asks for CAMERA and then WRITE_EXTERNAL_STORAGE, so both results must be
        // present and granted.
        if (REQUEST_PERMISSION_TAKE_PHOTO == requestCode) {
            // 拍照获取图片权限
            if (grantResults.length < 2 || grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                sendError(mJsMessage, 60003);
                return;
            }
            startCameraActivity();
        } else if (REQUEST_PERMISSION_SDCARD == requestCode) {
            // 获取图片权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImageGridActivity();
            } else {
                sendError(mJsMessage, 60004);
            }
        } else if (REQUEST_PERMISSION_CAMERA == requestCode) {
            // 拍照获取图片权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraActivity();
            } else {
                sendError(mJsMessage, 60003);
            }
        }
    }

    /**
     * 预览图片
     */
    public void preview(JsMessage jsMessage) throws JSONException {
        JSONObject param = jsMessage.parameters;
        // The call goes ahead if paths are given now or an earlier list is still stored.
        if (param.isNull(PARAM_PATHS) && mPaths.isEmpty()) {
            sendError(jsMessage, 20004, PARAM_PATHS);
            return;
        }
        if (param.isNull(PARAM_INDEX)) {
            sendError(jsMessage, 20004, PARAM_INDEX);
            return;
        }
        // 未传路径时沿用上次的路径
        if (!param.isNull(PARAM_PATHS)) {
            JSONArray array = param.getJSONArray(PARAM_PATHS);
            ArrayList<String> paths = parseImagePaths(array);
            // An empty array keeps the previous list instead of clearing it.
            if (!paths.isEmpty()) {
                mPaths.clear();
                for (String path : paths) {
                    // UriUtil.fromCrossURL converts each path before it is stored.
                    path = UriUtil.fromCrossURL(path);
                    mPaths.add(path);
                }
            }
        }
        if (mPaths.isEmpty()) {
            sendError(jsMessage, 20003, PARAM_PATHS);
            return;
        }
        int index = param.getInt(PARAM_INDEX);
        // With three stored paths, index 3 or -1 gives error 20003.
        if (index < 0 || index >= mPaths.size()) {
            sendError(jsMessage, 20003, PARAM_INDEX);
            return;
        }
        boolean isLandScape = false;
        if (!param.isNull(PARAM_LANDSCAPE)) {
            isLandScape = param.getBoolean(PARAM_LANDSCAPE);
        }
        startPreviewActivity(mPaths, index, isLandScape);
        // Success is sent as soon as the browser is launched, not when the user closes it.
        sendResult(jsMessage, JsResult.success());
    }

    private void startPreviewActivity(ArrayList<String> paths, int index, boolean isLandScape) {
        Intent scanIntent = new Intent(mContext, ImageBrowseActivity.class);
        // The list travels through the ImageDataHolder singleton instead of the intent, so this
        // key and the extra names must match what ImageBrowseActivity reads.
        ImageDataHolder.getInstance().saveImages("extra_image_items", paths);
        scanIntent.putExtra("selected_image_position", index);
        scanIntent.putExtra(PARAM_LANDSCAPE, isLandScape);
        mContext.startActivity(scanIntent);
    }

    private ArrayList<String> parseImagePaths(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        String path;
        for (int i = 0; i < array.length(); i++) {
            path = array.getString(i);
            list.add(path);
        }
        return list;
    }

    /**
     * 获取图片
     */
    public void choose(JsMessage jsMessage) {
        this.mJsMessage = jsMessage;
        JSONObject param = jsMessage.parameters;
        int count = DEF_MAX_COUNT;
        // If count is missing or not an integer, it stays at the default of 10.
        try {
            count = param.getInt(PARAM_COUNT);
        } catch (JSONException ignored) {
        }
        // A count of 0 or 11 fails, and the limit of 10 is sent with the error.
        if (count <= 0 || count > DEF_MAX_COUNT) {
            sendError(jsMessage, ImagePlugin.IMAGE_COUNT_OVERSTEP, DEF_MAX_COUNT);
            return;
        }

        ImagePicker imagePick = ImagePicker.getInstance();
        // These settings stay on the singleton and carry over to later picker launches.
        imagePick.setSelectLimit(count);
        imagePick.setShowCamera(false);

        // Without storage permission, the picker opens later from onRequestPermissionsResult under
        // REQUEST_PERMISSION_SDCARD.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startImageGridActivity();
        } else {
            requestPermissions(REQUEST_PERMISSION_SDCARD, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void startImageGridActivity() {
        startActivityForResult(new Intent(mContext, ImageGridActivity.class), PROF_REQUEST);
    }

    /**
     * 拍照
     */
    public void takePhoto(JsMessage jsMessage) {
        this.mJsMessage = jsMessage;

        String dir = getImageDir();

        // Only a path is built here; the camera app writes the file.
        File file = createPictureFile(dir);
        if (file == null) {
            sendError(jsMessage, 30005, dir);
            return;
        }
        // Before Marshmallow there is no runtime check, so opening the camera serves as the test.
        if (AndroidVersion.isBeforeMarshmallow() && !hasCameraPermission()) {
            sendError(jsMessage, 60003);
            return;
        }
        mImageFilePath = file.getAbsolutePath();

        boolean hasCameraPermission = hasPermission(Manifest.permission.CAMERA);
        boolean hasSdCardPermission = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Bit value 1 means camera and 8 means storage, giving 0, 1, 8 or 9; for example, camera
        // granted but storage missing gives 1, which requests both.
        int flag = (hasCameraPermission ? 1 : 0) | (hasSdCardPermission ? 8 : 0);
        // Permission process. 
        switch (flag) {
            case 0:
                // Both deny camera and sdCard
                requestPermissions(REQUEST_PERMISSION_TAKE_PHOTO, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case 1:
                // sdCard denied
                requestPermissions(REQUEST_PERMISSION_TAKE_PHOTO, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case 8:
                requestPermissions(REQUEST_PERMISSION_CAMERA, new String[]{Manifest.permission.CAMERA});
                break;
            case 9:
                startCameraActivity();
                break;
            default:
                // Impossible situation. 
                break;
        }
    }

    private void startCameraActivity() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Depends on mImageFilePath having been set by takePhoto.
        Uri uri = getUriFromFile(mContext, new File(mImageFilePath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    private static Uri getUriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The package name is used as the FileProvider authority, so a provider with that
            // authority covering the image directory must be configured, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private File createPictureFile(String dir) {
        File picDir = new File(dir);
        if (!picDir.exists() && !picDir.mkdirs()) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_FORMAT);
        // The name has one-second precision, so two captures in the same second share a file name.
        String imageName = formatter.format(new Date()) + ".jpg";
        String path = dir + imageName;
        return new File(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK or 1004 becomes error 10007, whatever the request code.
        if (resultCode != Activity.RESULT_OK && resultCode != 1004) {
            sendError(mJsMessage, 10007);
        } else {
            switch (requestCode) {
                case CAMERA_REQUEST:
                    handleCameraRequest();
                    break;
                case PROF_REQUEST:
                    handleProfRequest(data);
            }
        }
        // The superclass handler is called on every path, error included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String getImageDir() {
        String dir;
        dir = DEFAULT_IMAGE_DIR;
        return dir;
    }

    /**
     * 处理图片库返回结果
     */
    private void handleProfRequest(Intent intent) {
        // A missing result list is sent as result code 99999 and not as an error.
        ArrayList<String> images = intent.getStringArrayListExtra("extra_result_items");

        if (images == null) {
            sendResult(mJsMessage, 99999, "ImagePlugin choose null paths");
        } else {
            // The picker's isOrigin flag is passed unchanged to the disposer.
            boolean isOrigin = intent.getBooleanExtra("isOrigin", false);
            ImageDisposer.DisposeInfo info = new ImageDisposer.DisposeInfo(getImageDir(), isOrigin, images, this);
            info.setMaxSize(DEF_MAX_SIZE);

            // The screen size in pixels, width first, becomes the target size for processing.
            int[] size = ScreenUtils.getScreenSize(mContext);
            info.setTargetWidth(size[0]);
            info.setTargetHeight(size[1]);

            ImageDisposer disposer = new ImageDisposer(mContext, info);
            mEngine.submit(disposer);
        }
    }

    private void handleCameraRequest() {
        // The camera path always passes false for isOrigin and the single captured file.
        ImageDisposer.DisposeInfo info = new ImageDisposer.DisposeInfo(getImageDir(), false, mImageFilePath, this);
        info.setMaxSize(DEF_MAX_SIZE);

        int[] size = ScreenUtils.getScreenSize(mContext);
        info.setTargetWidth(size[0]);
        info.setTargetHeight(size[1]);

        ImageDisposer disposer = new ImageDisposer(mContext, info);
        mEngine.submit(disposer);
    }

    /**
     * 判断有无拍照权限
     */
    private boolean hasCameraPermission() {
        boolean hasCameraPermission = true;

        Camera mCamera = null;
        try {
            // Opening the camera and setting its parameters throws when it is denied or
            // unavailable, and that clears the flag.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            hasCameraPermission = false;
        }

        // Released so that the camera app started next can open the device.
        if (mCamera != null) {
            mCamera.release();
        }
        return hasCameraPermission;
    }

    @Override
    public void callback(int state, String info) {
        // State 10000 goes back as a result; every other state goes back as an error carrying the
        // info text.
        if (state == 10000) {
            sendResult(mJsMessage, state, info);
        } else {
            sendError(mJsMessage, state, info);
        }
    }
}
