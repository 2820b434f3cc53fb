/*
 * Binds the views of the vepub_fresco_list_item layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in the three-argument one, which
 * builds the view tree and hands its root to bind. bind looks up each required child by id and
 * calls the private constructor only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the absent id. The root must be a ConstraintLayout, and it is stored
 * twice, as rootView and as aeItem.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.RoundProgressBar;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubFrescoListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both constructor arguments, so
     * changes made through either reference act on one view.
     */
    @NonNull
    public final ConstraintLayout aeItem;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ExtRoundRectSimpleDraweeView ivItemImage2;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ExtTextView tvItemCaption;

    private VepubFrescoListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aeItem, @NonNull ImageView ivDown,
            @NonNull ExtRoundRectSimpleDraweeView ivItemImage2,
            @NonNull RoundProgressBar progressBar, @NonNull LinearLayout progressLayout,
            @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.aeItem = aeItem;
        this.ivDown = ivDown;
        this.ivItemImage2 = ivItemImage2;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFrescoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is not attached, and layout params declared on the
        // layout's root are not applied; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFrescoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than parent, and parent only supplies layout params. A true attachToParent
        // therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.vepub_fresco_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFrescoListItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The item is the root itself, so no lookup is needed; the cast throws
            // ClassCastException if bind receives a view that is not a ConstraintLayout.
            ConstraintLayout aeItem = (ConstraintLayout) rootView;

            // findViewById searches the root and all its descendants. If several ids are absent,
            // only the first in this order is reported, so the message names ivDown before any
            // later view.
            id = R.id.ivDown;
            ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ivItemImage2;
            ExtRoundRectSimpleDraweeView ivItemImage2 = rootView.findViewById(id);
            if (ivItemImage2 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            RoundProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.tvItemCaption;
            ExtTextView tvItemCaption = rootView.findViewById(id);
            if (tvItemCaption == null) {
                break missingId;
            }

            return new VepubFrescoListItemBinding((ConstraintLayout) rootView, aeItem, ivDown,
                    ivItemImage2, progressBar, progressLayout, tvItemCaption);
        }
        // getResourceName returns the full package:type/entry name, so the message shows the id's
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
