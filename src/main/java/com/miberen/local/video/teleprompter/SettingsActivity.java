/*
 * Shows the preference settings layout and always hands an empty RESULT_OK back to its caller.
 * This happens on back-button presses and any other finish.
 */
package com.miberen.local.video.teleprompter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.Util;

public class SettingsActivity extends AppCompatActivity {
    public static final int SETTINGS_REQUEST_CODE = 11;

    /**
     * finish runs first, so the result is set before the exit transition is chosen.
     */
    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        finish();
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /**
     * setResult must come before super.finish for the caller to receive it.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        super.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_settings);
        ButterKnife.bind(this);
    }
}
