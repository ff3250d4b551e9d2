package com.iflytek.im_oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.iflytek.im_oss.callback.FSCallback;

import java.io.File;
import java.util.UUID;

/**
 * Uploads chat attachments to Aliyun OSS with the temporary (STS) credentials the IM gateway hands
 * out. initOSS must succeed before uploadFile. Uploads are synchronous: callers run them on a
 * background thread, and the FSCallback methods are called on that thread.
 */
public class OSSManager {

    private OSS mOss;

    private String mBucket;

    public static OSSManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final OSSManager instance = new OSSManager();
    }

    private OSSManager() {
    }

    /**
     * Builds the OSS client for the bucket and endpoint. Calling it again (for example with renewed
     * credentials) replaces the client. The expiration date is not needed here: IMManager checks it
     * itself before uploading.
     *
     * @return false when a credential, the bucket or the endpoint is empty
     */
    public boolean initOSS(Context context, String accessKeyId, String accessKeySecret, String bucket,
                           String endpoint, String expirationDate, String securityToken) {
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret) || TextUtils.isEmpty(securityToken)
                || TextUtils.isEmpty(bucket) || TextUtils.isEmpty(endpoint)) {
            return false;
        }
        OSSStsTokenCredentialProvider provider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        mOss = new OSSClient(context.getApplicationContext(), endpoint, provider);
        mBucket = bucket;
        return true;
    }

    /**
     * Uploads the file under "folder/uuid_name" ("uuid_name" when folder is empty). On success the
     * callback gets the public URL of the object and its key.
     */
    public void uploadFile(String filePath, String folder, final FSCallback callback) {
        if (mOss == null) {
            callback.onFailure(new IllegalStateException("OSS is not initialised"));
            return;
        }
        File file = new File(filePath);
        String objectName = UUID.randomUUID().toString().replace("-", "") + "_" + file.getName();
        String key = TextUtils.isEmpty(folder) ? objectName : folder + "/" + objectName;

        PutObjectRequest request = new PutObjectRequest(mBucket, key, filePath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                callback.onProgress(currentSize, totalSize);
            }
        });
        try {
            mOss.putObject(request);
            callback.onSuccess(mOss.presignPublicObjectURL(mBucket, key), key);
        } catch (ClientException e) {
            callback.onFailure(e);
        } catch (ServiceException e) {
            callback.onFailure(e);
        }
    }
}
