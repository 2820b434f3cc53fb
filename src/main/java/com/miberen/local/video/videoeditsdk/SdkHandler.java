package com.miberen.local.video.videoeditsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.api.callback.IExportCallBack;
import com.vecore.VirtualVideo;

/**
 * The app's handler of editor events, given to the editor when it is initialised: it is told the
 * result of every export and tells the user when an export failed (a cancelled export is not
 * reported). The exported file itself reaches the screen that started the editor as its result.
 */
public class SdkHandler {

    private static final String TAG = "SdkHandler";

    private final IExportCallBack mCallBack = new IExportCallBack() {
        @Override
        public void onExport(Context context, int retValue) {
            if (retValue >= VirtualVideo.RESULT_SUCCESS) {
                Log.i(TAG, "export finished: " + retValue);
                return;
            }
            Log.w(TAG, "export ended without a file: " + retValue);
            if (retValue != VirtualVideo.WHAT_EXPORT_CANCEL && context != null
                    && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                Toast.makeText(context, R.string.export_failed, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** The callback to hand to the editor's initialize. */
    public IExportCallBack getCallBack() {
        return mCallBack;
    }
}
