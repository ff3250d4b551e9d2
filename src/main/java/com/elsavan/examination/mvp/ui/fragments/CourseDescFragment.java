/*
 * Shows the description tab of a course. setData receives an android Message whose what picks a
 * layout mode and whose obj carries a CourseDescBean, then fills the title, the description and
 * the rows for that mode. Mode 1 also shows the favourite and not-interested flags, a teacher list
 * and a rating area; that area is filled by the checkCourseRating request, whose result wires the
 * rating button to a popup. Confirming the popup posts the chosen stars through commitRating,
 * which then re-runs checkCourseRating to refresh the display. Favourite and not-interested taps
 * go from onViewClicked to favorOrNotInteresting, which changes the shared courseDescBean flags
 * only after the server reports success.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.app.CourseDescBean;
import com.elsavan.examination.mvp.ui.activity.live.model.CourseCenterRatingBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.CourseCenterDescTeachersItems;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.widget.RatingBar;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements TabFragment so a tab host can place it; getTitle supplies its tab label.
 */
public class CourseDescFragment extends BaseSupportFragment implements TabFragment {
    @BindView(R.id.tvCourseTitle)
    TextView tvCourseTitle;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvTimeCondition)
    TextView tvTimeCondition;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.llScore)
    LinearLayout llScore;
    @BindView(R.id.llDeadLine)
    LinearLayout llDeadLine;
    @BindView(R.id.llEvaRating)
    LinearLayout llEvaRating;
    @BindView(R.id.rbCourseRating)
    RatingBar rbCourseRating;
    @BindView(R.id.tvEvaRating)
    TextView tvEvaRating;
    @BindView(R.id.flRating)
    FrameLayout flRating;
    @BindView(R.id.btnCourseRating)
    Button btnCourseRating;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.ivNotInteresting)
    ImageView ivNotInteresting;
    @BindView(R.id.llCourseCenterFlag)
    LinearLayout llCourseCenterFlag;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvNotInteresting)
    TextView tvNotInteresting;
    @BindView(R.id.llCourseCategory)
    LinearLayout llCourseCategory;
    @BindView(R.id.tvCourseCategory)
    TextView tvCourseCategory;
    @BindView(R.id.llTeacherDetail)
    LinearLayout llTeacherDetail;
    @BindView(R.id.rvTeacherDetail)
    RecyclerView rvTeacherDetail;
    @BindView(R.id.vFlagLine)
    View vFlagLine;
    /**
     * Root view returned by initView; initData dereferences it, so it must already hold the
     * inflated layout.
     */
    private View mBaseView;
    /**
     * Course on display, set only in setData. Every helper below reads it, and
     * favorOrNotInteresting also flips its favoriteFlag and dislikeFlag, so none of them may run
     * before setData has delivered a bean.
     */
    private CourseDescBean courseDescBean;

    /**
     * Left empty: nothing is injected here, and requests go through the RequestHelper singleton
     * instead.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        mBaseView = inflater.inflate(R.layout.layout_fragment_course_desc, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each finger lift on the root posts the string event "pageOperated" on the default
        // EventBus; returning false leaves the view's own touch handling in place.
        mBaseView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventBus.getDefault().post("pageOperated");
                }
                return false;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Null and non-Message data are ignored. obj is cast without a check, so the sender must
        // put a CourseDescBean there or the cast throws ClassCastException.
        if (data != null && data instanceof Message) {
            Message message = ((Message) data);
            int contentType = message.what;
            courseDescBean = (CourseDescBean) message.obj;
            String title = courseDescBean.getCourseName();

            String conditionInfo = "";
            // what selects the mode. 1 hides deadline and score and shows category, flags,
            // teachers and rating; 3 shows the deadline but hides the score; any other value shows
            // both, e.g. 4 credits render as "4分".
            if (contentType == 1) {
                llDeadLine.setVisibility(View.GONE);
                llScore.setVisibility(View.GONE);
                llEvaRating.setVisibility(View.VISIBLE);
                llCourseCenterFlag.setVisibility(View.VISIBLE);
                llCourseCategory.setVisibility(View.VISIBLE);
                setFlag();
                // Asynchronous: the rating row is only filled when this request's callback runs.
                checkCourseRating();
                vFlagLine.setVisibility(View.VISIBLE);
                llTeacherDetail.setVisibility(View.VISIBLE);
                // setTeacherInfo may hide llTeacherDetail again when the lecturer list is empty,
                // so it has to come after the VISIBLE call above.
                setTeacherInfo();
                tvCourseCategory.setText(courseDescBean.categoryName);
            } else if (contentType == 3) {
                llScore.setVisibility(View.GONE);
                conditionInfo = courseDescBean.getDeadLine();
                tvTimeCondition.setText(conditionInfo);
            } else {
                conditionInfo = courseDescBean.getDeadLine();
                int scoreInfo = courseDescBean.getCredits();
                if (tvScore != null) tvScore.setText(scoreInfo + "分");
                tvTimeCondition.setText(conditionInfo);
            }
            String descInfo = courseDescBean.getDesc();


            tvCourseTitle.setText(title);
            tvDesc.setText(descInfo);
        }
    }

    private void setFlag() {
        // A flag counts as set only when it equals 1; any other value picks the unselected icon
        // and label.
        int imgId = courseDescBean.dislikeFlag == 1 ? R.mipmap.icon_bgxq_sel : R.mipmap.icon_bgxq_nor;
        int collectionImgId = courseDescBean.favoriteFlag == 1 ? R.mipmap.icon_sc_sel : R.mipmap.icon_sc_nor;
        String tvCollectionName = courseDescBean.favoriteFlag == 1 ? "已收藏" : "收藏";
        ivFollow.setImageResource(collectionImgId);
        tvFollow.setText(tvCollectionName);
        ivNotInteresting.setImageResource(imgId);
    }

    private void setTeacherInfo() {
        // With no lecturers the section is hidden, but the recycler still gets an adapter over the
        // empty list, so it simply has zero rows.
        List teacherList = new ArrayList<>();
        if (CommonUtils.hasData(courseDescBean.lecturerInfoVOList)) {
            teacherList.addAll(courseDescBean.lecturerInfoVOList);
        } else {
            llTeacherDetail.setVisibility(View.GONE);
        }
        rvTeacherDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter(mContext, teacherList);
        adapter.addItemViewDelegate(new CourseCenterDescTeachersItems());
        rvTeacherDetail.setAdapter(adapter);
        // Turned off so the recycler does not take part in nested scrolling with a scrolling
        // parent.
        rvTeacherDetail.setNestedScrollingEnabled(false);
    }

    /**
     * The popup's mode depends on score. A non-null score means the user has already rated: the
     * bar shows that score read-only and only the dismiss button is offered. intValue truncates,
     * so 4.0 shows 4 stars and 3.9 shows 3. A null score offers cancel and confirm, and the bar
     * starts at 5 stars.
     */
    private void showRating(CourseCenterRatingBean courseCenterRatingBean) {
        View inflateView = CustomPopupWindow.inflateView(getActivity(), R.layout.course_rate_window);
        CustomPopupWindow customPopupWindow = CustomPopupWindow.builder()
                .contentView(inflateView)
                .customListener(view -> {
                })
                .build();
        TextView btnRefuse = inflateView.findViewById(R.id.btnRefuse);
        TextView btnEnsure = inflateView.findViewById(R.id.btnEnsure);
        TextView btnGotIt = inflateView.findViewById(R.id.btnGotIt);
        TextView tvCourseName = inflateView.findViewById(R.id.tvCourseName);
        TextView tvWinTitle = inflateView.findViewById(R.id.tvWinTitle);
        RatingBar rbRating = inflateView.findViewById(R.id.rbRating);

        tvCourseName.setText("【课程】" + courseDescBean.getCourseName());

        if (courseCenterRatingBean.score != null) {
            btnRefuse.setVisibility(View.GONE);
            btnEnsure.setVisibility(View.GONE);
            btnGotIt.setVisibility(View.VISIBLE);
            rbRating.setStar(courseCenterRatingBean.score.intValue());
            rbRating.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.icon_star_nor_qp));
            rbRating.setClickable(false);
            tvWinTitle.setText("我的评分");

        } else {
            btnRefuse.setVisibility(View.VISIBLE);
            btnEnsure.setVisibility(View.VISIBLE);
            btnEnsure.setEnabled(true);
            btnGotIt.setVisibility(View.GONE);
            rbRating.setStar(5);
            rbRating.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.icon_star_nor));
        }

        btnRefuse.setOnClickListener(view -> customPopupWindow.dismiss());
        btnGotIt.setOnClickListener(view -> customPopupWindow.dismiss());
        // The button is briefly disabled against a double submit. The popup then closes and the
        // chosen star step, cast to int, is sent.
        btnEnsure.setOnClickListener(view -> {
            ViewUtils.disableViewForAWhile(view, 1000);
            customPopupWindow.dismiss();
            commitRating((int) rbRating.getStarStep());
        });

        customPopupWindow.show();
    }

    /**
     * Posts score, studyUuid and type 9 as a request body; type 9 matches the query in
     * checkCourseRating. On success it re-queries instead of updating locally, so the average, the
     * button label and the score used by the next popup all come from the server.
     */
    private void commitRating(int stepScore) {
        Map<String, Object> map = new HashMap<>();
        map.put("score", stepScore);
        map.put("studyUuid", courseDescBean.studyUuid);
        map.put("type", 9);
        // Each branch of the callback turns the progress indicator off again.
        showProgress(true);
        RequestHelper.getInstance().saveCourseStars(CommonUtils.generateRequestBody(map), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.e("Rating onSuccess===" + response);
                showProgress(false);
                checkCourseRating();
            }

            @Override
            public void onError(int code, String message) {
                Timber.e("Rating onError===" + message);
                showProgress(false);
                CommonUtils.toast(message);
            }
        });
    }

    private void checkCourseRating() {
        // Same type 9 and studyUuid as commitRating, but sent as a parameter map rather than a
        // body.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 9);
        params.put("studyUuid", courseDescBean.studyUuid);
        showProgress(true);
        RequestHelper.getInstance().checkCourseRating(params, new ServerCallback<BaseResponse<CourseCenterRatingBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CourseCenterRatingBean>> response) {
                showProgress(false);
                CourseCenterRatingBean courseCenterRatingBean = response.body().getData();
                // No data: the average is hidden, the no-rating text is shown, the rating button
                // is hidden, and the method stops before a listener is set.
                if (courseCenterRatingBean == null) {
                    rbCourseRating.setVisibility(View.GONE);
                    tvEvaRating.setText("暂无评分");
                    flRating.setVisibility(View.GONE);
                    return;
                }
                float avgScore = courseCenterRatingBean.courseScore;
                // A courseScore of 0 is treated as no rating yet. Otherwise, e.g. 4.5 fills 4.5
                // stars, and the text is formatFloatNoneZero2's output plus "分".
                if (avgScore == 0) {
                    rbCourseRating.setVisibility(View.GONE);
                    tvEvaRating.setText("暂无评分");
                } else {
                    if (rbCourseRating != null) {
                        rbCourseRating.setVisibility(View.VISIBLE);
                        rbCourseRating.setStar(avgScore);
                        tvEvaRating.setText(CommonUtils.formatFloatNoneZero2(avgScore) + "分");
                    }
                }
                // The rate button appears only once finishLearn is true. A null personal score
                // gives the selected state with the rate label; a present one gives the unselected
                // state, the rated label and a gray border.
                boolean isFinished = courseCenterRatingBean.finishLearn;
                if (isFinished) {
                    flRating.setVisibility(View.VISIBLE);
                    if (courseCenterRatingBean.score == null) {
                        btnCourseRating.setSelected(true);
                        btnCourseRating.setText("课程评分");
                    } else {
                        btnCourseRating.setSelected(false);
                        btnCourseRating.setText("已评分");
                        btnCourseRating.setBackgroundResource(R.drawable.gray_border_bg);
                    }
                    // The listener captures this response's bean, so the popup always opens in the
                    // mode of the latest query.
                    btnCourseRating.setOnClickListener(view -> showRating(courseCenterRatingBean));
                } else {
                    flRating.setVisibility(View.GONE);
                }
            }

            // On failure the average falls back to zero stars with "0分" and the rate button is
            // hidden.
            @Override
            public void onError(int code, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                rbCourseRating.setStar(0);
                tvEvaRating.setText("0分");
                flRating.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public String getTitle() {
        return "简介";
    }

    /**
     * Icon and label are toggled together because both are click targets for the same action.
     */
    private void setFollowEnable(boolean enable) {
        ivFollow.setEnabled(enable);
        tvFollow.setEnabled(enable);
    }

    private void setInterestingEnable(boolean enable) {
        ivNotInteresting.setEnabled(enable);
        tvNotInteresting.setEnabled(enable);
    }

    /**
     * The icon and text of each pair go to the same branch. Follow disables its pair at once and
     * sends a toggle. Not-interested returns early once dislikeFlag is 1; otherwise the pair is
     * disabled and the request sent only when the user confirms the dialog.
     */
    @OnClick({R.id.ivFollow, R.id.ivNotInteresting, R.id.tvFollow, R.id.tvNotInteresting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFollow:
            case R.id.tvFollow:
                setFollowEnable(false);
                favorOrNotInteresting(1);
                break;
            case R.id.ivNotInteresting:
            case R.id.tvNotInteresting:
                setInterestingEnable(true);
                int flag = courseDescBean.dislikeFlag;
                if (flag == 1) {
                    return;
                }
                // mContext is cast to ContextThemeWrapper, so it must be one (an Activity is), or
                // the cast throws.
                CommonUtils.showHint((ContextThemeWrapper) mContext, "是否确定不感兴趣，确定后系统将不再为您推荐此课程", "提示", "确定", view1 -> {
                    setInterestingEnable(false);
                    favorOrNotInteresting(2);
                }, "取消");
                break;
        }
    }

    /**
     * hobby selects the action: 1 toggles favourite, 2 marks the course as not interesting. The
     * pair's views were disabled by the caller, and every outcome of the request below re-enables
     * them, except a successful not-interested.
     */
    private synchronized void favorOrNotInteresting(int hobby) {
        int hobbyFlag = courseDescBean.favoriteFlag;
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseCenterUuid", courseDescBean.studyUuid);
        params.put("courseId", courseDescBean.courseId);
        params.put("hobby", hobby);
        // hobbyFlag is the inverse of the current favoriteFlag: 1 becomes 0 to unfavourite, any
        // other value becomes 1. The icon pulses 1.0 to 1.3 to 1.0 on both axes over 1500 ms,
        // starting before the server answers.
        if (hobby == 1) {
            params.put("hobbyFlag", courseDescBean.favoriteFlag == 1 ? 0 : 1);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivFollow, "scaleX", 1.0f, 1.3f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivFollow, "scaleY", 1.0f, 1.3f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1500);
            animatorSet.play(scaleX).with(scaleY);
            animatorSet.start();
        }
        RequestHelper.getInstance().setCourseDescFlag(CommonUtils.generateRequestBody(params), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // Flags change only when the HTTP call succeeded and the body reports success. A
                // favourite flips favoriteFlag the same way the request did, then redraws and
                // re-enables. A not-interested sets dislikeFlag to 1 and leaves the pair disabled,
                // so it cannot be sent again.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (hobby == 1) {
                        courseDescBean.favoriteFlag = courseDescBean.favoriteFlag == 1 ? 0 : 1;
                        int collectionImgId = courseDescBean.favoriteFlag == 1 ? R.mipmap.icon_sc_sel : R.mipmap.icon_sc_nor;
                        String tvCollectionName = courseDescBean.favoriteFlag == 1 ? "已收藏" : "收藏";
                        ivFollow.setImageResource(collectionImgId);
                        tvFollow.setText(tvCollectionName);
                        setFollowEnable(true);
                    } else if (hobby == 2) {
                        ivNotInteresting.setImageResource(R.mipmap.icon_bgxq_sel);
                        courseDescBean.dislikeFlag = 1;
                        setInterestingEnable(false);
                    }
                } else {
                    // A rejected request leaves the flags untouched and only re-enables the tapped
                    // pair.
                    if (hobby == 1) {
                        setFollowEnable(true);
                    } else if (hobby == 2) {
                        setInterestingEnable(true);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // A transport or server error shows the message and re-enables the pair; the flags
                // are left unchanged.
                CommonUtils.toast(message);
                if (hobby == 1) {
                    setFollowEnable(true);
                } else if (hobby == 2) {
                    setInterestingEnable(true);
                }
            }
        });
    }
}
