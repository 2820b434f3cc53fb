/*
 * Binds the vepub_mv_ae_item layout: a LinearLayout root holding an ImageView, an
 * ExtRoundRectSimpleDraweeView, a RoundProgressBar, a second LinearLayout and an ExtTextView. The
 * inflate overloads inflate the layout without attaching and pass the root to bind. bind reuses
 * the root itself as aeItem and finds the other five views by ID, throwing on the first one that
 * is absent.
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
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.RoundProgressBar;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubMvAeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind obtains it by casting the root instead of searching for
     * it.
     */
    @NonNull
    public final LinearLayout aeItem;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ExtRoundRectSimpleDraweeView ivItemImage;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ExtTextView tvItemCaption;

    private VepubMvAeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aeItem,
            @NonNull ImageView ivDown, @NonNull ExtRoundRectSimpleDraweeView ivItemImage,
            @NonNull RoundProgressBar progressBar, @NonNull LinearLayout progressLayout,
            @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.aeItem = aeItem;
        this.ivDown = ivDown;
        this.ivItemImage = ivItemImage;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubMvAeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubMvAeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned View is the item root; attachment, if requested, is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.vepub_mv_ae_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubMvAeItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the exception after the block names the first
        // missing view.
        int id;
        missingId: {
            // The cast comes before any lookup and is not null-checked, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            LinearLayout aeItem = (LinearLayout) rootView;

            id = R.id.ivDown;
            ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ivItemImage;
            ExtRoundRectSimpleDraweeView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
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

            return new VepubMvAeItemBinding((LinearLayout) rootView, aeItem, ivDown, ivItemImage,
                    progressBar, progressLayout, tvItemCaption);
        }
        // Only reachable by break. For example, if ivDown and ivItemImage are found but the
        // progress bar is not, id still holds R.id.progressBar and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
