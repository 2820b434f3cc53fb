package com.miberen.local.video.litesdk;

import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.IVideoEditorHandler;
import com.vecore.models.VisualFilterConfig;

/**
 * A lite editor screen as its panels (fragments) see it: the player and edit calls of
 * {@link IVideoEditorHandler} plus the lite screens' own settings (title bar, filter, background,
 * template).
 */
public interface ILiteVideoEditorHandler extends IVideoEditorHandler {

    /** Index of the clip being edited. */
    int getCurrentIndex();

    /** Applies the transition animation at index. */
    void changeAnimation(int index);

    /** Whether the clips' own sound is muted. */
    boolean isMediaMute();

    /** Shows or hides the screen's title bar (panels hide it while they are open). */
    void onTitleBar(boolean show);

    /** The template the screen works with. */
    void setAETemplateInfo(AETemplateInfo info);

    /** Switches the background between a video (true) and a colour. */
    void onBackgroundModeChanged(boolean isVideoMode);

    void onBackgroundColorChanged(int newColor);

    /** Applies a filter lookup; index and name identify it in the filter list. */
    void changeFilterLookup(VisualFilterConfig config, int index, String name);

    /** Index of the applied filter lookup. */
    int getCurrentLookupIndex();

    /** Playback position in milliseconds. */
    int getPlayerProgress();

    /** Closes a loading dialog the screen shows. */
    void cancelLoading();
}
