/*
 * Adapts the IFlyAVManager interface onto a single TRTCMeeting instance obtained in init, so init
 * must run before any method that dereferences it. enterRoom records the user, room and scene and
 * sets a static flag once entry succeeds; leaving uses that flag to choose between destroying and
 * leaving the meeting. Screen sharing reuses the stored room and scene: it leaves, re-enters as
 * the sharing user and starts capture in the entry callback. Stopping a share re-enters with the
 * last VideoConfig and role. The microphone flag carries the audio state across these re-entries.
 */
package com.tencent.liteav.meeting.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.iflytek.edu.avcommon.AvSDKConfig;
import com.iflytek.edu.avcommon.EventHandler;
import com.iflytek.edu.avcommon.IAudioStateListener;
import com.iflytek.edu.avcommon.IFlyAVManager;
import com.iflytek.edu.avcommon.IFlyConfParams;
import com.iflytek.edu.avcommon.IOnDurationCallback;
import com.iflytek.edu.avcommon.IScreenShareListener;
import com.iflytek.edu.avcommon.IScreenShareStartEndListener;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VideoConfig;
import com.tencent.liteav.meeting.model.impl.meeting.GzipUtil;
import com.tencent.liteav.meeting.model.impl.meeting.SignalMessageBody;
import com.tencent.liteav.meeting.model.impl.meeting.TRTCMeeting;
import com.tencent.liteav.meeting.model.impl.meeting.TRTCMeetingCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

/**
 * TrtcManager单例类
 */
public class TxTrtcManager implements IFlyAVManager {

    private Application mContext;

    private AvSDKConfig mAvSDKConfig;

    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly
     * constructed instance to another thread.
     */
    private volatile static TxTrtcManager uniqueSingleton;

    /**
     * Stays null if TRTCMeeting.sharedInstance throws during init; only leaveChannelInner guards
     * against that.
     */
    private TRTCMeeting mTRTCMeeting;

    /**
     * Tracks whether the microphone was last turned on through muteLocalAudioStream, so the same
     * state can be reapplied after the room is re-entered for screen sharing.
     */
    private boolean isLocalAudioOpen = false;

    /**
     * Static, unlike the other state; it becomes true only after an enterMeeting callback reports
     * result 0, and it decides whether leaveChannelInner calls destroyMeeting or leaveMeeting.
     */
    private static boolean isCreating = false;

    /**
     * Non-null once setVideoMuteImage has run; muteLocalVideoStream then returns the existing
     * local view instead of stopping or restarting the camera preview.
     */
    private Bitmap mBitmap;

    private View mLocalVideoView;

    private String mLocalUserId;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private IScreenShareStartEndListener mScreenShareStartEndListener;

    /**
     * Role applied by switchRole and restored by stopShareScreen; it stays 0 if switchRole never
     * changed it.
     */
    private int mClientRole;

    private String mRoomId;

    private int mScene;

    /**
     * Last configuration passed to configVideo, reapplied by stopShareScreen, which fails on a
     * null configuration if configVideo was never called.
     */
    private VideoConfig mVideoConfig;

