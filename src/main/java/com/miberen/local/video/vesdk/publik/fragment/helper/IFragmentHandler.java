package com.miberen.local.video.vesdk.publik.fragment.helper;

/**
 * Given by a screen to a tool panel (e.g. the mosaic/blur tool) so the panel can tell it that
 * the user is done with the tool.
 */
public interface IFragmentHandler {

    /** The tool panel is finished; the host may close it. */
    void onBack();
}
