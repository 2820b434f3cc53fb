/*
 * A dialog fragment that sends the user to this app's system settings page and shows an optional
 * subtitle. The request code is set at construction, written out in onSaveInstanceState and read
 * back at the start of onCreateView. One button opens the settings screen through the host
 * activity; the other only closes the dialog.
 */
package com.miberen.local.video.other;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class CustomPermissionDialog extends DialogFragment {

    private Button allowbtn;
    private Button canclebtn;
    private int requestPermissions;

    /**
     * The framework recreates fragments through this public no-argument constructor, which leaves
     * the request code at 0 until saved state restores it.
     */
    public CustomPermissionDialog(){
        //Constructor to be called when restarting Activity
    }

    /**
     * The request code lives in a field. An instance rebuilt through the no-arg constructor
     * restores it from the saved instance state.
     */
    public CustomPermissionDialog(int requestPermissions)
    {
        this.requestPermissions = requestPermissions;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_permission_dialog,null);
        if (savedInstanceState != null) {
            // If the key is absent, the field keeps its current value.
            requestPermissions = savedInstanceState.getInt("requestPermissions", requestPermissions);
        }
        // Arguments must be set before the dialog is shown, since getArguments() is dereferenced
        // here; the subtitle text is read from the "TITLE" key.
        String title = getArguments().getString("TITLE");
        TextView subTitle = (TextView) view.findViewById(R.id.dialog_sub_title);

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank TITLE removes the
        // subtitle from the layout.
        if(!TextUtils.isEmpty(title))
        {
            subTitle.setText(title);
        }
        else
        {
            subTitle.setVisibility(View.GONE);
        }

        allowbtn = (Button) view.findViewById(R.id.dialog_allow_bt);
        canclebtn = (Button) view.findViewById(R.id.dialog_not_now_bt);

        TypefaceUtils.setFontRegular(allowbtn,getActivity());
        TypefaceUtils.setFontRegular(canclebtn,getActivity());

        allowbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying the app's own package name makes the details screen
                // open for this app.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                // The launch goes through the activity rather than the fragment, so the activity's
                // onActivityResult receives the result together with this request code.
                getActivity().startActivityForResult(intent, requestPermissions);
            }
        });

        canclebtn.setOnClickListener(view1 -> dismiss());

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("requestPermissions", requestPermissions);
    }


}
