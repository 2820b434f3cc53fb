/*
 * Builds the auto-start popup from the AutostartPopupBinding layout, setting its texts in code and
 * hiding the layout's input field. Each button logs the trk_popup_autostart event with its own
 * action and then closes the popup. "Enable", between those two steps, walks the model's component
 * names through openAutoStartSettings, which falls back to the app's details page when no listed
 * screen can be opened.
 */
package com.miberen.local.video.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.databinding.AutostartPopupBinding;
import com.miberen.local.video.model.AutostartModel;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

/**
 * Popup asking the user to let the app start in the background on phones whose maker stops
 * background apps (so that notifications keep arriving). The server's notifications/components
 * answer lists that maker's settings screens as "package/activity" names; "Enable" opens the first
 * one that exists on this phone, else the app's system settings page.
 */
public class AutoStartDialog extends Dialog {

    private final Activity activity;
    /**
     * May be null; openAutoStartSettings then goes straight to the app details page.
     */
    private final AutostartModel model;

    public AutoStartDialog(Activity activity, AutostartModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutostartPopupBinding binding = AutostartPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout's input field plays no part in this popup, so it is hidden.
        binding.edittext.setVisibility(View.GONE);
        binding.autostartText.setText("To keep receiving news alerts, allow this app to auto-start in your phone settings.");
        binding.enable.setText("Enable");
        binding.notNow.setText("Not now");
        TypefaceUtils.setFontRegular(binding.autostartText, activity);
        binding.enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before any screen is opened, so the event is recorded even when nothing
                // can be started.
                logAction("enable");
                openAutoStartSettings();
                // Closes the popup whether or not a settings screen was opened.
                dismiss();
            }
        });
        binding.notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logAction("not_now");
                dismiss();
            }
        });
    }

    private void openAutoStartSettings() {
        List<String> components = model != null ? model.getComponents() : null;
        // A null list, like a null model, skips straight to the app details page.
        if (components != null) {
            for (String name : components) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // Each entry is trimmed and parsed as "package/activity"; blank or unparsable
                // entries are skipped.
                ComponentName component = ComponentName.unflattenFromString(name.trim());
                if (component == null) {
                    continue;
                }
                Intent intent = new Intent().setComponent(component);
                // Only names that resolve to an activity on this phone are tried; the rest are
                // passed over.
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    continue;
                }
                try {
                    activity.startActivity(intent);
                    // The first screen that starts ends the search.
                    return;
                } catch (ActivityNotFoundException | SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when every name was skipped or failed; a failure here is only printed, and the
        // popup still closes.
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new bundle holding only the action, "enable" or "not_now".
     */
    private void logAction(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        AnalyticsHelper.getInstance().logEvent("trk_popup_autostart", bundle);
    }
}
