/*
 * Inflates or wraps menu_webview, a RelativeLayout with a back ImageButton, a ProgressBar and a
 * CustomFontTextView title, and exposes them as final non-null fields. Both inflate overloads
 * delegate to bind, which resolves each ID in order and builds the binding only when all three are
 * present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class MenuWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    /**
     * Non-null once bound, so callers can update or hide it without a null check.
     */
    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final CustomFontTextView title;

    private MenuWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
            @NonNull ProgressBar progressbar, @NonNull CustomFontTextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.progressbar = progressbar;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_webview, parent, false);
        // Requires a non-null parent; the child is attached after inflation so the returned root
        // is the layout's own view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // The view under this ID must be a ProgressBar or subclass, else the cast throws
            // ClassCastException.
            ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.title;
            CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MenuWebviewBinding((RelativeLayout) rootView, backBtn, progressbar, title);
        }
        // With back_btn and progressbar present but title absent, id is R.id.title here and its
        // resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
