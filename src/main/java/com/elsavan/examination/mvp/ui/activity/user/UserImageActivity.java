/*
 * Handles image preview, selection and upload, picking a mode from the openStatus extra (default
 * 1). Mode 1 shows a local picture. Modes 2 and 3 pick a square-cropped photo, and
 * onActivityResult sends it to uploadAvatar. Modes 4 and 5 pick an album image or a document,
 * which goes to uploadUserAttach and then editUserExtend. Each path ends by finishing the screen.
 * Success on the attachment path returns RESULT_OK with the updated ExtendInfoBean and the file's
 * absolute URL. The attachment path reads extendInfoBean, which is only loaded for modes 4 and 5.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.ui.widget.ZoomImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.UriToFile;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class UserImageActivity extends CustomNormalBaseActivity {
    @BindView(R.id.iv_imgzoom)
    ZoomImageView iv_imageZoom;
    @BindView(R.id.ll_loadingView)
    LinearLayout ll_loadingView;
    @BindView(R.id.iv_loadGif)
    ImageView iv_loadGif;

    /**
     * Extra key for the mode. Values 1 to 5 select the behaviour in initData, and other values
     * leave the title and picker untouched.
     */
    private static final String OPEN_STATUS = "openStatus";
    int openStatus = 1;

    /**
     * Modes 2 and 3 both use REQUEST_CODE, so their results take the avatar branch. Mode 4 uses
     * the album code, and mode 5 uses the file code. The attachment branches read extendInfoBean.
     */
    private final int REQUEST_CODE = 10010;
    private final int REQUEST_CODE_FOR_USER_ALBUM = 10020;
    private final int REQUEST_CODE_FOR_USER_FILE = 10030;

    private static final String IMG_PATH = "IMG_PATH";
    /**
     * Loaded from the intent only when openStatus is 4 or 5, and null in the other modes. Its type
     * 6 switches the messages and the MIME filter to PDF.
     */
    private ExtendInfoBean extendInfoBean;

    /**
     * Does not attach an extendInfoBean extra, so callers using modes 4 or 5 must build their own
     * intent.
     */
    public static void startUserImageActivity(Context mContext, int openStatus) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_STATUS, openStatus);
        intent.setClass(mContext, UserImageActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Forces mode 1, so the given path is shown in the zoom view rather than uploaded.
     */
    public static void startLocalPicPreview(Context mContext, String imagePath) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_STATUS, 1);
        intent.putExtra(IMG_PATH, imagePath);
        intent.setClass(mContext, UserImageActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openStatus = getIntent().getIntExtra(OPEN_STATUS, 1);
        // Only the attachment modes need the bean, because their upload and error messages depend
        // on its type.
        if (openStatus == 4 || openStatus == 5) {
            extendInfoBean = (ExtendInfoBean) getIntent().getSerializableExtra("extendInfoBean");
        }
        String picPath = getIntent().getStringExtra(IMG_PATH);
        initTitle();
        // ivRight comes from the base title bar and is hidden in every mode.
        ivRight.setVisibility(View.GONE);

        //展示view
        showView(openStatus);

        switch (openStatus) {
            case 1:
                tvTitle.setText("查看大图");
                // With no path, it falls back to the cached avatar. For userName "amy" that is
                // <cacheDir>/amy_userIcon.jpg, the same file uploadSuccess writes.
                if (TextUtils.isEmpty(picPath)) {
                    String userName = (String) SpUtils.get(UserImageActivity.this, "userName", "default");
                    String fileName = getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
                    // 获取该图像文件
                    Bitmap bmp = BitmapFactory.decodeFile(fileName);
                    iv_imageZoom.setImageBitmap(bmp);
                } else {
                    // 获取该图像文件
                    Bitmap bmp = BitmapFactory.decodeFile(picPath);
                    iv_imageZoom.setImageBitmap(bmp);
                }
                break;
            case 2:
                tvTitle.setText("图片上传中");
                ImageSelector.builder()
                        .setCrop(true)  //调整是否进入裁剪界面
                        .setCropRatio(1f) //调整裁剪比例
                        .onlyTakePhoto(true)// 仅拍照，不打开相册
                        .start(this, REQUEST_CODE);
                break;
            case 3:
                tvTitle.setText("图片上传中");
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  //调整是否进入裁剪界面
                        .setCropRatio(1f) //调整裁剪比例
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case 4:
                tvTitle.setText("图片上传中");
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(false)  //调整是否进入裁剪界面
                        .setCropRatio(1f) //调整裁剪比例
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE_FOR_USER_ALBUM); // 打开相册
                break;
            case 5:
                // Uses the system document picker. The chosen MIME type limits what the user can
                // pick.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (extendInfoBean != null && extendInfoBean.getType() == 6) {
                    tvTitle.setText("文件上传中");
                    intent.setType("application/pdf");
                } else {
                    tvTitle.setText("图片上传中");
                    intent.setType("image/*");
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CODE_FOR_USER_FILE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("test1111 onActivityResult00");
        // A null data intent means the picker returned nothing, and it falls through to the final
        // else, which closes the screen.
        if (requestCode == REQUEST_CODE && data != null) {
            Timber.e("test1111 onActivityResult11");
            // 获取图片路径列表
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // An empty selection closes the screen without uploading. Only the first path is used.
            if (images.size() > 0) {
                String imagePath = images.get(0); // 图片路径
                uploadAvatar(imagePath);
                showLoading();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_FOR_USER_ALBUM && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (images.size() > 0) {
                String imagePath = images.get(0); // 图片路径
                // The album result is wrapped in a File because uploadUserAttach checks size and
                // name on a File.
                File imageFile = new File(imagePath);
                uploadUserAttach(imageFile);
                showLoading();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_FOR_USER_FILE && data != null) {
            // The document picker returns a content Uri rather than a path, so it is turned into a
            // file path before upload.
            if (data.getData() != null) {
                Timber.e("test111111 REQUEST_CODE_FOR_USER_FILE" + data.getDataString());
                Uri fileUri = data.getData();
                Timber.e("test111111 REQUEST_CODE_FOR_USER_FILE" + fileUri.toString());
                Timber.e("test111111 REQUEST_CODE_FOR_USER_FILE" + fileUri.getPath());
                // If UriToFile throws, imageFile stays null and the screen closes without
                // uploading.
                File imageFile = null;
                try {
                    imageFile = new File(UriToFile.getPath(mContext, fileUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (imageFile == null) {
                    finish();
                    return;
                }
                Timber.e("test111111 REQUEST_CODE_FOR_USER_FILE" + imageFile.getAbsolutePath());
                uploadUserAttach(imageFile);
                showLoading();
            } else {
                finish();
            }
        } else {
            // Covers unknown request codes and cancelled pickers. The screen never stays open
            // without an upload in progress.
            finish();
        }
    }

    /**
     * @description 展示view
     */

    private void showView(int openStatus) {
        // Status 1 shows the zoom view. Statuses 2 to 5 show the loading panel while the picker
        // and upload run, and other values keep the layout's own visibility.
        switch (openStatus) {
            case 1:
                iv_imageZoom.setVisibility(View.VISIBLE);
                ll_loadingView.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                iv_imageZoom.setVisibility(View.GONE);
                ll_loadingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * @description 显示加载框
     */

    private void showLoading() {
        // Called only after an upload has started, so the loading panel from showView shows the
        // progress drawable during the request.
        Glide.with(UserImageActivity.this).load(R.drawable.progress).into(iv_loadGif);
    }

    /**
     * @description 上传成功
     */

    public void uploadSuccess(String fileUrl) {
        // Uses the same cache path as mode 1 preview, so the next preview shows the new avatar.
        String userName = (String) SpUtils.get(UserImageActivity.this, "userName", "default");
        String imageName = getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
        // The old cached file is deleted before the copy so the new image replaces it.
        FileUtils.existDelet(imageName);
        com.iflytek.mobilex.utils.FileUtils.copyFile(fileUrl, imageName);
        // The picked file is deleted after copying, so only the cache copy remains.
        com.iflytek.mobilex.utils.FileUtils.deleteFile(fileUrl);
        Timber.e("test111111 uploadSuccess");
        finish();
    }

    /**
     * @description 上传失败
     */

    public void uploadFail(String fileUrl) {
        // Even on failure the picked file is deleted, and the old cached avatar is kept.
        com.iflytek.mobilex.utils.FileUtils.deleteFile(fileUrl);
        Timber.e("test111111 uploadFail");
        CommonUtils.toast("头像设置失败，请重试");
        finish();
    }

    /**
     * @description 上传头像
     */

    public void uploadAvatar(String fileUrl) {
        String authCode = (String) SpUtils.get(this, "authCode", "");
        File imageFile = new File(fileUrl);
        // The image is sent as a multipart part named faceImg, and the server expects that field
        // name.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile); // 表单类型
        MultipartBody.Part part = MultipartBody.Part.createFormData("faceImg", imageFile.getName(), imgBody);
        // authCode defaults to an empty string when none is stored. The callback decides between
        // uploadSuccess and uploadFail, and both finish the screen.
        RequestHelper.getInstance().uploadAvatar(authCode, part, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse> response) {
                uploadSuccess(fileUrl);
            }

            @Override
            public void onError(int code, String msg) {
                uploadFail(fileUrl);
            }
        });
    }

    /**
     * @description 上传文件(图片)
     */

    public void uploadUserAttach(File imageFile) {
        Timber.e("test111111 uploadUserAttach" + imageFile.length() / 1024.00 / 1024.00);
        // Size in MB is bytes / 1024 / 1024. For example, 12,582,912 bytes gives 12.0 and is
        // rejected. 10,485,760 bytes gives exactly 10.0, which is not greater than 10, so it is
        // allowed.
        if (imageFile.length() / 1024.00 / 1024.00 > 10) {// 10M=1024*1024x10字节
            if (extendInfoBean.getType() == 6) {
                CommonUtils.toast("文件上传不能超过10M");
            } else {
                CommonUtils.toast("图片上传不能超过10M");
            }
            finish();
            return;
        }
        // Only the exact suffixes ".gif" and ".GIF" are rejected. Other extensions go on to
        // upload.
        if (imageFile.getName().endsWith(".gif") || imageFile.getName().endsWith(".GIF")) {
            CommonUtils.toast("不支持该格式");
            finish();
            return;
        }
        String authCode = (String) SpUtils.get(this, "authCode", "");
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile); // 表单类型
        // Attachments go under the part name multipartFile, unlike the avatar upload's faceImg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", imageFile.getName(), imgBody);
        RequestHelper.getInstance().uploadUserAttach(authCode, part, new ServerCallback<BaseResponse<AttachInfoBean>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<AttachInfoBean>> response) {
                //成功后更新用户数据
                extendInfoBean.setValue(response.body().getData().getFileUrl());
                // A second request is needed. The file is stored first, and then the user's
                // attribute record is updated to point at it.
                editUserExtend(extendInfoBean, response.body().getData().getFileAbsoluteUrl());
            }

            @Override
            public void onError(int code, String msg) {
                if (extendInfoBean.getType() == 6) {
                    CommonUtils.toast("文件上传失败，请重试");
                } else {
                    CommonUtils.toast("图片上传失败，请重试");
                }
                finish();
            }
        });
    }

    /**
     * @description 更新用户自定义属性map
     */

    public void editUserExtend(ExtendInfoBean extendInfoBean, String fileUrl) {
        // The server takes a list under customAttrRecordList, so the single bean is wrapped in a
        // one-element list.
        List<ExtendInfoBean> list = new ArrayList<>();
        list.add(extendInfoBean);
        HashMap<String, Object> map = new HashMap<>();
        map.put("customAttrRecordList", list);
        // Gson serialises the map to a JSON object with one key holding an array of one record.
        String jsonStr = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RequestHelper.getInstance().editUserExtend(requestBody, new ServerCallback<BaseResponse<List<ExtendInfoBean>>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<List<ExtendInfoBean>>> response) {
                // This intent only carries the result extras back to the caller. setResult does
                // not start UserInfoShowWebActivity.
                Intent intent = new Intent(UserImageActivity.this, UserInfoShowWebActivity.class);
                intent.putExtra("extendInfoBean", extendInfoBean);
                intent.putExtra("url", fileUrl);
                // The caller receives RESULT_OK only on this path. Every failure path finishes
                // without setting a result.
                UserImageActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // Failures at this step show the same message as a failed file upload, so the user
                // cannot tell the two steps apart.
                if (extendInfoBean.getType() == 6) {
                    CommonUtils.toast("文件上传失败，请重试");
                } else {
                    CommonUtils.toast("图片上传失败，请重试");
                }
                finish();
            }
        });
    }
}
