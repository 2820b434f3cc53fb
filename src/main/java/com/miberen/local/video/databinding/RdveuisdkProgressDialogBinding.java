/*
 * Binds the rdveuisdk_progress_dialog layout. It exposes the LinearLayout root twice, through
 * getRoot and as dialogView, together with a CircleProgressBar and an EnglishFontTextView. inflate
 * hands the new tree to bind, which looks up the two children and constructs the binding only when
 * both are present.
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
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final CircleProgressBar pbProgress;

    @NonNull
    public final EnglishFontTextView tvMessage;

    private RdveuisdkProgressDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout dialogView, @NonNull CircleProgressBar pbProgress,
                                           @NonNull EnglishFontTextView tvMessage) {
        this.rootView = rootView;
        // Holds the same reference as rootView, because bind passes the cast root for both
        // parameters.
        this.dialogView = dialogView;
        this.pbProgress = pbProgress;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params; the root is attached by addView
        // below when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rdveuisdk_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkProgressDialogBinding bind(@NonNull View rootView) {
        // The root itself is the dialog view; the first missing child is reported by its resource name.
        int id;
        // The cast to LinearLayout runs before any lookup, so a root of another type fails with
        // ClassCastException at once, and dialogView and rootView end up as the same object.
        missingId: {
            LinearLayout dialogView = (LinearLayout) rootView;
            id = R.id.pbProgress;
            CircleProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            EnglishFontTextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            return new RdveuisdkProgressDialogBinding((LinearLayout) rootView, dialogView,
                    pbProgress, tvMessage);
        }
        // The message can name only pbProgress or tvMessage, because the root is cast rather than
        // looked up by ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
