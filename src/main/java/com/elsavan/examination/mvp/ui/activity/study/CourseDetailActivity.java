/*
 * Shows one course's detail page with an embedded player, a description tab and a chapter tab, for
 * three entry routes chosen by an intent extra. Each onResume calls requestData, which asks the
 * presenter for the detail that matches pageType. The three success callbacks turn the response
 * into chapter and unit beans, pick the current unit into curPlayInfo through locateCurCourse, and
 * hand the results to the two fragments. The start button, or a unit chosen through
 * changeCurrentInfo, then does one of three things: opens an exam screen, opens the micro-course
 * screen, or fetches a saved position and plays video or audio. During playback the shared
 * RecordProgressHelper singleton records progress, an optional countdown pauses playback to ask
 * whether the learner is still watching, and a second timer polls study-time tips every minute.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerClassDetailComponent;
import com.elsavan.examination.di.module.ClassDetailModule;
import com.elsavan.examination.mvp.contract.ClassDetailContract;
import com.elsavan.examination.mvp.model.entity.app.CourseChapterBean;
import com.elsavan.examination.mvp.model.entity.app.CourseDescBean;
import com.elsavan.examination.mvp.model.entity.app.CourseUnitBean;
import com.elsavan.examination.mvp.model.entity.app.ReadyPlayInfo;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreDetail;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseWareBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ProgressBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyCourseChapterBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyTaskDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TrainCourseDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;
import com.elsavan.examination.mvp.presenter.ClassDetailPresenter;
import com.elsavan.examination.mvp.ui.activity.study.record.RecordProgressHelper;
import com.elsavan.examination.mvp.ui.fragments.CourseCategoryFragment;
import com.elsavan.examination.mvp.ui.fragments.CourseDescFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.player.IFlyVideo;
import com.elsavan.examination.player.custommedia.JZMediaExo;
import com.elsavan.examination.player.custommedia.JZMediaIjk;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Acts as the presenter's view. The presenter is injected in setupActivityComponent and reached
 * through mPresenter, which several methods null-check before they call it.
 */
public class CourseDetailActivity extends CustomNormalBaseActivity<ClassDetailPresenter> implements ClassDetailContract.View {

    /**
     * Player for both video and audio units. Its listeners drive progress recording and the
     * still-watching countdown. onDestroy sets it to null, so any code that runs late must check
     * it first, as onConfigurationChanged does.
     */
    @BindView(R.id.myPlayer)
    IFlyVideo myPlayer;

