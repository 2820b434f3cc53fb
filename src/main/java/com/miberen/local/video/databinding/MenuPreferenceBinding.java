/*
 * Inflates or wraps menu_preference and binds its back ImageButton and two CustomFontTextViews to
 * final fields. Both inflate overloads end in bind, which resolves the three IDs in order and
 * either returns a complete binding or throws naming the first absent ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class MenuPreferenceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID lookups are scoped to the root passed to bind, so this field refers only to a child of
     * that tree.
     */
    @NonNull
    public final ImageButton btnBackSearch;

    @NonNull
    public final CustomFontTextView tvFilterText;

    @NonNull
    public final CustomFontTextView tvPrefNext;

    private MenuPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBackSearch,
            @NonNull CustomFontTextView tvFilterText, @NonNull CustomFontTextView tvPrefNext) {
        this.rootView = rootView;
        this.btnBackSearch = btnBackSearch;
        this.tvFilterText = tvFilterText;
        this.tvPrefNext = tvPrefNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params; the caller must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPreferenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnBackSearch;
            ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
            if (btnBackSearch == null) {
                break missingId;
            }

            id = R.id.tvFilterText;
            CustomFontTextView tvFilterText = (CustomFontTextView) rootView.findViewById(id);
            if (tvFilterText == null) {
                break missingId;
            }

            id = R.id.tvPrefNext;
            CustomFontTextView tvPrefNext = (CustomFontTextView) rootView.findViewById(id);
            if (tvPrefNext == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different root class fails here with
            // ClassCastException even though every child was found.
            return new MenuPreferenceBinding((RelativeLayout) rootView, btnBackSearch, tvFilterText, tvPrefNext);
        }
        // id is the ID that failed, e.g. R.id.tvPrefNext when the first two lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
