/*
 * Implements TRTCMeeting as a process-wide singleton whose engine lives until
 * destroySharedInstance. Video encoder settings build up in a single TRTCVideoEncParam, and each
 * setter re-sends the whole of it. Entering and leaving are asynchronous. enterMeeting and
 * exitRoom store a callback and set the mEntering and mInRoom flags, and CloudListener's
 * onEnterRoom and onExitRoom clear those and answer the stored callback once. Music players and
 * their listeners sit in two maps keyed by id, and a main-thread Handler polls progress for as
 * long as a player remains the map's entry for its id.
 */
package com.tencent.liteav.meeting.model.impl.meeting;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.iflytek.edu.avcommon.EventHandler;
import com.iflytek.edu.avcommon.IAudioStateListener;
import com.iflytek.edu.avcommon.IScreenShareStartEndListener;
import com.iflytek.edu.avcommon.NetQuality;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VolumeInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * TRTCMeeting on top of TRTCCloud. Room and media calls go to the engine; the engine's events are
 * reported to the EventHandler set with setDelegate, and the results of enter/leave/destroy to the
 * TRTCMeetingCallback of that call. Events arrive on the main thread. Background music is played
 * locally with MediaPlayer, one player per music id.
 */
public class TRTCMeetingImpl extends TRTCMeeting {

    private static final String TAG = "TRTCMeetingImpl";

    /**
     * enterMeeting's roleType 1 is a one-to-one video call; anything else is a live room, which is
     * entered as audience until switchRole makes the user an anchor.
     */
    private static final int ROLE_TYPE_VIDEO_CALL = 1;

    /**
     * Period of the progress polling done by postMusicProgress.
     */
    private static final int MUSIC_PROGRESS_INTERVAL_MS = 500;

    /**
     * Created by sharedInstance and dropped by destroySharedInstance; both are synchronized on the
     * class, so they cannot run at once.
     */
    private static TRTCMeetingImpl sInstance;

    /**
     * The engine's shared instance; release destroys it, so this object must not be used after
     * destroySharedInstance.
     */
    private final TRTCCloud mTRTCCloud;
    /**
     * Used only to schedule music progress reports on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private EventHandler mDelegate;
    /**
     * Held from enterMeeting until onEnterRoom or exitRoom takes it, so it is answered at most
     * once.
     */
    private TRTCMeetingCallback mEnterCallback;
    /**
     * Set by exitRoom, then answered and cleared by onExitRoom.
     */
    private TRTCMeetingCallback mExitCallback;
    private IScreenShareStartEndListener mScreenShareListener;

    /**
     * mInRoom is true only from a successful onEnterRoom until onExitRoom or release. mEntering is
     * true from enterMeeting until its onEnterRoom or an exitRoom. Together they tell exitRoom
     * whether the engine has anything to leave.
     */
    private boolean mInRoom;
    private boolean mEntering;
    private String mRoomId = "";
    private String mUserId = "";
    /**
     * Records which camera is in use, because the engine's switchCamera only toggles and
     * switchCamera here is asked for a side.
     */
    private boolean mFrontCamera = true;
    /**
     * Quality passed to startLocalAudio; setAudioQuality changes it.
     */
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    /**
     * Accumulates resolution, orientation, bitrate and fps, so each setter sends all the current
     * values, not only the one it changed.
     */
    private final TRTCCloudDef.TRTCVideoEncParam mEncParam = new TRTCCloudDef.TRTCVideoEncParam();

    /**
     * Players and listeners are kept in separate maps. A listener set before playMusic, or kept
     * after its player is released, is heard by every later play of the same id.
     */
    private final Map<Integer, MediaPlayer> mMusicPlayers = new HashMap<>();
    private final Map<Integer, IAudioStateListener> mMusicListeners = new HashMap<>();
    /**
     * Percent from 0 to 100, applied to new players in playMusic and to existing ones by
     * setMusicVolume.
     */
    private int mMusicVolume = 100;

