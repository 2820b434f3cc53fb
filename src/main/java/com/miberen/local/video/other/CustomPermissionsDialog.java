/*
 * A dialog fragment that sends the user to this app's system settings page. It inflates a
 * different layout from CustomPermissionDialog and reads no arguments or subtitle. The request
 * code is set at construction, saved in onSaveInstanceState and restored at the start of
 * onCreateView. One button launches the app-details screen from the host activity; the other only
 * dismisses.
 */
package com.miberen.local.video.other;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class CustomPermissionsDialog extends DialogFragment {

    private Button allowbtn;
    private Button canclebtn;
    private int requestPermissions;

    /**
     * The framework recreates fragments through this no-argument constructor; the request code
     * stays 0 until saved state restores it.
     */
    public CustomPermissionsDialog(){
        //Constructor to be called when restarting Activity
    }

    /**
     * The request code lives in a field. An instance rebuilt through the no-arg constructor
     * restores it from the saved instance state.
     */
    public CustomPermissionsDialog(int requestPermissions)
    {
        this.requestPermissions = requestPermissions;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_alert_dialog,null);
        if (savedInstanceState != null) {
            // If the key is missing, the value the field already holds is kept.
            requestPermissions = savedInstanceState.getInt("requestPermissions", requestPermissions);
        }

        allowbtn = (Button) view.findViewById(R.id.dialog_allow_bt);
        canclebtn = (Button) view.findViewById(R.id.dialog_not_now_bt);

        TypefaceUtils.setFontRegular(allowbtn,getActivity());
        TypefaceUtils.setFontRegular(canclebtn,getActivity());

        allowbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed first, and only then is the settings screen started.
                dismiss();
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's package name targets its own details page
                // in system settings.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                // Starting from the activity sends the result to the activity's onActivityResult
                // with requestPermissions as the request code.
                getActivity().startActivityForResult(intent, requestPermissions);
            }
        });

        canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("requestPermissions", requestPermissions);
    }

}
