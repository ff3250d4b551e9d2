/*
 * Shows and edits the signed-in user's profile: a RecyclerView whose header holds the avatar,
 * name, department, position, employee number, phone and tenant, followed by rows for custom
 * attributes and attachments. Each onResume asks the injected presenter for user info, and
 * getInfoSuccess fills the header and rebuilds the shared datas list that the wrapped adapter
 * reads. Taps open popup windows for a password check before a phone change, a password reset, a
 * tenant switch and editing extension fields. These pass their input to the presenter, whose View
 * callbacks hide progress, show errors or refresh the list. The avatar is read from a cache file
 * named after the stored user name, and is downloaded and written there when the file is absent.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.di.component.DaggerUserCentreComponent;
import com.elsavan.examination.di.module.UserCentreModule;
import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TenantBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.presenter.UserCentrePresenter;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.adapter.EditExtendChoiceAdapter;
import com.elsavan.examination.mvp.ui.adapter.OrganizationAdapter;
import com.elsavan.examination.mvp.ui.adapter.UserInfoAdapter;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.ImageUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 个人中心页面
 */
public class UserInfoActivity extends CustomNormalBaseActivity<UserCentrePresenter> implements View.OnClickListener, UserCenterContract.View {
    /**
     * Sizes both the FaceDetector and its result array in FindFaceTask, so at most one face is
     * reported and the task only tells whether any face was found.
     */
    private static final int MAX_FACE_NUM = 1;//设置检测的人脸数最大值为1
    public static final int TAKE_PICTURE = 0x0100;
    /**
     * Built once when the class loads, from the external storage root; startPhotoZoom creates the
     * crop output file under this folder.
     */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";//储存头像图片路径
    public static String IMAGE_ORIGINAL_NAME = "avatar_org.JPEG";
    public Uri photoUri;
    /**
     * Request code passed by openAlbum when it starts the system image picker.
     */
    private static final int RESULT_LOAD_IMAGE = 0x0101;
    /**
     * Request code passed by startPhotoZoom when it starts the crop activity.
     */
    private static final int CUT_PHOTO_REQUEST_CODE = 0x0102;
    private File file;
    private static String IMAGE_CROP_NAME = "avatar_crp.JPEG";//保存裁剪图片名称
    private RoundImageView ivIcon;
    private TextView tvIconState;
    private ImageView iv_tenant_right;
    private LinearLayout llAvatar;
    private TextView tvPositionTag;
    private TextView tvName;
    private TextView tvApartment;
    private TextView tvPosition;
    private TextView tvNumber;
    private TextView tvPhone;
    private TextView tvTenant;
    /**
     * Held so that cancelPermissionDialog can dismiss the dialog from either of its buttons.
     */
    private AlertDialog permissionDialog;
    /**
     * Written by FindFaceTask on its worker thread with the number of faces found.
     */
    private int realFaceNum = 0;
    /**
     * Holds whichever popup showPwdCheckWindow or showTextInputWindow built last; their cancel and
     * confirm handlers dismiss it through this field.
     */
    private CustomPopupWindow checkWindow;
    private TextView tvCancel;
    /**
     * Set on each showPwdCheckWindow call, so checkErrorUi and checkPwdSuccess always act on the
     * hint of the most recent password check window; showTextInputWindow uses its own locals and
     * leaves these alone.
     */
    private TextView tvEnsure, inputErrorHint;
    private EditText etPwd;
    /**
     * Null until the first getInfoSuccess; showTenantList does nothing while it is null or holds
     * one tenant.
     */
    private ArrayList<TenantBean> tenantBeansList = null;
    /**
     * Holds the list popup built by showTenantList or showChoiceWindow; its item and backdrop
     * handlers dismiss it through this field.
     */
    private CustomPopupWindow pwdCheckWindow;
    private CommonAdapter extendsAdapter;
    /**
     * Wraps userInfoAdapter and puts the header view at position 0, so refreshes go through this
     * wrapper and its positions are one ahead of datas.
     */
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * Reads datas by reference; datas is only cleared and refilled in place, which is why the
     * refreshes here see new rows.
     */
    private UserInfoAdapter userInfoAdapter;
    /**
     * These reset-password views are rebound each time resetPwdWindow opens; the watchers, focus
     * listener, checkPassword and checkEnable read them, so those must only run after
     * resetPwdWindow has set them.
     */
    private EditText etOrgPwd, etNewPwd, etConfirmPwd;
    private CheckBox cbLetter, cbNumber, cbLength;
    private ImageView ivPwdCover, ivNewEyes, ivConfirmEyes;
    private Button btnResetPwd;
    @BindView(R.id.rvExtends)
    RecyclerView rvExtends;
    private List<ExtendInfoBean> extendsList = new ArrayList<>();
    /**
     * Copy of the custom attributes from the latest user info response.
     */
    private List<ExtendInfoBean> customList = new ArrayList<>();
    /**
     * Attachments from the latest response, each retagged with xmlType 2 before being added to
     * datas.
     */
    private List<ExtendInfoBean> attachList = new ArrayList<>();
    /**
     * Flat list the adapter shows: an optional title row with xmlType 0 followed by the custom
     * attributes, then an optional title row followed by the attachments.
     */
    private List<ExtendInfoBean> datas = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    /**
     * Builds the Dagger component with a module that carries this activity as the contract View,
     * then injects the presenter used as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserCentreComponent.builder().appComponent(appComponent).userCentreModule(new UserCentreModule(this)).build().inject(this);
    }

    /**
     * Sets up the list: the header is inflated against rvExtends with attachToRoot false, so it
     * gets the list's layout params without being added to it directly, and the wrapper then shows
     * it as the first row.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvExtends.setLayoutManager(new LinearLayoutManager(mContext));
        userInfoAdapter = new UserInfoAdapter(mContext, datas);
        headerWrapper = new HeaderAndFooterWrapper(userInfoAdapter);
        //初始化头布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_info_header, rvExtends, false);
        tvIconState = view.findViewById(R.id.tvIconState);
        llAvatar = view.findViewById(R.id.llAvatar);
        tvPositionTag = view.findViewById(R.id.tvPositionTag);

        tvName = view.findViewById(R.id.tvName);
        tvApartment = view.findViewById(R.id.tvApartment);
        tvPosition = view.findViewById(R.id.tvPosition);
        tvNumber = view.findViewById(R.id.tvNumber);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvTenant = view.findViewById(R.id.tv_Tenant);
        iv_tenant_right = view.findViewById(R.id.iv_tenant_right);
        ivIcon = view.findViewById(R.id.ivIcon);
        FrameLayout flPhone = view.findViewById(R.id.flPhone);

        // Only these three header views route to onClick, which dispatches on their ids.
        llAvatar.setOnClickListener(this);
        flPhone.setOnClickListener(this);
        tvTenant.setOnClickListener(this);
        headerWrapper.addHeaderView(view);
        rvExtends.setAdapter(headerWrapper);
    }

    /**
     * Fetches user info on every return to the foreground, so the header is reloaded after any
     * screen started from here closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserInfo();
    }

    /**
     * Each tap disables the tapped view for 1000 ms, so a quick double tap cannot open two popups
     * or two screens.
     */
    @Override
    public void onClick(View v) {
        // Any other id falls through the switch without action.
        ViewUtils.disableViewForAWhile(v, 1000);
        switch (v.getId()) {
            case R.id.llAvatar:
                updateAavatar();
                break;
            case R.id.flPhone:
                showPwdCheckWindow();
                break;
            case R.id.tv_Tenant:
                showTenantList();
                break;
        }
    }

