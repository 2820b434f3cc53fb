/*
 * Gives typed access to the activity_draft_list_layout layout: its RelativeLayout root plus five
 * views found by ID, namely btnLeft, noDraftsText, recyclerView, titleTv and toolbar. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the five views in order
 * and builds an instance only after all of them are found, so a returned binding never holds a
 * null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class ActivityDraftListLayoutBinding implements ViewBinding {
    @NonNull public final ExtButton btnLeft;

    @NonNull public final CustomFontTextView noDraftsText;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull public final CustomFontTextView titleTv;

    @NonNull public final RelativeLayout toolbar;

    private ActivityDraftListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnLeft,
            @NonNull CustomFontTextView noDraftsText, @NonNull RecyclerView recyclerView,
            @NonNull CustomFontTextView titleTv, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.noDraftsText = noDraftsText;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDraftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDraftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater create the root's layout
        // params from that parent without adding the root; adding is left to the check below.
        View root = inflater.inflate(R.layout.activity_draft_list_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDraftListLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The label lets any failed lookup jump past the return to the error path, carrying the ID
        // that was last assigned to id.
        missingId: {
            id = R.id.btnLeft;
            ExtButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.no_drafts_text;
            CustomFontTextView noDraftsText = rootView.findViewById(id);
            if (noDraftsText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleTv;
            CustomFontTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // RelativeLayout, even when all five lookups succeeded.
            return new ActivityDraftListLayoutBinding((RelativeLayout) rootView, btnLeft, noDraftsText,
                    recyclerView, titleTv, toolbar);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so a missing
        // recyclerView produces a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
