// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.downfile.utils;

/**
 * Progress of a DownLoadUtils download. All calls arrive on the main thread.
 */
public interface IDownFileListener {

    /** progress is a percentage, 0..100. */
    void onProgress(long id, int progress);

    /** The file is complete at path. */
    void Finished(long id, String path);

    /** The download was cancelled, or failed when the listener is not an IDownListener. */
    void Canceled(long id);
}
