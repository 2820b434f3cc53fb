// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.downfile.utils;

/**
 * A download listener that is told about failures separately from cancellation.
 */
public interface IDownListener extends IDownFileListener {

    /** The download failed; error is the HTTP status, or -1 for an I/O error. */
    void onFailed(long id, int error);
}
