package com.tencent.liteav.meeting.model.impl.meeting;

/**
 * Per-user media state. userId starts empty and every flag starts false.
 */
public class MeetingUserInfo {
    public String userId = ""; // meeting user id
    public boolean isVideoAvailable = false; // video status
    public boolean isAudioAvailable = false; // audio status
    public boolean isMuteVideo = false; // video mute status
    public boolean isMuteAudio = false; // audio mute status

}
