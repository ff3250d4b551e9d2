package com.tencent.liteav.meeting.model.impl.meeting;

/**
 * Default video settings, as public fields with no range checks.
 */
public class MeetingConfig {
    public int resolution = 110;  // Video resolution
    public int fps = 15; // Video fps
    public int bitrate = 1000;  // Video bitrate
    public int videoOrientationMode = 1; // Video orientation mode
}
