/*
 * Asks the user for screen-capture consent as soon as it is created, forwards the answer to
 * RecSdkService as a start intent, then finishes. A grant goes as the result's extras under
 * "ar_auth_bundle" and a refusal as RESULT_AUTH_FAILED under "ar_auth_result", matching the two
 * branches of the service's onStartCommand.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.miberen.local.video.litesdk.demo.audiorecord.core.CaptureManager;
import com.miberen.local.video.litesdk.demo.audiorecord.core.RecSdkService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VerifyActivity extends Activity {
    /**
     * Matched in onActivityResult to pick out the consent dialog's answer.
     */
    private static final int REQUEST_CODE_VERYFY = 0x1;
    public static final String ACTION_AUTH = "action_auth";

    /**
     * From Android O, startForegroundService is required when the app may be in the background;
     * the service must then call startForeground, which it does in onCreate.
     */
    private void startService(Context context, Intent recordIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(recordIntent);
        } else {
            context.startService(recordIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_VERYFY) {
            Intent intent = new Intent(this, RecSdkService.class);
            if (resultCode == RESULT_OK) {
                intent.putExtra("ar_auth_bundle", data.getExtras());
            } else {
                // RESULT_AUTH_FAILED tells the service the user refused.
                intent.putExtra("ar_auth_result", CaptureManager.RESULT_AUTH_FAILED);
            }
            startService(this, intent);
            // The activity finishes after either answer; it exists only to host the consent
            // dialog.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Shows the system screen-capture consent dialog; its answer arrives in onActivityResult.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_VERYFY);
    }
}
