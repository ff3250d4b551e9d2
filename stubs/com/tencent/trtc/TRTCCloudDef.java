// Stand-in for the TRTC SDK (not served): constants and parameter classes.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    /** Room entry parameters. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    /** Video encoder settings. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode = TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        public int videoFps = 15;
        public int videoBitrate;
        public boolean enableAdjustRes;
    }

    /** Screen sharing settings. */
    public static class TRTCScreenShareParams {
    }

    /** Local audio recording settings: the file the audio goes to. */
    public static class TRTCAudioRecordingParams {
        public String filePath;
    }

    /** Volume of one speaker (0-100). */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** Network quality of one user (0 unknown .. 6 down). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
