/*
 * Shows the detail page of one offline training, looked up by the id passed in the launching
 * intent. It loads the detail once on start and again on pull-to-refresh or after a rating
 * succeeds, keeps it in trainDetailBean, and then fills the header, lecturer, file list, sign-in
 * panel and bottom bar from it in one pass. Tapping a file fetches its preview info and then opens
 * a document, image or media viewer. A failed detail load shows a dialog and closes the screen,
 * while failed file or rating calls only show a toast.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.PreviewFileBean;
import com.elsavan.examination.mvp.model.TrainDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.RatingUtils;
import com.elsavan.examination.mvp.ui.widget.BottomRoundImageView;
import com.elsavan.examination.mvp.ui.widget.GlideBlurTransformation;
import com.elsavan.examination.mvp.ui.widget.LabelsView;
import com.elsavan.examination.mvp.ui.widget.RatingBar;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class OfflineEduDetailActivity extends CustomNormalBaseActivity {

    /**
     * Training id read from the launching intent; it keys both the detail request and the rating
     * submission, and stays null if the extra is absent.
     */
    private String                      faceTrainId;
    /**
     * Latest detail from the server, replaced on each successful load; every init method reads it,
     * and it stays null until the first load succeeds.
     */
    private TrainDetailBean             trainDetailBean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                  refreshLayout;
    @BindView(R.id.ivCover)
    RoundImageView                      ivCover;
    @BindView(R.id.ivGsCover)
    BottomRoundImageView                ivGsCover;
    @BindView(R.id.tvTrainState)
    TextView                            tvTrainState;
    @BindView(R.id.tvTitle)
    TextView                            tvTitle;
    @BindView(R.id.tvTrainDuration)
    TextView                            tvTrainDuration;
    @BindView(R.id.tvTrainAddress)
    TextView                            tvTrainAddress;
    @BindView(R.id.tvCredits)
    TextView                            tvCredits;
    @BindView(R.id.tvCreditsConditions)
    TextView                            tvCreditsConditions;
    @BindView(R.id.tvLevel)
    TextView                            tvLevel;
    @BindView(R.id.ivAvatar)
    RoundImageView                      ivAvatar;
    @BindView(R.id.tvLecturer)
    TextView                            tvLecturer;
    @BindView(R.id.tvNotRated)
    TextView                            tvNotRated;
    @BindView(R.id.rbHost)
    RatingBar                           rbHost;
    @BindView(R.id.tvNoRated)
    TextView                            tvNoRated;
    @BindView(R.id.tvScore)
    TextView                            tvScore;
    @BindView(R.id.ivVipTag)
    ImageView                           ivVipTag;
    @BindView(R.id.tvIntroduce)
    TextView                            tvIntroduce;
    @BindView(R.id.labelView)
    LabelsView                          labelView;
    @BindView(R.id.tvDesc)
    TextView                            tvDesc;
    @BindView(R.id.tvEmptyFiles)
    TextView                            tvEmptyFiles;
    @BindView(R.id.rvFiles)
    RecyclerView                        rvFiles;
    @BindView(R.id.llSignView)
    LinearLayout                        llSignView;
    @BindView(R.id.llSignInTag)
    LinearLayout                        llSignInTag;
    @BindView(R.id.tvSignInNumber)
    TextView                            tvSignInNumber;
    @BindView(R.id.tvNotSignInNumber)
    TextView                            tvNotSignInNumber;
    @BindView(R.id.tvSignInRate)
    TextView                            tvSignInRate;
    @BindView(R.id.llSignInDetail)
    LinearLayout                        llSignInDetail;
    @BindView(R.id.llSignOutTag)
    LinearLayout                        llSignOutTag;
    @BindView(R.id.tvSignOutNumber)
    TextView                            tvSignOutNumber;
    @BindView(R.id.tvNotSignOutNumber)
    TextView                            tvNotSignOutNumber;
    @BindView(R.id.tvSignOutRate)
    TextView                            tvSignOutRate;
    @BindView(R.id.llSignOutDetail)
    LinearLayout                        llSignOutDetail;
    @BindView(R.id.rbMyRating)
    RatingBar                           rbMyRating;
    @BindView(R.id.tvCurCourseScore)
    TextView                            tvCurCourseScore;
    @BindView(R.id.llEntrance)
    LinearLayout                        llEntrance;
    @BindView(R.id.btnGoRate)
    Button                              btnGoRate;
    @BindView(R.id.llRated)
    LinearLayout                        llRated;
    @BindView(R.id.rbRated)
    RatingBar                           rbRated;
    @BindView(R.id.tvCurScore)
    TextView                            tvCurScore;
    @BindView(R.id.llContent)
    LinearLayout                        llContent;
    @BindView(R.id.tvStuNumber)
    TextView                            tvStuNumber;

    /**
     * Left empty, so this screen injects no dependencies through the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; the views bound with @BindView must exist in it.
        return R.layout.activity_offline_edu_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        faceTrainId = getIntent().getStringExtra("faceTrainId");
        // The refresh listener is attached before the first request, so a pull during the initial
        // load already triggers another requestData.
        initRefresher();
        requestData();
    }

    private void initRefresher() {
        // Load-more is turned off because the page is a single detail and only pull-to-refresh
        // applies.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
    }

    /**
     * Shared by the first load, pull-to-refresh and a successful rating. It shows progress, then
     * on success stores the new detail and redraws every section through setPage.
     */
    private void requestData() {
        showProgress(true);
        RequestHelper.getInstance().getTrainDetail(faceTrainId, new ServerCallback<BaseResponse<TrainDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<TrainDetailBean>> response) {
                showProgress(false);
                // finishRefresh is also called after the first, non-pull load, so the refresh
                // header is closed on every path.
                refreshLayout.finishRefresh(true);
                trainDetailBean = response.body().getData();
                setPage();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                refreshLayout.finishRefresh(false);
                // Any load failure, including one on refresh, ends in a hint dialog whose button
                // dismisses it and then closes the activity.
                CommonUtils.showHint(mContext, errorMsg, "提示", closeable -> {
                    closeable.dismiss();
                    finish();
                });
            }
        });
    }

    /**
     * Each section reads only trainDetailBean and rebinds its own views, so the order does not
     * matter and a repeated call overwrites the earlier content.
     */
    private void setPage() {
        initHead();
        initTeacher();
        initFiles();
        initSignView();
        initBottom();
    }

    /**
     * 初始化头部数据
     */
    private void initHead() {
        // Header section: sharp cover, blurred background, state tag, title, time range, address,
        // credits and the conditions for earning them.
        String faceTrainCover = trainDetailBean.faceTrainCover;
        String faceTrainName = trainDetailBean.faceTrainName;
        String beginTime = trainDetailBean.beginTime;
        String endTime = trainDetailBean.endTime;
        String address = trainDetailBean.address;
        int credit = trainDetailBean.credit;
        List<Integer> creditConditionArr = trainDetailBean.creditConditionArr;

        // 封面
        Glide
                .with(mContext)
                .load(faceTrainCover)
                .fallback(R.mipmap.banner)
                .error(R.mipmap.banner)
                .into(ivCover);
        // 背景
        Glide.with(mContext)
             .load(faceTrainCover)
             .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)))
             .into(new CustomViewTarget<ImageView, Drawable>(ivGsCover) {
                 // Left empty, so nothing is done to the background view when Glide clears the
                 // resource.
                 @Override
                 protected void onResourceCleared(@Nullable Drawable placeholder) {

                 }

                 // The blurred background falls back to the same banner image as the sharp cover
                 // when loading fails.
                 @Override
                 public void onLoadFailed(@Nullable Drawable errorDrawable) {
                     ivGsCover.setImageResource(R.mipmap.banner);
                 }

                 @Override
                 public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                     // getCurrent returns the drawable's current frame or state; for a plain
                     // drawable it is the drawable itself.
                     Drawable current = resource.getCurrent();
                     ivGsCover.setImageDrawable(current);
                 }
             });

        // The defaults before the switch match case 2, so any state outside 1 to 4 is shown with
        // the not-started text, background and color.
        int state = trainDetailBean.state;
        int stateBgId = R.drawable.tag_pre;
        int stateColorId = R.color._FC9723;
        String stateStr = "未开始";
        switch (state) {
            case 1: {
                stateStr = "进行中";
                stateBgId = R.drawable.tag_ing;
                stateColorId = R.color.main_green_color;
                break;
            }
            case 2: {
                stateStr = "未开始";
                stateBgId = R.drawable.tag_pre;
                stateColorId = R.color._FC9723;
                break;
            }
            case 3: {
                stateStr = "已结束";
                stateBgId = R.drawable.tag_finished;
                stateColorId = R.color.edit_hint_color;
            }
            break;
            case 4: {
                // 待评价
                stateStr = "待评价";
                stateBgId = R.drawable.tag_evaluate;
                stateColorId = R.color._3AA6F1;
            }
            break;
        }
        tvTrainState.setText(stateStr);
        tvTrainState.setBackgroundResource(stateBgId);
        tvTrainState.setTextColor(getResources().getColor(stateColorId));
        tvTitle.setText(faceTrainName);
        tvTrainDuration.setText(beginTime + " ~ " + endTime);
        tvTrainAddress.setText(address);
        tvCredits.setText(credit + "分");
        // Codes 1, 2 and 3 each append a label plus "、", while null entries and unknown codes are
        // skipped. Example: [1, 3] gives "（签到、评价、", the trailing "、" is cut, and the suffix makes
        // "（签到、评价方可获得学分）". If the list is empty, the text is left unchanged.
        if (CommonUtils.hasData(creditConditionArr)) {
            String conditionRuleStr = "（";
            for (int i = 0; i < creditConditionArr.size(); i++) {
                Integer integer = creditConditionArr.get(i);
                if (integer == null) continue;
                switch (integer) {
                    case 1:
                        conditionRuleStr += "签到、";
                        break;
                    case 2:
                        conditionRuleStr += "签退、";
                        break;
                    case 3:
                        conditionRuleStr += "评价、";
                        break;
                }
            }
            // Each label carries a trailing separator, so exactly one character is removed to drop
            // the last one.
            if (conditionRuleStr.contains("、")) {
                conditionRuleStr = conditionRuleStr.substring(0, conditionRuleStr.length() - 1);
            }
            // conditionRuleStr starts with "（", so it is never empty here and the closing suffix
            // is always added.
            if (!TextUtils.isEmpty(conditionRuleStr)) conditionRuleStr += "方可获得学分）";
            tvCreditsConditions.setText(conditionRuleStr);
        }
        // A zero credit hides the conditions line no matter what the list held.
        if (credit == 0) tvCreditsConditions.setVisibility(View.GONE);
    }

    /**
     * 讲师信息
     */
    private void initTeacher() {
        // Lecturer section: avatar, name, average score and stars, certification tag,
        // introduction, tags and the training description.
        String lecturerAvatar = trainDetailBean.lecturerAvatar;
        String lecturerName = trainDetailBean.lecturerName;
        float lecturerEvaluation = trainDetailBean.lecturerEvaluation;
        String lecturerDesc = trainDetailBean.lecturerDesc;
        // An empty or null introduction is replaced with a fixed placeholder sentence.
        if (TextUtils.isEmpty(lecturerDesc)) lecturerDesc = "这位讲师很低调，暂无简介~";
        List<String> labels = trainDetailBean.tags;
        // Only hasCertified == 1 shows the VIP tag; any other value hides it.
        boolean isVip = trainDetailBean.hasCertified == 1;
        Glide.with(mContext)
             .load(lecturerAvatar)
             .fallback(R.mipmap.nav_photo_user)
             .error(R.mipmap.nav_photo_user)
             .into(ivAvatar);
        tvLecturer.setText(lecturerName);
        // The text is set before the visibility check. Example: an evaluation of 4.5 gives "4.5分".
        // A value of 0 or below hides the stars and score and shows the no-rating label.
        tvScore.setText(lecturerEvaluation + "分");
        if (lecturerEvaluation <= 0) {
            tvNoRated.setVisibility(View.VISIBLE);
            rbHost.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
        } else {
            tvNoRated.setVisibility(View.GONE);
            rbHost.setVisibility(View.VISIBLE);
            tvScore.setVisibility(View.VISIBLE);
        }
        // The stars are set even when the bar is hidden, so showing it later displays the current
        // value.
        rbHost.setStar(lecturerEvaluation);
        ivVipTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvIntroduce.setText(lecturerDesc);
        labelView.setLabels(labels);
        // A null or empty description falls back to a short placeholder.
        tvDesc.setText(TextUtils.isEmpty(trainDetailBean.description) ? "暂无简介" : trainDetailBean.description);
    }

    /**
     * 初始化文件列表
     */
    private void initFiles() {
        // An empty or missing list shows the placeholder text. Otherwise a new layout manager and
        // adapter are created on each call, so a refresh replaces the whole list.
        List<TrainDetailBean.StuFaceTrainFileVOListBean> files = trainDetailBean.stuFaceTrainFileVOList;
        if (!CommonUtils.hasData(files)) {
            tvEmptyFiles.setVisibility(View.VISIBLE);
            rvFiles.setVisibility(View.GONE);
        } else {
            tvEmptyFiles.setVisibility(View.GONE);
            rvFiles.setVisibility(View.VISIBLE);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            CommonAdapter<TrainDetailBean.StuFaceTrainFileVOListBean> adapter = new CommonAdapter<TrainDetailBean.StuFaceTrainFileVOListBean>(
                    mContext,
                    R.layout.train_files_item,
                    files) {
                @Override
                protected void convert(ViewHolder holder,
                                       TrainDetailBean.StuFaceTrainFileVOListBean data,
                                       int position) {
                    holder.setText(R.id.tvFileName, data.fileName);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each row captures its own fileUuid, and only that id is sent to
                            // getFileInfo.
                            getFileInfo(data.fileUuid);
                        }
                    });
                }
            };
            rvFiles.setAdapter(adapter);
        }
    }

    /**
     * The first of two steps when opening a file: it fetches preview data by uuid, then passes it
     * to previewFile. Null data and request errors both end in a toast with the progress hidden.
     */
    private void getFileInfo(String fileUuid) {
        showProgress(true);
        RequestHelper.getInstance().getFileInfo(fileUuid,
                                                new ServerCallback<BaseResponse<PreviewFileBean>>() {
                                                    @Override
                                                    public void onSuccess(Response<BaseResponse<PreviewFileBean>> response) {
                                                        showProgress(false);
                                                        PreviewFileBean bean = response.body().getData();
                                                        if (bean == null) {
                                                            CommonUtils.toast("找不到文件");
                                                            return;
                                                        }
                                                        previewFile(bean);
                                                    }

                                                    @Override
                                                    public void onError(int errorCode, String errorMsg) {
                                                        showProgress(false);
                                                        CommonUtils.toast(errorMsg);
                                                    }
                                                });
    }

    /**
     * 预览文件
     *
     * @param itemBean 文件信息
     */
    private void previewFile(PreviewFileBean itemBean) {
        // The preview URL must be non-empty and the file name must be a recognized type. Documents
        // and images go to CoursePreviewActivity; every other recognized type goes to
        // MediaPreviewActivity.
        String fileName = itemBean.fileName;
        String value = itemBean.previewUrl;
        if (TextUtils.isEmpty(value)) {
            CommonUtils.toast("找不到该文件");
            return;
        }
        // Type recognition and the document or image split below both check the file name.
        if (TextUtils.isEmpty(fileName) || !IZFFileType.isRecognizedFile(fileName)) {
            CommonUtils.toast("无法识别的文件类型");
            return;
        }
        // The fileUrl and fileName extras reach only MediaPreviewActivity, because the course
        // preview receives the name and URL as method arguments.
        Intent intent = new Intent();
        intent.putExtra("fileUrl", value);
        intent.putExtra("fileName", fileName);
        if (IZFFileType.isDocument(fileName) || IZFFileType.isImages(fileName)) {
            CoursePreviewActivity.startCoursePreview(OfflineEduDetailActivity.this, fileName, value);
        } else {
            intent.setClass(mContext, MediaPreviewActivity.class);
            startActivity(intent);
        }
    }

    /**
     * userType 1 never sees the sign panel. Any other user type sees it only when the training
     * state is 3, and every other state hides it.
     */
    private void initSignView() {
        int userType = trainDetailBean.userType;
        int signState = trainDetailBean.signState;
        float currentFaceTrainScore = trainDetailBean.currentFaceTrainScore;
        if (userType == 1) {
            llSignView.setVisibility(View.GONE); // 学员
        } else {
            if (trainDetailBean.state == 3) {
                llSignView.setVisibility(View.VISIBLE); // 结束
                // Only an exact 0 counts as not rated; any other value is shown as text with "分"
                // and as stars.
                if (currentFaceTrainScore == 0) {
                    tvNotRated.setVisibility(View.VISIBLE);
                    tvCurCourseScore.setVisibility(View.GONE);
                    rbMyRating.setVisibility(View.GONE);
                } else {
                    tvNotRated.setVisibility(View.GONE);
                    tvCurCourseScore.setVisibility(View.VISIBLE);
                    rbMyRating.setVisibility(View.VISIBLE);
                    tvCurCourseScore.setText(currentFaceTrainScore + "分");
                    rbMyRating.setStar(currentFaceTrainScore);
                }
                // The percent format multiplies by 100 and, with a minimum of one fraction digit,
                // prints one decimal. Example: a rate of 0.856 is shown as 85.6% in a typical
                // locale.
                NumberFormat instance = NumberFormat.getPercentInstance();
                instance.setMinimumFractionDigits(1);
                // signState 0 hides all counts, 1 shows sign-in only, 2 shows sign-out only and 3
                // shows both. Any other value leaves the visibility as it was before.
                switch (signState) {
                    case 0:
                        tvStuNumber.setVisibility(View.GONE);
                        llSignInTag.setVisibility(View.GONE);
                        llSignInDetail.setVisibility(View.GONE);
                        llSignOutTag.setVisibility(View.GONE);
                        llSignOutDetail.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvStuNumber.setVisibility(View.VISIBLE);
                        llSignInTag.setVisibility(View.VISIBLE);
                        llSignInDetail.setVisibility(View.VISIBLE);
                        llSignOutTag.setVisibility(View.GONE);
                        llSignOutDetail.setVisibility(View.GONE);
                        tvSignInNumber.setText(trainDetailBean.signInNumber + "");
                        tvNotSignInNumber.setText(trainDetailBean.notSignInNumber + "");
                        tvSignInRate.setText(instance.format(trainDetailBean.signInRate));
                        // The student total appears only when at least one of the sign-in or
                        // sign-out blocks is shown.
                        tvStuNumber.setText("学员（" + trainDetailBean.studentNumber + "）");
                        break;
                    case 2:
                        tvStuNumber.setVisibility(View.VISIBLE);
                        llSignInTag.setVisibility(View.GONE);
                        llSignInDetail.setVisibility(View.GONE);
                        llSignOutTag.setVisibility(View.VISIBLE);
                        llSignOutDetail.setVisibility(View.VISIBLE);
                        tvSignOutNumber.setText(trainDetailBean.signOutNumber + "");
                        tvNotSignOutNumber.setText(trainDetailBean.notSignOutNumber + "");
                        tvSignOutRate.setText(instance.format(trainDetailBean.signOutRate));
                        tvStuNumber.setText("学员（" + trainDetailBean.studentNumber + "）");
                        break;
                    case 3:
                        tvStuNumber.setVisibility(View.VISIBLE);
                        llSignInTag.setVisibility(View.VISIBLE);
                        llSignInDetail.setVisibility(View.VISIBLE);
                        llSignOutTag.setVisibility(View.VISIBLE);
                        llSignOutDetail.setVisibility(View.VISIBLE);
                        tvSignInNumber.setText(trainDetailBean.signInNumber + "");
                        tvNotSignInNumber.setText(trainDetailBean.notSignInNumber + "");
                        tvSignInRate.setText(instance.format(trainDetailBean.signInRate));
                        tvSignOutNumber.setText(trainDetailBean.signOutNumber + "");
                        tvNotSignOutNumber.setText(trainDetailBean.notSignOutNumber + "");
                        tvSignOutRate.setText(instance.format(trainDetailBean.signOutRate));
                        tvStuNumber.setText("学员（" + trainDetailBean.studentNumber + "）");
                        break;
                }
            } else {
                llSignView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 底部布局
     */
    private void initBottom() {
        // Bottom bar, for userType 1 only. States 1 and 2 hide it, state 3 shows the read-only
        // grade, and state 4 shows the rate button. Other states leave it as it was.
        int state = trainDetailBean.state;
        int userType = trainDetailBean.userType;
        if (userType == 1) {
            // 学员才展示
            switch (state) {
                case 1:
                case 2:
                    llEntrance.setVisibility(View.GONE);
                    break;
                case 3:
                    llEntrance.setVisibility(View.VISIBLE);
                    btnGoRate.setVisibility(View.GONE);
                    llRated.setVisibility(View.VISIBLE);
                    // The same grade feeds both the stars and the text, which gets "分" appended.
                    rbRated.setStar(trainDetailBean.grade);
                    tvCurScore.setText(trainDetailBean.grade + "分");
                    break;
                case 4:
                    llEntrance.setVisibility(View.VISIBLE);
                    btnGoRate.setVisibility(View.VISIBLE);
                    llRated.setVisibility(View.GONE);
                    break;
            }
        } else {
            llEntrance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.btnGoRate})
    public void onClick(View view) {
        // 防止重复点击
        ViewUtils.disableViewForAWhile(view, 1000);
        // Both ids come from the @OnClick list above. The view is disabled for 1000 ms first, so a
        // fast double tap cannot open the rating window twice or finish twice.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnGoRate:
                // 去评价
                showRating();
                break;
        }
    }

    /**
     * Builds a one-entry list holding the lecturer's id, avatar, name and certification flag, then
     * opens the rating window for this training id with type 2.
     */
    private void showRating() {
        List<RatingPostBody.RatingListBean> ratingList = new ArrayList<>();
        RatingPostBody.RatingListBean bean = new RatingPostBody.RatingListBean();
        bean.lecturerUserId = trainDetailBean.lecturerId;

        bean.avatar = trainDetailBean.lecturerAvatar;
        bean.lectureName = trainDetailBean.lecturerName;
        bean.hasCertified = trainDetailBean.hasCertified;

        ratingList.add(bean);

        RatingUtils.showRateWindow(mContext, false, faceTrainId, 2, ratingList, new RatingUtils.OnRatingCallbackListener() {
            @Override
            public void onStart() {
                // Progress shown here is hidden in both onSuccess and onFailure, so each path ends
                // with the dialog closed.
                showProgress(true);
            }

            @Override
            public void onSuccess() {
                showProgress(false);
                // Reloading after a successful rating redraws every section, including the bottom
                // bar, from the new server data.
                requestData(); // 刷新
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                // The server's message is shown only while the network is available; otherwise a
                // fixed "poor network" toast replaces it.
                if (NetWorkUtils.IsNetWorkEnable(mContext)) {
                    CommonUtils.toast(errorMsg);
                } else {
                    CommonUtils.toast("网络不给力");
                }
            }
        });
    }
}
