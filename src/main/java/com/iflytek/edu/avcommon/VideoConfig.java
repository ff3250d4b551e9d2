/*
 * Bundles the encoder settings of one video stream in a mutable holder with public fields. Those
 * fields are read directly by whatever sets up the encoder. Sizes are value objects compared by
 * width and height, so a size built from the constructor's numbers matches the preset constant
 * with the same numbers. The two enums carry the numbers that are passed on, which callers read
 * through getValue.
 */
package com.iflytek.edu.avcommon;

/**
 * Video encoder settings handed to the RTC engine: picture size, frame rate, bitrate in kbps and
 * orientation mode. The VD_* constants name the sizes the engines know; any other size is encoded
 * at 1280x720.
 */
public class VideoConfig {

    public static final VideoDimensions VD_120x120 = new VideoDimensions(120, 120);
    public static final VideoDimensions VD_160x120 = new VideoDimensions(160, 120);
    public static final VideoDimensions VD_240x180 = new VideoDimensions(240, 180);
    public static final VideoDimensions VD_320x180 = new VideoDimensions(320, 180);
    public static final VideoDimensions VD_320x240 = new VideoDimensions(320, 240);
    public static final VideoDimensions VD_480x360 = new VideoDimensions(480, 360);
    public static final VideoDimensions VD_480x480 = new VideoDimensions(480, 480);
    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);
    public static final VideoDimensions VD_640x480 = new VideoDimensions(640, 480);
    public static final VideoDimensions VD_960x720 = new VideoDimensions(960, 720);

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    /**
     * Wraps width and height in a new VideoDimensions, so new VideoConfig(640, 360,
     * ...).dimensions.equals(VD_640x360) is true although the objects differ. No argument is
     * range-checked.
     */
    public VideoConfig(int width, int height, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = new VideoDimensions(width, height);
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    /**
     * Width and height in pixels; two sizes are equal when both match.
     */
    public static class VideoDimensions {
        public final int width;
        public final int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Also covers null, which is never an instance, so equals(null) returns false.
            if (!(o instanceof VideoDimensions)) {
                return false;
            }
            VideoDimensions that = (VideoDimensions) o;
            return width == that.width && height == that.height;
        }

        @Override
        public int hashCode() {
            // For 640x360 this gives 31 * 640 + 360 = 20200. Different sizes may share a hash,
            // such as 1x31 and 0x62 (both 62), and equals then tells them apart.
            return 31 * width + height;
        }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_1(1),
        FRAME_RATE_FPS_7(7),
        FRAME_RATE_FPS_10(10),
        FRAME_RATE_FPS_15(15),
        FRAME_RATE_FPS_24(24),
        FRAME_RATE_FPS_30(30);

        private final int value;

        /**
         * getValue returns the number given here, for example 15 for FRAME_RATE_FPS_15, whatever
         * the declaration order.
         */
        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE(0),
        ORIENTATION_MODE_FIXED_LANDSCAPE(1),
        ORIENTATION_MODE_FIXED_PORTRAIT(2);

        private final int value;

        ORIENTATION_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
