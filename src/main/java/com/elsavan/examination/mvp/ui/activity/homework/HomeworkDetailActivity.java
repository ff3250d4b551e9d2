/*
 * Shows one homework assignment, loaded by assignment id through WorkDetailPresenter, and lets the
 * user attach text and media and submit them. getWorkDetailSuccess fills the header, score rules
 * and reference files. setPageByStatus then uses the bean's assignStatus and its five-character
 * type flags to decide which inputs, pickers and review panels are visible. Attachments picked
 * from the gallery popup or the system picker go into the shared files list behind
 * attachmentFileAdapter. Committing uploads only entries without a fileId, writes the returned ids
 * back by file name and sends the list as JSON, and each successful commit reloads the page so the
 * new data drives the layout.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerWorkDetailComponent;
import com.elsavan.examination.di.module.WorkDetailModule;
import com.elsavan.examination.filesys.LocalSelectorHelper;
import com.elsavan.examination.filesys.entity.MediaBean;
import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.FilePreUploadBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkFileBean;
import com.elsavan.examination.mvp.presenter.WorkDetailPresenter;
import com.elsavan.examination.mvp.ui.activity.offline_edu.IZFFileType;
import com.elsavan.examination.mvp.ui.adapter.FileListAdapter;
import com.elsavan.examination.mvp.ui.widget.CustomCircleProgressBar;
import com.elsavan.examination.mvp.ui.widget.KeyboardChangeListener;
import com.elsavan.examination.mvp.ui.widget.SpaceItemDecoration;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUploadsUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.SoftInputUtil;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as the MVP view for WorkDetailPresenter and as the single click handler for every button.
 * It also serves as a cursor loader callback over external images, and its Dagger component is
 * built in setupActivityComponent.
 */
