/*
 * Runs a live classroom screen with the live picture on top and chat and member pages below.
 * initData reads room and user extras, builds the chat and member pages, registers this activity
 * with FlyAVManager and enters the room, then fetches rating items. Remote audio and video
 * callbacks look each user up through RequestHelper.getRoomUser and feed the
 * MicConnectedMemberAdapter tiles. Ids containing PRE_SHARE are drawn into desktopShareContainer,
 * and through checkHost they set curSpeaker, the target of hand-raise signals. EventBus events
 * drive mic requests, local mute toggles, sign-in countdowns, member counts, subtitles and the end
 * of the live, and orientation changes move liveContainer between the normal and full-screen
 * containers.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.BarHide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveTranslateData;
import com.elsavan.examination.mvp.ui.activity.live.model.MemberEntity;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomUserInfo;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MicConnectedMemberAdapter;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.ChatFragment;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.MembersListFragment;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.RatingUtils;
import com.elsavan.examination.mvp.ui.activity.study.record.LiveProgressRecordHelper;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.mvp.ui.widget.StrokeTextView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.notch.INotchScreen;
import com.elsavan.examination.notch.NotchScreenManager;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.SoftInputUtil;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.edu.avcommon.NetQuality;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VideoConfig;
import com.iflytek.edu.avcommon.VolumeInfo;
import com.iflytek.edu.avmerge.FlyAVCallback;
import com.iflytek.edu.avmerge.FlyAVEventHandler;
import com.iflytek.edu.avmerge.FlyAVManager;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.api.IMSignalManager;
import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 直播页：上方为直播画面，下方为聊天和成员列表
 */
public class LiveActivity extends CustomNormalBaseActivity implements FlyAVEventHandler {

