// Stand-in for the TRTC SDK (not served): room client without media or vendor cloud.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * No media or vendor cloud. It keeps the room, role and device switches and answers each call
 * with the event the SDK would send (entering, leaving, screen sharing) on the
 * main thread. There is no other room member, so custom command messages are accepted while in
 * a room and reach nobody; a run can make a remote member enter with their streams with
 * remoteUserStreams(...), and read the room entry, the local role and microphone with inRoom(), role()
 * and isLocalAudioOn().
 */
public class TRTCCloud {

    private static TRTCCloud instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean inRoom;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean localPreview;
    private boolean localVideoMuted;
    private boolean frontCamera = true;
    private boolean screenCapture;
    private String recordingPath;
    private int captureVolume = 100;
    private int playoutVolume = 100;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int localFillMode;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    /** Each remote member in the room and what the app was last told of their {video, audio}. */
    private final Map<String, boolean[]> remoteStreams = new HashMap<>();
    private int cmdSeq;

    protected TRTCCloud(Context context) {
        this.context = context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        this.params = params;
        this.role = params.role;
        inRoom = true;
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        remoteViews.clear();
        remoteStreams.clear();
        if (screenCapture) {
            stopScreenCapture();
        }
        if (was) {
            post(l -> l.onExitRoom(0));
        }
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localPreview = true;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
        if (mute) {
            remoteViews.remove(userId);
        }
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setLocalViewFillMode(int mode) {
        localFillMode = mode;
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void setLocalViewMirror(int mirrorType) {
    }

    public void setRemoteViewRotation(String userId, int rotation) {
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParam, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapture = true;
        post(TRTCCloudListener::onScreenCaptureStarted);
    }

    public void stopScreenCapture() {
        if (screenCapture) {
            screenCapture = false;
            post(l -> l.onScreenCaptureStopped(0));
        }
    }

    /** Creates the recording file (empty: no audio is captured); 0 on success, -1 otherwise. */
    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams param) {
        if (param == null || param.filePath == null || param.filePath.isEmpty()) {
            return -1;
        }
        File file = new File(param.filePath);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            return -1;
        }
        recordingPath = param.filePath;
        return 0;
    }

    public void stopAudioRecording() {
        recordingPath = null;
    }

    /** Accepted while in a room; there is no other member to receive it. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (!inRoom) {
            return false;
        }
        cmdSeq++;
        return true;
    }

    /** What a run reads: whether the app is in the room, the local role, and whether the microphone is capturing. */
    public boolean inRoom() {
        return inRoom;
    }

    public int role() {
        return role;
    }

    public boolean isLocalAudioOn() {
        return localAudio;
    }

    /**
     * Run hook: a remote member is in the room with their video and audio on or off; with both off the
     * stand-in forgets the member, and the app is told only that the streams went off (no leave event).
     * As the SDK does, the app is told of the member's entry once, and of a stream only when it becomes
     * available or stops being available: a stream that never was on sends no "off".
     */
    public void remoteUserStreams(final String userId, final boolean video, final boolean audio) {
        if (!inRoom) {
            return;
        }
        final boolean[] was = remoteStreams.get(userId);
        if (video || audio) {
            remoteStreams.put(userId, new boolean[]{video, audio});
        } else {
            remoteStreams.remove(userId);
        }
        post(l -> {
            if (was == null && (video || audio)) {
                l.onRemoteUserEnterRoom(userId);
            }
            if (video != (was != null && was[0])) {
                l.onUserVideoAvailable(userId, video);
            }
            if (audio != (was != null && was[1])) {
                l.onUserAudioAvailable(userId, audio);
            }
        });
    }

    private interface Event {
        void fire(TRTCCloudListener listener);
    }

    private void post(final Event event) {
        handler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                event.fire(l);
            }
        });
    }
}