public class HomeworkDetailActivity extends CustomNormalBaseActivity<WorkDetailPresenter> implements WorkDetailContract.View, View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    ImageView ivCover;
    TextView tvName;
    TextView tvPassScore;
    TextView tvTotalScore;

    TextView tvSubRequirements;
    TextView tvRequirements;
    LinearLayout llSubComment;
    LinearLayout llResult;
    LinearLayout llResultTag;
    TextView tvScore;
    TextView tvResult;
    TextView tvCommentDate;
    TextView tvComments;
    ImageView ivResult;
    TextView tvSubProfiles;
    RecyclerView rvReferences;
    TextView tvSubFormat;
    TextView tvFormat;
    LinearLayout llSubContent;
    EditText etContent;
    TextView tvContentCounter;
    RecyclerView rvAttachments;
    TextView btnCommit;


    FrameLayout flBottomSelector;
    FrameLayout flInputContainer;
    ScrollView scrollView;
    LinearLayout llPageContent;
    TextView btnFinishInput;


    TextView tvGeneralResult;
    TextView btnReEdit;
    TextView textView1;
    TextView tvEvaluated;
    SmartRefreshLayout refreshLayout;

    ImageView ivSelectImage;
    ImageView ivSelectVideo;
    ImageView ivSelectFile;

    ImageView ivSelectAudio;
    LinearLayout llRequirements;


    /**
     * Holds the last bean from the presenter. setPageByStatus, re-edit and commit all read it, so
     * getWorkDetailSuccess must have run before btnReEdit or btnCommit is used.
     */
    private WorkDetailBean workDetailBean;
    /**
     * Comes from the launching intent's "assignmentId" extra, defaults to -1 when absent, and is
     * passed unchanged to both the detail request and the commit.
     */
    private int assignmentId;
    /**
     * Read only by setDisplayMode, where true keeps flBottomSelector hidden.
     */
    private boolean isScored = false;
    private FileListAdapter attachmentFileAdapter;
    private FileListAdapter referencesFileAdapter;
    /**
     * These are the same list instances the two adapters render, so they are always cleared and
     * refilled in place and never reassigned. An entry carries either a localPath still to upload
     * or a fileId from an earlier upload.
     */
    private List<WorkFileBean> files = new ArrayList<>();
    private List<WorkFileBean> referencesFiles = new ArrayList<>();
    KeyboardChangeListener keyboardChangeListener;

    /**
     * Switches to a full-height editor. The container takes the height of the visible window
     * frame, which is the area above the soft keyboard when it is open. The scroll view and bottom
     * bar are hidden, and llSubContent is moved into flInputContainer.
     */
    private void setInputMode() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = rect.height();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flInputContainer.getLayoutParams();
        layoutParams.height = screenHeight;
        flInputContainer.setLayoutParams(layoutParams);
        // The content block is detached from whichever parent currently holds it before being
        // added to the container, because adding a view that still has a parent throws
        // IllegalStateException.
        scrollView.setVisibility(View.GONE);
        flBottomSelector.setVisibility(View.GONE);
        ((ViewGroup) llSubContent.getParent()).removeView(llSubContent);
        flInputContainer.setVisibility(View.VISIBLE);
        flInputContainer.removeAllViews();
        flInputContainer.addView(llSubContent);
        etContent.requestFocus();
    }

    /**
     * Undoes setInputMode: it restores the scroll view, hides the keyboard and re-appends
     * llSubContent. addView without an index puts it as the last child of llPageContent.
     */
    private void setDisplayMode() {
        scrollView.setVisibility(View.VISIBLE);
        flInputContainer.setVisibility(View.GONE);
        flBottomSelector.setVisibility(isScored ? View.GONE : View.VISIBLE);
        etContent.clearFocus();
        SoftInputUtil.hideSoftInput(mContext, etContent);
        ((ViewGroup) llSubContent.getParent()).removeView(llSubContent);
        llPageContent.addView(llSubContent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkDetailComponent.builder()
                .appComponent(appComponent)
                .workDetailModule(new WorkDetailModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan to keep the focused field visible instead of resizing
        // the layout when the keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_homework_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id is read before requestPage uses it. findView must run before setListener and
        // initRefresh, because both touch the view fields. requestExternalPermission creates
        // rxPermissions, which checkPermission reuses on every picker tap.
        assignmentId = getIntent().getIntExtra("assignmentId", -1);
        findView();
        setListener();
        initRefresh();
        requestPage();
        requestExternalPermission();
    }

    private void requestExternalPermission() {
        rxPermissions = new RxPermissions(this);
        // Asks for both storage permissions at start. A refusal only shows a toast, and
        // checkPermission asks again before each picker.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                CommonUtils.toast("缺少存储权限，某些功能将无法使用");
            }
        });
    }

    private void initRefresh() {
        // Load-more is off and pull-to-refresh reloads the whole detail. getWorkDetailSuccess or
        // requestFailed ends the refresh animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestPage();
        });
    }

    /**
     * Shows the progress overlay and requests the detail. The overlay is cleared in
     * getWorkDetailSuccess or requestFailed.
     */
    private void requestPage() {
        showProgress(true);
        Timber.e("test1111 showProgress requestPage");
        mPresenter.getWorkDetail(assignmentId);
    }

    private void findView() {
        //顶部信息
        ivCover = findViewById(R.id.ivCover);
        tvName = findViewById(R.id.tvName);
        tvPassScore = findViewById(R.id.tvPassScore);
        tvTotalScore = findViewById(R.id.tvTotalScore);

        tvSubRequirements = findViewById(R.id.tvSubRequirements);
        tvRequirements = findViewById(R.id.tvRequirements);

        //评语板块
        llSubComment = findViewById(R.id.llSubComment);
        llResult = findViewById(R.id.llResult);
        llResultTag = findViewById(R.id.llResultTag);
        tvScore = findViewById(R.id.tvScore);
        tvResult = findViewById(R.id.tvResult);
        tvCommentDate = findViewById(R.id.tvCommentDate);
        tvComments = findViewById(R.id.tvComments);
        ivResult = findViewById(R.id.ivResult);

        tvSubProfiles = findViewById(R.id.tvSubProfiles);
        rvReferences = findViewById(R.id.rvReferences);

        tvSubFormat = findViewById(R.id.tvSubFormat);
        tvFormat = findViewById(R.id.tvFormat);

        llSubContent = findViewById(R.id.llSubContent);
        etContent = findViewById(R.id.etContent);
        tvContentCounter = findViewById(R.id.tvContentCounter);
        rvAttachments = findViewById(R.id.rvAttachments);

        //选择内容
        btnCommit = findViewById(R.id.btnCommit);
        flBottomSelector = findViewById(R.id.flBottomSelector);
        flInputContainer = findViewById(R.id.flInputContainer);
        scrollView = findViewById(R.id.scrollView);
        llPageContent = findViewById(R.id.llPageContent);
        btnFinishInput = findViewById(R.id.btnFinishInput);


        tvGeneralResult = findViewById(R.id.tvGeneralResult);
        btnReEdit = findViewById(R.id.btnReEdit);
        textView1 = findViewById(R.id.textView1);
        tvEvaluated = findViewById(R.id.tvEvaluated);
        refreshLayout = findViewById(R.id.refreshLayout);

        ivSelectImage = findViewById(R.id.ivSelectImage);
        ivSelectVideo = findViewById(R.id.ivSelectVideo);
        ivSelectFile = findViewById(R.id.ivSelectFile);
        ivSelectAudio = findViewById(R.id.ivSelectAudio);

        llRequirements = findViewById(R.id.llRequirements);


        rvAttachments.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on the files field itself, so later changes to files only need
        // notifyDataSetChanged.
        attachmentFileAdapter = new FileListAdapter(mContext, R.layout.work_files_item, files);
        rvAttachments.setAdapter(attachmentFileAdapter);
        // After the adapter removes an item, the list is hidden once empty and the commit button
        // is re-evaluated, since attachments alone can make the page committable.
        attachmentFileAdapter.setOnItemRemoveListener(() -> {
            if (!CommonUtils.hasData(files)) {
                rvAttachments.setVisibility(View.GONE);
            }
            checkCommitable();
        });

        rvReferences.setLayoutManager(new LinearLayoutManager(this));
        referencesFileAdapter = new FileListAdapter(mContext, R.layout.work_files_item, referencesFiles);
        rvReferences.setAdapter(referencesFileAdapter);
    }

    private void setListener() {
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.btnCommit).setOnClickListener(this);
        ivSelectImage.setOnClickListener(this);
        ivSelectVideo.setOnClickListener(this);
        ivSelectFile.setOnClickListener(this);
        ivSelectAudio.setOnClickListener(this);
        findViewById(R.id.btnFinishInput).setOnClickListener(this);
        findViewById(R.id.btnReEdit).setOnClickListener(this);
        keyboardChangeListener = new KeyboardChangeListener(this);
        // Only afterTextChanged does work. It refreshes the "n/2000" counter and the commit button
        // after every edit.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvContentCounter.setText(s.length() + "/2000");
                checkCommitable();
            }
        });
    }

    private void checkCommitable() {
        // Commit is enabled when there is any text or at least one attachment. rvAttachments'
        // adapter is attachmentFileAdapter, so its count equals files.size().
        btnCommit.setEnabled(etContent.getText().length() > 0 || rvAttachments.getAdapter().getItemCount() > 0);
    }

    @Override
    public void onClick(View v) {
        // Each clicked view is disabled for 1000 ms through ViewUtils, so a double tap cannot
        // start two pickers or two commits.
        ViewUtils.disableViewForAWhile(v, 1000);
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSelectImage:
                checkPermission(1);
                break;
            case R.id.ivSelectVideo:
                checkPermission(2);
                break;
            case R.id.ivSelectFile:
                checkPermission(3);
                break;
            case R.id.ivSelectAudio:
                checkPermission(4);
                break;
            case R.id.btnFinishInput:
                SoftInputUtil.hideSoftInput(mContext, v);
                break;
            case R.id.btnReEdit:
                // Re-edit changes only the local bean. Setting assignStatus to -1 makes
                // setPageByStatus show the pickers and hide btnReEdit. The submitted text and
                // files stay loaded as the starting point, and a later commit sends the same
                // assignmentUserAnswerId.
                workDetailBean.assignStatus = -1;
                attachmentFileAdapter.setEditable(true);
                attachmentFileAdapter.notifyDataSetChanged();
                etContent.requestFocus();
                etContent.setEnabled(true);
                etContent.setClickable(true);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                setPageByStatus();
                break;
            case R.id.btnCommit:
                commitHomework();
                break;
        }
    }

    private boolean hintCount() {
        // Blocks opening a picker when exactly 10 files are attached. The gallery popup keeps its
        // own running count in itemSelected.
        if (files.size() == 10) {
            CommonUtils.toast("文件最多上传10个");
            return true;
        }
        return false;
    }

    private static final int REQUEST_PERMISSION = 111;

    /**
     * Created in requestExternalPermission during initData; checkPermission needs it to be
     * non-null.
     */
    private RxPermissions rxPermissions;

    //type:1图片，2视频，3文件，4音频
    private void checkPermission(int type) {
        // Acts as the permission gate before every picker. On Android 11 (R) and above the pickers
        // also require all-files access, and without it the app's all-files access settings page
        // is opened instead.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        switch (type) {
                            case 1:
                                selectImages();
                                break;
                            case 2:
                                selectVideos();
                                break;
                            case 3:
                                selectFiles();
                                break;
                            case 4:
                                selectAudio();
                                break;
                        }
                    } else {
                        CommonUtils.toast("请允许文件存储访问权限");
                        // onActivityResult acts only on REQUEST_CODE_FILE and REQUEST_CODE_AUDIO,
                        // so returning from this settings page changes nothing on screen and the
                        // user taps the picker again.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, REQUEST_PERMISSION);
                    }
                } else {
                    switch (type) {
                        case 1:
                            selectImages();
                            break;
                        case 2:
                            selectVideos();
                            break;
                        case 3:
                            selectFiles();
                            break;
                        case 4:
                            selectAudio();
                            break;
                    }
                }
            } else {
                CommonUtils.toast("缺少存储权限，某些功能将无法使用");
            }
        });
    }

    /**
     * These gallery buckets are filled by selectImages, but only allPics and allVideos are passed
     * to the popup.
     */
    private List<MediaBean> allPics = new ArrayList<>();
    private List<MediaBean> cameraPics = new ArrayList<>();
    private List<MediaBean> screenPics = new ArrayList<>();
    private List<MediaBean> wxPics = new ArrayList<>();
    private List<MediaBean> otherPics = new ArrayList<>();
    private List<MediaBean> allVideos = new ArrayList<>();

    private void selectImages() {
        if (hintCount()) return;
        showProgress(true);
        // LocalSelectorHelper reports a map from folder key to media, and the result is posted to
        // the UI thread before any list or view is touched. Each folder is added to allPics and to
        // one bucket, chosen by the first substring that matches, checked in the order Camera,
        // WeiXin, Screenshots.
        LocalSelectorHelper.getInstance().getAllPhotoInfo(localMediaMap -> {
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                showProgress(false);
                // All buckets are cleared first so that opening the picker again does not stack
                // duplicate entries.
                allPics.clear();
                cameraPics.clear();
                screenPics.clear();
                wxPics.clear();
                otherPics.clear();
                for (Map.Entry<String, List<MediaBean>> next : localMediaMap.entrySet()) {
                    String key = next.getKey();
                    List<MediaBean> value = next.getValue();
                    allPics.addAll(value);
                    if (key.contains("Camera")) {
                        cameraPics.addAll(value);
                    } else if (key.contains("WeiXin")) {
                        wxPics.addAll(value);
                    } else if (key.contains("Screenshots")) {
                        screenPics.addAll(value);
                    } else {
                        otherPics.addAll(value);
                    }
                }
                showSelectorWindow(1, allPics);
            });
        });
    }

    private void selectVideos() {
        if (hintCount()) return;
        showProgress(true);
        // Follows the same flow as selectImages, except every folder is flattened into allVideos
        // with no buckets.
        LocalSelectorHelper.getInstance().getAllVideoInfo(localMediaFolders -> BackgroundTasks.getInstance().runOnUiThread(() -> {
            showProgress(false);
            allVideos.clear();
            for (Map.Entry<String, List<MediaBean>> next : localMediaFolders.entrySet()) {
                List<MediaBean> value = next.getValue();
                allVideos.addAll(value);
            }
            showSelectorWindow(2, allVideos);
        }));
    }

    private void selectFiles() {
        if (hintCount()) return;
        // The document picker uses the system content picker with any MIME type. The actual type
        // is checked later in onActivityResult from the resolved path.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private void selectAudio() {
        if (hintCount()) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_AUDIO);
    }

    /**
     * These are the request codes for the two system pickers. onActivityResult tells them apart,
     * and REQUEST_PERMISSION (111) is not among them.
     */
    private static final int REQUEST_CODE_AUDIO = 2;
    private static final int REQUEST_CODE_FILE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the two pickers are handled. The content Uri is turned into
        // a file path by FileUtils.getPath.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_AUDIO || requestCode == REQUEST_CODE_FILE)) {
            Uri uri = data.getData();
            String path = FileUtils.getPath(mContext, uri);
            // The type checks run only when a path was resolved. An empty path falls through to
            // the not-found toast below.
            if (requestCode == REQUEST_CODE_AUDIO && !TextUtils.isEmpty(path) && !IZFFileType.isAudio(path)) {
                CommonUtils.toast("该文件不是音频文件");
                return;
            }
            if (requestCode == REQUEST_CODE_FILE && !TextUtils.isEmpty(path) && !IZFFileType.isDocument(path)) {
                CommonUtils.toast("该文件不是文档");
                return;
            }

            if (TextUtils.isEmpty(path)) {
                CommonUtils.toast("文件不存在");
                return;
            }
            File file = new File(path);
            try {
                long size = FileUtils.getFileSize(file);
                // The byte count is divided by 1024 twice to give megabytes for fileInSize, so
                // 5,242,880 bytes becomes 5.0. A rejected size returns without adding anything.
                if (!fileInSize(path, (double) size / 1024 / 1024)) return;
                if (file.exists()) {
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.fileName = file.getName();
                    workFileBean.localPath = path;
                    workFileBean.size = size;
                    files.add(workFileBean);
                    checkCommitable();
                    // Each row counts as 44 dp, so the list's minimum height grows with the file
                    // count. The adapter is made editable so the new entry can be removed.
                    resetRecyclerViewHeight(44, files.size(), rvAttachments);
                    attachmentFileAdapter.setEditable(true);
                    attachmentFileAdapter.notifyDataSetChanged();
                    rvAttachments.setVisibility(View.VISIBLE);
                } else {
                    CommonUtils.toast("文件不存在");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void commitHomework() {
        // With no attachments the commit goes straight to the presenter with the JSON array "[]".
        // Otherwise the files are uploaded first, and the upload's onComplete commits.
        if (!CommonUtils.hasData(files)) {
            showProgress(true);
            Timber.e("test1111 showProgress commitHomework");
            mPresenter.commitHomework(assignmentId, etContent.getText().toString(), "[]", workDetailBean.assignmentUserAnswerId);
        } else {
            uploadFiles();
        }
    }

    private void setCommentVisible(boolean visible) {
        llSubComment.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setProfilesVisible(boolean visible) {
        int rs = visible ? View.VISIBLE : View.GONE;
        tvSubProfiles.setVisibility(rs);
        rvReferences.setVisibility(rs);
    }

    private void setFormatVisible(boolean visible) {
        int rs = visible ? View.VISIBLE : View.GONE;
        tvSubFormat.setVisibility(rs);
        tvFormat.setVisibility(rs);
    }

    private void setContentVisible(boolean visible) {
        llSubContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getWorkDetailSuccess(WorkDetailBean bean) {
        // Stores the bean, hides the overlay and ends any pull refresh. It then fills the header
        // before setPageByStatus handles the status-dependent parts.
        showProgress(false);
        workDetailBean = bean;
        refreshLayout.finishRefresh(true);
        tvName.setText(bean.assignmentName);
        if (TextUtils.isEmpty(bean.scoreMethod)) {
            tvPassScore.setVisibility(View.GONE);
            tvTotalScore.setVisibility(View.GONE);
        } else {
            // The score line is shown only when scoreMethod contains "|". The value is split on
            // the bar: index 1 is the total and index 2 the pass mark, so "x|100|60" shows a total
            // of 100 and a pass mark of 60. Index 0 is not read here.
            if (bean.scoreMethod.contains("|")) {
                tvPassScore.setVisibility(View.VISIBLE);
                tvTotalScore.setVisibility(View.VISIBLE);
                String[] scoreSet = bean.scoreMethod.split("\\|");
                int totalScore = Integer.valueOf(scoreSet[1]);
                int passScore = Integer.valueOf(scoreSet[2]);
                tvPassScore.setText("合格分数：" + passScore + "分");
                tvTotalScore.setText("作业总分：" + totalScore + "分");
            } else {
                tvPassScore.setVisibility(View.GONE);
                tvTotalScore.setVisibility(View.GONE);
            }

        }

        tvRequirements.setText(TextUtils.isEmpty(bean.requirement) ? "暂无" : bean.requirement);
        if (TextUtils.isEmpty(bean.assignmentFiles)) {
            tvSubProfiles.setVisibility(View.GONE);
            rvReferences.setVisibility(View.GONE);
        } else {
            tvSubProfiles.setVisibility(View.VISIBLE);
            rvReferences.setVisibility(View.VISIBLE);
            // assignmentFiles is a JSON array of WorkFileBean. It is copied into referencesFiles
            // in place, and the section is hidden again if the array is empty.
            List<WorkFileBean> assignmentFiles = new Gson().fromJson(bean.assignmentFiles, new TypeToken<List<WorkFileBean>>() {
            }.getType());
            referencesFiles.clear();
            referencesFiles.addAll(assignmentFiles);
            resetRecyclerViewHeight(44, referencesFiles.size(), rvReferences);
            referencesFileAdapter.notifyDataSetChanged();
            if (!CommonUtils.hasData(referencesFiles)) {
                tvSubProfiles.setVisibility(View.GONE);
                rvReferences.setVisibility(View.GONE);
            }
        }
        setPageByStatus();
    }

    /**
     * Sets a minimum height of size rows of heightDp each, rounded up in pixels. At 3 px per dp,
     * 44 dp is 132 px, so 3 files give 396 px.
     */
    private void resetRecyclerViewHeight(float heightDp, int size, RecyclerView rv) {
        rv.setMinimumHeight((int) Math.ceil((float) SmartUtil.dp2px(heightDp) * size));
    }

    /**
     * Rebuilds the status-dependent UI from workDetailBean. It is called after each load and again
     * from re-edit.
     */
    private void setPageByStatus() {
        // "00000": no submission format is allowed
        boolean nothingToSubmit = workDetailBean.type.equals("00000");

        if (nothingToSubmit) {
            llRequirements.setVisibility(View.GONE);
        } else {
            llRequirements.setVisibility(View.VISIBLE);
        }
        // Status -1 shows the four pickers and hides re-edit, and 0 does the reverse. Any other
        // status leaves these five views as they were.
        switch (workDetailBean.assignStatus) {
            case -1:
                ivSelectImage.setVisibility(View.VISIBLE);
                ivSelectVideo.setVisibility(View.VISIBLE);
                ivSelectFile.setVisibility(View.VISIBLE);
                ivSelectAudio.setVisibility(View.VISIBLE);
                btnReEdit.setVisibility(View.GONE);
                break;
            case 0:
                ivSelectImage.setVisibility(View.GONE);
                ivSelectVideo.setVisibility(View.GONE);
                ivSelectFile.setVisibility(View.GONE);
                ivSelectAudio.setVisibility(View.GONE);
                btnReEdit.setVisibility(View.VISIBLE);
                break;
        }
        // The bottom picker bar shows only when some format is allowed and the status is neither 1
        // nor 2.
        if (!nothingToSubmit && workDetailBean.assignStatus != 1 && workDetailBean.assignStatus != 2) {
            flBottomSelector.setVisibility(View.VISIBLE);
        } else {
            flBottomSelector.setVisibility(View.GONE);
        }

        // Attachments are removable only while editing (-1). Any other status shows the submitted
        // work read-only: the text comes from the bean with the field disabled, and files are
        // reloaded from the bean's JSON.
        attachmentFileAdapter.setEditable(workDetailBean.assignStatus == -1);
        if (workDetailBean.assignStatus != -1) {//查看内容信息
            etContent.setText(workDetailBean.content);
            etContent.clearFocus();
            etContent.setEnabled(false);
            etContent.setClickable(false);
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            tvContentCounter.setText(workDetailBean.content.length() + "/2000");
            if (!TextUtils.isEmpty(workDetailBean.files)) {
                // The local list shadows the field, so this.files is used to refill the adapter's
                // list in place.
                List<WorkFileBean> files = new Gson().fromJson(workDetailBean.files, new TypeToken<List<WorkFileBean>>() {
                }.getType());
                this.files.clear();
                this.files.addAll(files);
                resetRecyclerViewHeight(44, this.files.size(), rvAttachments);
                attachmentFileAdapter.notifyDataSetChanged();
                if (!CommonUtils.hasData(this.files)) {
                    rvAttachments.setVisibility(View.GONE);
                } else {
                    rvAttachments.setVisibility(View.VISIBLE);
                }
            } else {
                this.files.clear();
                rvAttachments.setVisibility(View.GONE);
            }
        }

        //批阅人批阅
        llSubComment.setVisibility(workDetailBean.assignStatus == 1 ? View.VISIBLE : View.GONE);
        // Status 1 shows the review panel, and score is split on "|". Mode "0" counts as a pass
        // when index 1 is greater than index 2, so "0|85|60" passes and shows 85. Mode "1" passes
        // only when index 1 is "1". Mode "2" hides the score and pass tag and shows tvEvaluated.
        if (workDetailBean.assignStatus == 1) {
            String[] scoreArray = workDetailBean.score.split("\\|");//0:得分，0为分数 1为等级，1为合格，2不合格  2为评语
            if (scoreArray[0].equals("0")) {//得分
                setPassLayout(Integer.valueOf(scoreArray[1]) > Integer.valueOf(scoreArray[2]));
                tvScore.setVisibility(View.VISIBLE);
                tvScore.setText(scoreArray[1]);

            } else if (scoreArray[0].equals("1")) {//等级
                setPassLayout(scoreArray[1].equals("1"));
                textView1.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
            } else if (scoreArray[0].equals("2")) {//评语
                tvEvaluated.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                llResultTag.setVisibility(View.GONE);
                llResult.setBackgroundResource(R.drawable.evaluate_reault_title_bg);
            }
            String comment = TextUtils.isEmpty(workDetailBean.reviews) ? "暂无评语" : "评语：" + workDetailBean.reviews;
            String date = TextUtils.isEmpty(workDetailBean.reviewTime) ? "" : "批阅时间：" + workDetailBean.reviewTime;
            tvComments.setText(comment);
            tvCommentDate.setText(date);
            // When isExcellent is 1, the excellent icon goes to the right of tvGeneralResult.
            // setBounds comes first because setCompoundDrawables uses the drawable's existing
            // bounds.
            if (workDetailBean.isExcellent == 1) {
                Drawable rightImg = getResources().getDrawable(R.mipmap.icon_excellent);
                rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
                tvGeneralResult.setCompoundDrawables(null, null, rightImg, null);
            } else {
                tvGeneralResult.setCompoundDrawables(null, null, null, null);
            }

        }

        // type must have at least five characters, and each position is a flag where "1" means
        // allowed: 0 text, 1 images, 2 documents, 3 videos, 4 audio.
        char[] types = workDetailBean.type.toCharArray();
        //是否允许提交情况
        String typeStr = "";
        typeStr += ("" + types[0]).equals("1") ? "文字" : "";
        typeStr += ("" + types[1]).equals("1") ? "、图片" : "";
        typeStr += ("" + types[2]).equals("1") ? "、文档" : "";
        typeStr += ("" + types[3]).equals("1") ? "、视频" : "";
        typeStr += ("" + types[4]).equals("1") ? "、音频" : "";
        // Every label after the first is prefixed with "、", so when text is not allowed the
        // leading separator is dropped. For example, "01101" builds "、图片、文档", which becomes
        // "图片、文档".
        if (!TextUtils.isEmpty(typeStr) && typeStr.indexOf("、") == 0) {
            typeStr = typeStr.replaceFirst("、", "");
        }
        // These lines run after the status switch above, so the picker icons end up following the
        // type flags. The status still decides btnReEdit and the bottom bar.
        int showWords = ("" + types[0]).equals("1") ? View.VISIBLE : View.GONE;
        int showPics = ("" + types[1]).equals("1") ? View.VISIBLE : View.GONE;
        int showFiles = ("" + types[2]).equals("1") ? View.VISIBLE : View.GONE;
        int showVideos = ("" + types[3]).equals("1") ? View.VISIBLE : View.GONE;
        int showAudios = ("" + types[4]).equals("1") ? View.VISIBLE : View.GONE;
        //允许提交的内容配置
        etContent.setVisibility(showWords);
        tvContentCounter.setVisibility(showWords);
        ivSelectImage.setVisibility(showPics);
        ivSelectFile.setVisibility(showFiles);
        ivSelectVideo.setVisibility(showVideos);
        ivSelectAudio.setVisibility(showAudios);
        tvFormat.setText(typeStr);
    }

    /**
     * Styles the result panel green for a pass or red for a fail and shows the pass tag. Mode "2"
     * in setPageByStatus does not call this and hides the tag itself.
     */
    private void setPassLayout(boolean isPass) {
        int passIcon = isPass ? R.mipmap.icon_pass_mix : R.mipmap.icon_unqualified_mix;
        int color = isPass ? R.color.main_green_color : R.color.red_hint_color;
        int bg = isPass ? R.drawable.evaluate_reault_title_bg : R.drawable.evaluate_reault_title_bg_red;
        int tagBg = isPass ? R.drawable.tag_bg_green : R.drawable.tag_bg_red;
        ivResult.setImageResource(passIcon);
        tvResult.setText(isPass ? "合格" : "不合格");
        tvResult.setTextColor(getResources().getColor(color));
        tvScore.setTextColor(getResources().getColor(color));
        llResult.setBackgroundResource(bg);
        llResultTag.setBackgroundResource(tagBg);
        tvEvaluated.setVisibility(View.GONE);
        textView1.setVisibility(View.VISIBLE);
        llResultTag.setVisibility(View.VISIBLE);
    }

    /**
     * After a commit the detail is reloaded, so the page is rebuilt from fresh data.
     */
    @Override
    public void commitHomeworkSuccess() {
        CommonUtils.toast("作业已提交");
        requestPage();
    }

    @Override
    public void requestFailed(String msg) {
        showProgress(false);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        CommonUtils.toast(msg);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Builds a loader over external images whose MIME type is JPEG or PNG, newest modification
        // first.
        return new CursorLoader(this, mImageUri, projImage, IMG_SELECTION, IMG_ARGS, IMG_SORT_ORDER);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void prepareAttachmentsSuccess(FilePreUploadBean data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void loadFile() {
        LoaderManager.getInstance(this);
    }

    /**
     * These are the query parts for onCreateLoader: the columns, a selection with two placeholders
     * filled by IMG_ARGS, and the sort order.
     */
    Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    String[] projImage = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME};
    static final String IMG_SELECTION = MediaStore.Images.Media.MIME_TYPE + "=? or "
            + MediaStore.Images.Media.MIME_TYPE + "=?";

    static final String SELECTION = "((display_name NOTNULL) AND (display_name != '' ))";


    String[] IMG_ARGS = {"image/jpeg", "image/png"};
    String IMG_SORT_ORDER = MediaStore.Images.Media.DATE_MODIFIED + " desc";

    private TextView btnCancelUpload;

    /**
     * Shows the gallery popup for images (type 1, 4 columns) or videos (type 2, 2 columns). The
     * selection state lives in the adapter. Ensure appends each selected item to files as a
     * WorkFileBean with its local path, to be uploaded at commit.
     */
    public void showSelectorWindow(int type, List<MediaBean> dataList) {
        List<MediaBean> mDatas = new ArrayList<>();
        List<MediaBean> selectedList = new ArrayList<>();
        // dataList is copied so the adapter's list stays unchanged when selectImages or
        // selectVideos later clear and refill allPics or allVideos.
        mDatas.addAll(dataList);
        View menuView = CustomPopupWindow.inflateView(mContext, R.layout.media_selector_window);

        final CustomPopupWindow menuWindow = CustomPopupWindow.builder().contentView(menuView)
                .customListener(view -> {
                })
                .build();
        TextView tvCancel = menuView.findViewById(R.id.tvCancel);
        TextView tvWinTitle = menuView.findViewById(R.id.tvWinTitle);
        TextView tvSelectedCounter = menuView.findViewById(R.id.tvSelectedCounter);
        TextView tvEnsure = menuView.findViewById(R.id.tvEnsure);
        RecyclerView rvMedia = menuView.findViewById(R.id.rvMedia);

        tvWinTitle.setText(type == 1 ? "选择图片" : "选择视频");
        int spanCount = type == 1 ? 4 : 2;
        rvMedia.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        int layoutRes = type == 1 ? R.layout.item_select_img : R.layout.item_select_video;
        CommonAdapter mediaAdapter = new CommonAdapter<MediaBean>(mContext, layoutRes, mDatas) {
            // Holds per-popup state: checkCount counts checked items and mCheckStates marks
            // checked positions. Both start fresh with each new popup.
            private boolean isAndroidQ = VersionUtils.isAndroidQ();
            private int checkCount = 0;
            private SparseBooleanArray mCheckStates = new SparseBooleanArray();

            @Override
            protected void convert(ViewHolder holder, MediaBean item, int position) {
                if (type == 1) {
                    ImageView imageView = holder.getView(R.id.ivPic);
                    // On Android Q and above Glide loads the content uri, and otherwise the file
                    // path. Disk caching is turned off for these thumbnails.
                    Object source = isAndroidQ ? item.uri : item.path;
                    Glide.with(mContext)
                            .load(source)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(imageView);
                } else {
                    holder.setText(R.id.tvVideoName, item.displayName);
                }
                // The adapter position is stored as a tag on both the item and its selector, so
                // itemSelected can find the item from either click target.
                holder.getView(R.id.flSelector).setTag(position);
                holder.getConvertView().setTag(position);
                boolean isSelected = mCheckStates.get(position);
                holder.setImageResource(R.id.rbSelector, isSelected ? R.drawable.icon_true_click : R.drawable.icon_gx_nor);
                holder.getConvertView().setOnClickListener(v -> itemSelected(v));
                holder.setOnClickListener(R.id.flSelector, v -> itemSelected(v));
            }

            private void itemSelected(View view) {
                int pos = (int) view.getTag();
                boolean isSelected = mCheckStates.get(pos);
                // A new check is refused when 10 items are already checked, or when attached plus
                // checked items reach 10. With 7 files attached and 3 checked, a fourth check is
                // refused. Unchecking is never blocked by this test.
                if (!isSelected && (checkCount == 10 || files.size() + checkCount == 10)) {
                    CommonUtils.toast("文件最多上传10个");
                    return;
                }
                MediaBean mediaBean = mDatas.get(pos);

                // The size check uses the display name to choose the type limit and passes the
                // size divided by 1024. A rejected item is left in its current state, whether
                // checked or not.
                if (!fileInSize(mediaBean.displayName, (double) mediaBean.size / 1024)) {
                    return;
                }

                if (!isSelected) {
                    mCheckStates.put(pos, true);
                    checkCount++;
                    selectedList.add(mediaBean);
                } else {
                    mCheckStates.delete(pos);
                    checkCount--;
                    selectedList.remove(mediaBean);
                }
                // The counter shows checked items out of 10, and Ensure is enabled only while at
                // least one item is checked.
                tvSelectedCounter.setText(checkCount + "/10");
                tvEnsure.setEnabled(checkCount > 0);
                notifyItemChanged(pos);
            }
        };

        rvMedia.addItemDecoration(new SpaceItemDecoration(12, type == 1 ? 12 : 14));
        rvMedia.setAdapter(mediaAdapter);

        tvCancel.setOnClickListener(v -> {
            menuWindow.dismiss();
        });
        // Ensure closes the popup and appends each selected item. The commit button, list height
        // and adapter are refreshed after each addition.
        tvEnsure.setOnClickListener(v -> {
            menuWindow.dismiss();
            for (int i = 0; i < selectedList.size(); i++) {
                WorkFileBean workFileBean = new WorkFileBean();
                MediaBean mediaBean = selectedList.get(i);
                workFileBean.size = mediaBean.size;
                workFileBean.fileName = mediaBean.displayName;
                workFileBean.localPath = mediaBean.path;
                files.add(workFileBean);
                checkCommitable();
                resetRecyclerViewHeight(44, files.size(), rvAttachments);
                attachmentFileAdapter.notifyDataSetChanged();
                rvAttachments.setVisibility(View.VISIBLE);
            }

        });
        menuWindow.show();
    }

    /**
     * Rounds the size to one decimal, half-up, then applies a limit by type: documents 100, images
     * 10, videos and audio 50. A file passes only when its rounded size is below the limit, so
     * 9.96 rounds to 10.0 and an image is refused, while 9.94 rounds to 9.9 and passes. An empty
     * name or an unmatched type is refused with a toast.
     */
    private boolean fileInSize(String filePath, double mSize) {
        if (TextUtils.isEmpty(filePath)) {
            CommonUtils.toast("文件不存在");
            return false;
        }
        BigDecimal b = new BigDecimal(mSize);
        double mbSize = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        Timber.e("yql --mbSize : " + mbSize);
        if (IZFFileType.isDocument(filePath)) {
            if (mbSize > 100) {
                CommonUtils.toast("请上传小于 100MB 的文档");
            }
            return !(mbSize >= 100);
        } else if (IZFFileType.isImages(filePath)) {
            if (mbSize > 10) {
                CommonUtils.toast("请上传小于 10MB 的图片");
            }
            return !(mbSize >= 10);
        } else if (IZFFileType.isVideo(filePath)) {
            if (mbSize > 50) {
                CommonUtils.toast("请上传小于 50m 的视频");
            }
            return !(mbSize >= 50);
        } else if (IZFFileType.isAudio(filePath)) {
            if (mbSize > 50) {
                CommonUtils.toast("请上传小于 50m 的音频");
            }
            return !(mbSize >= 50);
        } else {
            CommonUtils.toast("不支持的文件类型");
            return false;
        }
    }

    private FileUploadsUtils.Builder uploadBuilder;

    /**
     * Uploads only entries that have a local path and no fileId, and sums their sizes for the
     * progress bar. A file whose size cannot be read is left out of both the total and the upload
     * list.
     */
    private void uploadFiles() {
        long totalSize = 0L;
        progressSize = 0L;
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            String localPath = files.get(i).localPath;
            if (TextUtils.isEmpty(files.get(i).fileId) && !TextUtils.isEmpty(localPath)) {
                try {
                    totalSize += FileUtils.getFileSize(new File(localPath));
                    fileList.add(new File(localPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The window must exist before launch, because the listener writes to progressBar and
        // tvProgressHint.
        showUploadWindow();
        long finalTotalSize = totalSize;
        uploadBuilder = FileUploadsUtils.with(mContext).loadUploadFileList(fileList).setUpLoadListener(new FileUploadsUtils.OnUpLoadListener() {
            @Override
            public void start() {
            }

            @Override
            public void onUpload(int currentIndex, int currentProgress) {
                fileList.get(currentIndex).getPath();
                try {
                    long curFileSize = FileUtils.getFileSize(fileList.get(currentIndex));
                    progressSize += curFileSize;
                    // When a file finishes, its full size is added to progressSize and the overall
                    // percentage is recomputed. A progress of 0 is never pushed to the bar.
                    int progress = (int) (100 * progressSize / finalTotalSize);
                    Timber.e("test1111  onUpload--" + " curFileSize" + curFileSize + "  currentIndex  " + currentIndex);
                    Timber.e("test1111  onUpload--" + " progressSize" + progressSize + "  totalSize  " + finalTotalSize + "  progress  " + progress);
                    if (progressBar != null && progress > 0) {
                        progressBar.setProgress(progress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(int currentIndex, long curProgressSize) {
                // Mid-file progress adds the current file's uploaded bytes to the finished files.
                // With 30 MB and 70 MB files, 35 MB into the second gives (30+35)/100 = 65%.
                long tempProgressSize = progressSize + curProgressSize;
                int progress = (int) ((float) tempProgressSize / finalTotalSize * 100f);
                Timber.e("test1111  onProgress-- currentIndex  " + currentIndex + "  curProgressSize  " + curProgressSize);
                Timber.e("test1111  onProgress-- tempProgressSize  " + tempProgressSize + "  totalSize  " + finalTotalSize + "  progress  " + progress);
                if (progressBar != null && progress > 0) {
                    progressBar.setProgress(progress);
                }
            }

            // On success the bar is filled and the window closed. Each returned fileName/fileId
            // map is matched to the first attachment with the same fileName, which receives the
            // fileId. The whole files list is then serialized to JSON and committed.
            @Override
            public void onComplete(List<Map<String, String>> filePaths) {
                Timber.e("test1111 onComplete--");
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
                if (tvProgressHint != null) {
                    tvProgressHint.setText("上传成功");
                    btnCancelUpload.setText("完成");
                    if (uploadProgressWindow != null) {
                        uploadProgressWindow.dismiss();
                    }
                    for (int i = 0; i < filePaths.size(); i++) {
                        String fileName = filePaths.get(i).get("fileName");
                        String fileId = filePaths.get(i).get("fileId");
                        for (int j = 0; j < files.size(); j++) {
                            if (files.get(j).fileName.equals(fileName)) {
                                files.get(j).fileId = fileId;
                                break;
                            }
                        }
                    }
                    String filesStr = new Gson().toJson(files);
                    showProgress(true);
                    Timber.e("test1111 showProgress onComplete");
                    mPresenter.commitHomework(assignmentId, etContent.getText().toString(), filesStr, workDetailBean.assignmentUserAnswerId);
                }
            }

            // On failure the window closes and a dialog offers a retry. Confirming reruns
            // commitHomework, which again uploads every entry still lacking a fileId.
            @Override
            public void onUploadFailed(List<Map<String, String>> filePaths, int currentIndex, String msg) {
                showProgress(false);
                if (uploadProgressWindow != null) {
                    uploadProgressWindow.dismiss();
                }

                CommonUtils.showHint(HomeworkDetailActivity.this, "部分文件上传失败,是否重新上传?", "提示", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitHomework();
                    }
                }, "取消");

            }
        });
        uploadBuilder.launch();
    }

    private CustomCircleProgressBar progressBar;
    private TextView tvProgressHint;
    private long progressSize = 0L;
    private CustomPopupWindow uploadProgressWindow;

    /**
     * Builds and shows the progress popup and keeps its views in fields for the upload listener.
     * Cancel always closes the popup, but it stops the upload only while its label is still the
     * cancel text; onComplete relabels it first.
     */
    private void showUploadWindow() {
        View menuView = CustomPopupWindow.inflateView(mContext, R.layout.uploading_file_window);

        uploadProgressWindow = CustomPopupWindow.builder().contentView(menuView)
                .customListener(view -> {
                })
                .build();
        uploadProgressWindow.show();

        tvProgressHint = menuView.findViewById(R.id.tvProgressHint);
        btnCancelUpload = menuView.findViewById(R.id.btnCancelUpload);
        progressBar = menuView.findViewById(R.id.cpbUpload);
        progressBar.setAnimatorEnable(false);
        btnCancelUpload.setOnClickListener(v -> {
            uploadProgressWindow.dismiss();
            if ("取消".equals(btnCancelUpload.getText().toString())) {
                if (uploadBuilder != null) {
                    uploadBuilder.cancel();
                }
            }
        });
    }

}
