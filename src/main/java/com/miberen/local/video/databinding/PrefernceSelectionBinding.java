/*
 * Binds the prefernce_selection layout: a LinearLayout root holding a SelectableRoundedImageView,
 * a CustomFontTextView and an ImageView. bind looks up the three children in a fixed order and
 * stops at the first absent one, so an instance exists only when all three are found. The inflate
 * overloads only produce the root view and pass it into bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PrefernceSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SelectableRoundedImageView labelImg;
    @NonNull
    public final CustomFontTextView name;
    @NonNull
    public final ImageView selectionImg;

    /**
     * Private, so bind is the only place references are resolved; parameter order must match the
     * call in bind.
     */
    private PrefernceSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull SelectableRoundedImageView labelImg, @NonNull CustomFontTextView name,
            @NonNull ImageView selectionImg) {
        this.rootView = rootView;
        this.labelImg = labelImg;
        this.name = name;
        this.selectionImg = selectionImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefernceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefernceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the new root rather than the parent, which bind
        // needs; addView below handles attachment, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.prefernce_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefernceSelectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        // Order decides which id is reported: if label_img is found but both name and
        // selection_img are absent, the check on name breaks first and the exception names only
        // name.
        missingId: {
            SelectableRoundedImageView labelImg = rootView.findViewById(R.id.label_img);
            if (labelImg == null) {
                id = R.id.label_img;
                break missingId;
            }

            CustomFontTextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }

            ImageView selectionImg = rootView.findViewById(R.id.selection_img);
            if (selectionImg == null) {
                id = R.id.selection_img;
                break missingId;
            }

            // The root cast runs after all three lookups, so a root of another type that still has
            // all three children fails with ClassCastException rather than the missing-view error.
            return new PrefernceSelectionBinding((LinearLayout) rootView, labelImg, name,
                    selectionImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