    /**
     * Bound by ButterKnife to the back arrow and the right-hand title text; the same 1000 ms guard
     * applies as in onClick.
     */
    @OnClick({R.id.ivBack, R.id.tvRightDetail})
    public void onViewClicked(View view) {
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvRightDetail:
                resetPwdWindow();
                break;
        }
    }

    /**
     * Asks for the current password before a phone change. A new window is built on each call and
     * replaces the fields, and it ignores outside touches while taking focus so the keyboard
     * reaches etPwd. The result of checkPwd arrives at checkPwdSuccess or checkPwdFailed.
     */
    private void showPwdCheckWindow() {
        View contentView = CustomPopupWindow.inflateView(mContext, R.layout.layout_pwd_check_window);

        checkWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .isOutsideTouch(false)
                .isFocus(true)
                .build();
        checkWindow.setClippingEnabled(false);

        etPwd = contentView.findViewById(R.id.etPwd);
        tvCancel = contentView.findViewById(R.id.tvCancel);
        tvEnsure = contentView.findViewById(R.id.tvEnsure);
        inputErrorHint = contentView.findViewById(R.id.inputErrorHint);

        // Cancel clears the typed password and the error line before closing.
        tvCancel.setOnClickListener(view -> {
            etPwd.setText("");
            inputErrorHint.setVisibility(View.GONE);
            checkWindow.dismiss();
        });
        // An empty entry shows the hint in place and keeps the window open; otherwise the window
        // closes and progress shows until the presenter answers.
        tvEnsure.setOnClickListener(view -> {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                checkErrorUi("请输入密码");
                return;
            }
            // Dismissed before the request; if the password is wrong, checkPwdFailed builds a
            // fresh window and shows the error there.
            checkWindow.dismiss();
            showProgress(true);
            // The password is passed through CommonUtils.encrypt and only the result is sent to
            // the presenter.
            String encryptPwd = CommonUtils.encrypt(pwd, "");
            mPresenter.checkPwd(encryptPwd);
        });
        checkWindow.show();
    }

    /**
     * Writes to the inputErrorHint field, so it targets the window made by the latest
     * showPwdCheckWindow call.
     */
    private void checkErrorUi(String text) {
        inputErrorHint.setVisibility(View.VISIBLE);
        inputErrorHint.setText(text);
    }

    /**
     * Reached only through the avatar row, which setAvatarStage makes clickable for every face
     * state except 0.
     */
    private void updateAavatar() {
        requestPermission();
    }

    /**
     * Requests the camera permission through PermissionUtil and RxPermissions. On success it
     * checks again through PermissionManager and, if the permission is still missing, shows the
     * settings tip instead of opening the camera. A plain denial does nothing, a denial with never
     * ask again shows the tip for the first denied permission, and errors from the Rx chain go to
     * an empty listener.
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionBefore() {
                // The tip is chosen by the code passed to showPermissionTipsBefore.
                CommonUtils.showPermissionTipsBefore(3);
            }

            @Override
            public void onRequestPermissionSuccess() {
                boolean cameraPermission = PermissionManager.checkCameraPermission(UserInfoActivity.this);
                if (!cameraPermission) {
                    CommonUtils.showPermissionDialogTipsAfter(UserInfoActivity.this, "android.permission.CAMERA");
                    return;
                }
                openCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                CommonUtils.showPermissionDialogTipsAfter(UserInfoActivity.this, permissions.get(0));
            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build());

    }

    /**
     * Builds a dialog whose positive button opens this app's system detail settings through a
     * package: URI, and whose negative button only closes it.
     */
    private void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(this)
                .setMessage("使用该功能，需要开启内存及相机权限，鉴于您禁用相关权限，请手动设置开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                    }
                }).create();
        permissionDialog.show();
        // Width is set to fill the screen after show, once the dialog window has been created.
        permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Relies on showPermissionDialog having assigned permissionDialog first.
     */
    private void cancelPermissionDialog() {
        permissionDialog.dismiss();
    }

    /**
     * Offers camera, album or cancel in a popup; each button dismisses the popup before acting.
     */
    private void chooseWindow() {
        View contentView = CustomPopupWindow.inflateView(UserInfoActivity.this, R.layout.layout_camera_pic_window);
        CustomPopupWindow window = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .build();
        window.show();
        contentView.findViewById(R.id.chooseCancel).setOnClickListener(view -> window.dismiss());
        contentView.findViewById(R.id.openCamera).setOnClickListener(view -> {
            window.dismiss();
            //跳转到自定义相机
            openCamera();
        });
        contentView.findViewById(R.id.openAlbum).setOnClickListener(view -> {
            window.dismiss();
            openAlbum();
        });
    }

    /**
     * Starts the custom camera without a request code, so nothing comes back from it through
     * onActivityResult.
     */
    private void openCamera() {
        ArmsUtils.startActivity(new Intent(this, CustomCameraActivity.class));
    }

    /**
     * Opens the system picker on external images with RESULT_LOAD_IMAGE as the request code.
     */
    private void openAlbum() {
        //打开相册并选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * Runs face detection off the main thread; FindFaceTask shows progress and reports the result
     * with a toast.
     */
    private void checkFace(Bitmap bitmap) {
        new FindFaceTask(bitmap).execute();
    }

    /**
     * Fills the header from the response, saves the face state in shared preferences and rebuilds
     * datas before one refresh of the wrapper.
     */
    @Override
    public void getInfoSuccess(UserInfoBean userInfoBean) {
        int userRegisterFaceState = userInfoBean.getFaceState();
        String avatar = userInfoBean.getAvatar();
        String fullName = userInfoBean.getFullName();
        String belongDepartment = userInfoBean.getBelongDepartment();
        String positionName = userInfoBean.getInPositionName();
        String userName = userInfoBean.getEmployeeId();
        String phone = userInfoBean.getPhoneNum();
        String managerName = userInfoBean.managerName;
        tvName.setText(fullName);
        // The position tag is hidden when managerName is empty or null and shown with that name
        // otherwise.
        if (TextUtils.isEmpty(managerName)) {
            tvPositionTag.setVisibility(View.GONE);
        } else {
            tvPositionTag.setVisibility(View.VISIBLE);
            tvPositionTag.setText(managerName);
        }
        tvApartment.setText(belongDepartment);
        tvNumber.setText(userName);
        tvPhone.setText(phone);
        tvPosition.setText(positionName);
        // The tenant text comes from the entry whose isDefault is 1; if several are marked, the
        // last one wins, and if none is, tvTenant keeps its previous text.
        if (userInfoBean.getTenantList() != null) {
            for (TenantBean tenantBean : userInfoBean.getTenantList()) {
                if (tenantBean.getIsDefault() == 1) {
                    tvTenant.setText(tenantBean.getBusiName());
                }
            }
        }
        tenantBeansList = userInfoBean.getTenantList();
        // The arrow shows only with more than one tenant, matching showTenantList, which ignores
        // taps in that case.
        if (tenantBeansList != null && tenantBeansList.size() > 1) {
            iv_tenant_right.setVisibility(View.VISIBLE);
        }

        //更新头像资源
        setAvatarStage(userRegisterFaceState, avatar);
        //将状态保存至sp中
        SpUtils.put(mContext, "is_face_collected", userInfoBean.getFaceState());
        // datas is rebuilt from scratch each time. Example: two custom attributes and one
        // attachment give five rows (a title, two attributes, a title, one attachment), and six
        // adapter positions with the header.
        datas.clear();
        // With no custom attributes, no title row is added for them.
        if (CommonUtils.hasData(userInfoBean.getCustomAttributes())) {
            customList.clear();
            customList.addAll(userInfoBean.getCustomAttributes());
            ExtendInfoBean extendInfoBean = new ExtendInfoBean();
            extendInfoBean.setXmlType(0);
            extendInfoBean.setName("扩展信息");
            datas.add(extendInfoBean);
            datas.addAll(customList);
        }
        if (CommonUtils.hasData(userInfoBean.getAttachments())) {
            attachList.clear();
            attachList.addAll(userInfoBean.getAttachments());
            // xmlType 2 marks attachment rows for the adapter and 0 marks title rows; custom
            // attributes keep the xmlType they arrived with.
            for (ExtendInfoBean bean : attachList) {
                bean.setXmlType(2);
            }
            ExtendInfoBean extendInfoBean = new ExtendInfoBean();
            extendInfoBean.setXmlType(0);
            extendInfoBean.setName("附件信息");
            datas.add(extendInfoBean);
            datas.addAll(attachList);
        }
        // Notifies the wrapper rather than the inner adapter, so the header position is included
        // in the refresh.
        headerWrapper.notifyDataSetChanged();
    }

    /**
     * Maps the face state to a label, colour and clickability: 0 locks the avatar row, while 1 and
     * 2 keep it tappable and show the icon. State 3 hides the icon and skips setAvatar, so no
     * download is tried. Any other value matches no case, leaves the label as it was and still
     * loads the avatar.
     */
    private void setAvatarStage(int userRegisterFaceState, String avatar) {
        switch (userRegisterFaceState) {
            case 0:
                //审核通过
                tvIconState.setText("已审核");
                tvIconState.setTextColor(getResources().getColor(R.color.main_green_color));
                //显示头像
                ivIcon.setVisibility(View.VISIBLE);
                llAvatar.setClickable(false);
                break;
            case 1:
                //审核不通过
                tvIconState.setText("审核不通过");
                tvIconState.setTextColor(getResources().getColor(R.color.red_hint_color));
                //显示头像
                ivIcon.setVisibility(View.VISIBLE);
                llAvatar.setClickable(true);
                break;
            case 2:
                //审核中
                tvIconState.setText("审核中");
                tvIconState.setTextColor(getResources().getColor(R.color._F9B946));
                //显示头像
                ivIcon.setVisibility(View.VISIBLE);
                llAvatar.setClickable(true);
                break;
            case 3:
                //未采集人脸数据
                tvIconState.setText("点击采集人脸数据");
                tvIconState.setTextColor(getResources().getColor(R.color.red_hint_color));
                //隐藏头像
                ivIcon.setVisibility(View.GONE);
                llAvatar.setClickable(true);
                break;
        }
        if (userRegisterFaceState != 3) {
            setAvatar();
        }
    }

    /**
     * Receives String events on the main thread and reloads the avatar from its cache file only
     * for the exact text updateAvatarSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewAvatar(String message) {
        if ("updateAvatarSuccess".equals(message)) {
            setAvatar();
        }
    }

    /**
     * Builds the path from the cache dir and the user name stored in preferences, which defaults
     * to default. Example: user name u01 gives <cacheDir>/u01_registerFace.jpg. A missing file
     * triggers a download; an existing file is decoded into ivIcon, and a failed decode shows the
     * placeholder and a toast.
     */
    private void setAvatar() {
        String userName = (String) SpUtils.get(mContext, "userName", "default");
        String userRegisterFacePath = getCacheDir().getAbsolutePath() + File.separator + userName + "_registerFace.jpg";
        if (!FileUtils.isFileExist(userRegisterFacePath)) {
            //下载个人头像并保存
            downloadImage(userRegisterFacePath);
        } else {
            boolean imageSuccess = ImageUtils.setImageFromFile(ivIcon, userRegisterFacePath, getResources());
            if (!imageSuccess) {
                ivIcon.setImageResource(R.mipmap.icon_txjzsb);
                CommonUtils.toast("人脸数据加载失败");
            }
        }
    }

    /**
     * Downloads the face image with a Retrofit callback. Only a successful response that carries a
     * File-Name header is written to disk; anything else, including a network failure, shows the
     * placeholder and a toast.
     */
    private void downloadImage(String userRegisterFacePath) {
        //保存图片文件
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Headers headers = response.headers();
                    if (headers != null && headers.get("File-Name") != null) {
                        ResponseBody body = response.body();
                        writeResponseBodyToDisk(body, userRegisterFacePath);
                    } else {
                        loadAvatarFailed();
                    }
                } else {
                    loadAvatarFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadAvatarFailed();
            }
        };
        RequestHelper.getInstance().downLoadFace(callback);
    }

    /**
     * ivIcon is checked because it is only assigned in initData.
     */
    private void loadAvatarFailed() {
        CommonUtils.toast("人脸数据加载失败");
        if (ivIcon != null) {
            ivIcon.setImageResource(R.mipmap.icon_txjzsb);
        }
    }

    //将人脸图片写入本地并加载
    private boolean writeResponseBodyToDisk(ResponseBody body, String userRegisterFacePath) {
        FileUtils.existDelet(userRegisterFacePath);
        File file = new File(userRegisterFacePath);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];
            body.contentLength();
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            // Copies in chunks until read returns -1. Example: a 10000-byte body may arrive as
            // 4096, 4096 and 1808 bytes, then -1; each write uses only the count actually read.
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }
            //刷新本地图片并加载
            ImageUtils.setImageFromFile(ivIcon, userRegisterFacePath, getResources());
            outputStream.flush();
            return true;
        } catch (IOException e) {
            FileUtils.existDelet(userRegisterFacePath);
            loadAvatarFailed();
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 开启异步线程，判断图片是否存在人脸，并返回
     */
    private class FindFaceTask extends AsyncTask<Void, Void, FaceDetector.Face[]> {
        /**
         * Replaced in doInBackground by its RGB_565 copy.
         */
        private Bitmap bitmap;

        public FindFaceTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //设置progressDialog
            showProgress(true);
        }

        /**
         * FaceDetector only accepts RGB_565 bitmaps, hence the copy before detection. Returns the
         * face array when at least one face was found and null otherwise, so onPostExecute only
         * has to test for null.
         */
        @Override
        protected FaceDetector.Face[] doInBackground(Void... params) {
            //必须是RGB_565才能检测
            bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            //最大检测的人脸数
            FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACE_NUM);
            FaceDetector.Face[] face = new FaceDetector.Face[MAX_FACE_NUM];
            //检测人脸
            realFaceNum = faceDetector.findFaces(bitmap, face);
            return realFaceNum > 0 ? face : null;
        }

        /**
         * Runs on the main thread, hides the progress shown in onPreExecute and toasts whether a
         * face was detected.
         */
        @Override
        protected void onPostExecute(FaceDetector.Face[] faces) {
            super.onPostExecute(faces);
            //取消progressDialog
            showProgress(false);
            if (faces == null) {
                CommonUtils.toast("抱歉，图片中未检测到人脸");
            } else {
                CommonUtils.toast("已检测到人脸");
            }
        }
    }

    /**
     * Shared failure path for presenter requests: hides progress started by any flow and toasts
     * the message.
     */
    @Override
    public void requestFailed(String msg) {
        showProgress(false);
        CommonUtils.toast(msg);
    }

    /**
     * After a password change the stored user info is cleared, every activity is closed through
     * ArmsUtils and the login screen is started.
     */
    @Override
    public void resetPwdSuccess() {
        CommonUtils.toast("修改密码成功，请重新登陆");
        //修改密码成功清除掉之前的信息，重新登陆
        CommonUtils.clearUserInfo(this);
        ArmsUtils.killAll();
        ArmsUtils.startActivity(DomainLoginActivity.class);
    }

    /**
     * Refetches user info so the header and list show the values just saved.
     */
    @Override
    public void resetSuccess() {
        mPresenter.getUserInfo();
    }

    /**
     * Hides progress and the error line, then opens SetPhoneActivity with isResetPhone set to
     * true.
     */
    @Override
    public void checkPwdSuccess() {
        showProgress(false);
        inputErrorHint.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("isResetPhone", true);
        intent.setClass(this, SetPhoneActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds a new check window first and then writes the error, because checkErrorUi writes into
     * the inputErrorHint field that showPwdCheckWindow has just reassigned.
     */
    @Override
    public void checkPwdFailed(String msg) {
        showProgress(false);
        showPwdCheckWindow();
        checkErrorUi(msg);
    }

    /**
     * Clears the cached user photo and starts MainActivity with NEW_TASK and CLEAR_TASK, so all
     * screens of the current task are removed and the app restarts from the main screen.
     */
    @Override
    public void changeTenantSuccess(String tenantId) {
        CommonUtils.clearUserPhoto(this);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 启动系统剪切照片
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        // A null file means the crop output could not be created under IMAGE_DIR; a toast is shown
        // and no crop starts.
        File file = FileUtils.fileNotExistMk(IMAGE_DIR, IMAGE_CROP_NAME);
        if (file == null) {
            CommonUtils.toast("请检查内存卡");
            return;
        }
        // The file is turned into a content URI, and the read and write grants let the crop app
        // read the source and write to that output.
        Uri outPutUri = FileUtils.getUriForFile(mContext, file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        //aspectX,aspectY,outputX,outputY是剪裁图片的宽高
        //裁剪框的比例，1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
    }

    /**
     * Opens a phone-number editor prefilled with the current header text, limited to 11 characters
     * by the filter and using phone input. The change button runs isMobileNumber before calling
     * presenter.resetPhone, and a successful save arrives at resetSuccess.
     */
    private void resetPhone() {
        View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_reset_phone_window);
        CustomPopupWindow window = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .build();
        window.show();

        EditText etContent = contentView.findViewById(R.id.etContent);
        TextView tvTitle = contentView.findViewById(R.id.tvWinTitle);
        ImageView ivClearInput = contentView.findViewById(R.id.ivClearInput);
        Button btnChange = contentView.findViewById(R.id.btnChange);
        InputFilter[] filter = {new InputFilter.LengthFilter(11)};

        tvTitle.setText("联系电话");
        etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        etContent.setText(tvPhone.getText().toString());
        etContent.setFilters(filter);
        String phoneInputHint = etContent.getText().toString();
        // The initial button and clear-icon state is set here because the TextWatcher added below
        // only reacts to later edits.
        if (phoneInputHint.length() > 0) {
            ivClearInput.setVisibility(View.VISIBLE);
            btnChange.setEnabled(true);
        } else {
            ivClearInput.setVisibility(View.GONE);
            btnChange.setEnabled(false);
        }
        // Puts the cursor after the prefilled number.
        etContent.setSelection(phoneInputHint.length());
        etContent.requestFocus();

        contentView.findViewById(R.id.ivCancel).setOnClickListener(v -> window.dismiss());
        btnChange.setOnClickListener(v -> {
            String newPhone = etContent.getText().toString();
            if (!CommonUtils.isMobileNumber(newPhone)) {
                CommonUtils.toast("手机号码格式不正确");
                return;
            }
            window.dismiss();
            if (mPresenter != null) {
                mPresenter.resetPhone(newPhone);
            }
        });
        ivClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearInput.setVisibility(View.GONE);
                    btnChange.setEnabled(false);
                } else {
                    ivClearInput.setVisibility(View.VISIBLE);
                    btnChange.setEnabled(true);
                }
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPwdWindow() {
        // Builds a new reset window on each call and rebinds the shared fields. Submit rejects a
        // new password equal to the old one or differing from the confirmation, then sends both
        // through CommonUtils.encrypt; the result comes back through resetPwdSuccess or
        // requestFailed.
        View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_reset_pwd_window);
        CustomPopupWindow window = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .build();
        window.show();
        etOrgPwd = contentView.findViewById(R.id.etOrgPwd);
        etNewPwd = contentView.findViewById(R.id.etNewPwd);
        etConfirmPwd = contentView.findViewById(R.id.etConfirmPwd);
        cbLetter = contentView.findViewById(R.id.cbLetter);
        cbNumber = contentView.findViewById(R.id.cbNumber);
        cbLength = contentView.findViewById(R.id.cbLength);
        ivPwdCover = contentView.findViewById(R.id.ivPwdCover);
        ivNewEyes = contentView.findViewById(R.id.ivNewEyes);
        ivConfirmEyes = contentView.findViewById(R.id.ivConfirmEyes);
        btnResetPwd = contentView.findViewById(R.id.btnResetPwd);

        // The new and confirm fields run the full rule check on each edit; the old-password field
        // has no rules and only re-runs checkEnable.
        etNewPwd.addTextChangedListener(newPwdWatcher);
        etOrgPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        etConfirmPwd.addTextChangedListener(confirmPwdWatcher);
        // The three rule checkboxes are shared by the new and confirm fields, so gaining focus
        // re-runs the check to make them show the focused field's rules.
        etNewPwd.setOnFocusChangeListener(onFocusChangeListener);
        etConfirmPwd.setOnFocusChangeListener(onFocusChangeListener);
        btnResetPwd.setOnClickListener(v -> {
            String orgPwd = etOrgPwd.getText().toString();
            String newPwd = etNewPwd.getText().toString();
            String confirmPwd = etConfirmPwd.getText().toString();
            if (newPwd.equals(orgPwd)) {
                CommonUtils.toast(getResources().getString(R.string.text_pwd_reset_same_hint));
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                CommonUtils.toast(getResources().getString(R.string.text_pwd_reset_new_hint));
                return;
            }
            String oldPwd = CommonUtils.encrypt(orgPwd, "");
            String newPasswd = CommonUtils.encrypt(newPwd, "");
            // Blocks the button for 1000 ms so one tap sends only one reset request.
            ViewUtils.disableViewForAWhile(btnResetPwd, 1000);
            mPresenter.resetPwd(oldPwd, newPasswd);
        });
        contentView.findViewById(R.id.ivCancel).setOnClickListener(v -> {
            window.dismiss();
        });
        // Resets the three flags on dismiss so the eye toggles of the next window start from the
        // covered state.
        window.setOnDismissListener(() -> {
            isOrgCovered = true;
            isNewCovered = true;
            isComfirmCovered = true;
        });
        // Each eye icon flips its flag: covered switches to a visible transformation and the
        // open-eye icon, uncovered switches back to the password mask.
        ivPwdCover.setOnClickListener(v -> {
            if (isOrgCovered) {
                //展示密码
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etOrgPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isOrgCovered = false;
            } else {
                //隐藏密码
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etOrgPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isOrgCovered = true;
            }
            // Moves the cursor back to the end after the transformation method changes.
            etOrgPwd.setSelection(etOrgPwd.getText().toString().length());
        });
        ivNewEyes.setOnClickListener(v -> {
            if (isNewCovered) {
                //展示密码
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isNewCovered = false;
            } else {
                //隐藏密码
                ivNewEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isNewCovered = true;
            }
            etNewPwd.setSelection(etNewPwd.getText().toString().length());
        });
        ivConfirmEyes.setOnClickListener(v -> {
            if (isComfirmCovered) {
                //展示密码
                ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isComfirmCovered = false;
            } else {
                //隐藏密码
                ivConfirmEyes.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isComfirmCovered = true;
            }
            etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
        });
    }

    /**
     * Only focus gained by the new or confirm field triggers a check; losing focus does nothing.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.etNewPwd && hasFocus) {
                checkPassword(etNewPwd);
            } else if (v.getId() == R.id.etConfirmPwd && hasFocus) {
                checkPassword(etConfirmPwd);
            }
        }
    };
    /**
     * True means the matching field's text is masked; these follow the eye-icon taps in
     * resetPwdWindow.
     */
    private boolean isOrgCovered = true;
    private boolean isNewCovered = true;
    private boolean isComfirmCovered = true;
    /**
     * Re-checks the rules for the new password after every edit.
     */
    private TextWatcher newPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkPassword(etNewPwd);
        }
    };

    /**
     * Re-checks the rules for the confirmation after every edit.
     */
    private TextWatcher confirmPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkPassword(etConfirmPwd);
        }
    };

    /**
     * Last rule result for each field; checkEnable needs both true plus a non-empty old password.
     */
    private boolean isNewPwdCorrect = false;
    private boolean isConfirmCorrect = false;

    /**
     * Sets the three checkboxes from the given field: letter needs both an upper and a lower case
     * character, number needs a digit, length needs at least 8 characters. Example: abcDEF12
     * passes all three; abcdefg1 has no upper case letter, so letter stays unchecked and the
     * field's result is false. The result is stored for whichever field was passed in.
     */
    private void checkPassword(EditText editText) {
        String pwd = editText.getText().toString();
        int pwdLen = pwd.length();
        boolean isLetter = false;
        boolean isNumber = false;
        boolean isUpperCase = false;
        boolean isLowerCase = false;
        for (int i = 0; i < pwdLen; i++) {
            char ch = pwd.charAt(i);
            if (Character.isDigit(ch)) {
                //数字
                isNumber = true;
            }
            if (Character.isUpperCase(ch)) {
                //大写
                isUpperCase = true;
            }
            if (Character.isLowerCase(ch)) {
                //小写
                isLowerCase = true;
            }
        }
        isLetter = isUpperCase && isLowerCase;
        cbLetter.setChecked(isLetter);
        cbNumber.setChecked(isNumber);
        cbLength.setChecked(pwdLen >= 8);
        if (editText.getId() == R.id.etNewPwd) {
            isNewPwdCorrect = cbLetter.isChecked() && cbNumber.isChecked() && cbLength.isChecked();
        } else if (editText.getId() == R.id.etConfirmPwd) {
            isConfirmCorrect = cbLetter.isChecked() && cbNumber.isChecked() && cbLength.isChecked();
        }
        checkEnable();
    }

    /**
     * The reset button is enabled only while the old password is non-empty and the new and confirm
     * fields both passed their last check.
     */
    private void checkEnable() {
        if (!TextUtils.isEmpty(etOrgPwd.getText().toString()) && isConfirmCorrect && isNewPwdCorrect) {
            btnResetPwd.setEnabled(true);
        } else {
            btnResetPwd.setEnabled(false);
        }
    }

    /**
     * 切换组织
     */
    private void showTenantList() {
        // With one tenant or none there is nothing to switch to, so the tap is ignored.
        if (tenantBeansList == null || tenantBeansList.size() <= 1) {
            return;
        }
        View view = CustomPopupWindow.inflateView(this, R.layout.view_popup_select_tenant);
        pwdCheckWindow = CustomPopupWindow.builder()
                .contentView(view)
                .customListener(contentView1 -> {
                })
                .backgroundDrawable(new ColorDrawable(0x95000000))
                .build();
        // Tapping the llWindow area closes the popup.
        pwdCheckWindow.setClippingEnabled(true);
        view.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdCheckWindow.dismiss();
            }
        });
        ListView organization = view.findViewById(R.id.lv_organization);
        OrganizationAdapter organizationAdapter = new OrganizationAdapter(this);
        organizationAdapter.setListData(tenantBeansList);
        organization.setAdapter(organizationAdapter);
        organization.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the current default tenant only closes the list; any other tenant is
                // sent to changeTenant, whose success arrives at changeTenantSuccess.
                if (tenantBeansList.get(position).getIsDefault() != 1) {
                    mPresenter.changeTenant(tenantBeansList.get(position).getTenantUUId());
                }
                pwdCheckWindow.dismiss();
            }
        });
        pwdCheckWindow.show();
    }

    /**
     * Returns with null data are ignored and resultCode is not checked. Code 100 comes from the
     * attachment viewer and reopens the upload chooser for the returned bean. Code 200 comes from
     * UserImageActivity: the first row in datas with the same id gets the returned url as its
     * value, and editSuccess refreshes the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            ExtendInfoBean bean = (ExtendInfoBean) data.getSerializableExtra("extendInfoBean");
            showPopupSelectView(bean);
        } else if (requestCode == 200) {
            ExtendInfoBean bean = (ExtendInfoBean) data.getSerializableExtra("extendInfoBean");
            String url = data.getStringExtra("url");
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getId() == bean.getId()) {
                    datas.get(i).setValue(url);
                    ExtendInfoBean infoBean = datas.get(i);
                    editSuccess(infoBean);
                    return;
                }
            }
        }
    }

    /**
     * Chooses an editor by field type: 1 and 5 open text input, 2 opens the option list, and 6 and
     * 7 open the upload chooser when empty or the attachment viewer when a value exists. Other
     * types are ignored.
     */
    public void showExtendInfo(ExtendInfoBean bean) {
        int type = bean.getType();
        switch (type) {
            case 1://文本
            case 5://数字
                showTextInputWindow(bean);
                break;
            case 2://单选
                showChoiceWindow(bean);
                break;
            case 6://PDF
            case 7://照片
                if (TextUtils.isEmpty(bean.getValue())) {
                    showPopupSelectView(bean);
                } else {
                    Log.e("abc", "showExtendInfo: " + bean.getValue());
                    //查看附件
                    Intent intent = new Intent(this, UserInfoShowWebActivity.class);
                    intent.putExtra("extendInfoBean", bean);
                    // Request code 100 routes the viewer's result back to showPopupSelectView in
                    // onActivityResult.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * Reuses the password-check layout as a one-field editor, with locals that shadow the password
     * fields so checkErrorUi and checkPwdSuccess are unaffected. The checkWindow field is
     * replaced, and input is limited to text or digits by type.
     */
    private void showTextInputWindow(ExtendInfoBean bean) {
        View contentView = CustomPopupWindow.inflateView(mContext, R.layout.layout_pwd_check_window);
        checkWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .isOutsideTouch(false)
                .isFocus(true)
                .build();
        checkWindow.setClippingEnabled(false);

        TextView tvHintTitle = contentView.findViewById(R.id.tvHintTitle);
        EditText etPwd = contentView.findViewById(R.id.etPwd);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        TextView inputErrorHint = contentView.findViewById(R.id.inputErrorHint);
        tvHintTitle.setText(bean.getName());
        // setMaxLines controls display height only; the 20-character limit is enforced in the
        // confirm handler below.
        etPwd.setMaxLines(20);
        etPwd.setHint("请输入" + bean.getName());
        if (!TextUtils.isEmpty(bean.getValue())) {
            etPwd.setText(bean.getValue());
        }
        if (bean.getType() == 1) {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (bean.getType() == 5) {
            etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        tvCancel.setOnClickListener(view -> {
            etPwd.setText("");
            inputErrorHint.setVisibility(View.GONE);
            checkWindow.dismiss();
        });
        tvEnsure.setOnClickListener(view -> {
            String value = etPwd.getText().toString();
            // A required field, with getRequired equal to 1, may not be empty. Length is checked
            // next: 21 characters are rejected, 20 are accepted.
            if (bean.getRequired() == 1 && TextUtils.isEmpty(value)) {
                inputErrorHint.setVisibility(View.VISIBLE);
                inputErrorHint.setText("请输入" + bean.getName());
                return;
            }
            if (value.length() > 20) {
                inputErrorHint.setVisibility(View.VISIBLE);
                inputErrorHint.setText("最多输入20个字符");
                return;
            }
            checkWindow.dismiss();
            showProgress(true);
            // The value is written into the bean before the request is sent, and editSuccess then
            // redraws the list.
            bean.setValue(value);
            mPresenter.editUserExtend(bean);
        });
        checkWindow.show();
    }

    /**
     * 单选
     *
     * @param extendInfoBean
     */
    private void showChoiceWindow(ExtendInfoBean extendInfoBean) {
        // Reuses the tenant popup layout with EditExtendChoiceAdapter; choosing an option casts it
        // to String, stores it as the value, sends editUserExtend and closes the list.
        View view = CustomPopupWindow.inflateView(this, R.layout.view_popup_select_tenant);
        pwdCheckWindow = CustomPopupWindow.builder()
                .contentView(view)
                .customListener(contentView1 -> {
                })
                .backgroundDrawable(new ColorDrawable(0x95000000))
                .build();
        pwdCheckWindow.setClippingEnabled(true);
        view.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdCheckWindow.dismiss();
            }
        });
        ListView organization = view.findViewById(R.id.lv_organization);
        EditExtendChoiceAdapter organizationAdapter = new EditExtendChoiceAdapter(this);
        organizationAdapter.setListData(extendInfoBean.getOptionList());
        organization.setAdapter(organizationAdapter);
        organization.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                extendInfoBean.setValue((String) extendInfoBean.getOptionList().get(position));
                mPresenter.editUserExtend(extendInfoBean);
                pwdCheckWindow.dismiss();
            }
        });
        pwdCheckWindow.show();
    }

    /**
     * Shows an album, file or cancel choice for an attachment field. Each option dismisses the
     * popup, requests storage permission and, on success, starts UserImageActivity with openStatus
     * 4 for album or 5 for file and request code 200, whose result is applied in onActivityResult.
     */
    public View showPopupSelectView(ExtendInfoBean extendInfoBean) {
        View contentView = CustomPopupWindow.inflateView(this, R.layout.user_popup_select_item);
        CustomPopupWindow customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .backgroundDrawable(new ColorDrawable(0x95000000))
                .build();
        customPopupWindow.setClippingEnabled(true);
        customPopupWindow.show();
        contentView.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopupWindow.dismiss();
            }
        });
        TextView selectAlbum = contentView.findViewById(R.id.tv_selctFromAlbums);
        TextView selectFile = contentView.findViewById(R.id.tv_selectFromFile);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        // Type 6 hides the album option and its divider, leaving only the file option.
        if (extendInfoBean.getType() == 6) {
            selectAlbum.setVisibility(View.GONE);
            contentView.findViewById(R.id.selectAlbumDivider).setVisibility(View.GONE);
        }
        selectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopupWindow.dismiss();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionBefore() {
                        CommonUtils.showPermissionTipsBefore(9);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intent = new Intent(UserInfoActivity.this, UserImageActivity.class);
                        intent.putExtra("openStatus", 4);
                        intent.putExtra("extendInfoBean", extendInfoBean);
                        startActivityForResult(intent, 200);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CommonUtils.showPermissionDialogTipsAfter(UserInfoActivity.this, permissions.get(0));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }
                }, new RxPermissions(UserInfoActivity.this), RxErrorHandler.builder().with(UserInfoActivity.this)
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                            }
                        }).build());
            }
        });
        selectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopupWindow.dismiss();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionBefore() {
                        CommonUtils.showPermissionTipsBefore(10);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intent = new Intent(UserInfoActivity.this, UserImageActivity.class);
                        intent.putExtra("openStatus", 5);
                        intent.putExtra("extendInfoBean", extendInfoBean);
                        startActivityForResult(intent, 200);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CommonUtils.showPermissionDialogTipsAfter(UserInfoActivity.this, permissions.get(0));
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }
                }, new RxPermissions(UserInfoActivity.this), RxErrorHandler.builder().with(UserInfoActivity.this)
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                            }
                        }).build());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopupWindow.dismiss();
            }
        });

        return contentView;
    }

    /**
     * Hides progress and redraws from datas; on the request-200 path the matching entry was
     * already updated in place before this call.
     */
    @Override
    public void editSuccess(ExtendInfoBean infoBean) {
        showProgress(false);
        headerWrapper.notifyDataSetChanged();
    }

    /**
     * Maps a level code from 1 to 5 to its rank label; any other code yields an empty string.
     */
    private String getLevel(int data) {
        String level = "";
        switch (data) {
            case 1:
                level = "正科级";
                break;
            case 2:
                level = "副科级";
                break;
            case 3:
                level = "科员";
                break;
            case 4:
                level = "办事员";
                break;
            case 5:
                level = "未定级";
                break;
        }
        return level;
    }
}
