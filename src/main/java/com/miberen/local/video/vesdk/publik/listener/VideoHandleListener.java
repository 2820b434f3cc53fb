package com.miberen.local.video.vesdk.publik.listener;

import android.widget.FrameLayout;

import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.vecore.VirtualVideo;
import com.vecore.models.Scene;

import java.util.List;

/**
 * The edited video of an editor screen, as seen by its panels: its scenes, the engine objects
 * for preview and snapshots, the export settings, and where panels put their overlays.
 */
public interface VideoHandleListener {

    List<Scene> getSceneList();

    /** The scene being edited. */
    Scene getCurrenScene();

    /** The engine video behind the preview. */
    VirtualVideo getEditorVideo();

    /** A separate engine video for taking still frames. */
    VirtualVideo getSnapshotEditor();

    ExportConfiguration getExportConfig();

    /** Container over the preview where panels put their overlay views. */
    FrameLayout getSubEditorParent();

    /** Rebuilds the preview from the scenes; restoreState keeps the play position. */
    void reload(boolean restoreState);

    /** The output proportion (width / height) changed. */
    void onProportionChanged(float asp);
}
