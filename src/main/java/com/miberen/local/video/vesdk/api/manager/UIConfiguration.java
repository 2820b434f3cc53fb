package com.miberen.local.video.vesdk.api.manager;

import java.util.EnumMap;
import java.util.Map;

/**
 * What the video editor shows: which editing and export modules are visible, which clip-editing
 * tools are offered, album and music options, and the server urls its lists are loaded from.
 * Built with Builder and handed to SdkService.initConfiguration.
 */
public class UIConfiguration {

    /** Modules of the editor's main (edit and export) menu. */
    public enum EditAndExportModules {
        SOUNDTRACK, DUBBING, SOUND, MUSIC_MANY, FILTER, TITLING, SPECIAL_EFFECTS, EFFECTS, CLIP_EDITING
    }

    /** Tools of the clip-editing menu. */
    public enum ClipEditingModules {
        IMAGE_DURATION_CONTROL, EDIT, TRIM, VIDEO_SPEED_CONTROL, SPLIT, COPY, PROPORTION, SORT, TEXT, REVERSE,
        TRANSITION
    }
    /** Whether the editor offers collage (picture-in-picture) editing. */
    public final boolean enableCollage;
    /** Whether the editor offers cover editing. */
    public final boolean enableCover;
    /** Whether the editor offers graffiti (doodle) editing. */
    public final boolean enableGraffiti;
    /** Whether the editor offers sound effects. */
    public final boolean enableSoundEffect;
    /** Whether the editor offers watermark removal. */
    public final boolean enableDewatermark;
    /** Whether the editor offers drafts. */
    public final boolean enableDraft;
    /** Whether the editor offers the app's own album instead of the built-in one. */
    public final boolean useCustomAlbum;
    /** Whether the editor offers the guided (wizard) editing flow. */
    public final boolean enableWizard;
    /** Whether the editor offers looping preview. */
    public final boolean enableAutoRepeat;
    /** Whether the editor offers the camera entry in the album. */
    public final boolean enableAlbumCamera;
    /** Whether the editor offers music from the device. */
    public final boolean enableLocalMusic;
    /** Whether the editor offers captions and special effects on the main menu. */
    public final boolean enableTitlingAndSpecialEffectOuter;
    /** Dubbing screen layout type. */
    public final int voiceLayoutType;
    /** Media the album offers (a type value: videos, pictures or both). */
    public final int albumSupportFormatType;
    /** Default aspect-ratio type of edited videos. */
    public final int videoProportionType;
    /** Filter list style. */
    public final int filterType;
    /** Most media that may be picked in the album at once; 0 = no limit. */
    public final int mediaCountLimit;
    /** Whether MV themes are offered, and the url their list is loaded from. */
    public final boolean enableMV;
    public final String mvUrl;
    /** Url of the background music list and of the cloud music list. */
    public final String musicUrl;
    public final String cloudMusicUrl;
    /** Url of the sound-effect types and of the sound effects. */
    public final String soundTypeUrl;
    public final String soundUrl;
    /** Url of the resource types (categories) used by the data urls below. */
    public final String mResTypeUrl;
    /** Data url of effects; stickers and filters are loaded from it too unless set otherwise. */
    public final String effectUrl;
    public final String stickerUrl;
    public final String filterUrl;
    /** Data url of AE templates. */
    public final String aeUrl;

    private final Map<EditAndExportModules, Boolean> mEditAndExport;
    private final Map<ClipEditingModules, Boolean> mClipEditing;

    private UIConfiguration(Builder b) {
        enableCollage = b.enableCollage;
        enableCover = b.enableCover;
        enableGraffiti = b.enableGraffiti;
        enableSoundEffect = b.enableSoundEffect;
        enableDewatermark = b.enableDewatermark;
        enableDraft = b.enableDraft;
        useCustomAlbum = b.useCustomAlbum;
        enableWizard = b.enableWizard;
        enableAutoRepeat = b.enableAutoRepeat;
        enableAlbumCamera = b.enableAlbumCamera;
        enableLocalMusic = b.enableLocalMusic;
        enableTitlingAndSpecialEffectOuter = b.enableTitlingAndSpecialEffectOuter;
        voiceLayoutType = b.voiceLayoutType;
        albumSupportFormatType = b.albumSupportFormatType;
        videoProportionType = b.videoProportionType;
        filterType = b.filterType;
        mediaCountLimit = b.mediaCountLimit;
        enableMV = b.enableMV;
        mvUrl = b.mvUrl;
        musicUrl = b.musicUrl;
        cloudMusicUrl = b.cloudMusicUrl;
        soundTypeUrl = b.soundTypeUrl;
        soundUrl = b.soundUrl;
        mResTypeUrl = b.resTypeUrl;
        effectUrl = b.effectUrl;
        stickerUrl = b.effectUrl;
        filterUrl = b.effectUrl;
        aeUrl = b.aeUrl;
        mEditAndExport = new EnumMap<>(b.editAndExport);
        mClipEditing = new EnumMap<>(b.clipEditing);
    }

