package com.miberen.local.video.vesdk.publik;

import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;

/**
 * What an editing screen (the activity hosting the editor's fragments) offers them: control of
 * the preview player, its position and length (ms), the engine objects behind it, reloading after
 * a change, and leaving a sub-editor with or without keeping its changes. Fragments cast their
 * host to this in onAttach.
 */
public interface IVideoEditorHandler {

    /** Preview player of the editor. */
    VirtualVideoView getEditor();

    /** Engine object the preview and thumbnails are made from. */
    VirtualVideo getSnapshotEditor();

    /** Play position in ms. */
    int getCurrentPosition();

    /** Length of the edited video in ms. */
    int getDuration();

    boolean isPlaying();

    void start();

    void pause();

    /** Moves the preview to msec. */
    void seekTo(int msec);

    /** Rebuilds the preview from the current editing data; onlyMusic limits it to the audio. */
    void reload(boolean onlyMusic);

    /** Removes (true) or keeps the music of the MV theme. */
    void removeMvMusic(boolean remove);

    /** Leaves the current sub-editor without keeping its changes. */
    void onBack();

    /** Leaves the current sub-editor keeping its changes. */
    void onSure();

    void registerEditorPostionListener(EditorPreivewPositionListener listener);

    void unregisterEditorProgressListener(EditorPreivewPositionListener listener);

    /**
     * Frees objects the editor keeps only for the sub-editor that is closing (thumbnails and the
     * like). Hosts that keep none need not override it.
     */
    default void clearObjectsMemory() {
    }

    /** Told about the preview's progress. */
    interface EditorPreivewPositionListener {

        /** The preview is ready to play. */
        void onEditorPrepred();

        /** The preview played to its end. */
        void onEditorPreviewComplete();

        /** Play position (ms) out of length (ms), while playing or after a seek. */
        void onEditorGetPosition(int position, int length);
    }
}
