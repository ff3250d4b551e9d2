/*
 * Saves exam monitoring photos on disk and uploads them in three steps: it asks the server for
 * upload credentials, puts the file into object storage, then registers the stored object name
 * with the server under examId and paperId. The outcome of each step decides whether the photo
 * goes to the per-type success folder ("0") or failed folder ("1"). The singleton holds dir,
 * examId, paperId and userName, so init must run before any other call. uploadFailedFiles sends
 * failed photos through the same chain again, tracking progress in shared counters that the async
 * callbacks update and report to an UploadProgressListener.
 */
package com.elsavan.examination.mvp.ui.activity.exam.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.model.entity.responsebody.OssUploadAuthBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.iflytek.im_lib.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Description : 上传人脸照片工具
 */

public class ExamFaceCacheHelper {

    private static ExamFaceCacheHelper sInstance;

    /**
     * Set only by init; every folder path is built from dir and userName, and examId and paperId
     * go into each monitoring save request.
     */
    private String dir;
    private String examId;
    private String paperId;
    private String userName;
    /**
     * Progress counters for one uploadFailedFiles run: reset at its start and raised from the
     * retry callbacks as each file finishes.
     */
    private int totalCount;
    private int consumedCount;
    private int sucCount;

    public static ExamFaceCacheHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ExamFaceCacheHelper();
        }
        return sInstance;
    }

    private ExamFaceCacheHelper() {

    }

    /**
     * Must be called before saving or retrying; otherwise Java string concatenation puts "null"
     * into every folder path and request field.
     */
    public void init(String dir, String examId, String paperId, String userName) {
        this.dir = dir;
        this.examId = examId;
        this.paperId = paperId;
        this.userName = userName;
    }

    /**
     * @param examName
     * @param bitmap
     * @param type
     */
    public void saveBitmapToLocal(String examName, Bitmap bitmap, int type) {

        //dir/temp/userName_examName/type/image  临时文件
        String tempFolder = dir + File.separator + "temp" + File.separator + userName + "_" + examName + File.separator + type;
        //dir/0/userName_examName/type/image  成功上传的
        String successFolder = dir + File.separator + "0" + File.separator + userName + "_" + examName + File.separator + type;
        //dir/1/userName_examName/type/image  失败
        String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examName + File.separator + type;

        // The temp folder must exist before FileOutputStream can create the image inside it.
        File tempDir = new File(tempFolder);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        File successDir = new File(successFolder);
        if (successDir.exists()) {
            // Caps each type at five successful photos: with 5 or more files already in the
            // success folder the photo is dropped unwritten. A missing success folder means no cap
            // applies yet.
            if (successDir.list().length >= 5) {
                //当前类型照片超过规定数量
                return;
            }
        }
        // The name has one-second resolution, so two photos of the same type taken in the same
        // second share a name and the second write replaces the first.
        String imageName = DateUtils.getCurTime("yyyyMMddHHmmss") + ".jpg";
        File file = new File(tempFolder, imageName);


        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // Starts the asynchronous credential request for the temp file; the rest of the chain
            // runs in callbacks after this method returns.
            preUpload(imageName, file.getPath(), successFolder, failedFolder, type);

            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Step one: requests credentials and an object name for imageName with keepSourceName set to
     * 1. Data in the response leads to the storage step; a missing body or data is routed to
     * onError.
     */
    private void preUpload(final String imageName, final String imagePath, final String successFolder, final String failedFolder, final int type) {

        final Map<String, Object> map = new HashMap<>();

        map.put("fileName", imageName);
        map.put("keepSourceName", 1);

        RequestHelper.getInstance().getOssUploadAuth(map, new ServerCallback<BaseResponse<OssUploadAuthBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OssUploadAuthBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    OssUploadAuthBean bean = response.body().getData();
                    ossUploadAudio(AppLifecyclesImpl.appContext, bean, imagePath, successFolder, failedFolder, type);
                } else {
                    // Reuses onError so an empty response files the photo exactly like a failed
                    // request.
                    onError(response.code(), response.message());
                }
            }

            @Override
            public void onError(int code, String error) {
                Timber.e("预上传失败 code:" + code + "err");
                // A failed credential request files the photo under the failed folder for its
                // type, where isNeedUploadExceptions and uploadFailedFiles find it later.
                FileUtils.copyFile(imagePath, failedFolder);

            }
        });
    }

    /**
     * 上传图片到OSS
     */
    private void ossUploadAudio(Context context, OssUploadAuthBean bean, String imagePath, final String successFolder, final String failedFolder, final int type) {
        // Step two: a new client is built from the temporary credentials in each response, and the
        // synchronous putObject sends the file to bean.bucket under bean.fileName.
        String endpoint = bean.endpoint;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                bean.accessKeyId, bean.accessKeySecret, bean.securityToken);

        OSS oss = new OSSClient(context, endpoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(bean.bucket, bean.fileName, imagePath);

        try {
            oss.putObject(put);
            // Only after storage accepts the file is bean.fileName, not the local image name,
            // registered with the server.
            uploadPic(bean.fileName, imagePath, successFolder, failedFolder, type);
        } catch (ClientException e) {
            e.printStackTrace();
            // Client-side and service errors both file the photo under the failed folder.
            FileUtils.copyFile(imagePath, failedFolder);
        } catch (ServiceException e) {
            Log.e("ErrorCode", e.getErrorCode());
            FileUtils.copyFile(imagePath, failedFolder);

        }

    }


    /**
     * Step three: registers one stored image with the server under examId and paperId. Only a
     * successful save copies the image into the success folder. An error copies it to the failed
     * folder.
     */
    public void uploadPic(String imageUrl, final String imagePath, final String successFolder, final String failedFolder, final int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("paperId", paperId);

        List<MonitoringBean> uploadList = new ArrayList<>();

        // The list always holds this single entry; imageUrl carries the object name used in
        // storage.
        MonitoringBean monitoringBean = new MonitoringBean();
        monitoringBean.imageUrl = imageUrl;
        monitoringBean.type = type;
        uploadList.add(monitoringBean);

        map.put("monitoringList", uploadList);

        RequestHelper.getInstance().saveExamMonitor(CommonUtils.generateRequestBody(map), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                FileUtils.copyFile(imagePath, successFolder);
            }

            @Override
            public void onError(int code, String error) {
                FileUtils.copyFile(imagePath, failedFolder);
            }
        });
    }

    /**
     * 获取所有未上传的异常
     *
     * @param examName
     * @return
     */
    public List<File> getUnUploadedExceptions(String examName) {
        // Scans the failed folders of types 1 to 3 under userName_examName and returns their files
        // grouped by type; the list is empty when no failed folder holds anything.
        List<File> uploadList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examName + File.separator + i;
            File failedDir = new File(failedFolder);
            // Missing, unreadable and empty folders are skipped.
            if (!(failedDir.exists() && failedDir.listFiles() != null && failedDir.listFiles().length > 0)) {
                continue;
            }
            //添加集合
            uploadList.addAll(Arrays.asList(failedDir.listFiles()));
        }
        return uploadList;
    }

    /**
     * Sums the files in the success and failed folders of one type under userName_examId; for
     * example 2 successful and 3 failed files give 5, and missing folders count 0.
     */
    public int getTypeExceptionCount(int type) {
        String sucFolder = dir + File.separator + "0" + File.separator + userName + "_" + examId + File.separator + type;
        String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examId + File.separator + type;

        File sucDir = new File(sucFolder);
        File failedDir = new File(failedFolder);
        int count = 0;
        if (sucDir.exists()) {
            if (sucDir.list().length > 0) {
                count += sucDir.list().length;
            }
        }
        if (failedDir.exists()) {
            if (failedDir.list().length > 0) {
                count += failedDir.list().length;
            }
        }
        return count;
    }

    /**
     * Returns true at the first type from 1 to 3 that has at least one failed file and fewer than
     * five successful ones; for example 4 successes and 1 failure returns true, while 5 successes
     * skips that type.
     */
    public boolean isNeedUploadExceptions(String examName) {


        for (int i = 1; i < 4; i++) {
            String sucFolder = dir + File.separator + "0" + File.separator + userName + "_" + examName + File.separator + i;
            String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examName + File.separator + i;

            File sucDir = new File(sucFolder);
            File failedDir = new File(failedFolder);
            if (failedDir.exists() && failedDir.listFiles() != null && failedDir.listFiles().length != 0) {
                int sucCount = 0;
                if (sucDir.exists() && sucDir.listFiles() != null) {
                    sucCount = sucDir.listFiles().length;
                }
                if (sucCount < 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 上传原来失败的文件
     */
    public void uploadFailedFiles(UploadProgressListener uploadProgressListener) {

        // Keys are the type numbers as strings, "1" to "3"; each value holds the failed files
        // chosen for that type.
        Map<String, List<File>> uploadMap = new HashMap<>();
        totalCount = 0;
        consumedCount = 0;
        sucCount = 0;

        for (int i = 1; i < 4; i++) {
            String sucFolder = dir + File.separator + "0" + File.separator + userName + "_" + examId + File.separator + i;
            String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examId + File.separator + i;

            File sucDir = new File(sucFolder);
            File failedDir = new File(failedFolder);
            if (!(failedDir.exists() && failedDir.listFiles() != null && failedDir.listFiles().length != 0)) {
                continue;
            }

            int sucCount = 0;
            if (sucDir.exists() && sucDir.listFiles() != null) {
                sucCount = sucDir.listFiles().length;
            }
            //已经超过5张不需要上传
            if (sucCount >= 5) {
                continue;
            }
            //截取集合
            int length = Math.min(5 - sucCount, failedDir.listFiles().length);
            List<File> sublist = new ArrayList<>();
            for (int j = 0; j < length; j++) {
                sublist.add(failedDir.listFiles()[j]);
            }
            totalCount += length;
            uploadMap.put(i + "", sublist);
        }


        // onUploadStart fires even when nothing was chosen; then totalCount is 0 and no progress
        // call follows.
        if (uploadProgressListener != null) {
            uploadProgressListener.onUploadStart();
        }

        //遍历各个类型进行重新上传
        for (String key : uploadMap.keySet()) {
            List<File> fileList = uploadMap.get(key);
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                // Integer.valueOf turns the string key back into the type number.
                preUploadFailed(file.getName(), file.getPath(), Integer.valueOf(key), uploadProgressListener);
            }
        }

    }

    /**
     * Same credential request as preUpload, but a failure only counts the file as finished; it
     * stays in the failed folder for a later run.
     */
    private void preUploadFailed(final String imageName, final String imagePath, final int type, final UploadProgressListener uploadProgressListener) {

        final Map<String, Object> map = new HashMap<>();

        map.put("fileName", imageName);
        map.put("keepSourceName", 1);

        RequestHelper.getInstance().getOssUploadAuth(map, new ServerCallback<BaseResponse<OssUploadAuthBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OssUploadAuthBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    OssUploadAuthBean bean = response.body().getData();
                    ossReUpload(AppLifecyclesImpl.appContext, bean, imagePath, type, uploadProgressListener);
                } else {
                    onError(response.code(), response.message());
                }
            }

            @Override
            public void onError(int code, String error) {
                Timber.e("预上传失败 code:" + code + "err");

                // Every branch of the retry chain raises consumedCount once per file, so
                // consumedCount equal to totalCount means every chosen file has finished.
                consumedCount++;
                if (uploadProgressListener != null) {
                    uploadProgressListener.onUploadProgress(totalCount, consumedCount, sucCount);
                }
            }
        });
    }

    /**
     * 重新上传原来的失败的文件
     */
    private void ossReUpload(Context context, OssUploadAuthBean bean, String failedFilePath, final int type, final UploadProgressListener uploadProgressListener) {
        // Same storage step as ossUploadAudio; success goes on to saveUploadRecord, and either
        // exception only counts the file as finished.
        String endpoint = bean.endpoint;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                bean.accessKeyId, bean.accessKeySecret, bean.securityToken);

        OSS oss = new OSSClient(context, endpoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(bean.bucket, bean.fileName, failedFilePath);

        try {
            oss.putObject(put);
            saveUploadRecord(bean.fileName, type, failedFilePath, uploadProgressListener);
        } catch (ClientException e) {
            e.printStackTrace();
            consumedCount++;
            if (uploadProgressListener != null) {
                uploadProgressListener.onUploadProgress(totalCount, consumedCount, sucCount);
            }

        } catch (ServiceException e) {
            Log.e("ErrorCode", e.getErrorCode());
            consumedCount++;
            if (uploadProgressListener != null) {
                uploadProgressListener.onUploadProgress(totalCount, consumedCount, sucCount);
            }
        }

    }


    /**
     * Final step of a retry: a successful save moves the file from the failed folder to the
     * success folder and raises both counters; an error raises only consumedCount.
     */
    public void saveUploadRecord(String imageUrl, int type, final String failedFilePath, final UploadProgressListener uploadProgressListener) {

        // Folders are keyed by examId, as in uploadFailedFiles, so a moved file is counted in the
        // next run's success total.
        String successFolder = dir + File.separator + "0" + File.separator + userName + "_" + examId + File.separator + type;
        final String failedFolder = dir + File.separator + "1" + File.separator + userName + "_" + examId + File.separator + type;


        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("paperId", paperId);

        List<MonitoringBean> uploadList = new ArrayList<>();

        MonitoringBean monitoringBean = new MonitoringBean();
        monitoringBean.imageUrl = imageUrl;
        monitoringBean.type = type;
        uploadList.add(monitoringBean);

        map.put("monitoringList", uploadList);

        RequestHelper.getInstance().saveExamMonitor(CommonUtils.generateRequestBody(map), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                FileUtils.copyFile(failedFilePath, successFolder);
                // Deleting the source keeps the next uploadFailedFiles or isNeedUploadExceptions
                // from picking up the same file again.
                com.elsavan.examination.utils.FileUtils.existDelet(failedFilePath);

                consumedCount++;
                sucCount++;
                if (uploadProgressListener != null) {
                    uploadProgressListener.onUploadProgress(totalCount, consumedCount, sucCount);
                }
            }

            @Override
            public void onError(int code, String error) {

                // Progress is reported before any timeout call, so the listener sees the final
                // count first.
                consumedCount++;
                if (uploadProgressListener != null) {
                    uploadProgressListener.onUploadProgress(totalCount, consumedCount, sucCount);
                }

                //超时
                if (code == 3205) {
                    // Code 3205 also triggers onExamOutTime with the server's error text.
                    if (uploadProgressListener != null) {
                        uploadProgressListener.onExamOutTime(error);
                    }
                }
            }
        });
    }
}
