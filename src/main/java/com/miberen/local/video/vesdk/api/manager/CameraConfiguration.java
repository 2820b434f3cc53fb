package com.miberen.local.video.vesdk.api.manager;

import com.miberen.local.video.oldSdkPackage.manager.VEOSDBuilder;

/**
 * How the recorder (camera) behaves: recording length limits, which modes are shown, camera
 * defaults, watermark timing, face-sticker package and filters. Built with Builder and handed to
 * SdkService.initConfiguration.
 */
public class CameraConfiguration {

    /** Whether several clips may be shot and joined. */
    public final boolean useMultiShoot;
    /** Whether single shots are saved to the gallery. */
    public final boolean isSaveToAlbum;
    /** Whether recording is silent. */
    public final boolean audioMute;
    /** Whether face stickers are offered. */
    public final boolean enableFaceu;
    /** Whether the rear camera opens first. */
    public final boolean isDefaultRearCamera;
    /** Whether the album can be opened from the camera. */
    public final boolean enableAlbum;
    /** Whether the app's own album is used. */
    public final boolean useCustomAlbum;
    /** Whether the MV mode is hidden. */
    public final boolean hideMV;
    /** Whether the photo mode is hidden. */
    public final boolean hidePhoto;
    /** Whether the video mode is hidden. */
    public final boolean hideRec;
    /** Whether the camera watermark is added. */
    public final boolean enableWatermark;
    /** Whether orientation changes are ignored while recording. */
    public final boolean enableAntiChange;
    /** Whether front camera shots are mirrored. */
    public final boolean enableFrontMirror;
    /** Whether music can be played while recording. */
    public final boolean enablePlayMusic;
    /** Whether the beauty filter is offered. */
    public final boolean enableBeauty;
    /** Shortest recording in seconds (0 = none). */
    public final float videoMinTime;
    /** Longest recording in seconds (0 = no limit). */
    public final float videoMaxTime;
    /** Shortest MV recording in seconds. */
    public final float cameraMVMinTime;
    /** Longest MV recording in seconds. */
    public final float cameraMVMaxTime;
    /** Camera screen layout type. */
    public final int cameraUIType;
    /** Recording orientation type. */
    public final int orientation;
    /** Seconds the watermark shows at the start and at the end of a recording. */
    public final float headerWatermarkTime;
    public final float endWatermarkTime;
    /** Licence package of the face-sticker engine. */
    public final byte[] pack;
    /** Url of the camera filter list. */
    public final String filterUrl;

    private CameraConfiguration(Builder b) {
        useMultiShoot = b.useMultiShoot;
        isSaveToAlbum = b.isSaveToAlbum;
        audioMute = b.audioMute;
        enableFaceu = b.enableFaceu;
        isDefaultRearCamera = b.isDefaultRearCamera;
        enableAlbum = b.enableAlbum;
        useCustomAlbum = b.useCustomAlbum;
        hideMV = b.hideMV;
        hidePhoto = b.hidePhoto;
        hideRec = b.hideRec;
        enableWatermark = b.enableWatermark;
        enableAntiChange = b.enableAntiChange;
        enableFrontMirror = b.enableFrontMirror;
        enablePlayMusic = b.enablePlayMusic;
        enableBeauty = b.enableBeauty;
        videoMinTime = b.videoMinTime;
        videoMaxTime = b.videoMaxTime;
        cameraMVMinTime = b.cameraMVMinTime;
        cameraMVMaxTime = b.cameraMVMaxTime;
        cameraUIType = b.cameraUIType;
        orientation = b.orientation;
        headerWatermarkTime = b.headerWatermarkTime;
        endWatermarkTime = b.endWatermarkTime;
        pack = b.pack;
        filterUrl = b.filterUrl;
    }

    /** Builds a CameraConfiguration; every setter returns the builder. */
    public static class Builder {
        private boolean useMultiShoot;
        private boolean isSaveToAlbum;
        private boolean audioMute;
        private boolean enableFaceu;
        private boolean isDefaultRearCamera;
        private boolean enableAlbum = true;
        private boolean useCustomAlbum;
        private boolean hideMV;
        private boolean hidePhoto;
        private boolean hideRec;
        private boolean enableWatermark;
        private boolean enableAntiChange;
        private boolean enableFrontMirror = true;
        private boolean enablePlayMusic = true;
        private boolean enableBeauty = true;
        private float videoMinTime;
        private float videoMaxTime;
        private float cameraMVMinTime;
        private float cameraMVMaxTime;
        private int cameraUIType;
        private int orientation;
        private float headerWatermarkTime;
        private float endWatermarkTime;
        private byte[] pack;
        private String filterUrl;

        public Builder useMultiShoot(boolean value) {
            useMultiShoot = value;
            return this;
        }

        public Builder setSingleCameraSaveToAlbum(boolean value) {
            isSaveToAlbum = value;
            return this;
        }

        public Builder setAudioMute(boolean value) {
            audioMute = value;
            return this;
        }

        public Builder enableFaceu(boolean value) {
            enableFaceu = value;
            return this;
        }

        public Builder setDefaultRearCamera(boolean value) {
            isDefaultRearCamera = value;
            return this;
        }

        public Builder enableAlbum(boolean value) {
            enableAlbum = value;
            return this;
        }

        public Builder useCustomAlbum(boolean value) {
            useCustomAlbum = value;
            return this;
        }

        public Builder hideMV(boolean value) {
            hideMV = value;
            return this;
        }

        public Builder hidePhoto(boolean value) {
            hidePhoto = value;
            return this;
        }

        public Builder hideRec(boolean value) {
            hideRec = value;
            return this;
        }

        public Builder enableWatermark(boolean value) {
            enableWatermark = value;
            return this;
        }

        public Builder enableAntiChange(boolean value) {
            enableAntiChange = value;
            return this;
        }

        public Builder enableFrontMirror(boolean value) {
            enableFrontMirror = value;
            return this;
        }

        public Builder enablePlayMusic(boolean value) {
            enablePlayMusic = value;
            return this;
        }

        public Builder enableBeauty(boolean value) {
            enableBeauty = value;
            return this;
        }

        public Builder setVideoMinTime(float seconds) {
            videoMinTime = Math.max(0, seconds);
            return this;
        }

        public Builder setVideoMaxTime(float seconds) {
            videoMaxTime = Math.max(0, seconds);
            return this;
        }

        public Builder setCameraMVMinTime(float seconds) {
            cameraMVMinTime = Math.max(0, seconds);
            return this;
        }

        public Builder setCameraMVMaxTime(float seconds) {
            cameraMVMaxTime = Math.max(0, seconds);
            return this;
        }

        public Builder setCameraUIType(int value) {
            cameraUIType = value;
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        /** Seconds the watermark shows at the start (header) or the end of a recording. */
        public Builder setCameraTrailerTime(VEOSDBuilder.OSDState state, float seconds) {
            if (state == VEOSDBuilder.OSDState.header) {
                headerWatermarkTime = Math.max(0, seconds);
            } else if (state == VEOSDBuilder.OSDState.end) {
                endWatermarkTime = Math.max(0, seconds);
            }
            return this;
        }

        public Builder setPack(byte[] pack) {
            this.pack = pack;
            return this;
        }

        public Builder setFilterUrl(String url) {
            filterUrl = url;
            return this;
        }

        public CameraConfiguration get() {
            return new CameraConfiguration(this);
        }
    }
}