    /**
     * The sign-in popup built most recently by showSignIn. A new sign-in event is ignored while it
     * is showing, and both the countdown and the sign-in reply dismiss it.
     */
    private CustomPopupWindow customPopupWindow;
    /**
     * User toggle for subtitles. It starts on and is flipped only by clickSubtitles, and both
     * setSubitlesState and showSubitlesState read it.
     */
    boolean isOpenSubtitles = true;
    /**
     * Holds the live views. backToNormal and goToFullScreen re-parent it between flContainer and
     * flFullContainer.
     */
    @BindView(R.id.liveContainer)
    FrameLayout liveContainer;
    @BindView(R.id.tvTranslateData)
    StrokeTextView tvTranslateData;
    @BindView(R.id.llTranslateView)
    LinearLayout llTranslateView;
    @BindView(R.id.flLeftController)
    FrameLayout flLeftController;
    @BindView(R.id.vpLive)
    ViewPager vpLive;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Receives the remote screen-share view from renderRemoteDesktop. Taps on it either close the
     * mic panel or toggle the overlay controls.
     */
    @BindView(R.id.desktopShareContainer)
    FrameLayout desktopShareContainer;
    @BindView(R.id.rvConnectors)
    RecyclerView rvConnectors;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.flFullContainer)
    FrameLayout flFullContainer;
    @BindView(R.id.ivFull)
    ImageView ivFull;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.llCenterHint)
    LinearLayout llCenterHint;
    @BindView(R.id.ivHint)
    ImageView ivHint;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.llMicContainer)
    LinearLayout llMicContainer;
    @BindView(R.id.ivSubtitles)
    ImageView ivSubtitles;
    @BindView(R.id.ivMicController)
    ImageView ivMicController;

    /**
     * These defaults are replaced in initUI by getStringExtra, which yields null for an absent
     * extra.
     */
    private String mUserId = "", mUserName = "", mRoomId = "";
    private String mRoomTitle = "", mUserAvatar = "";

    private String mTeacherAvatar = "";
    /**
     * Read again from the intent with the same default of 2. showRating only opens its window when
     * this equals 2.
     */
    private int mRole = 2;
    private String mLiveId;
    /**
     * Local media flags. connectRemote resets them to video off and audio on, and the videoOn and
     * videoOff events keep mLocalVideoEnable in step.
     */
    private boolean mLocalVideoEnable = false;
    private boolean mLocalAudioEnable = true;
    /**
     * Camera encoder settings: 320x240, 15 fps, bitrate value 400. onConfigurationChanged changes
     * only orientationMode and then applies the object again.
     */
    private VideoConfig videoConfig = new VideoConfig(320, 240, VideoConfig.FRAME_RATE.FRAME_RATE_FPS_15, 400, VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
    private VideoConfig shareScreenVideoConfig = new VideoConfig(1280, 720, VideoConfig.FRAME_RATE.FRAME_RATE_FPS_30, 1024, VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE);
    /**
     * Index 0 is the chat page and index 1 is the member page. initTabs casts by these indices and
     * setMemberNum relabels tab 1.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    private MicConnectedMemberAdapter connectorAdapter;
    /**
     * Set only by goToFullScreen and backToNormal, both driven by onConfigurationChanged. The back
     * button, the back key and ivFull read it to choose between an orientation request and leaving
     * the room.
     */
    private boolean isFull = false;
    /**
     * Created lazily by showConnectionLoading and then reused for later hand-raise requests.
     */
    private PopupWindow micRequestWindow;
    /**
     * 当前主讲人
     */
    private RoomUserInfo curSpeaker;
    /**
     * Seconds left on the sign-in countdown. showSignIn loads it from the event's expire value and
     * onCounting decrements it once per tick.
     */
    private int curTime = 15;
    /**
     * Id of the sign-in currently counting down. requestSignIn sends it to the server.
     */
    private int signId;
    /**
     * Filled asynchronously in initData. While it is null, landscape layout adds no notch margin.
     */
    private INotchScreen.NotchScreenInfo notchInfo;
    private boolean isMemberRequesting = false;
    private boolean isFolder = false;
    /**
     * True while the remote screen-share stream has video. checkHost decides whether the speaker
     * is online solely from this flag.
     */
    private boolean isRemoteDesktopAvailable;
    private boolean isRemoteCameraAvailable;
    private boolean isRemoteAudioAvailable;
    private NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
    /**
     * Rating items loaded by initLecturer. When the list is empty, showRating opens nothing.
     */
    private List<RatingPostBody.RatingListBean> ratingList = new ArrayList<>();
    /**
     * Set true when the rating window opens. Nothing in this class sets it back, so the window
     * opens at most once per activity instance.
     */
    private boolean isRatingShowing = false;
    /**
     * Marks screen-share stream ids. Stripping it gives the sharer's own id, for example
     * "share_abc" becomes "abc", which lets share audio merge into the sharer's tile.
     */
    private static final String PRE_SHARE = "share_";
    private static final int COUNTING_TIME = 15;

    /**
     * Builds the countdown text as three styled HTML spans: a label, the number, and an "s"
     * suffix. For time 12 the middle span holds "12"; onCounting feeds the result to
     * tvCounting.setHtml.
     */
    public static String getRichColorText(int time) {
        return "<span style=\"color:#323232;\">签到倒计时：</span>" + "<span style=\"color:#FD5255;\">" + time + "</span><span style=\"color:#323232;\">s</span>";
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    /**
     * initUI must run first because it loads mRoomId, mUserId and mLiveId, which initTabs hands to
     * the fragments and initLecturer sends. Notch info arrives later through a callback.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initUI();
        initTabs();
        initAv();
        initLecturer();
        notchScreenManager.getNotchInfo(this, notchInfo -> {
            Log.i(TAG, "Is this screen notch? " + notchInfo.hasNotch);
            this.notchInfo = notchInfo;
        });
    }

    /**
     * Fetches rating items for mLiveId with type 1. On success it replaces ratingList's contents;
     * on error the list keeps its current contents.
     */
    private void initLecturer() {
        RequestHelper.getInstance().checkStars(mLiveId, 1, new ServerCallback<BaseResponse<List<RatingPostBody.RatingListBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<RatingPostBody.RatingListBean>>> response) {
                showProgress(false);
                ratingList.clear();
                ratingList.addAll(response.body().getData());
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Copies the launch extras into fields, with role defaulting to 2, and tells the progress
     * recorder this is live id mLiveId with replay flag 0.
     */
    private void initUI() {
        mUserId = getIntent().getStringExtra("key_client_user_id");
        mUserName = getIntent().getStringExtra("key_client_username");
        mRoomId = getIntent().getStringExtra("key_client_room_id");
        mRoomTitle = getIntent().getStringExtra("key_client_room_title");
        mUserAvatar = getIntent().getStringExtra("key_client_user_avatar");
        mTeacherAvatar = getIntent().getStringExtra("key_client_teacher_avatar");
        mLiveId = getIntent().getStringExtra("key_client_live_id");
        mRole = getIntent().getIntExtra("key_client_role", 2);
        LiveProgressRecordHelper.getInstance().setLiveId(mLiveId);
        LiveProgressRecordHelper.getInstance().setIsReplay(0);
        rvConnectors.setLayoutManager(new LinearLayoutManager(this));
        connectorAdapter = new MicConnectedMemberAdapter(mContext, null);
        rvConnectors.setAdapter(connectorAdapter);
        // Keeps no recycled holders for view type 0, so a holder that scrolls away is not rebound
        // to another member's video tile.
        rvConnectors.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // isFull is still false here, so the subtitle toggle and speaker name start hidden and
        // only the subtitle text follows isOpenSubtitles.
        setSubitlesState(isFull);
    }

    /**
     * Clears the list first so a repeat call does not add duplicate pages. The casts below depend
     * on chat being added first and members second.
     */
    private void initTabs() {
        fragments.clear();
        fragments.add(new ChatFragment());
        fragments.add(new MembersListFragment());
        ChatFragment chatFragment = (ChatFragment) fragments.get(0);
        chatFragment.setmRoomId(mRoomId);
        chatFragment.setmUserId(mUserId);
        chatFragment.setFaceUrl(mUserAvatar);
        chatFragment.setRole(mRole);
        chatFragment.setmUserId(mUserId);
        chatFragment.setLiveId(mLiveId);
        MembersListFragment membersListFragment = (MembersListFragment) fragments.get(1);

        membersListFragment.setRoomId(mRoomId);
        membersListFragment.setRoomName(mRoomTitle);
        membersListFragment.setFaceUrl(mUserAvatar);
        membersListFragment.setRole(mRole);
        membersListFragment.setUserId(mUserId);
        membersListFragment.setUserName(mUserName);
        membersListFragment.setLiveId(mLiveId);

        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpLive.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpLive);
        // Hides the soft keyboard on every page switch so it does not stay up over the member list
        // after typing in chat.
        vpLive.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SoftInputUtil.hideSoftInput(mContext, vpLive);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The handler is registered and encoder settings are applied before enterRoom, so room
     * callbacks and the first local stream use them. A failed join shows a toast and leaves
     * through normalFinish.
     */
    private void initAv() {
        FlyAVManager.getInstance().registerEventHandler(this);
        FlyAVManager.getInstance().setVideoEncoderParam(videoConfig);
        FlyAVManager.getInstance().enterRoom(2, null, new FlyAVCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                Timber.e("joinRoom 成功");
            }

            @Override
            public void onError(int code, String error) {
                CommonUtils.toast("加入房间失败 : " + error);
                normalFinish();
            }
        });
        LiveTranslateData.getInstance().init();
    }

    /**
     * Keeps the screen on for the whole session and binds the annotated view fields to this
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the current speaker's remote view and drops its tile while FlyAVManager still
        // exists.
        if (curSpeaker != null) {
            removeRemoteUserVideo(curSpeaker.getUserId(), curSpeaker.getUserName());
        }
        connectorAdapter.clear();
        FlyAVManager.getInstance().destroy();
        FlyAVManager.getInstance().removeEventHandler(this);
        super.onDestroy();
        // Stops the sign-in timer, the study-progress recorder and the controller auto-hide
        // counter after the base teardown.
        stopCount();
        stopCollectStudyProgress();
        stopDismissCounter();
    }

    /**
     * 退出房间并释放资源
     */
    private void normalFinish() {

        // Shared exit path for the back button, the back key, a failed room join and close results
        // 1 and 2. It resets both IM managers, leaves and destroys the AV room after unregistering
        // this handler, clears the tiles, logs out of IM, removes the listeners and then finishes.
        IMManager.getInstance().reset();
        IMSignalManager.getInstance().reset();
        FlyAVManager.getInstance().leaveRoom(null);
        FlyAVManager.getInstance().removeEventHandler(this);
        FlyAVManager.getInstance().destroy();
        connectorAdapter.clear();

        IMManager.getInstance().logout(null);
        IMManager.getInstance().removeMessageListener();
        IMSignalManager.getInstance().removeMessageListener();
        IMSignalManager.getInstance().releaseTask();

        finish();
    }

    /**
     * Collects the pending time data first and only then stops automatic progress updates.
     */
    private void stopCollectStudyProgress() {
        LiveProgressRecordHelper.getInstance().collectTimeData();
        LiveProgressRecordHelper.getInstance().stopAutoUpdateProgress();
    }

    /**
     * Errors and warnings from the AV engine are only logged; the code and description are not
     * part of the message.
     */
    @Override
    public void onError(int errorCode, String description) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onError : ");
    }

    @Override
    public void onWarning(int warningCode, String description) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onWarning : ");

    }

    @Override
    public void onUserEnterRoom(String uid, String account) {

        Timber.e(TAG + "---> FlyAVEventHandler ==onUserEnterRoom :  userId:" + uid + " userAccount:" + account);

    }

    @Override
    public void onUserInfoUpdate(String uid, String account) {

        Timber.e(TAG + "---> FlyAVEventHandler ==onUserInfoUpdate :  userId:" + uid + " userAccount:" + account);

    }

    /**
     * Refreshes transcoding, then stops the user's remote view and removes its tile. For a share
     * id the desktop container is emptied as well.
     */
    @Override
    public void onUserExitRoom(String uid, String account) {

        Timber.e(TAG + "---> FlyAVEventHandler ==onUserExitRoom :  userId:" + uid + " userAccount:" + account);

        FlyAVManager.getInstance().setTranscoding();

        removeRemoteUserVideo(uid, account);
    }

    /**
     * Updates only users that already have a tile, and only when the level changed. For example, a
     * reading of 40 for a tile already at 40 triggers no refresh; otherwise the "volume" change is
     * signalled for that user alone.
     */
    @Override
    public void onUserVolume(ArrayList<VolumeInfo> volumes, int totalVolume) {
        for (int i = 0; i < volumes.size(); i++) {
            VolumeInfo volumeInfo = volumes.get(i);
            MemberEntity member = connectorAdapter.getMemberEntity(volumeInfo.userId);
            if (member != null && member.getVolume() != volumeInfo.volume) {
                member.setVolume(volumeInfo.volume);
                connectorAdapter.notifyUserSpecChanged(volumeInfo.userId, "volume");
            }
        }
    }

    /**
     * Refreshes transcoding and restarts progress collection if it stopped. Share streams go to
     * the desktop container. Other streams are looked up to learn whether the user is the current
     * speaker, and a failed lookup treats the user as a non-speaker.
     */
    @Override
    public void onUserVideoAvailable(String uid, String account, boolean isVideoAvailable) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserVideoAvailable :  userId:" + uid + " userAccount:" + account + "  videoAvailable:" + isVideoAvailable);
        FlyAVManager.getInstance().setTranscoding();
        if (!LiveProgressRecordHelper.getInstance().isRecording()) {
            LiveProgressRecordHelper.getInstance().restartAutoCollect();
        }
        if (uid.contains(PRE_SHARE)) {
            renderRemoteDesktop(uid, account, isVideoAvailable);
            // The flag is stored before checkHost because checkHost reads it to decide between the
            // online and offline speaker states.
            isRemoteDesktopAvailable = isVideoAvailable;
            checkHost(uid.replace(PRE_SHARE, ""), account);
        } else {
            RequestHelper.getInstance().getRoomUser(mLiveId, uid, new ServerCallback<BaseResponse<RoomUserInfo>>() {
                @Override
                public void onSuccess(Response<BaseResponse<RoomUserInfo>> response) {
                    // This local variable shadows the field curSpeaker; the field is not changed
                    // here.
                    RoomUserInfo curSpeaker = response.body().getData();
                    boolean isSpeaker = false;
                    if (curSpeaker != null) {
                        isSpeaker = curSpeaker.getIsCurrSpeaker() == 1;
                        if (isSpeaker) {
                            isRemoteCameraAvailable = isVideoAvailable;
                        }
                    }
                    // Base info is applied after addMicVideo, which may have just added this
                    // user's tile.
                    addMicVideo(uid, account, isVideoAvailable, isSpeaker);
                    if (curSpeaker != null) {
                        connectorAdapter.updateUserBaseInfo(curSpeaker);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    addMicVideo(uid, account, isVideoAvailable, false);
                }
            });
        }
    }

    /**
     * Starts the remote view in every case, then merges it with any existing tile. With no tile, a
     * tile is added only when video is on, with audio marked off. With a tile, the current audio
     * state is kept and the tile is reset if audio or video is still on, otherwise removed. For
     * example, a tile with audio on whose video stops is reset with video false and audio true.
     */
    private void addMicVideo(String uid, String account, boolean isVideoAvailable, boolean isSpeaker) {
        MemberEntity member = connectorAdapter.getMemberEntity(uid);
        //添加网格容器子视图
        View videoView = FlyAVManager.getInstance().startRemoteView(uid, account, isVideoAvailable);

        if (member == null) {
            if (isVideoAvailable) {
                connectorAdapter.addMemberEntity(uid, account, isVideoAvailable, false, videoView, isSpeaker);
            }
        } else {
            boolean isAudioEnable = member.isAudioEnable();
            if (isAudioEnable || isVideoAvailable) {
                connectorAdapter.resetMemberEntity(uid, account, isVideoAvailable, isAudioEnable, videoView, isSpeaker);
            } else {
                connectorAdapter.removeMemberEntity(uid);
            }

        }
        if (isSpeaker) {
            checkHost(uid, account);
        }
    }

    /**
     * Audio counterpart of addMicVideo. A share id is first mapped to the sharer's id, and an
     * existing tile keeps its current view and video state. For example, audio from "share_42"
     * with no tile adds tile "42" with video off and no view.
     */
    private void addMicAudio(String uid, String account, boolean isAudioAvailable, boolean isSpeaker) {
        if (uid.contains(PRE_SHARE)) {
            uid = uid.replace(PRE_SHARE, "");
        }
        MemberEntity member = connectorAdapter.getMemberEntity(uid);
        if (member == null) {
            if (isAudioAvailable) {
                connectorAdapter.addMemberEntity(uid, account, false, isAudioAvailable, null, isSpeaker);
            }
        } else {
            boolean isVideoEnable = member.isVideoEnable();
            if (isVideoEnable || isAudioAvailable) {
                connectorAdapter.resetMemberEntity(uid, account, isVideoEnable, isAudioAvailable, member.getView(), isSpeaker);
            } else {
                connectorAdapter.removeMemberEntity(uid);
            }
        }
        if (isSpeaker) {
            checkHost(uid, account);
        }
    }

    /**
     * Unlike the video callback, this one does no transcoding refresh and has no separate share
     * branch. The speaker's audio flag is updated only when the lookup says the user is the
     * current speaker.
     */
    @Override
    public void onUserAudioAvailable(String uid, String account, boolean isAudioAvailable) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserAudioAvailable :  userId:" + uid + " audioAvailable:" + isAudioAvailable);
        if (!LiveProgressRecordHelper.getInstance().isRecording()) {
            LiveProgressRecordHelper.getInstance().restartAutoCollect();
        }
        RequestHelper.getInstance().getRoomUser(mLiveId, uid, new ServerCallback<BaseResponse<RoomUserInfo>>() {
            @Override
            public void onSuccess(Response<BaseResponse<RoomUserInfo>> response) {
                RoomUserInfo curSpeaker = response.body().getData();
                boolean isSpeaker = false;
                if (curSpeaker != null) {
                    isSpeaker = curSpeaker.getIsCurrSpeaker() == 1;
                    connectorAdapter.updateUserBaseInfo(curSpeaker);
                    if (isSpeaker) {
                        isRemoteAudioAvailable = isAudioAvailable;
                    }
                }
                addMicAudio(uid, account, isAudioAvailable, isSpeaker);
                if (curSpeaker != null) {
                    connectorAdapter.updateUserBaseInfo(curSpeaker);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                addMicAudio(uid, account, isAudioAvailable, false);
            }
        });
    }

    /**
     * Transcoding is initialised once the local join succeeds. The user-exit and video callbacks
     * refresh it later with setTranscoding.
     */
    @Override
    public void onLocalJoinChannelSuccess(String uid, String account) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onLocalJoinChannelSuccess : " + account);

        FlyAVManager.getInstance().initTranscoding();
    }

    /**
     * Custom signal messages, room exit results and network quality reports are accepted but not
     * acted on.
     */
    @Override
    public void onRecvCustomCmdMsg(SignalMessage msg) {
    }

    @Override
    public void onExitRoom(int result, String msg) {
    }

    @Override
    public void onNetworkQuality(NetQuality quality, HashMap<String, NetQuality> networkQualities) {
    }

    @Override
    public void onHeartbeatNotify(String userId, String userAccount, long heartbeatTime) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onHeartbeatNotify : userId : " + userId + " , type : " + userAccount);
    }

    /**
     * The decision rests only on isRemoteDesktopAvailable, not on uid. Offline shows the waiting
     * hint, removes the previous speaker's tile, clears curSpeaker and posts "SpeakerOffline".
     * Online hides the hint, creates or reuses curSpeaker with this id and name, and posts
     * "SpeakerOnline".
     */
    private void checkHost(String uid, String account) {
        if (!isRemoteDesktopAvailable) {
            llCenterHint.setVisibility(View.VISIBLE);
            tvHint.setText("等待讲师上播…");
            ivHint.setImageResource(R.mipmap.img_ddjssb);
            if (curSpeaker != null) {
                connectorAdapter.removeMemberEntity(curSpeaker.getUserId());
                curSpeaker = null;
            }
            EventBus.getDefault().post("SpeakerOffline");
        } else {
            llCenterHint.setVisibility(View.GONE);
            if (curSpeaker == null) {
                curSpeaker = new RoomUserInfo();
            }
            curSpeaker.setUserName(account);
            curSpeaker.setUserId(uid);
            EventBus.getDefault().post("SpeakerOnline");
        }
    }

    /**
     * Starts the remote view even when the stream became unavailable. Clearing the container first
     * keeps at most one share view in it, and a null view leaves it empty.
     */
    private void renderRemoteDesktop(String uid, String account, boolean isVideoAvailable) {
        View videoView;

        videoView = FlyAVManager.getInstance().startRemoteView(uid, account, isVideoAvailable);

        if (desktopShareContainer.getChildCount() > 0) {
            desktopShareContainer.removeAllViews();
        }

        if (videoView == null) {
            return;
        }

        // A View may have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is detached from any previous container first.
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeAllViews();
        }
        desktopShareContainer.addView(videoView);
    }

    private void removeRemoteUserVideo(String uid, String account) {
        FlyAVManager.getInstance().stopRemoteView(uid, account);
        connectorAdapter.removeMemberEntity(uid);
        if (uid.contains(PRE_SHARE)) {
            desktopShareContainer.removeAllViews();
        }
    }

    private void removeLocalUserVideo() {
        FlyAVManager.getInstance().stopLocalPreview();

        connectorAdapter.removeMemberEntity(mUserId);
    }

    /**
     * Each clicked view is disabled for 500 ms to absorb double taps. A tap on the share area
     * closes the mic panel if it is open, otherwise toggles the controls based on whether the back
     * icon is visible. In full screen the back button only requests portrait, and
     * onConfigurationChanged completes the switch.
     */
    @OnClick({R.id.desktopShareContainer, R.id.ivMicController, R.id.ivFull, R.id.back, R.id.ivSubtitles})
    public void onViewClicked(View view) {
        ViewUtils.disableViewForAWhile(view, 500);
        switch (view.getId()) {
            case R.id.desktopShareContainer:
                if (llMicContainer.getVisibility() == View.VISIBLE) {
                    llMicContainer.setVisibility(View.GONE);
                } else {
                    if (ivBack.getVisibility() == View.VISIBLE) {
                        hideController();
                    } else {
                        showController();
                    }
                }
                break;
            case R.id.back:
                if (isFull)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else normalFinish();
                break;
            case R.id.ivFull:

                if (isFull) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            // Opens the mic panel and hides the overlay controls so they do not sit over it.
            case R.id.ivMicController:
                llMicContainer.setVisibility(View.VISIBLE);
                hideController();
                break;
            case R.id.ivSubtitles:
                clickSubtitles();
                break;
        }
    }

    /**
     * The back key is consumed and follows the same rule as the back button, so super is reached
     * only for other keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Timber.e("LiveActivity onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else normalFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both containers are emptied before liveContainer is added back, because the view must have
     * no parent when it is re-added. The bars are restored with a white status bar and dark icons,
     * and FLAG_FULLSCREEN is cleared.
     */
    private void backToNormal() {
        isFull = false;
        flFullContainer.setVisibility(View.GONE);
        flContainer.setVisibility(View.VISIBLE);
        flContainer.removeAllViews();
        flFullContainer.removeAllViews();
        flContainer.addView(liveContainer);
        mImmersionBar.reset();//重置沉浸式参数以适应当前状态
        mImmersionBar.fitsSystemWindows(true)//使用该属性必须指定状态栏颜色
                .statusBarColor(R.color.white).statusBarDarkFont(true)//状态栏字体深色
                .navigationBarDarkIcon(true)//底部虚拟按钮图标深色
                .hideBar(BarHide.FLAG_SHOW_BAR) //显示状态栏和导航栏
                .init();// 初始化
        ivFull.setImageResource(R.mipmap.icon_full_screen);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Moves liveContainer into the full-screen container and hides the system bars. isFull is set
     * first so that later handlers see landscape state.
     */
    private void goToFullScreen() {
        isFull = true;
        flContainer.removeAllViews();
        flFullContainer.addView(liveContainer);
        flFullContainer.setVisibility(View.VISIBLE);
        mImmersionBar.reset();//重置沉浸式参数以适应当前状态
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        ivFull.setImageResource(R.mipmap.icon_tcqp);

    }

    /**
     * Portrait resets the encoder orientation, returns the live view and zeroes the left margins.
     * Landscape switches to full screen and, on notched screens, shifts the mic panel and left
     * controls by the notch height.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FrameLayout.LayoutParams subtitleLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams micContainerLP = (FrameLayout.LayoutParams) llMicContainer.getLayoutParams();
        FrameLayout.LayoutParams flviewLP = (FrameLayout.LayoutParams) flLeftController.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {    //竖屏
            videoConfig.orientationMode = VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            backToNormal();
            micContainerLP.leftMargin = 0;
            flviewLP.leftMargin = 0;
            setSubitlesState(false);
        } else {
            videoConfig.orientationMode = VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
            goToFullScreen();
            if (notchInfo != null && notchInfo.hasNotch) {
                // The margin is the rect height, bottom minus top, and the last rect in the list
                // wins. For example, a rect from 0 to 80 gives both views a left margin of 80 px.
                for (Rect rect : notchInfo.notchRects) {
                    micContainerLP.leftMargin = rect.bottom - rect.top;
                    flviewLP.leftMargin = rect.bottom - rect.top;
                }
            }
            setSubitlesState(true);
        }
        // Subtitles sit 55 dp right of the left controls' margin, 55 dp from the right edge and 12
        // dp above the bottom. With an 80 px notch the left margin is 80 plus dip2px(55).
        subtitleLp.leftMargin = flviewLP.leftMargin + ArmsUtils.dip2px(this, 55);
        subtitleLp.rightMargin = ArmsUtils.dip2px(this, 55);
        subtitleLp.bottomMargin = ArmsUtils.dip2px(this, 12);
        subtitleLp.gravity = Gravity.BOTTOM;
        llTranslateView.setLayoutParams(subtitleLp);
        llTranslateView.setGravity(Gravity.CENTER_VERTICAL);
        llMicContainer.setLayoutParams(micContainerLP);
        flLeftController.setLayoutParams(flviewLP);
        // The encoder settings are applied again so the new orientation mode takes effect on the
        // outgoing stream.
        FlyAVManager.getInstance().setVideoEncoderParam(videoConfig);
    }

    /**
     * Relabels the member tab (index 1) with the count. The null check skips events that arrive
     * before views are bound.
     */
    public void setMemberNum(int memberNum) {
        if (tabLayout != null)
            tabLayout.getTabAt(1).setText("成员（" + memberNum + "）");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signalEventListener(EventBusTags.LiveNumber liveNumber) {
        setMemberNum(liveNumber.getLiveNum());
    }

    /**
     * The event's expire value becomes the countdown length. A sign-in that arrives while a popup
     * is already showing is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signalEventListener(EventBusTags.SignInData model) {
        int signId = model.getSignId();
        int expire = model.getExpire();
        if (customPopupWindow != null && customPopupWindow.isShowing())
            return;
        showSignIn(false, signId, expire);
    }

    /**
     * Results 1 and 2 leave the room. Result 3 keeps the screen open with the ended hint, posts
     * "mikeOver", drops the mic and shows rating once. Any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wayLeave(EventBusTags.WayLiveClose wayLiveClose) {

        int result = wayLiveClose.isNormal();
        switch (result) {
            case 1:
            case 2:
                normalFinish();
                break;
            case 3:
                llCenterHint.setVisibility(View.VISIBLE);
                tvHint.setText("直播已结束");
                ivHint.setImageResource(R.mipmap.img_vedio_end);
                CommonUtils.toast("直播已结束");
                EventBus.getDefault().post("mikeOver");
                closeMic();
                /*避免重复弹出评价窗口*/
                if (!isRatingShowing) {
                    showRating();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTranslateData(EventBusTags.LiveTranslateMessage message) {
        LiveTranslateData.TranslateData translateData = LiveTranslateData.getInstance().getLastMessage(message);
        if (translateData != null) {
            String content = translateData.preText;
            // Drops one leading comma, full stop, question mark or exclamation mark (full-width)
            // or an ASCII period, but only when more text follows. For example, "，你好" becomes
            // "你好", while a lone "。" is kept.
            if (((content.startsWith("，") || content.startsWith("。") || content.startsWith("？") || content.startsWith("！") || content.startsWith(".")) && content.length() > 1)) {
                content = content.substring(1);
            }
            tvTranslateData.setText(Html.fromHtml(content));
            tvTranslateData.requestLayout();
            // Each new message restarts the subtitle hide timer, so subtitles stay up while
            // messages keep arriving.
            startSubtitlesDismissCounter();
            // A missing name or avatar is filled in from the speaker's tile, if the adapter has
            // one for that user id.
            if (StringUtils.isBlank(translateData.userName) || StringUtils.isBlank(translateData.faceUrl)) {
                if (connectorAdapter != null && connectorAdapter.getMemberEntity(translateData.userId) != null) {
                    translateData.userName = connectorAdapter.getMemberEntity(translateData.userId).getUserName();
                    translateData.faceUrl = connectorAdapter.getMemberEntity(translateData.userId).getFaceUrl();
                }
            }
            tvTName.setText(translateData.userName + "：");
        }
    }

    /**
     * Opens only when rating items were loaded and the role is 2. The progress indicator spans the
     * submission, and a failure shows the server message only when the network is available.
     */
    private void showRating() {
        if (CommonUtils.hasData(ratingList) && mRole == 2) {
            isRatingShowing = true;
            RatingUtils.showRateWindow(mContext, false, mLiveId, 1, ratingList, new RatingUtils.OnRatingCallbackListener() {
                @Override
                public void onStart() {
                    showProgress(true);
                }

                @Override
                public void onSuccess() {
                    showProgress(false);
                }

                @Override
                public void onFailure(String msg) {
                    showProgress(false);
                    if (NetWorkUtils.IsNetWorkEnable(mContext)) {
                        CommonUtils.toast(msg);
                    } else {
                        CommonUtils.toast("网络不给力");
                    }
                }
            });
        }
    }

    /**
     * Dispatches string events from other components. The audio and video toggles act only when
     * this user already has a tile, that is, while on the mic, and are otherwise ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestMic(String action) {
        if ("requestMic".equals(action))
            sendHandSMsg();
        else if ("closeMic".equals(action))
            closeMic();
        else if ("agreeMic".equals(action))
            agreeMic();
        else if ("refuseMic".equals(action))
            refuseMic();
        else if ("audioOff".equals(action)) {
            Timber.e("AUDIO_SWITCH_OFF");
            if (connectorAdapter.getMemberEntity(mUserId) == null)
                return;
            connectorAdapter.getMemberEntity(mUserId).setAudioEnable(false);
            FlyAVManager.getInstance().muteLocalAudioStream(true);
            connectorAdapter.notifyUserSpecChanged(mUserId, "audioSwitch");
        } else if ("audioOn".equals(action)) {
            Timber.e("AUDIO_SWITCH_ON");
            if (connectorAdapter.getMemberEntity(mUserId) == null)
                return;
            connectorAdapter.getMemberEntity(mUserId).setAudioEnable(true);
            FlyAVManager.getInstance().muteLocalAudioStream(false);
            connectorAdapter.notifyUserSpecChanged(mUserId, "audioSwitch");
        } else if ("videoOff".equals(action)) {
            if (connectorAdapter.getMemberEntity(mUserId) == null)
                return;
            connectorAdapter.getMemberEntity(mUserId).setVideoEnable(false);
            mLocalVideoEnable = false;
            // muteLocalVideoStream returns the local view, which replaces the tile's view before
            // the row is refreshed.
            View localView = FlyAVManager.getInstance().muteLocalVideoStream(true);
            connectorAdapter.getMemberEntity(mUserId).setView(localView);
            connectorAdapter.notifyItemChanged(mUserId);
            Timber.e("VIDEO_SWITCH --off:" + connectorAdapter.getMemberEntity(mUserId).toString());
        } else if ("videoOn".equals(action)) {
            if (connectorAdapter.getMemberEntity(mUserId) == null)
                return;
            connectorAdapter.getMemberEntity(mUserId).setVideoEnable(true);
            mLocalVideoEnable = true;
            View localView = FlyAVManager.getInstance().muteLocalVideoStream(false);
            connectorAdapter.getMemberEntity(mUserId).setView(localView);
            connectorAdapter.notifyItemChanged(mUserId);
            Timber.e("VIDEO_SWITCH --on:" + connectorAdapter.getMemberEntity(mUserId).toString());
        } else if ("mikeIsEmpty".equals(action)) {
            llMicContainer.setVisibility(View.GONE);
        } else if ("mikeIsNotEmpty".equals(action)) {
            llMicContainer.setVisibility(View.VISIBLE);
            hideController();
        }
    }

    /**
     * state true shows the success view and closes it after 3 seconds; state false starts a
     * countdown of curTime seconds. Each call builds a new popup and points customPopupWindow at
     * it. Tapping sign-in disables the button for 1 s, closes the popup, stops the timer and sends
     * the request.
     */
    private void showSignIn(boolean state, int signId, int curTime) {
        if (state) {
            if (customPopupWindow != null && customPopupWindow.isShowing())
                return;
        }
        View signInLayout = CustomPopupWindow.inflateView(mContext, R.layout.layout_sign_in_window);
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(signInLayout)
                .isOutsideTouch(false)
                .customListener(contentView -> {
                }).build();
        customPopupWindow.setClippingEnabled(false);
        customPopupWindow.show();
        Button btnSign = signInLayout.findViewById(R.id.btnSignIn);
        ImageView ivBg = signInLayout.findViewById(R.id.ivSignLogo);
        tvCounting = signInLayout.findViewById(R.id.tvCounting);
        TextView tvSignInSuccess = signInLayout.findViewById(R.id.tvSignInSuccess);
        if (state) {
            btnSign.setVisibility(View.GONE);
            tvCounting.setVisibility(View.GONE);
            tvSignInSuccess.setVisibility(View.VISIBLE);
            // The delayed dismiss reads customPopupWindow when it fires, so it closes whichever
            // popup the field holds at that moment.
            ivBg.setImageResource(R.mipmap.img_qdcg);
            //3 秒后自动关闭
            BackgroundTasks.getInstance().postDelayed(() -> customPopupWindow.dismiss(), 3000);
        } else {
            btnSign.setVisibility(View.VISIBLE);
            tvCounting.setVisibility(View.VISIBLE);
            tvSignInSuccess.setVisibility(View.GONE);
            ivBg.setImageResource(R.mipmap.img_qd);
            this.curTime = curTime;
            this.signId = signId;
            startCount();
            btnSign.setOnClickListener(view -> {
                ViewUtils.disableViewForAWhile(view, 1000);
                customPopupWindow.dismiss();
                stopCount();
                requestSignIn();
            });
        }
    }

    /**
     * The timer first fires after 1 s and then every second on a background thread; each tick is
     * posted to the UI thread because onCounting updates views.
     */
    private void startCount() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                BackgroundTasks.getInstance().runOnUiThread(() -> onCounting());
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Shows the value, then checks it, then decrements. With an expire of 15, the first tick at 1
     * s shows 15, and the 16th tick at 16 s shows 0, stops the timer and closes the popup.
     */
    private void onCounting() {
        tvCounting.setHtml(getRichColorText(curTime));
        if (curTime <= 0) {
            stopCount();
            if (customPopupWindow != null && customPopupWindow.isShowing())
                customPopupWindow.dismiss();
        }
        curTime--;
    }

    /**
     * Cancels both the timer and its task and clears the references. If no timer is running, the
     * null checks skip the cancel calls.
     */
    private void stopCount() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;
    }

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Speaker name shown beside full-screen subtitles, set by receiveTranslateData with a trailing
     * "：".
     */
    @BindView(R.id.tvTName)
    StrokeTextView tvTName;
    /**
     * Countdown text view of the latest sign-in popup, assigned in showSignIn and written by
     * onCounting.
     */
    private HtmlTextView tvCounting;

    /**
     * On success the success popup is shown; the countdown popup was already dismissed on tap, so
     * showSignIn's showing check does not block it. On error a toast is shown and any open popup
     * is closed.
     */
    private void requestSignIn() {
        Map<String, Object> args = new HashMap<>();
        args.put("liveBroadcastId", mLiveId);
        args.put("signId", signId);
        RequestHelper.getInstance().signIn(args, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showSignIn(true, signId, curTime);
            }

            @Override
            public void onError(int errorCode, String msg) {
                CommonUtils.toast(msg);
                if (customPopupWindow != null && customPopupWindow.isShowing())
                    customPopupWindow.dismiss();
            }
        });
    }

    /**
     * Closes the waiting popup, then, if a speaker is known, signals the cancellation to them. The
     * signal's result is only logged.
     */
    private void cancelConnection() {
        if (micRequestWindow != null && micRequestWindow.isShowing())
            micRequestWindow.dismiss();
        if (curSpeaker == null)
            return;
        IMSignalManager.getInstance().cancelHandReqNotify(curSpeaker.getUserId(), curSpeaker.getUserName(), null, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                Timber.e("MIC-LOG" + " cancelHandReqNotify onSuccess:" + imMessage.toString());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Timber.e("MIC-LOG" + " cancelHandReqNotify onError:" + errorMsg);
            }
        });
    }

    /**
     * Sends a hand-raise signal to the current speaker carrying this user's avatar URL under
     * "faceUrl". Success shows the waiting popup; failure shows a toast and posts "enableHand".
     * Without a known speaker nothing is sent.
     */
    public void sendHandSMsg() {
        Timber.e(TAG + "发送举手请求 onSendHandSMsgClicked");
        if (curSpeaker == null)
            return;
        Map userInfo = new HashMap<>();
        userInfo.put("faceUrl", mUserAvatar);
        IMSignalManager.getInstance().handReqNotify(curSpeaker.getUserId(), curSpeaker.getUserName(), userInfo, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                showConnectionLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.toast("连麦请求失败");
                EventBus.getDefault().post("enableHand");
            }
        });
    }

    /**
     * Reuses the existing popup if it was built before. The full-screen popup is anchored at the
     * tab layout's centre, and its key listener returns false so key events are not consumed
     * there.
     */
    private void showConnectionLoading() {
        if (micRequestWindow != null && micRequestWindow.isShowing())
            return;
        if (micRequestWindow != null) {
            micRequestWindow.showAtLocation(tabLayout, Gravity.CENTER, 0, 0);
            return;
        }
        View connectLoading = CustomPopupWindow.inflateView(mContext, R.layout.mic_connecting_loading);

        micRequestWindow = new PopupWindow(connectLoading, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        connectLoading.setFocusable(true);
        connectLoading.setFocusableInTouchMode(true);
        connectLoading.setOnKeyListener((v, keyCode, event) -> false);

        micRequestWindow.showAtLocation(tabLayout, Gravity.CENTER, 0, 0);
        // Cancel closes the popup, withdraws the request from the speaker and posts "enableHand".
        connectLoading.findViewById(R.id.btnCancelConnect).setOnClickListener(view -> {
            micRequestWindow.dismiss();
            cancelConnection();
            EventBus.getDefault().post("enableHand");
        });
    }

    private void closeMic() {
        disconnectRemote();
    }

    /**
     * Called when the speaker accepts. The waiting popup is closed before this user goes on the
     * mic.
     */
    private void agreeMic() {
        if (micRequestWindow != null && micRequestWindow.isShowing())
            micRequestWindow.dismiss();
        connectRemote();
    }

    /**
     * Only the waiting popup is closed; unlike cancel, no "enableHand" is posted here.
     */
    private void refuseMic() {
        if (micRequestWindow != null && micRequestWindow.isShowing()) {
            micRequestWindow.dismiss();
        }
    }

    /**
     * 上麦
     */
    public void connectRemote() {
        //以下为RTC操作

        mLocalVideoEnable = false;
        // Joins the mic with role code 2, audio unmuted and camera muted. Muting video returns the
        // local view, which becomes this user's tile with the role from the intent.
        mLocalAudioEnable = true;

        FlyAVManager.getInstance().switchRole(2);
        FlyAVManager.getInstance().muteLocalAudioStream(false);

        //本地视图由接口内部创建，需添加至容器
        View localView = FlyAVManager.getInstance().muteLocalVideoStream(true);
        connectorAdapter.addMemberEntity(mUserId, mUserName, mLocalVideoEnable, mLocalAudioEnable, localView, false);
        connectorAdapter.updateUserRole(mUserId, mRole);
        isFolder = false;

    }

    /**
     * 下麦 - 掉麦、被关麦、主动关麦默认流程
     */
    public void disconnectRemote() {
        //以下为RTC操作

        FlyAVManager.getInstance().switchRole(3);
        // Leaves the mic by switching to role code 3, removing this user's tile and muting both
        // local streams. closeMic and the live-end event both use it.
        connectorAdapter.removeMemberEntity(mUserId);
        FlyAVManager.getInstance().muteLocalAudioStream(true);
        FlyAVManager.getInstance().muteLocalVideoStream(true);

    }

    /**
     * Auto-hide subscription for the overlay controls. startDismissCounter replaces it and
     * onDestroy disposes of it.
     */
    Disposable viewTimer;

    private void startDismissCounter() {
        stopDismissCounter();
        // Emits 0, 1 and 2 at 0 s, 1 s and 2 s and completes right after the last one, so the
        // controls hide about 2 s after being shown. Each call restarts that period.
        viewTimer = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> hideController())
                .subscribe();
    }

    private void stopDismissCounter() {
        if (viewTimer != null && !viewTimer.isDisposed()) {
            viewTimer.dispose();
            viewTimer = null;
        }
    }

    Disposable subtitlesViewTimer;

    /**
     * Applies the current subtitle visibility, then restarts the same 2-second timer, which clears
     * and hides the subtitle views when it completes.
     */
    private void startSubtitlesDismissCounter() {
        showSubitlesState(isFull);
        stopSubtitlesDismissCounter();
        subtitlesViewTimer = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> hidenSubitlesState())
                .subscribe();
    }

    private void stopSubtitlesDismissCounter() {
        if (subtitlesViewTimer != null && !subtitlesViewTimer.isDisposed()) {
            subtitlesViewTimer.dispose();
            subtitlesViewTimer = null;
        }
    }

    /**
     * Hides all four overlay controls; desktop taps and the timer bring them back through
     * showController.
     */
    private void hideController() {
        ivFull.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        ivSubtitles.setVisibility(View.GONE);
        ivMicController.setVisibility(View.GONE);
    }

    /**
     * The subtitle toggle appears only in full screen and the mic button only when there are mic
     * tiles. Showing the controls also starts the auto-hide timer.
     */
    private void showController() {
        ivFull.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        if(isFull){
            ivSubtitles.setVisibility(View.VISIBLE);
        }
        if (connectorAdapter.getItemCount() > 0) {
            ivMicController.setVisibility(View.VISIBLE);
        }
        startDismissCounter();
    }

    /**
     * Flips the subtitle toggle and applies it at once for the current orientation.
     */
    private void clickSubtitles() {
        isOpenSubtitles = !isOpenSubtitles;
        setSubitlesState(isFull);
    }

    /**
     * The subtitle text follows the toggle in any orientation, while the toggle icon and speaker
     * name appear only in full screen. For example, in portrait with subtitles on, the text shows
     * but the icon and name stay hidden.
     */
    private void setSubitlesState(boolean isFul) {
        if (isOpenSubtitles) {
            ivSubtitles.setImageResource(R.mipmap.icon_subtitles_open);
            tvTranslateData.setVisibility(View.VISIBLE);
        } else {
            ivSubtitles.setImageResource(R.mipmap.icon_subtitles_close);
            tvTranslateData.setVisibility(View.GONE);
        }
        if (isFul) {
            ivSubtitles.setVisibility(View.VISIBLE);
            if (isOpenSubtitles) {
                tvTName.setVisibility(View.VISIBLE);
            } else
                tvTName.setVisibility(View.GONE);
        } else {
            ivSubtitles.setVisibility(View.GONE);
            tvTName.setVisibility(View.GONE);
        }

    }

    /**
     * Same visibility rule as setSubitlesState, but the toggle icon is left as it is, so incoming
     * messages do not reveal hidden controls.
     */
    private void showSubitlesState(boolean isFul) {
        if (isOpenSubtitles) {
            tvTranslateData.setVisibility(View.VISIBLE);
        } else {
            tvTranslateData.setVisibility(View.GONE);
        }
        if (isFul) {
            if (isOpenSubtitles) {
                tvTName.setVisibility(View.VISIBLE);
            } else
                tvTName.setVisibility(View.GONE);
        } else {
            tvTName.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the text as well as hiding it, so an old line does not reappear with the next
     * visibility change.
     */
    private void hidenSubitlesState() {
        if (tvTranslateData != null) {
            tvTranslateData.setVisibility(View.GONE);
            tvTranslateData.setText("");
        }
        if (tvTName != null) {
            tvTName.setVisibility(View.GONE);
            tvTName.setText("");
        }
    }

    /**
     * No dependency-injection component is set up for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

}
