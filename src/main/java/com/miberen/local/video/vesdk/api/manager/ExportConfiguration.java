package com.miberen.local.video.vesdk.api.manager;

import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;

import com.vecore.models.Watermark;

/**
 * How the editor exports videos and audio: where to save, the video size, bit rate, frame rate
 * and length limits, the trailer clip and the image or text watermark. Built with Builder and
 * handed to SdkService.initConfiguration.
 */
public class ExportConfiguration {

    /** Folder the exports are written to; null means the default folder. */
    public final String saveDir;
    /** Whether exports are also added to the device's gallery (media store). */
    public final boolean saveToAlbum;
    /** Longest side of the exported video in px. */
    public final int videoMaxWH;
    /** Video bit rate in Mbps. */
    public final double videoBitRate;
    public final int videoFrameRate;
    /** Most seconds an export may last; 0 = no limit. */
    public final float videoDuration;
    /** Most seconds an imported video may last; 0 = no limit. */
    public final float importVideoDuration;
    /** Clip appended to exports (null = none), and how many seconds of it. */
    public final String trailerPath;
    public final float trailerDuration;
    /** Image watermark (null = none), how it is placed (Watermark.MODE_*) and where (0..1). */
    public final String watermarkPath;
    public final int watermarkShowMode;
    public final RectF watermarkShowRectF;
    /** Text watermark. */
    public final boolean enableTextWatermark;
    public final String textWatermarkContent;
    public final int textWatermarkSize;
    public final int textWatermarkColor;
    public final int textWatermarkShadowColor;

    private final String artist;
    private final String relativePath;
    private final String relativePathAudio;

    private ExportConfiguration(Builder b) {
        saveDir = b.saveDir;
        saveToAlbum = b.saveToAlbum;
        videoMaxWH = b.videoMaxWH;
        videoBitRate = b.videoBitRate;
        videoFrameRate = b.videoFrameRate;
        videoDuration = b.videoDuration;
        importVideoDuration = b.importVideoDuration;
        trailerPath = b.trailerPath;
        trailerDuration = b.trailerDuration;
        watermarkPath = b.watermarkPath;
        watermarkShowMode = b.watermarkShowMode;
        watermarkShowRectF = b.watermarkShowRectF;
        enableTextWatermark = b.enableTextWatermark;
        textWatermarkContent = b.textWatermarkContent;
        textWatermarkSize = b.textWatermarkSize;
        textWatermarkColor = b.textWatermarkColor;
        textWatermarkShadowColor = b.textWatermarkShadowColor;
        artist = b.artist;
        relativePath = b.relativePath;
        relativePathAudio = b.relativePathAudio;
    }

    /** Artist written into exported audio entries of the media store. */
    public String getArtist() {
        return artist;
    }

    /** Media-store relative path for exported pictures and videos (Android 10+). */
    public String getRelative_path() {
        return relativePath;
    }

    /** Media-store relative path for exported audio (Android 10+). */
    public String getRelative_path_audio() {
        return relativePathAudio;
    }

    /**
     * Shorter side of an export at the configured size, for 16:9 output (e.g. 720 for a 1280
     * longest side); used for covers.
     */
    public int getVideoMinSide() {
        return Math.round(videoMaxWH * 9f / 16f);
    }

    /** Builds an ExportConfiguration; every setter returns the builder. */
    public static class Builder {
        private String saveDir;
        private boolean saveToAlbum = true;
        private int videoMaxWH = 1280;
        private double videoBitRate = 4;
        private int videoFrameRate = 30;
        private float videoDuration;
        private float importVideoDuration;
        private String trailerPath;
        private float trailerDuration;
        private String watermarkPath;
        private int watermarkShowMode = Watermark.MODE_DEFAULT;
        private RectF watermarkShowRectF;
        private boolean enableTextWatermark;
        private String textWatermarkContent;
        private int textWatermarkSize = 10;
        private int textWatermarkColor = 0xffffffff;
        private int textWatermarkShadowColor = 0xff000000;
        private String artist = "VideoEditor";
        private String relativePath = Environment.DIRECTORY_DCIM + "/VideoEditor";
        private String relativePathAudio = Environment.DIRECTORY_MUSIC + "/VideoEditor";

        /** Null or empty: the default folder. */
        public Builder setSavePath(String path) {
            saveDir = TextUtils.isEmpty(path) ? null : path;
            return this;
        }

        public Builder setVideoMaxWH(int maxWH) {
            videoMaxWH = maxWH > 0 ? maxWH : videoMaxWH;
            return this;
        }

        /** In Mbps. */
        public Builder setVideoBitRate(double mbps) {
            videoBitRate = mbps > 0 ? mbps : videoBitRate;
            return this;
        }

        public Builder setVideoFrameRate(int fps) {
            videoFrameRate = fps > 0 ? fps : videoFrameRate;
            return this;
        }

        public Builder setTrailerPath(String path) {
            trailerPath = path;
            return this;
        }

        /** Seconds. */
        public Builder setTrailerDuration(float seconds) {
            trailerDuration = Math.max(0, seconds);
            return this;
        }

        /** Seconds; 0 = no limit. */
        public Builder setVideoDuration(float seconds) {
            videoDuration = Math.max(0, seconds);
            return this;
        }

        /** Seconds; 0 = no limit. */
        public Builder setImportVideoDuration(float seconds) {
            importVideoDuration = Math.max(0, seconds);
            return this;
        }

        public Builder setWatermarkPath(String path) {
            watermarkPath = path;
            return this;
        }

        /** A Watermark.MODE_* value. */
        public Builder setWatermarkShowMode(int mode) {
            watermarkShowMode = mode;
            return this;
        }

        /** Normalised 0..1 rectangle of the watermark. */
        public Builder setWatermarkPosition(RectF rectF) {
            watermarkShowRectF = rectF == null ? null : new RectF(rectF);
            return this;
        }

        public Builder enableTextWatermark(boolean enable) {
            enableTextWatermark = enable;
            return this;
        }

        public Builder setTextWatermarkContent(String text) {
            textWatermarkContent = text;
            return this;
        }

        public Builder setTextWatermarkSize(int size) {
            textWatermarkSize = size;
            return this;
        }

        public Builder setTextWatermarkColor(int color) {
            textWatermarkColor = color;
            return this;
        }

        public Builder setTextWatermarkShadowColor(int color) {
            textWatermarkShadowColor = color;
            return this;
        }

        public ExportConfiguration get() {
            return new ExportConfiguration(this);
        }
    }
}
