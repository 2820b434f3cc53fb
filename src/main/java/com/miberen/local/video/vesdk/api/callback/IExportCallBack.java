package com.miberen.local.video.vesdk.api.callback;

import android.content.Context;

/**
 * Told by the editor when an export run ends, so the app can react to the result.
 */
public interface IExportCallBack {

    /**
     * @param context  the screen that ran the export
     * @param retValue the export result: {@code com.vecore.VirtualVideo.RESULT_SUCCESS} (0) when a
     *                 file was written, a negative value when the export failed or was cancelled
     */
    void onExport(Context context, int retValue);
}
