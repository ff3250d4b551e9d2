/*
 * Scans the media store on a background thread and groups the images or videos it finds by the
 * folder that holds each file. A caller takes the shared instance, starts getAllPhotoInfo or
 * getAllVideoInfo, and receives a map from folder path to MediaBean list through SelectCallBack.
 * Each query opens its own thread and cursor. The callback runs on that worker thread, so code
 * that touches views must switch to the main thread itself.
 */
package com.elsavan.examination.filesys;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.filesys.entity.MediaBean;
import com.elsavan.examination.mvp.ui.activity.offline_edu.IZFFileType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class LocalSelectorHelper {
    private LocalSelectorHelper() {
    }

    /**
     * The holder class is loaded only on the first getInstance call. JVM class initialization then
     * creates the single instance once, without locks.
     */
    private static class SingletonHolder {
        private static final LocalSelectorHelper instance = new LocalSelectorHelper();
    }

    public static LocalSelectorHelper getInstance() {
        return SingletonHolder.instance;
    }

    public interface SelectCallBack {
        /**
         * Map keys are absolute parent-folder paths. Each value lists that folder's files in
         * cursor order.
         */
        void onQueryResult(HashMap<String, List<MediaBean>> videoList);
    }

    /**
     * The content resolver is read on the calling thread and the query runs on a new thread. If
     * the query yields no cursor, the callback still runs, with an empty map.
     */
    public void getAllPhotoInfo(SelectCallBack selectCallBack) {
        ContentResolver contentResolver = AppLifecyclesImpl.appContext.getContentResolver();
        new Thread(() -> {
            List<MediaBean> imageAllList = new ArrayList<>();
            HashMap<String, List<MediaBean>> imagePartList = new HashMap<>();
            // Rows are sorted by date_modified ascending, so each folder list starts with its
            // oldest image.
            Cursor mCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "_data", "_size", "_display_name"},
                    null, null, "date_modified");
            if(mCursor != null) {
                while (mCursor.moveToNext()) {
                    long id = mCursor.getLong(mCursor.getColumnIndex("_id"));
                    String path = mCursor.getString(mCursor.getColumnIndex("_data"));
                    // Size is kept in kilobytes by integer division, e.g. 2,500,000 bytes becomes
                    // 2441.
                    int size = mCursor.getInt(mCursor.getColumnIndex("_size")) / 1024;
                    String fileName = mCursor.getString(mCursor.getColumnIndex("_display_name"));
                    // The item URI is the images collection URI with the row id appended, e.g. id
                    // 42 gives .../images/media/42.
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            .buildUpon().appendPath(String.valueOf(id)).build();
                    imageAllList.add(new MediaBean(1, path, size, fileName, contentUri));

                    File imageFile = new File(path);
                    // This is the grouping key: a file at /sdcard/DCIM/Camera/a.jpg goes under
                    // /sdcard/DCIM/Camera.
                    String parentPath = imageFile.getParentFile().getAbsolutePath();
                    if (imagePartList.containsKey(parentPath)) {
                        imagePartList.get(parentPath).add(new MediaBean(1, path, size, fileName, contentUri));
                    } else {
                        List<MediaBean> imageList = new ArrayList<>();
                        imageList.add(new MediaBean(1, path, size, fileName, contentUri));
                        imagePartList.put(parentPath, imageList);
                    }
                }
                mCursor.close();
            }
            // The callback fires once, after every row is read and the cursor is closed.
            selectCallBack.onQueryResult(imagePartList);
        }).start();
    }

    /**
     * Follows the same flow as getAllPhotoInfo, but for videos. Each item also gets a thumbnail
     * path and a duration. Here the content resolver is fetched inside the worker thread.
     */
    public void getAllVideoInfo(SelectCallBack selectCallBack) {
        new Thread(() -> {
            ContentResolver contentResolver = AppLifecyclesImpl.appContext.getContentResolver();
            // 所有视频
            HashMap<String, List<MediaBean>> videoPartList = new HashMap<>();
            // Rows are sorted by date_modified descending, so each folder list starts with the
            // most recently modified video.
            Cursor mCursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "_data", "duration", "_size", "_display_name", "date_modified"},
                    null, null, "date_modified desc");
            if(mCursor != null) {
                while (mCursor.moveToNext()) {
                    // 获取视频唯一ID
                    int id = mCursor.getInt(mCursor.getColumnIndex("_id"));
                    // 视频路径
                    String path = mCursor.getString(mCursor.getColumnIndex("_data"));
                    // 视频持续时间
                    int duration = mCursor.getInt(mCursor.getColumnIndex("duration"));
                    // 视频大小
                    long size = mCursor.getLong(mCursor.getColumnIndex("_size")) / 1024;
                    // A negative stored size falls back to the file's length on disk, also in
                    // kilobytes. File.length returns 0 for a missing file, so such an entry gets
                    // size 0.
                    if (size < 0) {
                        Timber.e("LocalSelectorHelper --this video size < 0 "+path);
                        File file = new File(path);
                        size = file.length() / 1024;
                    }
                    // 视频名称
                    String fileName = mCursor.getString(mCursor.getColumnIndex("_display_name"));
                    // 视频更新时间
                    mCursor.getLong(mCursor.getColumnIndex("date_modified"));

                    // 获取视频缩略图
                    MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MICRO_KIND, null);

                    // Thumbnail rows are matched by VIDEO_ID. If several match, the loop keeps the
                    // DATA path of the last one. If none match, the thumbnail stays an empty
                    // string.
                    Cursor thumbCursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA},
                                    MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{id + ""}, null);

                    String thumbnail = "";
                    while (thumbCursor.moveToNext()) {
                        thumbnail = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    }
                    thumbCursor.close();

                    File videoFile = new File(path);
                    String parentPath = videoFile.getParentFile().getAbsolutePath();
                    // When IZFFileType.isRecognizedFile rejects the display name, the name is
                    // rebuilt from the path.
                    if (!IZFFileType.isRecognizedFile(fileName)) {
                        fileName = getPathFileName(path);
                    }
                    if (videoPartList.containsKey(parentPath)) {
                        // Videos are stored as MediaBean type 2, while images use type 1.
                        videoPartList.get(parentPath).add(new MediaBean(2, path, thumbnail, duration, size, fileName));
                    } else {
                        List<MediaBean> videoList = new ArrayList<>();
                        videoList.add(new MediaBean(2, path, thumbnail, duration, size, fileName));
                        videoPartList.put(parentPath, videoList);
                    }
                }
                mCursor.close();
            }
            selectCallBack.onQueryResult(videoPartList);
        }).start();
    }

    /**
     * Returns the file's own name only when the path is non-empty, passes
     * IZFFileType.isRecognizedFile and points to an existing file. Otherwise it returns the fixed
     * placeholder name.
     */
    private String getPathFileName(String path){
        String fileName = "未知文件名";
        if(!TextUtils.isEmpty(path) && IZFFileType.isRecognizedFile(path)){
            File file = new File(path);
            if(file.exists()){
                fileName = file.getName();
            }
        }
        return  fileName;
    }
}
