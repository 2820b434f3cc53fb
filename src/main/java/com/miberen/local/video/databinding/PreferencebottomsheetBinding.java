/*
 * Holds the preferencebottomsheet layout's LinearLayout root and its list_items child, typed as
 * BottomSheetLIstView. Instances come only from bind, reached directly for an existing view or
 * through the inflate overloads, so both references are set whenever an instance exists.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.BottomSheetLIstView;

public final class PreferencebottomsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BottomSheetLIstView listItems;

    private PreferencebottomsheetBinding(@NonNull LinearLayout rootView,
            @NonNull BottomSheetLIstView listItems) {
        this.rootView = rootView;
        this.listItems = listItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferencebottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so the layout_*
        // attributes on the layout's root element are not applied until the view is later added to
        // some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferencebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The caller's flag, not the inflater, decides attachment, so bind always receives the
        // inflated root itself.
        View root = inflater.inflate(R.layout.preferencebottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferencebottomsheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        missingId: {
            BottomSheetLIstView listItems = rootView.findViewById(R.id.list_items);
            if (listItems == null) {
                id = R.id.list_items;
                break missingId;
            }

            return new PreferencebottomsheetBinding((LinearLayout) rootView, listItems);
        }
        // Reached only after a failed lookup; getResourceName turns the int id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
