/*
 * Inflates or wraps the menu_about layout and exposes its back ImageButton and CustomFontTextView
 * title as typed, non-null fields. Both inflate overloads end in bind, which looks up each
 * required child by ID and either builds the binding or throws naming the first absent ID, so a
 * caller never receives a half-filled instance.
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

public final class MenuAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton abtBack;

    @NonNull
    public final CustomFontTextView title;

    private MenuAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton abtBack,
            @NonNull CustomFontTextView title) {
        this.rootView = rootView;
        this.abtBack = abtBack;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.menu_about, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since this call dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuAboutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.abt_back;
            ImageButton abtBack = (ImageButton) rootView.findViewById(id);
            if (abtBack == null) {
                break missingId;
            }

            id = R.id.title;
            CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MenuAboutBinding((RelativeLayout) rootView, abtBack, title);
        }
        // Reached only by a break; e.g. id is R.id.title when abt_back resolved but title did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
