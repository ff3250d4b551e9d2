/*
 * Defines string tags and small payload classes for the app's events. The tags are plain
 * constants. Each nested class wraps one or two values, usually set in its constructor and read
 * back through a getter, and most also have setters, so a receiver can change a payload after it
 * is built. No class holds shared state beyond its own fields. The MicConnectController interface
 * groups more tags for the microphone and for switching audio or video.
 */
package com.elsavan.examination.base;

public class EventBusTags {


    /**
     * Tags match on the string value, not the constant name, so no two constants may share a
     * value; each value in this class is distinct.
     */
    public static final String HOME_PAGE_REFRESH = "homepageRefresh";

    public static final String USER_IN_OUT = "userInOut";

    public static final String HOME_PAGE_ENTRANCE_REFRESH = "homepageEntranceRefresh";

    /**
     * The value reads updateAvatarSuccess while the name says upload, so anything that matches by
     * literal string must use the value.
     */
    public static final String EVENT_UPLOAD_AVATAR_SUCCESS = "updateAvatarSuccess";

    // 课程详情页操作
    public static final String COURSE_DETAIL_PAGE_OPERATED = "pageOperated";

    /**
     * Holds an int state with no meaning or range defined here, so the constructor and setter
     * accept any int.
     */
    public static class FaceState {
        private int faceState;

        public FaceState(int faceState) {
            this.faceState = faceState;
        }

        public int getFaceState() {
            return faceState;
        }

        public void setFaceState(int state) {
            this.faceState = state;
        }
    }

    public static class NetWorkConnection {
        private boolean isConnected = false;

        public NetWorkConnection(boolean isConnected) {
            this.isConnected = isConnected;
        }

        public boolean isConnected() {
            return isConnected;
        }

        public void setConnected(boolean isConnected) {
            this.isConnected = isConnected;
        }
    }


    /**
     * The path may be null: the field starts as null and the constructor stores whatever it is
     * given.
     */
    public static class InfoNoticeAttachmentEvent {
        private String attachmentFilePath = null;

        public InfoNoticeAttachmentEvent(String attachmentFilePath) {
            this.attachmentFilePath = attachmentFilePath;
        }

        public String getAttachmentFilePath() {
            return attachmentFilePath;
        }

        public void setAttachmentFilePath(String attachmentFilePath) {
            this.attachmentFilePath = attachmentFilePath;
        }
    }

    public static class AppForeground {
        private boolean isForeground;

        public AppForeground(boolean isForeground) {
            this.isForeground = isForeground;
        }

        public boolean isForeground() {
            return isForeground;
        }

        public void setForeground(boolean foreground) {
            isForeground = foreground;
        }
    }

    /**
     * Read-only after construction, since position has no setter.
     */
    public static class SingUpClicked {
        private int position;

        public SingUpClicked(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class LiveNumber {
        private int liveNum;

        public LiveNumber(int liveNum) {
            this.liveNum = liveNum;
        }

        public int getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }
    }

    /**
     * Pairs an id with an expire value; both are plain ints with no unit or range enforced here.
     */
    public static class SignInData {
        private int signId;
        private int expire;

        public SignInData(int signId, int expire) {
            this.signId = signId;
            this.expire = expire;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }
    }

    /**
     * Has only public fields and the implicit no-arg constructor, so any long or int left unset
     * stays 0 and any string left unset stays null.
     */
    public static class LiveTranslateMessage {
        public long b;
        public long e;
        public int f;
        public int g;
        public int actn;
        public String t;
        public String u;
    }

    /**
     * The constructor is the only code that sets way, and isNormal returns it as an int, so the
     * value stays fixed for the life of the instance.
     */
    public static class WayLiveClose {

        private int way;

        public WayLiveClose(int way) {
            this.way = way;
        }

        public void setNormal(int normal) {
        }

        public int isNormal() {
            return way;
        }

    }
    /**
     * position is a public field, so holders can change it directly without a setter.
     */
    public static class AiMsgRetry {
        public int position;
        public AiMsgRetry(int position) {
            this.position = position;
        }
    }
    /**
     * Holds constants only, and every field of an interface is implicitly public static final;
     * values mix case, e.g. SpeakerOnline next to requestMic, so comparisons must match exactly.
     */
    public interface MicConnectController {
        String REQUEST_MIC = "requestMic";
        String CANCEL_MIC = "cancelMic";
        String MIC_AGREED = "agreeMic";
        String MIC_REFUSE = "refuseMic";
        String CLOSE_MIC = "closeMic";
        String SPEAKER_ONLINE = "SpeakerOnline";
        String SPEAKER_OFFLINE = "SpeakerOffline";
        String MIKE_IS_EMPTY = "mikeIsEmpty";
        String MIKE_IS_NOT_EMPTY = "mikeIsNotEmpty";
        String MIKE_OVER = "mikeOver";

        String AUDIO_SWITCH_ON = "audioOn";
        String AUDIO_SWITCH_OFF = "audioOff";
        String VIDEO_SWITCH_ON = "videoOn";
        String VIDEO_SWITCH_OFF = "videoOff";
    }
}