    /**
     * The cover image and the start button sit over the player. Both are hidden when media
     * playback starts, and shown again on pause, on completion and on a unit change. The button
     * label follows the status of the current unit.
     */
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.btnStart)
    Button btnStart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private TabViewPagerAdapter pagerAdapter;
    /**
     * After initFragments this list holds exactly two tabs: the description at index 0 and the
     * chapter list at index 1. setFragmentsData and playCompleteToNext cast by these indices, so
     * the order must stay as it is.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    @BindView(R.id.divider_10)
    View divider_10;
    //自定义弹窗
    private CustomPopupWindow prevWindow;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    /**
     * Intent extra keys. The launcher methods below write them and initPageConfig reads them back,
     * so a key renamed in one place must be renamed in both.
     */
    private static final String COURSE_ID = "courseId";
    private static final String STUDY_ID = "studyId";
    @BindView(R.id.tipsTv)
    TextView tipsTv;
    @BindView(R.id.topNav)
    View topNav;
    @BindView(R.id.courseContainer)
    LinearLayout courseContainer;
    /**
     * courseId comes from the intent. When it is still empty, a detail response fills it in.
     * studyId also starts from the intent, but on the course-centre and mixed-training routes the
     * response replaces it on ordinary loads.
     */
    private String courseId;
    private String studyId;
    private int studyType;
    //详情类型
    private static final String COURSE_DETAIL_TYPE = "courseDetailType";
    /**
     * Values of the COURSE_DETAIL_TYPE extra. initPageConfig and requestData both switch on them,
     * and 0 is also the default when the extra is missing.
     */
    public static final int PAGE_STUDY_TASK = 0;

    private static final String COURSE_CENTER_ID = "courseCenterUuid";
    private static final String TRAIN_TASK_ID = "trainTaskUuid";
    //课程中心进入
    public static final int PAGE_COURSE_CENTER = 1;


    //混合培训课程
    public static final int PAGE_MIX_TRAIN = 2;


    private static final String STUDY_TYPE = "studyType";
    /**
     * Route value read once in initPageConfig. It decides which presenter call and which success
     * callback handle the data, and whether wrong-answer markers are loaded.
     */
    private int pageType;

    /**
     * Opens the study-task route. This is the only route that passes studyType, which requestData
     * forwards to getCourseTaskDetail; initPageConfig falls back to 1 when the extra is absent.
     */
    public static void intentToStudyTaskDetail(Context context, String courseId, String studyId, int studyType) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(STUDY_ID, studyId);
        intent.putExtra(STUDY_TYPE, studyType);
        intent.putExtra(COURSE_DETAIL_TYPE, PAGE_STUDY_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the course-centre route. The id is stored under its own key and becomes studyId in
     * initPageConfig. courseId stays null until the detail response supplies it.
     */
    public static void intentToCourseCentreDetail(Context context, String studyId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(COURSE_CENTER_ID, studyId);
        intent.putExtra(COURSE_DETAIL_TYPE, PAGE_COURSE_CENTER);
        context.startActivity(intent);
    }

    /**
     * Opens the mixed-training route. The training task id becomes studyId, and courseId travels
     * under the shared key.
     */
    public static void intentToHybirdCourseDetail(Context context, String trainTaskUuid, String courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(TRAIN_TASK_ID, trainTaskUuid);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(COURSE_DETAIL_TYPE, PAGE_MIX_TRAIN);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, so the injected
        // presenter can call the contract methods below.
        DaggerClassDetailComponent
                .builder()
                .appComponent(appComponent)
                .classDetailModule(new ClassDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    /**
     * Sets up everything playback needs before any data arrives: the route from the intent, the
     * two tabs, and listeners on the shared RecordProgressHelper and the player. Because the
     * helper is a singleton, these listeners replace any that another screen set, and onDestroy
     * clears them again.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        myPlayer.clearSaveInfo();
        initTestList();
        initPageConfig();
        initFragments();
        // The helper calls this when it wants a live position. The position is converted from
        // milliseconds to whole seconds, so 125400 ms reports 125.
        RecordProgressHelper.getInstance().setOnUpdateListener(() -> {
            int recordProgress = (int) (myPlayer.getCurrentPositionWhenPlaying() / 1000);
            RecordProgressHelper.getInstance().updateVideoProgress(mContext, recordProgress);
        });

        // When the helper signals offline, this stops automatic recording, closes any
        // still-watching popup and pauses a playing video. It then shows the message in a popup
        // whose confirm button closes the page.
        RecordProgressHelper.getInstance().setOnOfflineListener(message -> {
            showProgress(false);
            if (RecordProgressHelper.getInstance().isRecording())
                RecordProgressHelper.getInstance().stopAutoUpdateProgress();

            if (prevWindow != null && prevWindow.isShowing())
                prevWindow.dismiss();
            if (myPlayer.state == Jzvd.STATE_PLAYING) myPlayer.playingOrPause();
            CommonUtils.showHintPopup(mContext, message, "提示", window -> {
                window.dismiss();
                finish();
            });
        });

        myPlayer.setOnPlayingListener(new IFlyVideo.OnPlayingListener() {
            @Override
            public void onPlayComplete() {
                // Completion is flagged so that locateCurCourse, which runs after the reload
                // below, can advance to the next unit. lastTempTime is reset so that periodic
                // flushing in onProgressingTime starts fresh on the next unit.
                isPlayComplete = true;
                Log.i("test111", "onPlayComplete:" + isPlayComplete);
                lastTempTime = -1;
                stopPreventTimer();
                // Without a network and with the progress value short of 100, the end of the
                // stream is treated as a stall. The player shows its paused state and no progress
                // is recorded.
                if (!NetWorkUtils.IsNetWorkEnable(mContext) && myPlayer.progressBar.getProgress() != 100) {
                    myPlayer.changeUiToPauseShow();
                    CommonUtils.toast("网络不给力");
                } else {
                    // On a real completion, the cover and the continue button come back, recording
                    // is flushed and stopped, the final position is reported, and the detail is
                    // reloaded so unit statuses and the current unit update.
                    ivCover.setVisibility(View.VISIBLE);
                    btnStart.setVisibility(View.VISIBLE);
                    btnStart.setText("继续学习");
                    myPlayer.clearSaveInfo();
                    RecordProgressHelper.getInstance().collectProgress(null);
                    RecordProgressHelper.getInstance().stopAutoUpdateProgress();
                    int progress = myPlayer.progressBar.getProgress();
                    // A progress value of 99 or more reports the value 2 instead of a position.
                    // Below that, the position in whole seconds is reported: a progress of 60 at
                    // 304500 ms reports 304.
                    int recordProgress = progress >= 99 ? 2 : (int) (myPlayer.getCurrentPositionWhenPlaying() / 1000);
                    RecordProgressHelper.getInstance().updateVideoProgress(mContext, recordProgress);
                    requestData();
                }
            }

            @Override
            public void onPlayPaused() {
                // Reports the position with the same rule as completion. Recording is flushed and
                // stopped only if it was active, and the countdown is stopped so it cannot fire
                // while playback is paused.
                int progress = myPlayer.progressBar.getProgress();
                int recordProgress = progress >= 99 ? 2 : (int) (myPlayer.getCurrentPositionWhenPlaying() / 1000);
                RecordProgressHelper.getInstance().updateVideoProgress(mContext, recordProgress);
                lastTempTime = -1;
                if (RecordProgressHelper.getInstance().isRecording()) {
                    RecordProgressHelper.getInstance().collectProgress(null);
                    RecordProgressHelper.getInstance().stopAutoUpdateProgress();
                }
                if (isTiming) stopPreventTimer();
            }

            @Override
            public void onStartPlaying() {
                // Clears the completion flag, starts automatic recording for curPlayInfo and arms
                // the countdown. startPreventTimer does nothing when anti-cheat is off, the time
                // is 0, or a timer already exists.
                isPlayComplete = false;
                Log.i("test111", "onStartPlaying:" + isPlayComplete);
                RecordProgressHelper.getInstance().startAutoUpdateProgress(curPlayInfo);
                startPreventTimer();
            }

            @Override
            public void onProgressingTime(long millis) {
                // Flushes progress once each time playback reaches a multiple of the unit's
                // studyDuration, which is in seconds. With a studyDuration of 30, millis 60000
                // passes because 60000 % 30000 == 0. lastTempTime blocks a second flush when the
                // same millis value is reported again. Because the checks short-circuit, a null or
                // 0 duration never reaches the modulo, and units with status 3 are skipped.
                if (curPlayInfo == null) return;
                int prevTime = curPlayInfo.getStudyDuration() == null ? 0 : curPlayInfo.getStudyDuration();
                if (prevTime != 0 && millis != 0 && curPlayInfo.getIsFinished() != 3
                        && millis != lastTempTime && millis % (prevTime * 1000) == 0) {
                    lastTempTime = millis;
                    RecordProgressHelper.getInstance().collectProgress(null);
                }
            }
        });
        // A touch on the player or on the top bar counts as activity and restarts the countdown.
        // Returning false lets the top bar still handle the touch itself.
        myPlayer.setOnTouchedListener(() -> restartPrevent());
        topNav.setOnTouchListener((v, event) -> {
            restartPrevent();
            return false;
        });
    }

    /**
     * Playback rules taken from the latest detail response. Only the study-task route reads them
     * from the server; the other two routes force dragging on and anti-cheat off. preventCheatTime
     * is in minutes, because startPreventTimer multiplies it by 60000.
     */
    private  boolean isVideoDraggable = false;
    private  boolean isPreventCheatEnabled = false;
    private int preventCheatTime = 0;
    /**
     * Reads the route and its ids from the intent. It also sets the statistics source type that is
     * later stored before exams and micro-courses, and writes the ids to business data and to the
     * helper. A route value outside the three cases matches no case, which leaves studyId null and
     * the source type 0.
     */
    private void initPageConfig() {
        courseId = getIntent().getStringExtra(COURSE_ID);
        pageType = getIntent().getIntExtra(COURSE_DETAIL_TYPE, 0);
        switch (pageType) {
            case PAGE_STUDY_TASK:
                statisticsSourceType = 0;
                studyId = getIntent().getStringExtra(STUDY_ID);
                courseId = getIntent().getStringExtra(COURSE_ID);
                studyType = getIntent().getIntExtra(STUDY_TYPE, 1);
                break;
            case PAGE_COURSE_CENTER:
                statisticsSourceType = 9;
                studyId = getIntent().getStringExtra(COURSE_CENTER_ID);
                break;
            case PAGE_MIX_TRAIN:
                statisticsSourceType = 11;
                studyId = getIntent().getStringExtra(TRAIN_TASK_ID);
                courseId = getIntent().getStringExtra(COURSE_ID);
                break;
        }

        RecordProgressHelper.getInstance().setPageType(pageType);
        SpUtils.putBusinessData(this, "currentStudyId", studyId);
        SpUtils.putBusinessData(this, "currentCourseId", courseId);
        // Point markers on the player are enabled only for the course-centre route, which is also
        // the only route that loads wrong-answer positions.
        myPlayer.setShowPoints(pageType == PAGE_COURSE_CENTER);
    }

    /**
     * Stops a new still-watching prompt from opening while one is already shown. It is set on the
     * UI thread when the prompt opens and cleared by the prompt's dismiss listener.
     */
    private  boolean isShowPrevent = false;
    private Timer prevTimer;


    /**
     * 防作弊开启
     * 防作弊时间不为零
     * 计时器为空
     */
    private void startPreventTimer() {
        // The first fire and each repeat come after preventCheatTime minutes: 5 gives 5 * 60 *
        // 1000 = 300000 ms. The task runs on the Timer's own thread, which is why showPreventHint
        // moves its UI work to the main thread.
        if (isPreventCheatEnabled && preventCheatTime != 0 && prevTimer == null) {
            isTiming = true;
            prevTimer = new Timer();
            prevTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isTiming = true;
                    showPreventHint();
                }
            }, preventCheatTime * 60 * 1000, preventCheatTime * 60 * 1000);
        }
    }

    /**
     * Cancelling and dropping the timer lets the null check in startPreventTimer create a new one.
     * isTiming is cleared even when no timer exists, which turns restartPrevent into a no-op until
     * playback starts again.
     */
    private void stopPreventTimer() {
        isTiming = false;
        if (prevTimer != null) {
            prevTimer.cancel();
            prevTimer = null;
        }
    }

    /**
     * 显示防作弊提示
     */
    private void showPreventHint() {
        // While a prompt is open, further timer ticks return here without stacking another popup.
        if (isShowPrevent) return;
        runOnUiThread(() -> {
            isShowPrevent = true;
            // Clicking the player's start button toggles playback; here it pauses the media under
            // the prompt, and the confirm handler clicks it again to resume.
            myPlayer.startButton.performClick();
            prevWindow = CommonUtils.showHintPopup(mContext, "亲, 你还在看我吗？", "", window -> {
                // The dismiss listener is attached at confirm time, just before dismissing, so
                // this path is what resets isShowPrevent.
                window.setOnDismissListener(() -> isShowPrevent = false);
                window.dismiss();
                myPlayer.startButton.performClick();
            });
            // The popup is built by a shared helper, so its confirm label is replaced afterwards
            // by looking up the button in its content view.
            TextView tvEnsure = prevWindow.getContentView().findViewById(R.id.tvEnsure);
            tvEnsure.setText("在的");
        });
    }

    /**
     * 计时中则重新开始防作弊计时
     */
    public void restartPrevent() {
        // Restarts only a countdown that is already active. Touches while paused, or with
        // anti-cheat off, therefore never start one.
        if (isTiming) {
            stopPreventTimer();
            startPreventTimer();
        }
    }

    /**
     * Receives string events on the main thread. The page-operated string counts as activity and
     * restarts the countdown; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operations(String message) {
        //恢复防作弊时间
        if ("pageOperated".equals(message)) restartPrevent();
    }

    /**
     * The size check makes sure the two fragments and the adapter are created only once. The
     * chapter tab at index 1 is selected first, which is why the divider starts hidden.
     */
    private void initFragments() {
        divider_10.setVisibility(View.GONE);
        if (fragments.size() == 0) {
            fragments.add(new CourseDescFragment());
            fragments.add(new CourseCategoryFragment());
            pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        }
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(1);
        tabLayout.setupWithViewPager(viewpager);

        tvPageTitle.setText("课程详情");
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The divider shows only on the description tab. A tab switch also counts as
                // activity for the countdown.
                if (position == 0) divider_10.setVisibility(View.VISIBLE);
                else divider_10.setVisibility(View.GONE);
                restartPrevent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Shows the loading indicator and dispatches by route. The success callbacks and requestFailed
     * hide the indicator again; if mPresenter is null, no request is sent.
     */
    private void requestData() {
        showProgress(true);
        if (mPresenter != null) {
            switch (pageType) {
                case PAGE_STUDY_TASK:
                    mPresenter.getCourseTaskDetail(courseId, studyId, studyType);
                    break;
                case PAGE_COURSE_CENTER:
                    mPresenter.getCourseCentreDetail(studyId);
                    break;
                case PAGE_MIX_TRAIN:
                    mPresenter.getTrainCourseDetail(studyId, courseId);
                    break;
            }
        }
    }

    private void getWrongPositions(String courseWareId) {
        mPresenter.getWrongPosition(studyId,courseWareId);
    }

    /**
     * The only route that takes dragging and anti-cheat settings from the server, where a flag of
     * 1 means enabled. When isClickToChange is set, the unit the user chose stays current instead
     * of the server's last-read unit, and the flag is consumed here.
     */
    @Override
    public void getStudyTaskDetailSuccess(StudyTaskDetailBean studyTaskDetail) {
        showProgress(false);
        if (studyTaskDetail == null) return;
        isVideoDraggable = studyTaskDetail.getIsVideoDraggable() == 1;
        isPreventCheatEnabled = studyTaskDetail.getIsPreventCheatEnabled() == 1;
        preventCheatTime = studyTaskDetail.getPreventCheatTime();

        String coverUrl = studyTaskDetail.getCoverUrl();
        Glide.with(this).load(coverUrl).into(ivCover);

        // courseId is empty when the intent did not carry one. The response fills it in and it is
        // written to business data.
        if (TextUtils.isEmpty(courseId)) {
            courseId = studyTaskDetail.getCourseId();
            SpUtils.putBusinessData(this, "currentCourseId", courseId);
        }
        String currentCourseWareId = "";
        // A fresh curPlayInfo is made only on ordinary loads. After a click, the existing object
        // is kept so that its courseware id decides which unit becomes current.
        if (!isClickToChange) {
            curPlayInfo = new ReadyPlayInfo();
            curPlayInfo.setCourseId(this.courseId);
            curPlayInfo.setStudyId(studyId);
            currentCourseWareId = studyTaskDetail.getReadId();
        } else {
            currentCourseWareId = curPlayInfo.getCourseWareId();
            isClickToChange = false;
        }
        // Turns each non-null chapter into a bean. Each courseware becomes a unit in server order,
        // and a chapter exam, if there is one, is appended last with isExam set. For example, two
        // coursewares plus an exam give three units with the exam third.
        List<CourseChapterBean> chapters = new ArrayList<>();
        if (CommonUtils.hasData(studyTaskDetail.getChapterDTOList())) {
            List<StudyCourseChapterBean> chapterDTOList = studyTaskDetail.getChapterDTOList();
            for (int i = 0; i < chapterDTOList.size(); i++) {
                StudyCourseChapterBean chapterDTO = chapterDTOList.get(i);
                if (chapterDTO != null) {
                    String examId = chapterDTO.getExamId();
                    CourseChapterBean chapter = new CourseChapterBean();
                    List<CourseUnitBean> courseUnitBeans = new ArrayList<>();
                    chapter.setSpread(true);
                    chapter.setChapterId(chapterDTO.getChapterId());
                    chapter.setChapterName(chapterDTO.getChapterName());
                    chapter.setChapterOrder(chapterDTO.getChapterOrder());
                    List<CourseWareBean> courseWareList = chapterDTO.getCourseWareList();
                    if (CommonUtils.hasData(courseWareList)) {
                        for (int j = 0; j < courseWareList.size(); j++) {
                            CourseWareBean courseWareBean = courseWareList.get(j);
                            CourseUnitBean bean = new CourseUnitBean();
                            bean.setAttachList(courseWareBean.getAttachmentDetailList());
                            bean.setIsFinish(courseWareBean.getIsFinish());
                            bean.setUnitName(courseWareBean.getCoursewareName());
                            bean.setUnitId(courseWareBean.getCoursewareId());
                            bean.setUnitOrder(courseWareBean.getCoursewareOrder());
                            bean.setUnitType(courseWareBean.getCoursewareType());
                            bean.setStudyDuration(courseWareBean.getStudyDuration());
                            courseUnitBeans.add(bean);
                        }
                    }
                    if (!TextUtils.isEmpty(examId)) {
                        CourseUnitBean bean = new CourseUnitBean();
                        bean.setExamFinish(chapterDTO.getExamFinish());
                        bean.setExam(true);
                        bean.setExamId(examId);
                        bean.setExamName(chapterDTO.getExamName());
                        courseUnitBeans.add(bean);
                    }
                    chapter.setUnitList(courseUnitBeans);
                    chapters.add(chapter);
                }

            }
        }
        // Must run before setFragmentsData. It marks the current unit with setCurrentLearning
        // inside these same beans, and the chapter fragment then receives them.
        locateCurCourse(chapters, currentCourseWareId);
        CourseDescBean courseDescBean = new CourseDescBean();
        courseDescBean.setCourseName(studyTaskDetail.getCourseName());
        courseDescBean.setCredits(studyTaskDetail.getCredits());
        courseDescBean.setDeadLine(studyTaskDetail.getStudyDeadLine());
        courseDescBean.setDesc(studyTaskDetail.getCourseDesc());
        // Stores the anti-cheat settings as strings in business data.
        savePreventCheatingInfoCache(studyTaskDetail.getIsPreventCheatEnabled(),studyTaskDetail.getPreventCheatTime());
        setFragmentsData(chapters, courseDescBean, PAGE_STUDY_TASK, studyTaskDetail.getIsStudyInOrder());
    }

    @Override
    public void getCourseCentreDetailSuccess(CourseCentreDetail courseCentreDetail) {
        // Uses the same conversion as the study-task path, but forces dragging on and anti-cheat
        // off. It also fills the favourite, dislike, lecturer, category and id fields of the
        // description bean, which the other routes leave unset.
        showProgress(false);
        if (courseCentreDetail == null) return;
        isVideoDraggable = true;
        isPreventCheatEnabled = false;
        preventCheatTime = 0;
        String coverUrl = courseCentreDetail.getCourseCover();
        Glide.with(this).load(coverUrl).into(ivCover);
        if (TextUtils.isEmpty(courseId)) {
            courseId = courseCentreDetail.getCourseId();
            SpUtils.putBusinessData(this, "currentCourseId", courseId);
        }
        String currentCourseWareId = "";
        Log.i("test1111", "isClickToChange:" + isClickToChange + " ");
        if (!isClickToChange) {
            curPlayInfo = new ReadyPlayInfo();
            curPlayInfo.setCourseId(this.courseId);
            // studyId is replaced before curPlayInfo takes it, so later progress, tips and
            // wrong-position calls use the id from the response.
            this.studyId = courseCentreDetail.getCourseCenterUuid();
            curPlayInfo.setStudyId(studyId);
            currentCourseWareId = courseCentreDetail.getReadId();
        } else {
            currentCourseWareId = curPlayInfo.getCourseWareId();
            isClickToChange = false;
        }
        List<CourseChapterBean> chapters = new ArrayList<>();
        if (CommonUtils.hasData(courseCentreDetail.getChapterDTOList())) {
            List<StudyCourseChapterBean> chapterDTOList = courseCentreDetail.getChapterDTOList();
            for (int i = 0; i < chapterDTOList.size(); i++) {
                StudyCourseChapterBean chapterDTO = chapterDTOList.get(i);
                if (chapterDTO != null) {
                    String examId = chapterDTO.getExamId();
                    CourseChapterBean chapter = new CourseChapterBean();
                    List<CourseUnitBean> courseUnitBeans = new ArrayList<>();
                    chapter.setSpread(true);
                    chapter.setChapterId(chapterDTO.getChapterId());
                    chapter.setChapterName(chapterDTO.getChapterName());
                    chapter.setChapterOrder(chapterDTO.getChapterOrder());
                    List<CourseWareBean> courseWareList = chapterDTO.getCourseWareList();
                    if (CommonUtils.hasData(courseWareList)) {
                        for (int j = 0; j < courseWareList.size(); j++) {
                            CourseWareBean courseWareBean = courseWareList.get(j);
                            CourseUnitBean bean = new CourseUnitBean();
                            bean.setAttachList(courseWareBean.getAttachmentDetailList());
                            bean.setIsFinish(courseWareBean.getIsFinish());
                            bean.setUnitName(courseWareBean.getCoursewareName());
                            bean.setUnitId(courseWareBean.getCoursewareId());
                            bean.setUnitOrder(courseWareBean.getCoursewareOrder());
                            bean.setUnitType(courseWareBean.getCoursewareType());
                            bean.setStudyDuration(courseWareBean.getStudyDuration());
                            courseUnitBeans.add(bean);
                        }
                    }
                    if (!TextUtils.isEmpty(examId)) {
                        CourseUnitBean bean = new CourseUnitBean();
                        bean.setExamFinish(chapterDTO.getExamFinish());
                        bean.setExam(true);
                        bean.setExamId(examId);
                        bean.setExamName(chapterDTO.getExamName());
                        courseUnitBeans.add(bean);
                    }
                    chapter.setUnitList(courseUnitBeans);
                    chapters.add(chapter);
                }

            }
        }
        locateCurCourse(chapters, currentCourseWareId);
        CourseDescBean courseDescBean = new CourseDescBean();
        courseDescBean.setCourseName(courseCentreDetail.getCourseName());
        courseDescBean.dislikeFlag = courseCentreDetail.getDislikeFlag();
        courseDescBean.favoriteFlag = courseCentreDetail.getFavoriteFlag();
        courseDescBean.setCredits(0);
        courseDescBean.setDeadLine("");
        courseDescBean.setDesc(courseCentreDetail.getCourseDesc());
        courseDescBean.studyUuid = courseCentreDetail.getCourseCenterUuid();
        courseDescBean.courseId = courseCentreDetail.getCourseId();
        courseDescBean.categoryName = courseCentreDetail.getCategoryName();
        courseDescBean.lecturerInfoVOList = courseCentreDetail.lecturerInfoVOList;
        savePreventCheatingInfoCache(0,0);
        // Credits 0, a blank deadline and an in-order flag of 0 are fixed values on this route.
        setFragmentsData(chapters, courseDescBean, PAGE_COURSE_CENTER, 0);
    }

    @Override
    public void getTrainCourseDetailSuccess(TrainCourseDetailBean trainCourseDetailBean) {
        showProgress(false);
        if (trainCourseDetailBean == null) return;
        isVideoDraggable = true;
        isPreventCheatEnabled = false;
        preventCheatTime = 0;
        String coverUrl = trainCourseDetailBean.getCourseCover();
        Glide.with(this).load(coverUrl).into(ivCover);

        if (TextUtils.isEmpty(courseId)) {
            courseId = trainCourseDetailBean.getCourseId();
            SpUtils.putBusinessData(this, "currentCourseId", courseId);
        }
        String currentCourseWareId = "";
        if (!isClickToChange) {
            curPlayInfo = new ReadyPlayInfo();
            curPlayInfo.setCourseId(this.courseId);
            this.studyId = trainCourseDetailBean.getFid();
            curPlayInfo.setStudyId(studyId);
            currentCourseWareId = trainCourseDetailBean.getReadId();
        } else {
            currentCourseWareId = curPlayInfo.getCourseWareId();
            isClickToChange = false;
        }
        List<CourseChapterBean> chapters = new ArrayList<>();
        if (CommonUtils.hasData(trainCourseDetailBean.getChapterDTOList())) {
            List<StudyCourseChapterBean> chapterDTOList = trainCourseDetailBean.getChapterDTOList();
            for (int i = 0; i < chapterDTOList.size(); i++) {
                StudyCourseChapterBean chapterDTO = chapterDTOList.get(i);
                if (chapterDTO != null) {
                    String examId = chapterDTO.getExamId();
                    CourseChapterBean chapter = new CourseChapterBean();
                    List<CourseUnitBean> courseUnitBeans = new ArrayList<>();
                    chapter.setSpread(true);
                    chapter.setChapterId(chapterDTO.getChapterId());
                    chapter.setChapterName(chapterDTO.getChapterName());
                    chapter.setChapterOrder(chapterDTO.getChapterOrder());
                    List<CourseWareBean> courseWareList = chapterDTO.getCourseWareList();
                    if (CommonUtils.hasData(courseWareList)) {
                        for (int j = 0; j < courseWareList.size(); j++) {
                            CourseWareBean courseWareBean = courseWareList.get(j);
                            CourseUnitBean bean = new CourseUnitBean();
                            bean.setAttachList(courseWareBean.getAttachmentDetailList());
                            bean.setIsFinish(courseWareBean.getIsFinish());
                            bean.setUnitName(courseWareBean.getCoursewareName());
                            bean.setUnitId(courseWareBean.getCoursewareId());
                            bean.setUnitOrder(courseWareBean.getCoursewareOrder());
                            bean.setUnitType(courseWareBean.getCoursewareType());
                            bean.setStudyDuration(courseWareBean.getStudyDuration());
                            courseUnitBeans.add(bean);
                        }
                    }
                    if (!TextUtils.isEmpty(examId)) {
                        CourseUnitBean bean = new CourseUnitBean();
                        bean.setExamFinish(chapterDTO.getExamFinish());
                        bean.setExam(true);
                        bean.setExamId(examId);
                        bean.setExamName(chapterDTO.getExamName());
                        courseUnitBeans.add(bean);
                    }
                    chapter.setUnitList(courseUnitBeans);
                    chapters.add(chapter);
                }
            }
        }
        locateCurCourse(chapters, currentCourseWareId);
        CourseDescBean courseDescBean = new CourseDescBean();
        courseDescBean.setCourseName(trainCourseDetailBean.getCourseName());
        courseDescBean.setCredits(trainCourseDetailBean.credits);
        courseDescBean.setDeadLine("");
        courseDescBean.setDesc(trainCourseDetailBean.getCourseDesc());
        savePreventCheatingInfoCache(0,0);
        setFragmentsData(chapters, courseDescBean, PAGE_MIX_TRAIN, 0);
    }

    @Override
    public void getWrongPositionSuccess(List<WrongPositionBean> list,String courseWareId) {
        // A reply can arrive after the user has moved to another unit, so the markers are applied
        // only while its courseware id still matches the current unit.
        if(TextUtils.equals(courseWareId, curPlayInfo.getCourseWareId())){
            myPlayer.setLocationList(list);
        }
    }

    /**
     * One Message carries the route in what, the in-order flag in arg1 and the chapter list in obj
     * for the category fragment. The same object is then reused with the description bean in obj
     * for the description fragment, so obj is overwritten after the first setData returns.
     */
    private void setFragmentsData(List<CourseChapterBean> beans, CourseDescBean courseDescBean, int dataFrom, int isStudyInOrder) {
        Message message = new Message();
        message.what = dataFrom;
        message.obj = beans;
        message.arg1 = isStudyInOrder;
        CourseCategoryFragment fragment = (CourseCategoryFragment) fragments.get(1);
        fragment.setData(message);
        message.obj = courseDescBean;
        CourseDescFragment fragmentDesc = (CourseDescFragment) fragments.get(0);
        fragmentDesc.setData(message);
    }

    /**
     * The unit the start button acts on. It is null until the first detail response, which
     * onViewClicked checks. Ordinary loads rebuild it, and changeCurrentInfo replaces it.
     */
    private ReadyPlayInfo curPlayInfo;

    /**
     * Searches the chapters in order for the unit whose id matches currentCourseWareId, comparing
     * exam units by exam id and other units by unit id, and copies the match into curPlayInfo. The
     * inner break leaves the unit loop and the isCurCourse check leaves the chapter loop, so only
     * the first match counts. With no match, or with an empty id, the first unit of the first
     * chapter is used.
     */
    private void locateCurCourse(List<CourseChapterBean> beans, String currentCourseWareId) {
        if (CommonUtils.hasData(beans)) {
            boolean isCurCourse = false;
            if (!TextUtils.isEmpty(currentCourseWareId)) {
                for (int i = 0; i < beans.size(); i++) {
                    CourseChapterBean courseChapterBean = beans.get(i);
                    if (courseChapterBean != null && CommonUtils.hasData(courseChapterBean.getUnitList())) {
                        List<CourseUnitBean> unitBeans = courseChapterBean.getUnitList();
                        for (int j = 0; j < unitBeans.size(); j++) {
                            CourseUnitBean unitBean = unitBeans.get(j);
                            if (unitBean != null) {
                                boolean isExam = unitBean.isExam();
                                String examId = unitBean.getExamId();
                                String unitBeanUnitId = unitBean.getUnitId();
                                if (isExam) {

                                    if (!TextUtils.isEmpty(examId) && currentCourseWareId.equals(examId)) {
                                        isCurCourse = true;
                                        curPlayInfo.setExam(isExam);
                                        curPlayInfo.setChapterId(courseChapterBean.getChapterId());
                                        curPlayInfo.setExamId(unitBean.getExamId());
                                        curPlayInfo.setExamStage(unitBean.getExamFinish());
                                        unitBean.setCurrentLearning(true);
                                        int examFinish = unitBean.getExamFinish();
                                        // Exam stages 3 and 4 show the result label, and any other
                                        // stage shows the start-exam label. onViewClicked uses the
                                        // same split to choose between the exam screen and the
                                        // result screen.
                                        if (examFinish != 3 && examFinish != 4) {
                                            btnStart.setText("开始考试");
                                        } else {
                                            btnStart.setText("查看结果");
                                        }
                                        tipsTv.setVisibility(View.GONE);
                                        break;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(unitBeanUnitId) && currentCourseWareId.equals(unitBeanUnitId)) {
                                        isCurCourse = true;
                                        curPlayInfo.setExam(isExam);
                                        curPlayInfo.setChapterId(courseChapterBean.getChapterId());
                                        curPlayInfo.setIsFinished(unitBean.getIsFinish());
                                        curPlayInfo.setCourseWareName(unitBean.getUnitName());
                                        curPlayInfo.setCourseWareId(unitBeanUnitId);
                                        curPlayInfo.setAttachList(unitBean.getAttachList());
                                        curPlayInfo.setStudyDuration(unitBean.getStudyDuration());
                                        unitBean.setCurrentLearning(true);
                                        int isFinish = unitBean.getIsFinish();
                                        // A unit not at status 3 gets a finish listener. A unit
                                        // already at 3 advances to the next unit only if playback
                                        // has just completed.
                                        if (isFinish != 3) {
                                            isChangeCourse = false;
                                            setFinishListener();
                                        } else {
                                            playCompleteToNext(i, j);
                                        }
                                        // Statuses 2 and 3 show the continue label, and any other
                                        // status shows the start label.
                                        if (isFinish == 2 || isFinish == 3) {
                                            btnStart.setText("继续学习");
                                        } else {
                                            btnStart.setText("开始学习");
                                        }
                                        tipsTv.setVisibility(View.VISIBLE);
                                        // Starts the per-minute study-time tips for the matched
                                        // unit. Exam units hide the tips view instead.
                                        if(mPresenter != null) startTimer(unitBeanUnitId);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (isCurCourse) break;
                }

                if (!isCurCourse) {
                    setCurPlayInfoByFirst(beans, currentCourseWareId);
                }
            } else {
                setCurPlayInfoByFirst(beans, currentCourseWareId);
            }
        }
    }

    /**
     * Falls back to the first unit of the first chapter. It calls get(0) on both lists, so the
     * first chapter must hold at least one unit. Unlike a matched unit, a unit at status 3 never
     * auto-advances from here, and the courseware name is not copied.
     */
    private void setCurPlayInfoByFirst(List<CourseChapterBean> beans, String currentCourseWareId) {
        CourseChapterBean chapterBean = beans.get(0);
        CourseUnitBean unitBean = chapterBean.getUnitList().get(0);
        boolean exam = unitBean.isExam();
        curPlayInfo.setExam(exam);
        curPlayInfo.setChapterId(chapterBean.getChapterId());
        if (exam) {
            curPlayInfo.setExamId(unitBean.getExamId());
            curPlayInfo.setExamStage(unitBean.getExamFinish());
            int examStage = curPlayInfo.getExamStage();
            if (examStage != 3 && examStage != 4) {
                btnStart.setText("开始考试");
            } else {
                btnStart.setText("查看结果");
            }
            tipsTv.setVisibility(View.GONE);
        } else {
            String unitBeanUnitId = unitBean.getUnitId();
            curPlayInfo.setCourseWareId(unitBeanUnitId);
            curPlayInfo.setAttachList(unitBean.getAttachList());
            curPlayInfo.setStudyDuration(unitBean.getStudyDuration());
            int isFinish = unitBean.getIsFinish();
            curPlayInfo.setIsFinished(isFinish);
            if (isFinish != 3) {
                isChangeCourse = false;
                setFinishListener();
            }
            tipsTv.setVisibility(View.VISIBLE);
            if(mPresenter != null) startTimer(unitBeanUnitId);
        }
        unitBean.setCurrentLearning(true);
    }

    @OnClick({R.id.btnStart, R.id.ivBack})
    public void onViewClicked(View view) {
        // Both buttons are disabled for one second so a double tap does not start two exams or two
        // playbacks.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.btnStart:
                if (curPlayInfo == null) return;
                if (curPlayInfo.isExam()) {
                    String examId = curPlayInfo.getExamId();
                    int examStage = curPlayInfo.getExamStage();
                    // Stores the chapter id and source type in business data, then opens the exam
                    // or its result depending on the stage.
                    saveCache(curPlayInfo.getChapterId());
                    Intent intent;
                    if (examStage != 3 && examStage != 4) {
                        intent = new Intent(mContext, CourseExamActivity.class);
                    } else {
                        intent = new Intent(mContext, CourseExamResultActivity.class);
                    }
                    SpUtils.putBusinessData(this, "currentSourceType", statisticsSourceType);
                    intent.putExtra("examId", examId);
                    mContext.startActivity(intent);
                } else {
                    // Makes the refresh that follows, including the one in onResume, keep this
                    // unit current instead of switching back to the server's last-read unit.
                    isClickToChange = true;
                    int courseWareType = 0;
                    List<AttachmentBean> attachList = curPlayInfo.getAttachList();
                    if (CommonUtils.hasData(attachList)) {
                        // The first attachment's type decides how the unit is handled. A unit
                        // without attachments does nothing.
                        courseWareType = curPlayInfo.getAttachList().get(0).getCoursewareType();
                    } else return;

                    // Video and audio units do not play yet: they ask the presenter for the saved
                    // position, and getProgressSuccess or getProgressFailed starts playback from
                    // it.
                    notifyStudyClient();

                    if (courseWareType == 3) {//微课
                        startLearningCourse(curPlayInfo);
                    } else if (courseWareType == 1) {//视频
                        btnStart.setVisibility(View.GONE);
                        ivCover.setVisibility(View.GONE);
                        // Releasing every player first leaves only this one active before the new
                        // media is set up.
                        IFlyVideo.releaseAllVideos();
                        myPlayer.isAudio(false);
                        myPlayer.setDragSpeedEnable(isVideoDraggable);
                        curPlayInfo.setAttachList(attachList);
                        if (mPresenter != null)
                            mPresenter.getProgress(curPlayInfo.getStudyId(), curPlayInfo.getCourseId(), curPlayInfo.getCourseWareId());
                    } else if (courseWareType == 2) {//音频
                        IFlyVideo.releaseAllVideos();
                        myPlayer.setDragSpeedEnable(isVideoDraggable);
                        myPlayer.isAudio(true);
                        btnStart.setVisibility(View.GONE);
                        ivCover.setVisibility(View.GONE);
                        if (mPresenter != null)
                            mPresenter.getProgress(curPlayInfo.getStudyId(), curPlayInfo.getCourseId(), curPlayInfo.getCourseWareId());
                    }

                    // On the course-centre route only, media units clear their old markers and
                    // load the wrong-answer positions for the new courseware.
                    if (pageType == PAGE_COURSE_CENTER && (courseWareType == 1 || courseWareType == 2)) {
                        myPlayer.clearLocation();
                        getWrongPositions(curPlayInfo.getCourseWareId());
                    }
                }
                break;
            case R.id.ivBack:
                delayFinish();
                break;
        }
    }

    /**
     * 通知客户端开始学习课程了
     */
    private void notifyStudyClient() {
        // Nothing depends on the result of this call: both callbacks are empty, so playback never
        // waits for it.
        RequestHelper.getInstance().notifyStudyClient(new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {

            }

            @Override
            public void onError(int errorCodeMessageId, String errorMessage) {

            }
        });
    }

    @Override
    public void getProgressSuccess(Integer time) {
        RecordProgressHelper.getInstance().setRecording(true);
        startPlay(1000 * (time == null ? 0 : time));
    }

    @Override
    public void getProgressFailed(String message) {
        showProgress(false);
        CommonUtils.toast(message);
        startPlay(0);
    }

    @Override
    public void getProgressTipsSuccess(ProgressBean data) {
        // The required minutes are rounded up and the learned minutes rounded down. For example,
        // 250 and 130 seconds show 5 and 2 minutes.
        Log.e(TAG, "getProgressTipsSuccess: "+data.getStudyDuration()+"---"+data.getLearnedStudyDuration());
        tipsTv.setText("观看时长不少于" +
                div(data.getStudyDuration(),0) +
                "分钟，您已学" + div(data.getLearnedStudyDuration(),1) + "分钟");
    }

    @Override
    public void getProgressTipsFailed(String message) {
        tipsTv.setVisibility(View.GONE);
    }

    /**
     * @param type 0向上取整，其他向下取整
     */
    public int div(int time, int type) {
        // For example, 125 seconds gives 3 with type 0 and 2 with any other type, since 125 / 60
        // is about 2.08.
        return type == 0 ? (int) Math.ceil((double) time / 60) : (int) Math.floor((double) time / 60);
    }

    private Timer progressTimer;

    /**
     * Replaces any earlier tips timer, then polls immediately and again every 60000 ms for the
     * unit id captured here. The presenter call runs on the Timer's thread.
     */
    private void startTimer(String unitId) {
        stopTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(mPresenter != null) mPresenter.getProgressTips(studyId, courseId, unitId);
            }
        },0,60000);
    }

    private void stopTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public void requestFailed(String message) {
        showProgress(false);
        CommonUtils.showHint(mContext, message, "提示", window -> {
            window.dismiss();
            finish();
        });
    }

    /**
     * Builds the sources from the current attachments and name, and starts at the given time in
     * milliseconds. One device model gets the Ijk media engine; every other model gets the Exo
     * engine.
     */
    private void startPlay(int time) {
        Jzvd.releaseAllVideos();
        if ("MI 5C".equals(Build.MODEL)) {
            myPlayer.setUp(CommonUtils.getSources(curPlayInfo.getAttachList(), curPlayInfo.getCourseWareName()), Jzvd.SCREEN_NORMAL, JZMediaIjk.class, time);
        } else {
            myPlayer.setUp(CommonUtils.getSources(curPlayInfo.getAttachList(), curPlayInfo.getCourseWareName()), Jzvd.SCREEN_NORMAL, JZMediaExo.class, time);
        }
        myPlayer.startVideo();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void onPause() {
        // Brings the cover and start button back, passes pausing to the player through
        // goOnPlayOnPause, and stops automatic recording while another screen is in front.
        super.onPause();
        btnStart.setVisibility(View.VISIBLE);
        ivCover.setVisibility(View.VISIBLE);
        IFlyVideo.goOnPlayOnPause();
        RecordProgressHelper.getInstance().stopAutoUpdateProgress();
    }

    /**
     * True while a countdown is meant to run. restartPrevent and onPlayPaused check it, and
     * startPreventTimer and the timer task set it.
     */
    private boolean isTiming = false;

    @Override
    protected void onDestroy() {
        // Removes this page's listeners from the shared helper so it no longer calls back into a
        // finished activity, then releases the players and cancels both timers.
        super.onDestroy();
        RecordProgressHelper.getInstance().stopAutoUpdateProgress();
        RecordProgressHelper.getInstance().setOnUpdateListener(null);
        RecordProgressHelper.getInstance().setOnCourseFinishedListener(null);
        RecordProgressHelper.getInstance().setOnOfflineListener(null);
        IFlyVideo.releaseAllVideos();
        myPlayer = null;
        stopPreventTimer();
        stopTimer();
    }

    /**
     * The last millis value that triggered a periodic flush, where -1 means none. It is reset on
     * pause and on completion.
     */
    private long lastTempTime = -1;
    /**
     * Set when a unit finishes playing, and consumed by playCompleteToNext during the refresh that
     * follows.
     */
    private boolean isPlayComplete = false;

    @Override
    public void onBackPressedSupport() {
        // Jzvd.backPress returns true when the player consumed the press itself, and then the page
        // stays open.
        if (Jzvd.backPress())
            return;
        super.onBackPressedSupport();
    }

    private int statisticsSourceType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window out of screen recordings and
        // non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null-checked because onDestroy clears myPlayer.
        if (myPlayer != null)
            myPlayer.onScreenOrientationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through delayFinish so recorded progress is flushed before
        // leaving. Returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            delayFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * While recording, flushes progress and waits for the callback. On success it clears the
     * offline listener and finishes; on failure it offers a confirm popup unless one is already
     * open. The final position is reported right after the flush request. When nothing is being
     * recorded, the page closes at once.
     */
    private void delayFinish() {
        if (RecordProgressHelper.getInstance().isRecording()) {
            showProgress(true);
            RecordProgressHelper.getInstance().collectProgress((data) -> {
                showProgress(false);
                if (!data) {
                    if (backHintShowing) return;
                    showBackHint();
                } else {
                    RecordProgressHelper.getInstance().setOnOfflineListener(null);
                    finish();
                }
            });
            int progress = myPlayer.progressBar.getProgress();
            int recordProgress = progress >= 99 ? 2 : (int) (myPlayer.getCurrentPositionWhenPlaying() / 1000);
            RecordProgressHelper.getInstance().updateVideoProgress(mContext, recordProgress);
        } else finish();
    }

    private boolean backHintShowing = false;

    /**
     * Builds a two-button popup that touching outside cannot close. Cancel only closes the popup;
     * confirm closes the page even though the flush failed. backHintShowing is reset by the
     * dismiss listener on either path.
     */
    private void showBackHint() {
        backHintShowing = true;
        View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_hint);
        CustomPopupWindow customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .isOutsideTouch(false)
                .build();
        customPopupWindow.setClippingEnabled(false);
        customPopupWindow.show();

        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText("取消");
        TextView tvEnsure = contentView.findViewById(R.id.tvEnsure);
        tvEnsure.setText("退出");
        ((TextView) contentView.findViewById(R.id.tvHintTitle)).setVisibility(View.GONE);
        ((TextView) contentView.findViewById(R.id.tvHintContent)).setText("当前内容未学完，是否退出？");

        tvCancel.setOnClickListener(view1 -> customPopupWindow.dismiss());
        tvEnsure.setOnClickListener(view1 -> {
            customPopupWindow.dismiss();
            this.finish();
        });
        customPopupWindow.setOnDismissListener(() -> backHintShowing = false);
    }

    private List<WrongPositionBean> testList = new ArrayList<>();

    private void initTestList() {
        //3,15,38,68,
        testList.add(new WrongPositionBean(3000));
        testList.add(new WrongPositionBean(15000));
        testList.add(new WrongPositionBean(38000));
        testList.add(new WrongPositionBean(68000));
    }


    /**
     * Cleared whenever a finish listener is registered. While true, the finish listener skips one
     * reload and clears it.
     */
    private boolean isChangeCourse = false;


    /**
     * Public entry point for choosing a unit. It returns early when the chosen courseware is the
     * one currently being recorded. Otherwise it adopts the chosen unit with this page's course
     * and study ids and opens exams directly. For other units it resets the overlay, restarts the
     * tips timer and starts the unit the same way the start button does.
     */
    public void changeCurrentInfo(ReadyPlayInfo nextInfo) {
        isClickToChange = true;
        if (curPlayInfo != null) {
            if (RecordProgressHelper.getInstance().isRecording() && curPlayInfo.getCourseWareId().equals(nextInfo.getCourseWareId()))
                return;
            String courseWareId = curPlayInfo.getCourseWareId();
            if (!TextUtils.isEmpty(courseWareId) && courseWareId.equals(nextInfo.getCourseId()))
                return;
        }

        // The chosen object itself becomes current, and its course and study ids are overwritten
        // with this page's values.
        curPlayInfo = nextInfo;
        curPlayInfo.setCourseId(courseId);
        curPlayInfo.setStudyId(studyId);

        if (curPlayInfo.isExam()) {
            int examStage = curPlayInfo.getExamStage();
            String examId = curPlayInfo.getExamId();
            SpUtils.putBusinessData(this, "currentSourceType", statisticsSourceType);
            if (examStage != 3 && examStage != 4) {
                btnStart.setText("开始考试");
                Intent intent = new Intent(mContext, CourseExamActivity.class);
                intent.putExtra("examId", examId);
                mContext.startActivity(intent);
            } else {
                btnStart.setText("查看结果");
                Intent intent = new Intent(mContext, CourseExamResultActivity.class);
                intent.putExtra("examId", examId);
                mContext.startActivity(intent);
            }
        } else {
            List<AttachmentBean> attachList = curPlayInfo.getAttachList();
            if (CommonUtils.hasData(attachList)) {
                // Copies the chosen attachments into curAttachList, then puts the overlay back and
                // sets its label from the unit's status.
                curAttachList.clear();
                curAttachList.addAll(attachList);
                btnStart.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                IFlyVideo.goOnPlayOnPause();
                int isFinished = curPlayInfo.getIsFinished();
                if (isFinished == 2 || isFinished == 3) {
                    btnStart.setText("继续学习");
                } else {
                    btnStart.setText("开始学习");
                }
                if(mPresenter != null) startTimer(curPlayInfo.getCourseWareId());
            }

            int courseWareType = 0;
            if (CommonUtils.hasData(attachList)) {
                courseWareType = attachList.get(0).getCoursewareType();
            } else return;
            // Micro-course units and units at status 3 get no finish listener.
            if (courseWareType != 3 && curPlayInfo.getIsFinished() != 3) {
                isChangeCourse = false;
                setFinishListener();
            }
            notifyStudyClient();
            if (courseWareType == 3) {//微课
                startLearningCourse(curPlayInfo);
            } else if (courseWareType == 1) {//视频
                btnStart.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                IFlyVideo.releaseAllVideos();
                myPlayer.isAudio(false);
                myPlayer.setDragSpeedEnable(isVideoDraggable);
                if (mPresenter != null)
                    mPresenter.getProgress(curPlayInfo.getStudyId(), curPlayInfo.getCourseId(), curPlayInfo.getCourseWareId());
            } else if (courseWareType == 2) {//音频
                IFlyVideo.releaseAllVideos();
                myPlayer.setDragSpeedEnable(isVideoDraggable);
                myPlayer.isAudio(true);
                btnStart.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                if (mPresenter != null)
                    mPresenter.getProgress(curPlayInfo.getStudyId(), curPlayInfo.getCourseId(), curPlayInfo.getCourseWareId());
            }

            if (pageType == PAGE_COURSE_CENTER && (courseWareType == 1 || courseWareType == 2)) {
                myPlayer.clearLocation();
                getWrongPositions(curPlayInfo.getCourseWareId());
            }
        }
    }

    private boolean isClickToChange = false;

    /**
     * Registers a callback on the shared helper for when it reports a course finished. The
     * callback looks at curPlayInfo's stored state: exam stage 4 or status 3 means the unit was
     * already done, and nothing happens. Otherwise a successful report shows a toast and reloads
     * the detail, unless isChangeCourse asks it to skip once.
     */
    private void setFinishListener() {
        RecordProgressHelper.getInstance().setOnCourseFinishedListener((success) -> {
            if (curPlayInfo == null) return;
            boolean isFinished;
            boolean exam = curPlayInfo.isExam();
            if (exam) {
                int examStage = curPlayInfo.getExamStage();
                isFinished = examStage == 4;
            } else {
                int isFinish = curPlayInfo.getIsFinished();
                isFinished = isFinish == 3;
            }
            if (!isFinished) {
                if (success) {
                    CommonUtils.toast("本节学习完成");
                    if (isChangeCourse) {
                        isChangeCourse = false;
                    } else {
                        requestData();
                    }
                }
            }
        });
    }

    /**
     * Asks the chapter fragment to advance from the given chapter and unit indices, but only right
     * after a playback completion. The flag is cleared so that a later refresh does not advance
     * again.
     */
    private void playCompleteToNext(int position, int position2) {
        Log.i("test111", "playCompleteToNext:" + isPlayComplete);
        if (isPlayComplete) {
            isPlayComplete = false;
            CourseCategoryFragment fragment = (CourseCategoryFragment) fragments.get(1);
            fragment.autoNext(position, position2);
        }
    }

    private List<AttachmentBean> curAttachList = new ArrayList<>();
    /**
     * Passes the micro-course unit to LearningCourseActivity through business data rather than
     * intent extras. get(0) needs at least one attachment, which both callers check before calling
     * this.
     */
    private void startLearningCourse(ReadyPlayInfo readyPlayInfo) {
        SpUtils.putBusinessData(this, "currentCourseWareId", readyPlayInfo.getCourseWareId());
        SpUtils.putBusinessData(this, "currentCourseWareUrl", readyPlayInfo.getAttachList().get(0).getCoursewareUrl());
        SpUtils.putBusinessData(this, "currentCourseWareName", readyPlayInfo.getCourseWareName());
        SpUtils.putBusinessData(this, "currentCourseWareIsFinish", readyPlayInfo.getIsFinished() + "");
        SpUtils.putBusinessData(this, "currentSourceType", statisticsSourceType);
        SpUtils.putBusinessData(this, "currentPageType", 0);
        Intent intent = new Intent();
        intent.setClass(this, LearningCourseActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Stores the chapter id in business data before an exam screen opens from the start button.
     */
    private void saveCache(String chapterId) {
        SpUtils.putBusinessData(this, "currentChapterId", chapterId);
    }

    /**
     * Values are stored as strings, so enabled 1 and time 5 become "1" and "5". The course-centre
     * and mixed-training routes always store 0 and 0.
     */
    private void savePreventCheatingInfoCache(int isPreventCheatEnabled,int preventCheatTime) {
        SpUtils.putBusinessData(this, "isPreventCheatEnabled", isPreventCheatEnabled + "");
        SpUtils.putBusinessData(this, "preventCheatTime", preventCheatTime + "");
    }

}
