/*
 * Plays back a recorded live class described by the RoomDetailBean in the "liveInfo" extra, with a
 * detail list of header, lecturers and description below the player. initUi builds that list and
 * gives the room id to the shared LiveProgressRecordHelper. initData then configures the player
 * and ties its start, pause and completion callbacks to the helper, so time data is collected
 * during playback. Pausing the page pauses the video, and destroying it collects the last time
 * data and releases playback; the window is marked secure.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.model.entity.app.LiveDetailPageHeaderBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemDesc;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemHeader;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemTeachers;
import com.elsavan.examination.mvp.ui.activity.study.record.LiveProgressRecordHelper;
import com.elsavan.examination.player.IFlyVideo;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.jess.arms.di.component.AppComponent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description:直播回放页面
 * <p>
 */
public class LiveReviewActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.player)
    IFlyVideo myPlayer;
    @BindView(R.id.rvLiveDetail)
    RecyclerView rvLiveDetail;
    /**
     * Room data read from the intent; it is null when the extra is missing.
     */
    private RoomDetailBean roomInfo;
    /**
     * Rows in display order: one header bean, zero or more lecturer objects, then the description.
     */
    private List<Object> detailList = new ArrayList<>();
    private MultiItemTypeAdapter adapter;
    private String name;
    private String playbackUrl;
    private String liveId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_review;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("我的直播");
        // initUi must run before setUp, because getSources reads the name and playbackUrl that
        // initUi fills in.
        initUi();
        // Existing player state is cleared and other videos are released before the new source is
        // set up.
        myPlayer.clearSaveInfo();
        IFlyVideo.releaseAllVideos();
        myPlayer.isAudio(false);
        myPlayer.setErrorHint("回放链接已失效");
        myPlayer.setLiveReviewUi();
        myPlayer.setDragSpeedEnable(true);
        myPlayer.setUp(getSources(), Jzvd.SCREEN_NORMAL);
        myPlayer.setOnPlayingListener(new IFlyVideo.OnPlayingListener() {
            @Override
            public void onPlayComplete() {
                // Uses the same order as onDestroy: collect time data first, then stop automatic
                // progress updates.
                LiveProgressRecordHelper.getInstance().collectTimeData();
                LiveProgressRecordHelper.getInstance().stopAutoUpdateProgress();
            }

            @Override
            public void onPlayPaused() {
                LiveProgressRecordHelper.getInstance().collectTimeData();
                LiveProgressRecordHelper.getInstance().stopAutoUpdateProgress();
            }

            @Override
            public void onProgressingTime(long time) {
            }

            @Override
            public void onStartPlaying() {
                // Starting playback restarts automatic collection, which pairs with the stop calls
                // in the pause and complete callbacks.
                LiveProgressRecordHelper.getInstance().restartAutoCollect();
            }
        });
    }

    private void initUi() {
        roomInfo = (RoomDetailBean) getIntent().getSerializableExtra("liveInfo");
        // Without the extra, nothing below runs: the list and adapter are not set up, no id
        // reaches the recorder, and playbackUrl stays null for getSources.
        if (roomInfo == null) return;
        playbackUrl = roomInfo.playbackUrl;
        liveId = roomInfo.liveBroadcastId;
        detailList.clear();
        String cover = roomInfo.liveBroadcastCover;
        // A missing name becomes an empty string, so the header and the player title never get
        // null.
        name = TextUtils.isEmpty(roomInfo.liveBroadcastName) ? "" : roomInfo.liveBroadcastName;
        // Each info line joins a label and its value using two colour strings; the start time is
        // formatted from the course start timestamp by DateUtils.
        String startTime = CommonUtils.getRichColorText("#323232", "#666666", "开播时间：", DateUtils.timeStamp2Date(roomInfo.courseStartTime, ""));
        String score = CommonUtils.getRichColorText("#323232", "#666666", "学分：", roomInfo.credit + "分");
        LiveDetailPageHeaderBean detailHeaderBean = new LiveDetailPageHeaderBean();
        detailHeaderBean.setLiveBroadcastCover(cover);
        detailHeaderBean.setCredit(score);
        detailHeaderBean.setLiveBroadcastName(name);
        detailHeaderBean.setCourseStartTime(startTime);
        detailHeaderBean.setSkillId(roomInfo.skillId);
        detailList.add(detailHeaderBean);
        if (CommonUtils.hasData(roomInfo.lecturerList)) {
            // Marks the ends of the lecturer run: with three lecturers, index 0 gets isFirst and
            // index 2 gets isLast, and a single lecturer gets both flags.
            roomInfo.lecturerList.get(0).isFirst = true;
            roomInfo.lecturerList.get(roomInfo.lecturerList.size() - 1).isLast = true;
            detailList.addAll(roomInfo.lecturerList);
        }
        // The description is always added last, after any lecturers.
        detailList.add(roomInfo.liveBroadcastDesc);

        rvLiveDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemTypeAdapter(mContext, detailList);
        // There is one delegate for each kind of object placed in detailList, and
        // MultiItemTypeAdapter picks the one that accepts each row.
        LiveDetailItemHeader detailItemHeader = new LiveDetailItemHeader(mContext, true);
        LiveDetailItemTeachers detailItemTeachers = new LiveDetailItemTeachers();
        LiveDetailItemDesc detailItemDesc = new LiveDetailItemDesc(true);
        adapter.addItemViewDelegate(detailItemHeader);
        adapter.addItemViewDelegate(detailItemTeachers);
        adapter.addItemViewDelegate(detailItemDesc);
        rvLiveDetail.setAdapter(adapter);
        // The room id and the replay value are set on the shared recorder before the playback
        // callbacks in initData can use it.
        LiveProgressRecordHelper.getInstance().setLiveId(liveId);
        LiveProgressRecordHelper.getInstance().setIsReplay(1);
    }

    private JZDataSource getSources() {
        // The title gets the same empty-string default here in case initUi returned early.
        name = TextUtils.isEmpty(name) ? "" : name;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The player source is a one-entry map holding the playback URL, with name as its title.
        map.put("", playbackUrl);
        HashMap<String, String> header = new HashMap<>();
        header.put("key", "value");
        return new JZDataSource(map, name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings, and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
    }

    /**
     * No dependency injection is set up, since this page uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The current video is paused through the player library's static call whenever the page
        // is paused.
        if (myPlayer != null)
            IFlyVideo.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Time data is collected and updates stopped, then all videos are released; myPlayer is
        // nulled so the null checks in onPause and onConfigurationChanged skip the player
        // afterwards.
        LiveProgressRecordHelper.getInstance().collectTimeData();
        LiveProgressRecordHelper.getInstance().stopAutoUpdateProgress();
        IFlyVideo.releaseAllVideos();
        myPlayer = null;
    }

    @Override
    public void onBackPressedSupport() {
        // Jzvd.backPress returns true when the player handled the press, for example by leaving
        // full screen; only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (myPlayer != null) {
            // The new configuration is passed to the player only while it is still bound.
            myPlayer.onScreenOrientationChanged(newConfig);
        }
    }
}