    public static TxTrtcManager getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two threads from both constructing it.
        if (uniqueSingleton == null) {
            synchronized (TxTrtcManager.class) {
                if (uniqueSingleton == null) uniqueSingleton = new TxTrtcManager();
            }
        }
        return uniqueSingleton;
    }

    @Override
    public void init(Application context, AvSDKConfig avSDKConfig) {
        this.mContext = context;
        this.mAvSDKConfig = avSDKConfig;
        try {
            // A failure here is only printed, so callers learn of it later through a
            // NullPointerException on mTRTCMeeting.
            mTRTCMeeting = TRTCMeeting.sharedInstance(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void registerEventHandler(String key, EventHandler handler) {
        // The key is ignored and the meeting holds one delegate, so each registration replaces the
        // previous handler.
        mTRTCMeeting.setDelegate(handler);
    }

    @Override
    public void removeEventHandler(EventHandler handler) {
        // Clears the delegate whatever handler is passed, even one that was never registered.
        mTRTCMeeting.setDelegate(null);
    }

    @Override
    public void destroy() {
        // Stops any active screen capture before the shared meeting instance is released.
        mTRTCMeeting.stopScreenCapture();
        TRTCMeeting.destroySharedInstance();
    }

    @Override
    public void configVideo(VideoConfig videoConfig) {
        this.mVideoConfig = videoConfig;
        // Each dimension constant maps to a numeric resolution code for setVideoResolution; the
        // initial values here are always overwritten by the branches below, except isPortrait.
        int videoResolution = 0;
        int videoFps = 7;
        boolean isPortrait = false;
        if (VideoConfig.VD_120x120.equals(videoConfig.dimensions)) {
            videoResolution = 1;
        } else if (VideoConfig.VD_160x120.equals(videoConfig.dimensions)) {
            videoResolution = 50;
        } else if (VideoConfig.VD_240x180.equals(videoConfig.dimensions)) {
            videoResolution = 52;
        } else if (VideoConfig.VD_320x180.equals(videoConfig.dimensions)) {
            videoResolution = 104;
        } else if (VideoConfig.VD_320x240.equals(videoConfig.dimensions)) {
            videoResolution = 56;
        } else if (VideoConfig.VD_480x360.equals(videoConfig.dimensions)) {
            videoResolution = 60;
        } else if (VideoConfig.VD_640x360.equals(videoConfig.dimensions)) {
            videoResolution = 108;
        } else if (VideoConfig.VD_480x480.equals(videoConfig.dimensions)) {
            videoResolution = 7;
        } else if (VideoConfig.VD_640x480.equals(videoConfig.dimensions)) {
            videoResolution = 62;
        } else if (VideoConfig.VD_960x720.equals(videoConfig.dimensions)) {
            videoResolution = 64;
        } else {
            // 其余情况（含1280x720）均使用1280x720
            videoResolution = 112;
        }
        // Frame rates are compared by getValue(); for example FRAME_RATE_FPS_24 gives videoFps 24,
        // and a value matching none of the listed rates falls back to 10 rather than the initial
        // 7.
        if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_1.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 1;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_7.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 7;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_10.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 10;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 15;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_24.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 24;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_30.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 30;
        } else {
            videoFps = 10;
        }
        // Both adaptive and fixed-portrait modes count as portrait; a mode matching none of the
        // three leaves isPortrait false, which sends orientation 0.
        if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = true;
        } else if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = false;
        } else if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = true;
        }
        // Besides the mapped values, fill mode is reset to 0 and both local and encoder mirroring
        // are switched off, so any earlier setMirror or setVideoEncoderMirror choice is lost.
        mTRTCMeeting.setVideoResolution(videoResolution);
        mTRTCMeeting.setVideoFps(videoFps);
        mTRTCMeeting.setVideoOrientationMode(isPortrait ? 1 : 0);
        mTRTCMeeting.setVideoBitrate(videoConfig.bitrate);
        mTRTCMeeting.setLocalViewFillMode(0);
        mTRTCMeeting.setMirror(false);
        mTRTCMeeting.setVideoEncoderMirror(false);
    }

    @Override
    public void enterRoom(String userId, String token, String roomId, int scene,
                          IFlyConfParams ext) {
        // Cleared before entering so that a failed entry leaves the flag false and a later leave
        // uses leaveMeeting.
        isCreating = false;
        this.mLocalUserId = userId;
        this.mRoomId = roomId;
        this.mScene = scene;
        // Integer.valueOf throws NumberFormatException if the app id or room id is not a decimal
        // integer; the ext parameter is not used.
        mTRTCMeeting.enterMeeting(Integer.valueOf(mAvSDKConfig.getAppId()), userId, token,
                Integer.valueOf(roomId), scene, new TRTCMeetingCallback() {

                    @Override
                    public void onCallback(int result, String message) {
                        if (result == 0) {
                            isCreating = true;
                        }
                    }
                });
    }

    /**
     * Same as the interface entry point but forwards every result to the caller's callback before
     * updating the flag; startShareScreen relies on this overload to continue only after entry
     * completes.
     */
    public void enterRoom(String userId, String token, String roomId, int scene,
                          TRTCMeetingCallback callback) {
        isCreating = false;
        this.mLocalUserId = userId;
        this.mRoomId = roomId;
        this.mScene = scene;
        mTRTCMeeting.enterMeeting(Integer.valueOf(mAvSDKConfig.getAppId()), userId, token,
                Integer.valueOf(roomId), scene, new TRTCMeetingCallback() {
                    @Override
                    public void onCallback(int result, String message) {
                        callback.onCallback(result, message);
                        if (result == 0) {
                            isCreating = true;
                        }
                    }
                });
    }

    @Override
    public void leaveChannel(String roomId) {
        leaveChannelInner(roomId, null);
        isLocalAudioOpen = false;
    }

    /**
     * Returns silently when init failed to create the meeting, so the callback is then never
     * called.
     */
    private void leaveChannelInner(String roomId, TRTCMeetingCallback callback) {
        if (mTRTCMeeting == null) {
            return;
        }
        if (isCreating) {
            mTRTCMeeting.destroyMeeting(Integer.valueOf(roomId), callback);
        } else {
            mTRTCMeeting.leaveMeeting(callback);
        }
        // Reset right after the request is issued, without waiting for the callback.
        isCreating = false;
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        if (mute) {
            mTRTCMeeting.stopMicrophone();
        } else {
            mTRTCMeeting.startMicrophone();
        }
        // Records the new state after the microphone call, so reapplying !isLocalAudioOpen later
        // gives the same state again.
        isLocalAudioOpen = !mute;
    }

    @Override
    public View muteLocalVideoStream(boolean mute) {
        // The mute flag is always passed on, even when a mute image is set.
        mTRTCMeeting.muteLocalVideo(mute);
        if (mBitmap != null) {
            return mLocalVideoView;
        }
        // Without a mute image, muting stops the preview and returns null, while unmuting builds a
        // new view through renderLocalUserVideo.
        if (mute) {
            mTRTCMeeting.stopCameraPreview();
        } else {
            return renderLocalUserVideo(mLocalUserId);
        }
        return null;
    }

    @Override
    public void muteRemoteVideoStream(String userId, boolean mute) {
        mTRTCMeeting.muteRemoteVideoStream(userId, mute);
    }

    @Override
    public void muteRemoteAudioStream(String userId, boolean mute) {
        mTRTCMeeting.muteRemoteAudio(userId, mute);
    }

    @Override
    public void setMirror(int mirror) {
        // Any non-zero value turns mirroring on; for example 2 behaves like 1.
        mTRTCMeeting.setMirror(mirror != 0);
    }

    @Override
    public void setVideoEncoderMirror(int mirror) {
        mTRTCMeeting.setVideoEncoderMirror(mirror != 0);
    }

    @Override
    public void switchCamera(boolean isFront) {
        // Passes the negation of isFront to the meeting's switchCamera.
        mTRTCMeeting.switchCamera(!isFront);
    }

    @Override
    public View renderLocalUserVideo(String userId) {
        // A new view is created on each call and stored as mLocalVideoView, replacing the previous
        // reference.
        TXCloudVideoView videoView = new TXCloudVideoView(mContext);
        // Also starts a remote view for the given user id on the same view before the camera
        // preview is started on it.
        mTRTCMeeting.startRemoteView(userId, videoView, null);
        mTRTCMeeting.setAudioQuality(2);
        mTRTCMeeting.startCameraPreview(true, videoView);//是否开启前置摄像头
        mTRTCMeeting.setLocalViewFillMode(0);
        mLocalVideoView = videoView;
        // If the view already has a ViewGroup parent, all of that parent's children are removed
        // before the view is returned for the caller to attach.
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeAllViews();
        }
        return videoView;
    }

    @Override
    public void removeLocalUserVideo() {
        mLocalVideoView = null;
    }

    @Override
    public View renderRemoteUserVideo(String userId) {
        TXCloudVideoView videoView = new TXCloudVideoView(mContext);
        mTRTCMeeting.startRemoteView(userId, videoView, null);
        // User ids containing "share_" get fill mode 1 and all others get 0, the same choice
        // renderRemoteShareScreenVideo makes.
        if (userId.contains("share_")) {
            mTRTCMeeting.setRemoteViewFillMode(userId, 1);
        } else {
            mTRTCMeeting.setRemoteViewFillMode(userId, 0);
        }
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeAllViews();
        }
        return videoView;
    }

    @Override
    public View renderRemoteShareScreenVideo(String userId) {
        TXCloudVideoView videoView = new TXCloudVideoView(mContext);
        mTRTCMeeting.startRemoteView(userId, videoView, null);
        if (userId.contains("share_")) {
            mTRTCMeeting.setRemoteViewFillMode(userId, 1);
        } else {
            mTRTCMeeting.setRemoteViewFillMode(userId, 0);
        }
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeAllViews();
        }
        return videoView;
    }

    @Override
    public void removeRemoteUserVideo(String userId) {

        // The result of stopping the view only reaches the log; callers get no status back.
        mTRTCMeeting.stopRemoteView(userId, new TRTCMeetingCallback() {
            @Override
            public void onCallback(int code, String message) {
                Log.e("eeeeee", "removeRemoteUserVideocode = " + code + " msg = " + message);
            }
        });
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public String getUserId() {
        return mLocalUserId;
    }

    @Override
    public void setVideoMuteImage(Bitmap bitmap, int timeMs) {
        mTRTCMeeting.setVideoMuteImage(bitmap, timeMs);
        this.mBitmap = bitmap;
    }

    @Override
    public void addPublishStreamUrl(String streamId, boolean isVideo) {

    }

    @Override
    public void removePublishStreamUrl(String streamId) {

    }

    @Override
    public void setTranscoding() {

    }

    @Override
    public void initTranscoding(int bitrate, int width, int height) {

    }

    @Override
    public void sendCustomCmdMsg(int cmdId, SignalMessage signalMessage) {
        // Each field of the body comes from the current room, the local user or the signal
        // message; the send time is stamped here.
        SignalMessageBody body = new SignalMessageBody();
        //房间号
        body.setrId(getRoomId());
        //用户id
        body.setSuId(getUserId());
        //协议号
        body.setSeq(signalMessage.getSeq());
        //流水号
        body.setBlseq(signalMessage.getBelongSeq());
        //群组id
        body.setgId(signalMessage.getGroupId());
        //接收方用户ID
        body.setRuIds(signalMessage.getReceiverUserIds());
        //是否过滤自己
        body.setFil(signalMessage.isFilter());
        //接收方用户标签
        body.setRuts(signalMessage.getReceiverUserTags());
        //发送者的类型
        body.setStype(signalMessage.getSendType());
        //操作类型
        body.setActns(signalMessage.getActions());
        //发送时间
        body.setT(System.currentTimeMillis());
        // The JSON is encoded with the platform default charset and then compressed.
        byte[] bytes = new Gson().toJson(body).getBytes();
        byte[] gZip = GzipUtil.gZip(bytes);
        // The limit applies to the compressed size: a body that compresses to 1001 bytes throws
        // and nothing is sent.
        if (gZip.length > 1000) {
            throw new IllegalArgumentException("数据超过长度限制,请校验后传入");
        }
        mTRTCMeeting.sendCustomCmdMsg(cmdId, gZip, true, true);
    }

    /**
     * 获取音频文件总时长
     */
    @Override
    public void getMusicDuration(final String path, final IOnDurationCallback callback) {
        // The duration query runs on a new thread, and the result is posted through mMainHandler
        // so the callback always runs on the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long duration = mTRTCMeeting.getMusicDuration(path);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDuration(duration);
                    }
                });
            }
        }).start();
    }

    /**
     * 播放音乐
     */
    @Override
    public void playMusic(int id, String path) {
        mTRTCMeeting.playMusic(id, path);
    }

    /**
     * 暂停播放音乐
     */
    @Override
    public void pauseMusic(int id) {
        mTRTCMeeting.pauseMusic(id);
    }

    /**
     * 恢复播放音乐
     */
    @Override
    public void resumeMusic(int id) {
        mTRTCMeeting.resumeMusic(id);
    }

    @Override
    public void stopMusic(int id) {
        mTRTCMeeting.stopMusic(id);
    }

    /**
     * 设置音乐面板上的音量
     */
    @Override
    public void setMusicVolume(int volume) {
        mTRTCMeeting.setMusicVolume(volume);
    }

    /**
     * 调整音乐播放进度
     */
    @Override
    public void seekToPos(int id, int mSeekPosition) {
        mTRTCMeeting.seekToPos(id, mSeekPosition);
    }

    /**
     * 设置音乐播放状态监听器
     */
    @Override
    public void setPlayStateListener(int id, IAudioStateListener listener) {
        mTRTCMeeting.setPlayStateListener(id, listener);
    }

    public Application getContext() {
        return mContext;
    }

    @Override
    public void renewToken(String token, long expire) {
    }

    @Override
    public void renewScreenToken(String token) {
    }

    @Override
    public void startShareScreen(String token, String userId, VideoConfig videoConfig,
                                 IScreenShareListener screenShareListener,
                                 IScreenShareStartEndListener screenShareStartEndListener) {
        // Kept so stopShareScreen can report onEnd to the same listener.
        mScreenShareStartEndListener = screenShareStartEndListener;
        int videoResolution = 0;
        int videoFps = 7;
        boolean isPortrait = false;
        if (VideoConfig.VD_120x120.equals(videoConfig.dimensions)) {
            videoResolution = 1;
        } else if (VideoConfig.VD_160x120.equals(videoConfig.dimensions)) {
            videoResolution = 50;
        } else if (VideoConfig.VD_240x180.equals(videoConfig.dimensions)) {
            videoResolution = 52;
        } else if (VideoConfig.VD_320x180.equals(videoConfig.dimensions)) {
            videoResolution = 104;
        } else if (VideoConfig.VD_320x240.equals(videoConfig.dimensions)) {
            videoResolution = 56;
        } else if (VideoConfig.VD_480x360.equals(videoConfig.dimensions)) {
            videoResolution = 60;
        } else if (VideoConfig.VD_640x360.equals(videoConfig.dimensions)) {
            videoResolution = 108;
        } else if (VideoConfig.VD_480x480.equals(videoConfig.dimensions)) {
            videoResolution = 7;
        } else if (VideoConfig.VD_640x480.equals(videoConfig.dimensions)) {
            videoResolution = 62;
        } else if (VideoConfig.VD_960x720.equals(videoConfig.dimensions)) {
            videoResolution = 64;
        } else {
            // 其余情况（含1280x720）均使用1280x720
            videoResolution = 112;
        }
        if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_1.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 1;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_7.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 7;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_10.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 10;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 15;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_24.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 24;
        } else if (VideoConfig.FRAME_RATE.FRAME_RATE_FPS_30.getValue() ==
                videoConfig.frameRate.getValue()) {
            videoFps = 30;
        } else {
            videoFps = 10;
        }
        if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = true;
        } else if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = false;
        } else if (VideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT.getValue() ==
                videoConfig.orientationMode.getValue()) {
            isPortrait = true;
        }

        // The encoder settings use the same mapping as configVideo, with resolution adjustment
        // enabled, and are captured by the callbacks below.
        TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
        // 视频分辨率
        encParams.videoResolution = videoResolution;
        // 分辨率模式（横屏分辨率 或 竖屏分辨率）
        encParams.videoResolutionMode = isPortrait ? 1 : 0;
        // 视频采集帧率
        encParams.videoFps = videoFps;
        // 开启或关闭分辨率调整
        encParams.enableAdjustRes = true;
        // 视频上行分辨率的目标码率
        encParams.videoBitrate = videoConfig.bitrate;
        // Fill mode 1 is set here; stopShareScreen sets it back to 0.
        mTRTCMeeting.setLocalViewFillMode(1);

        // 先离开房间，再以分享身份重新进房后开始屏幕采集
        leaveChannelInner(mRoomId, new TRTCMeetingCallback() {
            @Override
            public void onCallback(int code, String s) {
                // Re-enters with the given share user id and token but the stored room and scene;
                // the leave result code is not checked, and mLocalUserId becomes the share user
                // id.
                enterRoom(userId, token, mRoomId, mScene, new TRTCMeetingCallback() {
                    @Override
                    public void onCallback(int i, String s) {
                        // On a failed entry the listener gets the error, and capture and the
                        // anchor role are skipped.
                        if (i != 0) {
                            if (screenShareStartEndListener != null) {
                                screenShareStartEndListener.onError(i, s);
                            }
                            return;
                        }
                        // The role must be anchor before capture starts; the screen share params
                        // are left at their defaults.
                        mTRTCMeeting.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                        TRTCCloudDef.TRTCScreenShareParams params =
                                new TRTCCloudDef.TRTCScreenShareParams();
                        mTRTCMeeting.startScreenCapture(encParams, params, screenShareStartEndListener);
                        // Reapplies the microphone state recorded before the room was re-entered.
                        muteLocalAudioStream(!isLocalAudioOpen);
                    }
                });
            }
        });

    }

    @Override
    public void stopShareScreen(String token, String userId) {
        // Stops capture and leaves without waiting for the leave callback, then restores the
        // camera configuration before entering again.
        mTRTCMeeting.stopScreenCapture();
        leaveChannelInner(mRoomId, null);
        configVideo(mVideoConfig);
        // The entry result is not awaited, so the role and microphone changes below are issued
        // while entry may still be in progress.
        enterRoom(userId, token, mRoomId, mScene, new IFlyConfParams());
        mTRTCMeeting.setLocalViewFillMode(0);
        // Restores the role last set through switchRole, or 0 if it was never called.
        mTRTCMeeting.switchRole(mClientRole);
        muteLocalAudioStream(!isLocalAudioOpen);
        if (mScreenShareStartEndListener != null) {
            // Reports the end of sharing with code 1 each time, even if the listener was already
            // notified through the capture path.
            mScreenShareStartEndListener.onEnd(1);
        }
    }

    @Override
    public void switchRole(int clientRole) {
        // Role changes are ignored entirely when the room was entered with scene 1.
        if (mScene == 1) {
            return;
        }
        // Values 1 and 2 both map to anchor and 3 maps to audience; any other value changes
        // neither the meeting role nor mClientRole.
        if (clientRole == 1 || clientRole == 2) {
            mTRTCMeeting.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            this.mClientRole = TRTCCloudDef.TRTCRoleAnchor;
        } else if (clientRole == 3) {
            mTRTCMeeting.switchRole(TRTCCloudDef.TRTCRoleAudience);
            this.mClientRole = TRTCCloudDef.TRTCRoleAudience;
        }
    }
}
