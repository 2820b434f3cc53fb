package com.miberen.local.video.vesdk.publik.listener;

/**
 * Buttons of an editor screen's title/main bar, as seen by its panels: leave, confirm, export,
 * or cancel the running step.
 */
public interface IMainBarCallBack {

    /** Leave the screen (or the current panel) without saving. */
    void onBack();

    /** Confirm the current panel's changes. */
    void onSure();

    /** Start the export of the edited video. */
    void onExportVideo();

    /** Cancel the running step (e.g. a loading or an export in preparation). */
    void cancel();
}
