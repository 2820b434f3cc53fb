package com.miberen.local.video.oldSdkPackage.manager;

/**
 * Settings for compressing a video before upload
 * ({@link com.miberen.local.video.oldSdkPackage.SdkEntry#onCompressVideo}): target bit rate in
 * Mbps, target size (0 keeps the source size), folder for the compressed file and whether the
 * hardware encoder may be used. Made with {@link Builder}.
 */
public class CompressConfiguration {

    private final boolean enableHWCode;
    private final double bitRate;
    private final int videoWidth;
    private final int videoHeight;
    private final String savePath;

    private CompressConfiguration(Builder builder) {
        enableHWCode = builder.enableHWCode;
        bitRate = builder.bitRate;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        savePath = builder.savePath;
    }

    public boolean isEnableHWCode() {
        return enableHWCode;
    }

    /** Target bit rate in Mbps (0 = keep the source's). */
    public double getBitRate() {
        return bitRate;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /** Folder of the compressed file, or null for the editor's save folder. */
    public String getSavePath() {
        return savePath;
    }

    /** Builds a {@link CompressConfiguration}. */
    public static class Builder {
        private boolean enableHWCode = true;
        private double bitRate;
        private int videoWidth;
        private int videoHeight;
        private String savePath;

        public Builder enableHWCode(boolean enable) {
            enableHWCode = enable;
            return this;
        }

        /** Target bit rate in Mbps. */
        public Builder setBitRate(double mbps) {
            bitRate = Math.max(0, mbps);
            return this;
        }

        public Builder setVideoSize(int width, int height) {
            videoWidth = Math.max(0, width);
            videoHeight = Math.max(0, height);
            return this;
        }

        public Builder setSavePath(String path) {
            savePath = path;
            return this;
        }

        public CompressConfiguration get() {
            return new CompressConfiguration(this);
        }
    }
}
