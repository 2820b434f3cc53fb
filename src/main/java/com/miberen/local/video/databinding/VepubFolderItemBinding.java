/*
 * Holds typed references to the views of the vepub_folder_item layout: a RelativeLayout root
 * holding a CheckBox and a TextView. Both inflate overloads create the tree and pass it to bind.
 * bind looks up each child by ID and returns the binding once both exist; otherwise it throws with
 * the resource name of the first absent child.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFolderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelectOneFolder;

    @NonNull
    public final TextView tvFolderPathName;

    private VepubFolderItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbSelectOneFolder, @NonNull TextView tvFolderPathName) {
        this.rootView = rootView;
        this.cbSelectOneFolder = cbSelectOneFolder;
        this.tvFolderPathName = tvFolderPathName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, and parent only supplies layout parameters. Attaching is done by
     * addView, so parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static VepubFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFolderItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // Checkbox first, then text view. With both absent, the exception names
        // cb_select_one_folder only.
        missingId: {
            id = R.id.cb_select_one_folder;
            CheckBox cbSelectOneFolder = rootView.findViewById(id);
            if (cbSelectOneFolder == null) {
                break missingId;
            }

            id = R.id.tv_folderPathName;
            TextView tvFolderPathName = rootView.findViewById(id);
            if (tvFolderPathName == null) {
                break missingId;
            }

            // The RelativeLayout cast follows both lookups, so a wrong root class surfaces as
            // ClassCastException, not as the missing-view message.
            return new VepubFolderItemBinding((RelativeLayout) rootView, cbSelectOneFolder,
                    tvFolderPathName);
        }
        // Reached only after a break, so id is one of the two child IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