    /**
     * Prefers the application context, so the singleton does not keep an Activity alive.
     */
    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCMeetingImpl(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /**
     * Leaves the room, stops all music and releases the engine.
     */
    public static synchronized void destroySharedInstance() {
        // release runs before the reference is dropped, so the next sharedInstance builds a new
        // engine.
        if (sInstance != null) {
            sInstance.release();
            sInstance = null;
        }
    }

    private TRTCMeetingImpl(Context context) {
        // The listener is installed at construction, so engine events reach CloudListener for the
        // whole life of the instance.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(new CloudListener());
    }

    private void release() {
        // Iterates over a copy of the ids because stopMusic removes entries from mMusicPlayers.
        for (int id : new ArrayList<>(mMusicPlayers.keySet())) {
            stopMusic(id);
        }
        mMusicListeners.clear();
        // mInRoom is cleared here instead of waiting for onExitRoom, since the listener and
        // delegate are removed right after.
        if (mInRoom) {
            mTRTCCloud.exitRoom();
            mInRoom = false;
        }
        mTRTCCloud.setListener(null);
        mDelegate = null;
        TRTCCloud.destroySharedInstance();
    }

    @Override
    public void setDelegate(EventHandler trtcMeetingDelegate) {
        mDelegate = trtcMeetingDelegate;
    }

    @Override
    public void switchRole(int roleId) {
        mTRTCCloud.switchRole(roleId);
    }

    @Override
    public void enterMeeting(int sdkAppId, String userId, String userSig, int mMeetingId, int roleType,
                             TRTCMeetingCallback trtcMeetingDelegate) {
        // A pending enter callback from an earlier call is replaced without being answered.
        mEnterCallback = trtcMeetingDelegate;
        mEntering = true;
        // Kept as text for the delegate's onLocalJoinChannelSuccess and onUserEnterRoom.
        mRoomId = String.valueOf(mMeetingId);
        mUserId = userId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = mMeetingId;
        int scene;
        // roleType 1 gives the VIDEOCALL scene as anchor; any other value, such as 2, gives the
        // LIVE scene as audience.
        if (roleType == ROLE_TYPE_VIDEO_CALL) {
            scene = TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL;
            params.role = TRTCCloudDef.TRTCRoleAnchor;
        } else {
            scene = TRTCCloudDef.TRTC_APP_SCENE_LIVE;
            params.role = TRTCCloudDef.TRTCRoleAudience;
        }
        mTRTCCloud.enterRoom(params, scene);
    }

    @Override
    public void destroyMeeting(int meetingId, TRTCMeetingCallback callback) {
        exitRoom(callback);
    }

    @Override
    public void leaveMeeting(TRTCMeetingCallback callback) {
        exitRoom(callback);
    }

    /**
     * The callback gets 0 once the engine reports the exit, or at once when not in a room.
     */
    private void exitRoom(TRTCMeetingCallback callback) {
        // Dropping the enter callback, together with clearing mEntering below, means an enter
        // result for this attempt that arrives later is ignored and nobody is told of it.
        mEnterCallback = null;
        // Neither in a room nor entering: the callback is answered here with 0 rather than waiting
        // for an onExitRoom.
        if (!mInRoom && !mEntering) {
            if (callback != null) {
                callback.onCallback(0, "not in meeting");
            }
            return;
        }
        // Clearing this makes a late onEnterRoom for this attempt return early.
        mEntering = false;
        mExitCallback = callback;
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.exitRoom();
    }

    @Override
    public void startMicrophone() {
        // Uses the quality last given to setAudioQuality, or the engine default until then.
        mTRTCCloud.startLocalAudio(mAudioQuality);
    }

    @Override
    public void stopMicrophone() {
        mTRTCCloud.stopLocalAudio();
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        mTRTCCloud.setAudioCaptureVolume(volume);
    }

    @Override
    public void enableAudioEvaluation(boolean enable) {
        // Any non-zero interval, here 300 ms, turns on the volume reports that arrive in
        // onUserVoiceVolume; 0 turns them off.
        mTRTCCloud.enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    @Override
    public void setAudioPlayoutVolume(int enable) {
        mTRTCCloud.setAudioPlayoutVolume(enable);
    }

    @Override
    public void setSpeaker(boolean enable) {
        // true routes sound to the speaker, false to the earpiece.
        mTRTCCloud.setAudioRoute(enable ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER
                : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    /**
     * Takes effect at the next startMicrophone.
     */
    @Override
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    @Override
    public void muteRemoteAudio(String uid, boolean mute) {
        mTRTCCloud.muteRemoteAudio(uid, mute);
    }

    @Override
    public void startRemoteView(String uid, TXCloudVideoView view, TRTCMeetingCallback callback) {
        // The callback gets 0 right after the call is made, not when video actually appears.
        mTRTCCloud.startRemoteView(uid, view);
        if (callback != null) {
            callback.onCallback(0, "start remote view success");
        }
    }

    @Override
    public void stopRemoteView(String uid, TRTCMeetingCallback callback) {
        mTRTCCloud.stopRemoteView(uid);
        if (callback != null) {
            callback.onCallback(0, "stop remote view success");
        }
    }

    @Override
    public void muteRemoteVideoStream(String uid, boolean streamType) {
        mTRTCCloud.muteRemoteVideoStream(uid, streamType);
    }

    @Override
    public void startCameraPreview(boolean isFrontCamera, TXCloudVideoView view) {
        mFrontCamera = isFrontCamera;
        mTRTCCloud.startLocalPreview(isFrontCamera, view);
    }

    @Override
    public void stopCameraPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void switchCamera(boolean isFront) {
        // The engine only toggles, so it is called only when the requested side differs;
        // switchCamera(true) while the front camera is in use does nothing.
        if (mFrontCamera != isFront) {
            mFrontCamera = isFront;
            mTRTCCloud.switchCamera();
        }
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        mTRTCCloud.muteLocalVideo(mute);
    }

    @Override
    public void setVideoEncoderMirror(boolean mirror) {
        mTRTCCloud.setVideoEncoderMirror(mirror);
    }

    /**
     * @param orientationMode 0 landscape, 1 portrait
     */
    @Override
    public void setVideoOrientationMode(int orientationMode) {
        // Any value other than 1 selects landscape.
        mEncParam.videoResolutionMode = orientationMode == 1
                ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        mTRTCCloud.setVideoEncoderParam(mEncParam);
    }

    /**
     * Local view mirror: 1 mirrored, 2 not mirrored.
     */
    @Override
    public void setMirror(boolean orientationMode) {
        mTRTCCloud.setLocalViewMirror(orientationMode ? 1 : 2);
    }

    @Override
    public void setRemoteViewFillMode(String uId, int renderMode) {
        mTRTCCloud.setRemoteViewFillMode(uId, renderMode);
    }

    @Override
    public void setLocalViewFillMode(int renderMode) {
        mTRTCCloud.setLocalViewFillMode(renderMode);
    }

    @Override
    public void setRemoteViewRotation(String userId, int rotation) {
        mTRTCCloud.setRemoteViewRotation(userId, rotation);
    }

    @Override
    public void setVideoResolution(int videoResolution) {
        mEncParam.videoResolution = videoResolution;
        mTRTCCloud.setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setVideoBitrate(int videoBitrate) {
        mEncParam.videoBitrate = videoBitrate;
        mTRTCCloud.setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setVideoFps(int videoFps) {
        mEncParam.videoFps = videoFps;
        mTRTCCloud.setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setVideoMuteImage(Bitmap bitmap, int fps) {
        mTRTCCloud.setVideoMuteImage(bitmap, fps);
    }

    /**
     * The listener hears onStart when capture begins and onEnd when it stops.
     */
    @Override
    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam,
                                   TRTCCloudDef.TRTCScreenShareParams trtcScreenShareParams,
                                   IScreenShareStartEndListener screenShareStartEndListener) {
        // Only one screen-share listener is held; a new capture replaces the previous one.
        mScreenShareListener = screenShareStartEndListener;
        mTRTCCloud.startScreenCapture(trtcVideoEncParam, trtcScreenShareParams);
    }

    @Override
    public void stopScreenCapture() {
        mTRTCCloud.stopScreenCapture();
    }

    @Override
    public void startFileDumping(TRTCCloudDef.TRTCAudioRecordingParams trtcAudioRecordingParams) {
        // A non-zero result goes to the delegate's onError as the error code.
        int result = mTRTCCloud.startAudioRecording(trtcAudioRecordingParams);
        if (result != 0 && mDelegate != null) {
            mDelegate.onError(result, "start audio recording failed");
        }
    }

    @Override
    public void stopFileDumping() {
        mTRTCCloud.stopAudioRecording();
    }

    @Override
    public void sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        // A false return is only logged; the caller is not told.
        boolean sent = mTRTCCloud.sendCustomCmdMsg(cmdID, data, reliable, ordered);
        if (!sent) {
            Log.e(TAG, "sendCustomCmdMsg failed, cmdID:" + cmdID);
        }
    }

    /* ------------------------------------------ background music ------------------------------------------ */

    /**
     * Plays the file at path; a music already playing under the same id is stopped first. The id's
     * listener hears onStart once playback begins (or with the error code when the file cannot be
     * played), onPlayProgress every 500 ms and onComplete at the end.
     */
    @Override
    public void playMusic(final int id, String path) {
        // Stopping first releases any earlier player of this id, which also ends that player's
        // progress polling, because postMusicProgress checks the map.
        stopMusic(id);
        final MediaPlayer player = new MediaPlayer();
        // An array, so the anonymous listeners can set and read it; it tells onError whether to
        // report through onStart or onComplete.
        final boolean[] started = {false};
        // The player goes into the map before preparing, so stopMusic, pauseMusic and
        // setMusicVolume can reach it while it prepares.
        mMusicPlayers.put(id, player);
        // A volume of 50 gives 0.5 on both channels.
        player.setVolume(mMusicVolume / 100f, mMusicVolume / 100f);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The listener is looked up at this point, so one set after playMusic is still
                // heard.
                mp.start();
                started[0] = true;
                IAudioStateListener listener = mMusicListeners.get(id);
                if (listener != null) {
                    listener.onStart(id, 0, "");
                }
                postMusicProgress(id, player);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is released before the listener is told. If it were released
                // afterwards, a playMusic of the same id started from onComplete would have its
                // new player removed from the map.
                releasePlayer(id);
                IAudioStateListener listener = mMusicListeners.get(id);
                if (listener != null) {
                    listener.onComplete(id, 0, "");
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Same ordering as onCompletion; returning true marks the error as handled, so
                // MediaPlayer does not also call onCompletion.
                releasePlayer(id);
                IAudioStateListener listener = mMusicListeners.get(id);
                // Before onPrepared, a failure is reported as the result of onStart; once playback
                // has begun it ends the music through onComplete, in both cases with MediaPlayer's
                // what code.
                if (listener != null && !started[0]) {
                    listener.onStart(id, what, "play music error: " + what + "," + extra);
                } else if (listener != null) {
                    listener.onComplete(id, what, "play music error: " + what + "," + extra);
                }
                return true;
            }
        });
        try {
            // A path that cannot be set fails here and is reported through onStart with -1;
            // failures during asynchronous preparation come through onError instead.
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer(id);
            IAudioStateListener listener = mMusicListeners.get(id);
            if (listener != null) {
                listener.onStart(id, -1, "play music failed: " + e.getMessage());
            }
        }
    }

    /**
     * Reports the progress of player every 500 ms until it is no longer the id's player (stopped,
     * finished or replaced by a new playMusic of the same id).
     */
    private void postMusicProgress(final int id, final MediaPlayer player) {
        // The first report comes 500 ms after playback starts.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compares identity with the map entry, which stopMusic, completion, error and a
                // replacing playMusic all change, so the loop ends without being cancelled.
                if (mMusicPlayers.get(id) != player) {
                    return;
                }
                IAudioStateListener listener = mMusicListeners.get(id);
                // While paused, nothing is reported but polling continues, so reports come back
                // after resumeMusic.
                if (listener != null && player.isPlaying()) {
                    listener.onPlayProgress(id, player.getCurrentPosition(), player.getDuration());
                }
                // Reposts itself, so each check runs 500 ms after the previous one finished.
                mMainHandler.postDelayed(this, MUSIC_PROGRESS_INTERVAL_MS);
            }
        }, MUSIC_PROGRESS_INTERVAL_MS);
    }

