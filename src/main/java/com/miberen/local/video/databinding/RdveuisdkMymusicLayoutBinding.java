/*
 * Binds the rdveuisdk_mymusic_layout, whose only looked-up child is a ListView. inflate builds the
 * tree, and bind resolves that list and pairs it with the LinearLayout root. A missing list, or a
 * root of another type, makes bind throw rather than return a partial binding.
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

public final class RdveuisdkMymusicLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView expandableMymusic;

    private RdveuisdkMymusicLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull ListView expandableMymusic) {
        this.rootView = rootView;
        this.expandableMymusic = expandableMymusic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkMymusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkMymusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root's layout params come from parent.
        // Attaching is done separately below and requires a non-null parent.
        View root = inflater.inflate(R.layout.rdveuisdk_mymusic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkMymusicLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, it is reported by its resource name.
        int id;
        // A break exits to the throw with id set to R.id.expandable_mymusic, the only ID this
        // method checks.
        missingId: {
            id = R.id.expandable_mymusic;
            ListView expandableMymusic = rootView.findViewById(id);
            if (expandableMymusic == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new RdveuisdkMymusicLayoutBinding((LinearLayout) rootView, expandableMymusic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
