/*
 * Inflates or wraps menu_filters, a RelativeLayout holding a back ImageButton, three
 * CustomFontTextViews and a plain TextView, and exposes them as non-null fields. inflate always
 * goes through bind, which checks the five IDs in declaration order and throws a
 * NullPointerException naming the first one not found; on success the private constructor stores
 * the views unchanged.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class MenuFiltersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBackSearch;

    @NonNull
    public final CustomFontTextView tvClearFilter;

    @NonNull
    public final CustomFontTextView tvDoneFilter;

    @NonNull
    public final CustomFontTextView tvFilterText;

    /**
     * Typed as TextView, not CustomFontTextView, because bind casts this ID to TextView; any
     * TextView subclass in the layout passes that cast.
     */
    @NonNull
    public final TextView tvSeparator;

    private MenuFiltersBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBackSearch,
            @NonNull CustomFontTextView tvClearFilter, @NonNull CustomFontTextView tvDoneFilter,
            @NonNull CustomFontTextView tvFilterText, @NonNull TextView tvSeparator) {
        this.rootView = rootView;
        this.btnBackSearch = btnBackSearch;
        this.tvClearFilter = tvClearFilter;
        this.tvDoneFilter = tvDoneFilter;
        this.tvFilterText = tvFilterText;
        this.tvSeparator = tvSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attaching happens below so the returned view is
        // always the layout root bind expects.
        View root = inflater.inflate(R.layout.menu_filters, parent, false);
        // With attachToParent true and a null parent, the next line throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuFiltersBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnBackSearch;
            ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
            if (btnBackSearch == null) {
                break missingId;
            }

            id = R.id.tvClearFilter;
            // The view under this ID must be a CustomFontTextView or subclass, else the cast
            // throws ClassCastException.
            CustomFontTextView tvClearFilter = (CustomFontTextView) rootView.findViewById(id);
            if (tvClearFilter == null) {
                break missingId;
            }

            id = R.id.tvDoneFilter;
            CustomFontTextView tvDoneFilter = (CustomFontTextView) rootView.findViewById(id);
            if (tvDoneFilter == null) {
                break missingId;
            }

            id = R.id.tvFilterText;
            CustomFontTextView tvFilterText = (CustomFontTextView) rootView.findViewById(id);
            if (tvFilterText == null) {
                break missingId;
            }

            id = R.id.tvSeparator;
            TextView tvSeparator = (TextView) rootView.findViewById(id);
            if (tvSeparator == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; swapping two
            // CustomFontTextView arguments would still compile and bind the wrong views.
            return new MenuFiltersBinding((RelativeLayout) rootView, btnBackSearch, tvClearFilter, tvDoneFilter,
                    tvFilterText, tvSeparator);
        }
        // Example: if tvDoneFilter is absent, the two earlier lookups succeed, id is
        // R.id.tvDoneFilter at the break, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