    private void releasePlayer(int id) {
        // Removing before releasing means later calls for this id find no player.
        MediaPlayer player = mMusicPlayers.remove(id);
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void pauseMusic(int id) {
        MediaPlayer player = mMusicPlayers.get(id);
        // isPlaying is false while preparing, so pausing a music that has not started does
        // nothing.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void resumeMusic(int id) {
        MediaPlayer player = mMusicPlayers.get(id);
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void stopMusic(int id) {
        MediaPlayer player = mMusicPlayers.get(id);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not prepared yet: nothing was playing
            }
            releasePlayer(id);
        }
    }

    /**
     * @param volume 0 to 100, applied to every music player
     */
    @Override
    public void setMusicVolume(int volume) {
        mMusicVolume = volume;
        // Covers players already playing or preparing; later players take mMusicVolume in
        // playMusic.
        for (MediaPlayer player : mMusicPlayers.values()) {
            player.setVolume(volume / 100f, volume / 100f);
        }
    }

    /**
     * @return the duration in milliseconds, or 0 when the file cannot be read
     */
    @Override
    public long getMusicDuration(String paramPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(paramPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is text in milliseconds; a missing value, or one that does not
            // parse, gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Released in finally, so the retriever is freed on every path, including both
                // returns.
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /**
     * @param pts position in milliseconds
     */
    @Override
    public void seekToPos(int id, int pts) {
        MediaPlayer player = mMusicPlayers.get(id);
        if (player != null) {
            // An id without a player is ignored.
            player.seekTo(pts);
        }
    }

    @Override
    public void setPlayStateListener(int id, IAudioStateListener playStateListener) {
        // Stored apart from the player, so it may be set before or after playMusic and survives
        // the end of the music; null silences the id.
        mMusicListeners.put(id, playStateListener);
    }

    /* ------------------------------------------ engine events ------------------------------------------ */

    private class CloudListener extends TRTCCloudListener {

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) {
                mDelegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            if (mDelegate != null) {
                mDelegate.onWarning(warningCode, warningMsg);
            }
        }

        /**
         * result > 0 is the time in ms it took to enter; a negative result is the error code.
         */
        @Override
        public void onEnterRoom(long result) {
            // Ignores a result no enterMeeting is waiting for, such as one that arrives after
            // exitRoom cleared mEntering.
            if (!mEntering) {
                return;
            }
            mEntering = false;
            // Taken and cleared before the call. If the callback starts a new enterMeeting, the
            // callback that call stores is not wiped afterwards.
            TRTCMeetingCallback callback = mEnterCallback;
            mEnterCallback = null;
            // Only a positive result is success: 350 (entered in 350 ms) answers the callback with
            // 0, while -1 goes as -1 to both the callback and the delegate's onError.
            if (result > 0) {
                mInRoom = true;
                if (callback != null) {
                    callback.onCallback(0, "enter meeting success");
                }
                if (mDelegate != null) {
                    mDelegate.onLocalJoinChannelSuccess(mRoomId, mUserId);
                }
            } else {
                mInRoom = false;
                if (callback != null) {
                    callback.onCallback((int) result, "enter meeting failed");
                }
                if (mDelegate != null) {
                    mDelegate.onError((int) result, "enter meeting failed");
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // Each exit report clears mInRoom and answers the stored exit callback once, taking
            // and clearing it first for the same reason as onEnterRoom.
            mInRoom = false;
            TRTCMeetingCallback callback = mExitCallback;
            mExitCallback = null;
            if (callback != null) {
                callback.onCallback(0, "exit meeting success");
            }
            if (mDelegate != null) {
                mDelegate.onExitRoom(reason, "");
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (mDelegate != null) {
                mDelegate.onUserEnterRoom(userId, mRoomId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            if (mDelegate != null) {
                // The leave reason is passed on as text.
                mDelegate.onUserExitRoom(userId, String.valueOf(reason));
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                // the avmerge side reads (uid, stream/account); a TRTC stream is named by its user id
                mDelegate.onUserVideoAvailable(userId, userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                mDelegate.onUserAudioAvailable(userId, userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            if (mDelegate == null) {
                return;
            }
            // Copies each user id and volume into a VolumeInfo; a null list reaches the delegate
            // as an empty one.
            ArrayList<VolumeInfo> speakers = new ArrayList<>();
            if (userVolumes != null) {
                for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                    VolumeInfo volumeInfo = new VolumeInfo();
                    volumeInfo.userId = info.userId;
                    volumeInfo.volume = info.volume;
                    speakers.add(volumeInfo);
                }
            }
            mDelegate.onUserVolume(speakers, totalVolume);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (mDelegate == null) {
                return;
            }
            // A null local quality still yields a NetQuality with default fields; remote entries
            // are keyed by user id, so a repeated id keeps the last entry.
            NetQuality local = new NetQuality();
            if (localQuality != null) {
                local.userId = localQuality.userId;
                local.quality = localQuality.quality;
            }
            HashMap<String, NetQuality> remote = new HashMap<>();
            if (remoteQuality != null) {
                for (TRTCCloudDef.TRTCQuality quality : remoteQuality) {
                    NetQuality netQuality = new NetQuality();
                    netQuality.userId = quality.userId;
                    netQuality.quality = quality.quality;
                    remote.put(quality.userId, netQuality);
                }
            }
            mDelegate.onNetworkQuality(local, remote);
        }

        /**
         * Custom messages are gzip-compressed SignalMessageBody JSON (see TxTrtcManager).
         */
        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            if (mDelegate == null || message == null) {
                return;
            }
            SignalMessageBody body;
            try {
                // Decompresses, decodes the bytes with the platform default charset and parses
                // them; any failure along the way is logged and the message is dropped.
                body = new Gson().fromJson(new String(GzipUtil.unGZip(message)), SignalMessageBody.class);
            } catch (Exception e) {
                Log.e(TAG, "bad custom message from " + userId, e);
                return;
            }
            // Gson gives null for empty input, so such a message is dropped as well.
            if (body == null) {
                return;
            }
            // Copies each field of the body into a SignalMessage for the delegate.
            SignalMessage signalMessage = new SignalMessage();
            signalMessage.setSeq(body.getSeq());
            signalMessage.setBelongSeq(body.getBlseq());
            signalMessage.setGroupId(body.getgId());
            signalMessage.setReceiverUserIds(body.getRuIds());
            signalMessage.setReceiverUserTags(body.getRuts());
            signalMessage.setSendType(body.getStype());
            signalMessage.setFilter(body.isFil());
            signalMessage.setActions(body.getActns());
            mDelegate.onRecvCustomCmdMsg(signalMessage);
        }

        @Override
        public void onScreenCaptureStarted() {
            if (mScreenShareListener != null) {
                // Start is always reported as success here; onEnd receives the engine's stop
                // reason.
                mScreenShareListener.onStart(true, "screen capture started");
            }
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            if (mScreenShareListener != null) {
                mScreenShareListener.onEnd(reason);
            }
        }
    }
}
