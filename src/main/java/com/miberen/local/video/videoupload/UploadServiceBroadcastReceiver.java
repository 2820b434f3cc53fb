package com.miberen.local.video.videoupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.miberen.local.video.utils.Utils;

/**
 * Receives the status broadcasts of {@link UploadService} (action
 * {@code UploadService.NAMESPACE + ".uploadservice.broadcast.status"}) and turns them into
 * onProgress / onError / onCompleted / onCancelled calls. Subclasses are either declared in the
 * manifest with that action or registered at run time with {@link #register(Context)}.
 */
public class UploadServiceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !UploadService.getActionBroadcast().equals(intent.getAction())) {
            return;
        }
        UploadInfo uploadInfo = intent.getParcelableExtra(UploadService.EXTRA_UPLOAD_INFO);
        if (uploadInfo == null) {
            return;
        }
        ServerResponse serverResponse = intent.getParcelableExtra(UploadService.EXTRA_SERVER_RESPONSE);
        switch (intent.getIntExtra(UploadService.EXTRA_STATUS, 0)) {
            case UploadService.STATUS_PROGRESS:
                onProgress(context, uploadInfo);
                break;
            case UploadService.STATUS_ERROR:
                Exception exception = (Exception) intent.getSerializableExtra(UploadService.EXTRA_EXCEPTION);
                onError(context, uploadInfo, serverResponse, exception);
                break;
            case UploadService.STATUS_COMPLETED:
                onCompleted(context, uploadInfo, serverResponse);
                break;
            case UploadService.STATUS_CANCELLED:
                onCancelled(context, uploadInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Listens for upload status broadcasts until {@link #unregister(Context)}.
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter(UploadService.getActionBroadcast());
        Utils.registerNotExportedReceiver(context, this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    /**
     * @param serverResponse the server's answer when it replied with an error code, else null
     * @param exception      the failure when no usable answer came, else null
     */
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
    }

    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
    }

    public void onCancelled(Context context, UploadInfo uploadInfo) {
    }
}
