/*
 * Binds the dialog_listview layout, a LinearLayout root holding one ListView with id lvContent.
 * Both inflate overloads end in bind, which throws a NullPointerException naming lvContent when
 * that view is absent, so a built binding always has a non-null list.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class DialogListviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvContent;

    private DialogListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent) {
        this.rootView = rootView;
        this.lvContent = lvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below, and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.dialog_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.lvContent;
            ListView lvContent = rootView.findViewById(id);
            if (lvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // list was found.
            return new DialogListviewBinding((LinearLayout) rootView, lvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
