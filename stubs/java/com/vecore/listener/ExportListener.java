// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.listener;

/**
 * Receives the progress of an export. All calls arrive on the main thread.
 */
public interface ExportListener {

    /** Called once before any data is written. */
    void onExportStart();

    /**
     * Called while exporting.
     *
     * @return false to cancel the export
     */
    boolean onExporting(int progress, int max);

    /**
     * Called once at the end. result is at least VirtualVideo.RESULT_SUCCESS on success,
     * VirtualVideo.WHAT_EXPORT_CANCEL when cancelled, and another negative code on failure.
     */
    void onExportEnd(int result, int extra, String info);
}
