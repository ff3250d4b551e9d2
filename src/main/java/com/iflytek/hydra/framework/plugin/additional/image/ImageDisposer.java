/*
 * Runnable that processes one image path or a list of them and reports JSON to the listener in
 * DisposeInfo. In original mode, each file's metadata is returned as it is. Otherwise each image
 * is downsampled and EXIF-rotated into a JPEG in the destination directory, named by its MD5. Each
 * Response comes from assembleResponse: cross URL, size, modify time, EXIF map and pixel size. A
 * progress dialog is posted to the main thread, either in the constructor or at the start of run,
 * and dismissed once run finishes.
 */
package com.iflytek.hydra.framework.plugin.additional.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.R;
import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.mobilex.utils.BitmapUtils;
import com.iflytek.mobilex.utils.FileUtils;
import com.iflytek.mobilex.utils.JsonUtil;
import com.iflytek.mobilex.utils.MD5Util;
import com.iflytek.mobilex.utils.RefUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 图片处理器
 */

public class ImageDisposer implements Runnable {
    private static final String TAG = "ImageDisposer";
    /**
     * 压缩后的图片格式是JPEG
     */
    public static final String IMAGE_FORMAT = ".jpg";

    /**
     * Bound to the main looper so the dialog is shown and cancelled on the UI thread while run
     * executes elsewhere.
     */
    private Handler mHandler = null;
    private ProgressDialog mProgressDialog = null;
    private DisposeInfo mDisposeInfo;
    /**
     * True when the constructor already requested the dialog; false makes run request it.
     */
    private boolean mDirectShowDialog;
    private Context mContext;

    public interface CallbackListener {
        void callback(int erroCode, String result);
    }

    /**
     * Each constructor sets either imageItem or imageItems. The -1 defaults mean unset, and
     * compression needs both target sizes above zero.
     */
    public static final class DisposeInfo {
        private boolean isOriginal;
        private ArrayList<String> imageItems = null; // uri
        public String imageItem = null; // uri
        private String destinationPath; // must decoded
        private float maxSize = -1.0f;
        private int targetWidth = -1;
        private int targetHeight = -1;
        /**
         * When false, an existing output with the same MD5 name is returned instead of being
         * compressed again.
         */
        private boolean overrideFile = false;
        private CallbackListener callbackListener;

        public DisposeInfo(String path, boolean isOrg, String image, CallbackListener listener) {
            destinationPath = path;
            isOriginal = isOrg;
            imageItem = image;
            callbackListener = listener;
        }

        public DisposeInfo(String path, boolean isOrg, ArrayList<String> images, CallbackListener listener) {
            destinationPath = path;
            isOriginal = isOrg;
            imageItems = images;
            callbackListener = listener;
        }

        public void setMaxSize(float size) {
            maxSize = size;
        }

        public void setTargetWidth(int width) {
            targetWidth = width;
        }

        public void setTargetHeight(int height) {
            targetHeight = height;
        }

        public void setOverrideFile(boolean isOverride) {
            overrideFile = isOverride;
        }
    }

    public ImageDisposer(Context context, DisposeInfo param) {
        this(context, param, true);
    }

    /**
     * constructor
     *
     * @param param  图片信息
     * @param isShow 是否在构造时显示进度框
     */
    public ImageDisposer(Context context, DisposeInfo param, boolean isShow) {
        mHandler = new Handler(context.getMainLooper());
        mContext = context;
        mDisposeInfo = param;
        mDirectShowDialog = isShow;

        if (mDirectShowDialog)
            showProgressDialog();
    }

    @Override
    public void run() {
        if (!mDirectShowDialog)
            showProgressDialog();

        boolean isOriginal = mDisposeInfo.isOriginal;
        String destinationPath = mDisposeInfo.destinationPath;

        // Only compression needs the directory; on failure the listener gets 30005 and the path,
        // and no image is processed.
        if (!isOriginal && !FileUtils.makeDirs(destinationPath)) {
            mDisposeInfo.callbackListener.callback(30005, destinationPath);
            destroyLastDialog();
            return;
        }

        // Single mode is chosen whenever imageItem is non-empty. A null response, from a missing
        // file or a failed compression, is still reported with 10000.
        if (!TextUtils.isEmpty(mDisposeInfo.imageItem)) {
            // 处理单张图片
            Response response;
            if (isOriginal) {
                response = disposeOriginal(mDisposeInfo.imageItem);
            } else {
                response = disposeCompress(mDisposeInfo.imageItem);
            }

            if (response == null)
                HydraLog.d(TAG, "It could not be happened, after dispose response is null");

            mDisposeInfo.callbackListener.callback(10000 /* errorCode */, JsonUtil.toJson(response)/* body */);
        } else {
            // 处理多张图片
            ArrayList<Response> list = new ArrayList<>();
            // Images that fail are skipped, so the list can be shorter than the input, or empty,
            // while the code stays 10000.
            for (String item : mDisposeInfo.imageItems) {
                Response response;
                if (isOriginal) {
                    response = disposeOriginal(item);
                } else {
                    response = disposeCompress(item);
                }

                if (null != response) {
                    list.add(response);
                }
            }
            mDisposeInfo.callbackListener.callback(10000 /* errorCode */, JsonUtil.toJson(list)/* body */);
        }

        // Dismissal is posted only after the listener has returned on this thread.
        destroyLastDialog();
    }

