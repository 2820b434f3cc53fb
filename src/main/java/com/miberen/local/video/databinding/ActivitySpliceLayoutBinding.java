/*
 * Gives callers typed, final references to eleven views of the activity_splice_layout resource, to
 * its LinearLayout root, and to a nested binding for one included sub-layout. inflate inflates the
 * layout and passes the root to bind. bind looks up each id in a fixed order and wraps the
 * progressBarLayout view with PlayerSbarLayoutBinding.bind before continuing. Only when every
 * lookup succeeds does it call the private constructor. Otherwise it throws a NullPointerException
 * naming the first missing id, and getRoot returns the root bind received.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.ui.ExtDragLayout;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivitySpliceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CheckedTextView btnSpliceBorder;

    @NonNull
    public final CheckedTextView btnSpliceLayout;

    @NonNull
    public final CheckedTextView btnSpliceMusic;

    @NonNull
    public final CheckedTextView btnSpliceOrder;

    /**
     * Declared as plain View, so any view type carrying the drag_masking id satisfies the lookup.
     */
    @NonNull
    public final View dragMasking;

    @NonNull
    public final FrameLayout flFragmentContainer;

    @NonNull
    public final ImageView ivPlayerState;

    @NonNull
    public final PreviewFrameLayout previewFrame;

    /**
     * Holds a binding object rather than a view. Callers reach the views of the included layout
     * through this binding's own fields.
     */
    @NonNull
    public final PlayerSbarLayoutBinding progressBarLayout;

    @NonNull
    public final ExtDragLayout spliceParent;

    @NonNull
    public final VirtualVideoView splicePlayer;

    /**
     * Private, so instances come only from bind, which passes the nested binding instead of the
     * raw progressBarLayout view.
     */
    private ActivitySpliceLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull CheckedTextView btnSpliceBorder, @NonNull CheckedTextView btnSpliceLayout,
            @NonNull CheckedTextView btnSpliceMusic, @NonNull CheckedTextView btnSpliceOrder, @NonNull View dragMasking,
            @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivPlayerState,
            @NonNull PreviewFrameLayout previewFrame, @NonNull PlayerSbarLayoutBinding progressBarLayout,
            @NonNull ExtDragLayout spliceParent, @NonNull VirtualVideoView splicePlayer) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnSpliceBorder = btnSpliceBorder;
        this.btnSpliceLayout = btnSpliceLayout;
        this.btnSpliceMusic = btnSpliceMusic;
        this.btnSpliceOrder = btnSpliceOrder;
        this.dragMasking = dragMasking;
        this.flFragmentContainer = flFragmentContainer;
        this.ivPlayerState = ivPlayerState;
        this.previewFrame = previewFrame;
        this.progressBarLayout = progressBarLayout;
        this.spliceParent = spliceParent;
        this.splicePlayer = splicePlayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpliceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is inflated without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpliceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false at inflation and done by hand afterwards, so bind gets the
        // layout root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_splice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpliceLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // The first lookup returning null breaks out with id set to that view's id. The block ends
        // in a return, so the code after it runs only on a missing view.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Snake_case ids map to camelCase fields, so the id btn_splice_border fills
            // btnSpliceBorder.
            id = R.id.btn_splice_border;
            CheckedTextView btnSpliceBorder = rootView.findViewById(id);
            if (btnSpliceBorder == null) {
                break missingId;
            }

            id = R.id.btn_splice_layout;
            CheckedTextView btnSpliceLayout = rootView.findViewById(id);
            if (btnSpliceLayout == null) {
                break missingId;
            }

            id = R.id.btn_splice_music;
            CheckedTextView btnSpliceMusic = rootView.findViewById(id);
            if (btnSpliceMusic == null) {
                break missingId;
            }

            id = R.id.btn_splice_order;
            CheckedTextView btnSpliceOrder = rootView.findViewById(id);
            if (btnSpliceOrder == null) {
                break missingId;
            }

            id = R.id.drag_masking;
            View dragMasking = rootView.findViewById(id);
            if (dragMasking == null) {
                break missingId;
            }

            id = R.id.fl_fragment_container;
            FrameLayout flFragmentContainer = rootView.findViewById(id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivPlayerState;
            ImageView ivPlayerState = rootView.findViewById(id);
            if (ivPlayerState == null) {
                break missingId;
            }

            id = R.id.previewFrame;
            PreviewFrameLayout previewFrame = rootView.findViewById(id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.progressBarLayout;
            // The included layout's root is found by its id in this layout like any other child.
            // Only its presence is checked here, as a plain View.
            View progressBarLayout = rootView.findViewById(id);
            if (progressBarLayout == null) {
                break missingId;
            }
            // The nested bind call runs before spliceParent and splicePlayer are looked up. Any
            // exception it throws is not caught here and propagates out of this method in place of
            // the missing-id message.
            PlayerSbarLayoutBinding binding_progressBarLayout = PlayerSbarLayoutBinding.bind(progressBarLayout);

            id = R.id.spliceParent;
            ExtDragLayout spliceParent = rootView.findViewById(id);
            if (spliceParent == null) {
                break missingId;
            }

            id = R.id.splicePlayer;
            VirtualVideoView splicePlayer = rootView.findViewById(id);
            if (splicePlayer == null) {
                break missingId;
            }

            // Every view and the nested binding are available at this point. The cast still
            // requires the root to be a LinearLayout, or it throws ClassCastException.
            return new ActivitySpliceLayoutBinding((LinearLayout) rootView, bottomLayout, btnSpliceBorder,
                    btnSpliceLayout, btnSpliceMusic, btnSpliceOrder, dragMasking, flFragmentContainer, ivPlayerState,
                    previewFrame, binding_progressBarLayout, spliceParent, splicePlayer);
        }
        // Example: if splicePlayer is absent, id equals R.id.splicePlayer, and the message ends
        // with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
