package com.miberen.local.video.videoeditsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.SdkEntry;

/*******************************************************************************
 * Note:DEMO shows this Activity as an example after calling the custom function List interface;
 * After calling the external function list interface,
 * the user triggers the relevant functions of the SDK in the Activity
 ******************************************************************************/

public class DialogActivity extends Activity {
    /**
     * Passed to SdkEntry.videoTrim to choose what the trim returns, so the two values must stay
     * distinct.
     */
    private final int RETURN_TRIM_VIDEO = 0;
    private final int RETURN_TRIM_TIME = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    }

    /**
     * Buttons other than the two trim buttons are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTrimVideo:
                // No request code: this dialog finishes at once and reads no result.
                SdkEntry.videoTrim(DialogActivity.this, RETURN_TRIM_VIDEO, -1);
                // Finishes after handing off to the SDK so this dialog does not stay behind it.
                this.finish();
                break;
            case R.id.btnTrimVideoTime:
                SdkEntry.videoTrim(DialogActivity.this, RETURN_TRIM_TIME, -1);
                this.finish();
                break;
        }
    }
}
