/*
 * Wraps the preference_single_item layout, whose root must be a LinearLayout, and keeps a direct
 * reference to its name text view so callers need not look it up again. Both inflate overloads end
 * in bind, which is also the entry point for a view that already exists.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class PreferenceSingleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomFontTextView name;

    private PreferenceSingleItemBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachment is requested: with true, inflate would
        // return the parent instead of the new root, and bind would then search and cast the wrong
        // view. A non-null parent still supplies layout params, and attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.preference_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceSingleItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        missingId: {
            CustomFontTextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }

            // The cast comes after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException even though name was found.
            return new PreferenceSingleItemBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
