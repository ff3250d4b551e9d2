/*
 * Runs the viewer screen for a live broadcast. It plays a pulled stream URL in an ExoPlayer-backed
 * GSY player, shows chat and member-list tabs, and joins an RTC room through FlyAVManager.
 * initData reads the intent extras first, so the player gets its URL and the fragments get their
 * ids before being built. Lifecycle callbacks pass pause and resume on to the player and the
 * orientation helper, and onDestroy releases the player and ends the room, the live record and the
 * IM session. The isPlay and isPause flags gate rotation handling, and member counts from EventBus
 * are written into the second tab's title.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.ChatFragment;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.MembersListFragment;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.LivePlayer;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SoftInputUtil;
import com.iflytek.edu.avcommon.NetQuality;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VolumeInfo;
import com.iflytek.edu.avmerge.FlyAVCallback;
import com.iflytek.edu.avmerge.FlyAVEventHandler;
import com.iflytek.edu.avmerge.FlyAVManager;
import com.iflytek.edu.avmerge.FlyRtcHttpManager;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_lib.api.IMManager;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class WatchShowActivity extends CustomNormalBaseActivity implements VideoAllCallBack, FlyAVEventHandler {

    public static final String URL = "url";
    public static final String TYPE = "type";
    /**
     * Extra key for the cover image address, read in getIntentConfigs.
     */
    public static final String COVER_URL = "coverUrl";
    /**
     * Prefix used only by the IM logout logs; the FlyAVEventHandler callbacks log with TAG
     * instead.
     */
    private static final String LOG_TAG = "WatchLiveActivity";
    @BindView(R.id.vpLive)
    ViewPager vpLive;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.detailPlayer)
    LivePlayer detailPlayer;
    /**
     * The order is fixed: index 0 is the ChatFragment and index 1 is the MembersListFragment. The
     * casts in initTabs, the page listener and setMemberNum's tab index all rely on it.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;

    /**
     * Stays null until initVideo runs, which is why the lifecycle and back handlers check it and
     * onPrepared throws without it.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set only in onPrepared; together with isPause it decides whether onConfigurationChanged
     * forwards rotation to the player.
     */
    private boolean isPlay;
    private boolean isPause;
    private String videoUrl;
    private String coverUrl;
    private String mLiveId;
    private String mUserId;
    private String mUserName;
    private String mRoomId;
    private String mRoomTitle;
    private String avatarUrl;
    /**
     * Holds 2 when the role extra is absent, but stays 0 if the activity has no intent at all.
     */
    private int mRole;


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player on returning to the foreground and clears isPause, so rotation
        // changes are forwarded again.
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player while the screen is hidden; isPause then blocks onConfigurationChanged
        // from resizing a paused player.
        detailPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }

        isPause = true;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player whether or not the stream has prepared.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();

        }
        // Runs after the local player is released, so the RTC room, live record and IM session are
        // ended even if playback never started.
        tearDownAvAndIm();



    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwarded only once the stream has prepared and is not paused; earlier rotations are
            // left to the system.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, false, false);
        }
    }


    @Override
    public void onBackPressedSupport() {

        if (orientationUtils != null) {
            // Back first returns the orientation helper to portrait. If the player was in window
            // fullscreen, backFromWindowFull leaves it and consumes the press; otherwise the
            // activity handles back normally.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These global factories are set before initPlayer builds the player, so that playback
        // goes through ExoPlayer.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        // Must come before initPlayer and initTabs, because they read videoUrl and the room and
        // user fields filled here.
        getIntentConfigs();
        //播放视频
        initPlayer();
        initTabs();
        initAv();
    }

    private void initPlayer() {
        initVideoBuilderMode();
        // Clicks the start button in code, so the stream starts without a tap from the user.
        detailPlayer.getStartButton().performClick();
    }

    public void initVideoBuilderMode() {
        initVideo();
        // initVideo must run first: onPrepared, which arrives on this activity as the
        // VideoAllCallBack, throws if orientationUtils is still null.
        getGSYVideoOptionBuilder()
                .setVideoAllCallBack(this)
                .build(detailPlayer);
    }

    private GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Builds a player with no cache while playing, touch gestures off, no automatic rotation,
        // and locking allowed in fullscreen; the title text is fixed rather than taken from the
        // room.
        return new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("这里是一个竖直方向的视频")
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setShrinkImageRes(R.mipmap.icon_tcqp)
                .setEnlargeImageRes(R.mipmap.icon_full_screen)
                .setSeekRatio(1);
    }

    public void initVideo() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer, null);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Replaces the player's own fullscreen and back handling with this activity's showFull and
        // onBackPressedSupport.
        detailPlayer.getFullscreenButton().setOnClickListener((View v) -> showFull());
        detailPlayer.getBackButton().setOnClickListener((View v) -> onBackPressedSupport());
    }

    /**
     * Always false; onPrepared combines it with isAutoFullWithSize, so automatic rotation stays
     * disabled.
     */
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * 启动全屏
     */
    public void showFull() {
        //如果竖屏的布局侧过来了，这个时候就是横屏状态，就不需要启动动画了
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        detailPlayer.startWindowFullscreen(mContext, true, true);
    }

    /**
     * 是否启动旋转横屏，true表示启动
     */
    public boolean isAutoFullWithSize() {
        // Also used in onPrepared: false && !false evaluates to false, so the orientation helper
        // stays disabled.
        return false;
    }


    private void getIntentConfigs() {
        // Without an intent, every string field stays null and mRole stays 0; the player and
        // fragments are then built with those values.
        if (getIntent() == null) return;
        mUserId = getIntent().getStringExtra("key_client_user_id");
        mUserName = getIntent().getStringExtra("key_client_username");
        mRoomId = getIntent().getStringExtra("key_client_room_id");
        mRoomTitle = getIntent().getStringExtra("key_client_room_title");
        mLiveId = getIntent().getStringExtra("key_client_live_id");
        avatarUrl = getIntent().getStringExtra("key_client_user_avatar");
        // Falls back to role 2 when the extra is missing.
        mRole = getIntent().getIntExtra("key_client_role", 2);
        videoUrl = getIntent().getStringExtra("key_client_pull_url");
        coverUrl = getIntent().getStringExtra(COVER_URL);

    }

    private void initAv() {
        // The join outcome is reported asynchronously. A failure shows the server message in a
        // toast and closes the screen; success is only logged.
        FlyAVManager.getInstance().enterRoom(2, null, new FlyAVCallback() {
            @Override
            public void onSuccess(int code, String message) {
                Timber.e("joinRoom 成功");
            }

            @Override
            public void onError(int code, String message) {
                CommonUtils.toast("加入房间失败 : " + message);
                WatchShowActivity.this.finish();
            }
        });


        // Routes the room events to the FlyAVEventHandler methods below; FlyAVManager.destroy in
        // tearDownAvAndIm ends the room.
        FlyAVManager.getInstance().registerEventHandler(this);

    }

    private void initTabs() {
        // Clearing first keeps a repeated call from adding a second pair of fragments.
        fragments.clear();
        fragments.add(new ChatFragment());
        fragments.add(new MembersListFragment());

        // Both fragments are given the room, user, role and live ids before the adapter attaches
        // them.
        ChatFragment chatFragment = ((ChatFragment) fragments.get(0));

        chatFragment.setmRoomId(mRoomId);
        chatFragment.setmUserId(mUserId);
        chatFragment.setFaceUrl(avatarUrl);
        chatFragment.setRole(mRole);
        chatFragment.setmUserId(mUserId);
        chatFragment.setLiveId(mLiveId);

        MembersListFragment membersListFragment = ((MembersListFragment) fragments.get(1));

        membersListFragment.setRoomId(mRoomId);
        membersListFragment.setRoomName(mRoomTitle);
        membersListFragment.setFaceUrl(avatarUrl);


        membersListFragment.setRole(mRole);
        membersListFragment.setUserId(mUserId);
        membersListFragment.setUserName(mUserName);
        membersListFragment.setLiveId(mLiveId);


        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);

        vpLive.setAdapter(pagerAdapter);

        // Creates one tab per adapter page; setMemberNum later rewrites the title of tab 1 created
        // here.
        tabLayout.setupWithViewPager(vpLive);

        vpLive.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard on every page switch, so chat input does not stay open over
                // the member list.
                SoftInputUtil.hideSoftInput(mContext, vpLive);
                Timber.e(TAG + " onPageSelected:" + position);
                // Each time the member page is shown, its list is requested again with
                // requestData(true).
                if (position == 1) {
                    MembersListFragment membersFragment = ((MembersListFragment) fragments.get(1));
                    membersFragment.requestData(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that holds the player, the ViewPager and the TabLayout bound below.
        return R.layout.activity_watch_show;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WatchShowActivity_ViewBinding, which looks them up
        // from the window decor view. The layout must already be set, or the lookup throws.
        ButterKnife.bind(this);
    }


    private void tearDownAvAndIm() {
        FlyAVManager.getInstance().destroy();
        // Asks the server to stop recording this room without waiting for a result; a null mRoomId
        // is passed through unchanged.
        FlyRtcHttpManager.getInstance().stopLiveRecord(mRoomId, null);

        // The IM logout result is only logged, because the activity is already being destroyed.
        IMManager.getInstance().logout(new IMCallback() {
            @Override
            public void onSuccess() {
                Timber.e(LOG_TAG + "退出im " + "成功 onSuccess");
            }

            @Override
            public void onError(int code, String message) {
                Timber.e(LOG_TAG + "退出im " + "失败 onError: " + message);
            }
        });


    }


    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        if (orientationUtils == null) {
            // Fails loudly if a callback arrives before initVideo has created the orientation
            // helper.
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
        }
        orientationUtils.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize());
        // Turning on isPlay lets onConfigurationChanged forward later rotations to the player.
        isPlay = true;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        Timber.e("player : " + "onClickStartIcon -->" + url);
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        Timber.e("player : " + "onClickStartError -->" + url);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        Timber.e("player : " + "onClickStop -->" + url);
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onClickStopFullscreen -->" + url);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        Timber.e("player : " + "onClickResume -->" + url);
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onClickResumeFullscreen -->" + url);
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
        Timber.e("player : " + "onClickSeekbar -->" + url);
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onClickSeekbarFullscreen -->" + url);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        Timber.e("player : " + "onAutoComplete -->" + url);
    }

    @Override
    public void onComplete(String url, Object... objects) {
        Timber.e("player : " + "onComplete -->" + url);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onEnterFullscreen -->" + url);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onQuitFullscreen -->" + url);
        if (orientationUtils != null) {
            // When fullscreen ends, the orientation helper is returned to portrait, matching what
            // the back button does.
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        Timber.e("player : " + "onQuitSmallWidget -->" + url);
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        Timber.e("player : " + "onEnterSmallWidget -->" + url);


    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        Timber.e("player : " + "onTouchScreenSeekVolume -->" + url);
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        Timber.e("player : " + "onTouchScreenSeekPosition -->" + url);
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        Timber.e("player : " + "onTouchScreenSeekLight -->" + url);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        Timber.e("player : " + "onPlayError -->" + url);
        // Playback errors are reported to the user only; nothing retries or closes the screen.
        CommonUtils.toast("播放错误");
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
        Timber.e("player : " + "onClickStartThumb -->" + url);
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        Timber.e("player : " + "onClickBlank -->" + url);
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        Timber.e("player : " + "onClickBlankFullscreen -->" + url);
    }

    @Override
    public void onExitRoom(int reason, String desc) {

    }

    @Override
    public void onError(int error, String desc) {
        // The error code and description are not included in the log.
        Timber.e(TAG + "---> FlyAVEventHandler ==onError : ");
    }


    @Override
    public void onWarning(int warning, String desc) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onWarning : ");
    }

    @Override
    public void onNetworkQuality(NetQuality local, HashMap<String, NetQuality> remote) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onNetworkQuality : ");
    }

    @Override
    public void onUserEnterRoom(String userId, String userName) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserEnterRoom : " + " userId:" + userId + " userAccount:" + userName);
    }

    @Override
    public void onUserInfoUpdate(String userId, String userName) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserInfoUpdate : " + " userId:" + userId + " userAccount:" + userName);
    }

    @Override
    public void onUserExitRoom(String userId, String userName) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserExitRoom : " + " userId:" + userId + " userAccount:" + userName);
    }

    @Override
    public void onUserVolume(ArrayList<VolumeInfo> infos, int totalVolume) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserVolume : " + totalVolume);
    }

    @Override
    public void onUserVideoAvailable(String userId, String userName, boolean available) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserVideoAvailable : " + " userId:" + userId + " userAccount:" + userName + "  videoAvailable:" + available);

    }

    @Override
    public void onUserAudioAvailable(String userId, String userName, boolean available) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onUserAudioAvailable : " + " userId:" + userId + " audioAvailable:" + available);
    }

    @Override
    public void onLocalJoinChannelSuccess(String userId, String sdkUserId) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onLocalJoinChannelSuccess : " + sdkUserId);
    }

    @Override
    public void onRecvCustomCmdMsg(SignalMessage msg) {

    }

    @Override
    public void onHeartbeatNotify(String userId, String cmd, long ms) {
        Timber.e(TAG + "---> FlyAVEventHandler ==onHeartbeatNotify : " + cmd);
    }

    /**
     * Assumes initTabs has already created the tabs; for example, a count of 5 sets the title of
     * tab 1 to "成员（5)".
     */
    public void setMemberNum(int memberNum) {

        tabLayout.getTabAt(1).setText("成员（" + memberNum + ")");
    }


    /**
     * Runs on the main thread, because setMemberNum changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signalEventListener(EventBusTags.LiveNumber liveNumber) {
        setMemberNum(liveNumber.getLiveNum());
    }

}