    private Bitmap rotateBitmap(int rotate, Bitmap srcBitmap) {
        // For a non-positive degree, the same bitmap object is returned, which disposeCompress
        // relies on when deciding what to recycle.
        return rotate > 0 ? BitmapUtils.rotateBitmap(srcBitmap, rotate) : srcBitmap;
    }

    private boolean saveBitmap(File destFile, Bitmap srcBitmap) {
        float quality = mDisposeInfo.maxSize;
        String destPath = destFile.getAbsolutePath();
        // JPEG quality is fixed at 90; a positive maxSize selects the saveTo overload that also
        // takes it.
        return quality > 0 ? BitmapUtils.saveTo(destPath, srcBitmap, 90, quality, Bitmap.CompressFormat.JPEG)
                : BitmapUtils.saveTo(destPath, srcBitmap, 90, Bitmap.CompressFormat.JPEG);
    }

    private Response disposeCompress(String src) {
        // Treats src as a plain path, unlike disposeOriginal, which URI-decodes it first.
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            HydraLog.d(TAG, "disposeCompress " + src + " is not exist.");
            return null;
        }

        String destPath = mDisposeInfo.destinationPath;
        String md5 = MD5Util.getFileMD5(srcFile);
        // Naming by content MD5 maps identical images from different paths to one output file;
        // compressing the same photo twice reuses the first result.
        File destFile = new File(destPath, md5 + IMAGE_FORMAT);

        // 如果文件已经存在，则不需要重复压缩
        if (!mDisposeInfo.overrideFile && destFile.exists()) {
            return assembleResponse(mContext, destFile);
        }

        int targetWidth = mDisposeInfo.targetWidth;
        int targetHeight = mDisposeInfo.targetHeight;
        if (targetWidth > 0 && targetHeight > 0) {
            // 计算降采样率
            int inSampleSize = BitmapUtils.computeSampleSize(src, -1, targetWidth * targetHeight);
            int rotate = BitmapUtils.getDegree(src);
            // With a sample size of at most 1 and no rotation, nothing is written and the source
            // file itself is reported.
            if (inSampleSize > 1 || rotate > 0) {
                // bitmap需要进行降采样,才需要在内存中进行压缩操作；同理当对图片有旋转的时候。
                // 否则直接返回原文件
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = inSampleSize;

                // 降采样压缩
                Bitmap sampledBitmap;
                sampledBitmap = BitmapFactory.decodeFile(src, opts);

                // 旋转
                Bitmap rotateBitmap = rotateBitmap(rotate, sampledBitmap);
                // The sampled bitmap is recycled only when rotation produced a new object;
                // otherwise it is the one about to be saved.
                if (sampledBitmap != rotateBitmap)
                    BitmapUtils.recycle(sampledBitmap);

                boolean saved = saveBitmap(destFile, rotateBitmap);
                // Recycled whether or not saving succeeded.
                BitmapUtils.recycle(rotateBitmap);

                if (!saved) {
                    // 压缩失败
                    HydraLog.d(TAG, "disposeCompress " + src + " is failed");
                    return null;
                }

                return assembleResponse(mContext, destFile);
            } else {
                return assembleResponse(mContext, srcFile);
            }
        } else {
            // With the default -1 targets, every image in compression mode yields null.
            HydraLog.d(TAG, "disposeCompress " + src + " but targetWidth&targetHeight is less than 0.");
            return null;
        }
    }

    /**
     * Returns null for a null or missing file; getImageSize gets the file URI, and index 0 is the
     * width, index 1 the height.
     */
    static Response assembleResponse(Context context, File src) {
        if (null == src || !src.exists()) {
            HydraLog.d(TAG, "assembleResponse failed.");
            return null;
        } else {
            String path = src.getAbsolutePath();

            Response response = new Response();
            response.setFilePath(UriUtil.toCrossURL(src));
            response.setFileSize(src.length());
            response.setModifyTime(src.lastModified());
            response.setExifInfo(ImageDisposer.getExifInfo(path));

            int[] sizes = BitmapUtils.getImageSize(context, Uri.fromFile(src).toString());
            response.setImageWidth(sizes[0]);
            response.setImageHeight(sizes[1]);

            return response;
        }
    }

    private Response disposeOriginal(String src) {
        // Decoding lets percent-encoded paths resolve, e.g. %20 becomes a space.
        File srcFile = new File(Uri.decode(src));
        return assembleResponse(mContext, srcFile);
    }

    /**
     * Reads the field named mAttributes through RefUtil; any exception is logged and gives null,
     * so the EXIF entry may be absent.
     */
    private static Map getExifInfo(String absPath) {
        // 获取元数据，原样输出
        try {
            ExifInterface exif = new ExifInterface(absPath);
            // 值为也有可能为null
            return (Map) RefUtil.getValue(exif, "mAttributes");
        } catch (Exception e) {
            // 捕获各种异常，获取元数据出错不影响图片处理
            HydraLog.d(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * 显示进度
     */
    private void showProgressDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both posts use the same looper, so a show posted earlier runs before a
                // dismissal; the null check prevents a second dialog.
                if (null == mProgressDialog) {
                    mProgressDialog = ProgressDialog.show(mContext, null, mContext.getString(R.string.in_processing));
                }
            }
        });
    }

    private void destroyLastDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != mProgressDialog) {
                    mProgressDialog.cancel();
                    mProgressDialog = null;
                }
            }
        });
    }
}