    /** Whether a main-menu module is shown (modules not set are shown). */
    public boolean isEditAndExportModuleVisible(EditAndExportModules module) {
        Boolean visible = mEditAndExport.get(module);
        return visible == null || visible;
    }

    /** Whether a clip-editing tool is shown (tools not set are shown). */
    public boolean isClipEditingModuleVisible(ClipEditingModules module) {
        Boolean visible = mClipEditing.get(module);
        return visible == null || visible;
    }

    /** Builds a UIConfiguration; every setter returns the builder. */
    public static class Builder {
        private boolean enableCollage = true;
        private boolean enableCover = true;
        private boolean enableGraffiti = true;
        private boolean enableSoundEffect = true;
        private boolean enableDewatermark = true;
        private boolean enableDraft = true;
        private boolean useCustomAlbum;
        private boolean enableWizard;
        private boolean enableAutoRepeat;
        private boolean enableAlbumCamera = true;
        private boolean enableLocalMusic = true;
        private boolean enableTitlingAndSpecialEffectOuter = true;
        private int voiceLayoutType;
        private int albumSupportFormatType;
        private int videoProportionType;
        private int filterType;
        private int mediaCountLimit;
        private boolean enableMV;
        private String mvUrl;
        private String musicUrl;
        private String cloudMusicUrl;
        private String soundTypeUrl;
        private String soundUrl;
        private String resTypeUrl;
        private String effectUrl;
        private String aeUrl;
        private final Map<EditAndExportModules, Boolean> editAndExport = new EnumMap<>(EditAndExportModules.class);
        private final Map<ClipEditingModules, Boolean> clipEditing = new EnumMap<>(ClipEditingModules.class);

        public Builder enableCollage(boolean enable) {
            enableCollage = enable;
            return this;
        }

        public Builder enableCover(boolean enable) {
            enableCover = enable;
            return this;
        }

        public Builder enableGraffiti(boolean enable) {
            enableGraffiti = enable;
            return this;
        }

        public Builder enableSoundEffect(boolean enable) {
            enableSoundEffect = enable;
            return this;
        }

        public Builder enableDewatermark(boolean enable) {
            enableDewatermark = enable;
            return this;
        }

        public Builder enableDraft(boolean enable) {
            enableDraft = enable;
            return this;
        }

        public Builder useCustomAlbum(boolean enable) {
            useCustomAlbum = enable;
            return this;
        }

        public Builder enableWizard(boolean enable) {
            enableWizard = enable;
            return this;
        }

        public Builder enableAutoRepeat(boolean enable) {
            enableAutoRepeat = enable;
            return this;
        }

        public Builder enableAlbumCamera(boolean enable) {
            enableAlbumCamera = enable;
            return this;
        }

        public Builder enableLocalMusic(boolean enable) {
            enableLocalMusic = enable;
            return this;
        }

        public Builder enableTitlingAndSpecialEffectOuter(boolean enable) {
            enableTitlingAndSpecialEffectOuter = enable;
            return this;
        }

        public Builder setVoiceLayoutType(int value) {
            voiceLayoutType = value;
            return this;
        }

        public Builder setAlbumSupportFormat(int value) {
            albumSupportFormatType = value;
            return this;
        }

        public Builder setVideoProportion(int value) {
            videoProportionType = value;
            return this;
        }

        public Builder setFilterType(int value) {
            filterType = value;
            return this;
        }

        public Builder setMediaCountLimit(int value) {
            mediaCountLimit = value;
            return this;
        }

        public Builder setEditAndExportModuleVisibility(EditAndExportModules module, boolean visible) {
            if (module != null) {
                editAndExport.put(module, visible);
            }
            return this;
        }

        public Builder setClipEditingModuleVisibility(ClipEditingModules module, boolean visible) {
            if (module != null) {
                clipEditing.put(module, visible);
            }
            return this;
        }

        /** Offers MV themes loaded from url. */
        public Builder enableMV(boolean enable, String url) {
            enableMV = enable;
            mvUrl = url;
            return this;
        }

        public Builder setMusicUrl(String url) {
            musicUrl = url;
            return this;
        }

        public Builder setCloudMusicUrl(String url) {
            cloudMusicUrl = url;
            return this;
        }

        public Builder setSoundUrl(String typeUrl, String url) {
            soundTypeUrl = typeUrl;
            soundUrl = url;
            return this;
        }

        public Builder setResouceTypeUrl(String url) {
            resTypeUrl = url;
            return this;
        }

        public Builder setEffectUrl(String url) {
            effectUrl = url;
            return this;
        }

        public Builder setAEUrl(String url) {
            aeUrl = url;
            return this;
        }

        public UIConfiguration get() {
            return new UIConfiguration(this);
        }
    }
}
