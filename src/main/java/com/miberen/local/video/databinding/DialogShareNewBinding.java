/*
 * Binds the dialog_share_new layout, a LinearLayout root with four images and a RelativeLayout,
 * into typed non-null fields. inflate builds the view and passes it to bind, which looks up five
 * ids and throws a NullPointerException naming the first one it cannot find. rootLayout is not a
 * child: bind fills it by casting the root, so it is the same object that getRoot returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class DialogShareNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView facebookImage;

    @NonNull
    public final ImageView moreShareImage;

    @NonNull
    public final ImageView miberenImage;

    /**
     * Same object as rootView; never looked up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as a RelativeLayout, so the view under vibe_sharing must be a RelativeLayout or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout vibeSharing;

    @NonNull
    public final ImageView whatsappImage;

    /**
     * Only bind calls this. Four ImageView arguments share a type, so a swapped order would
     * compile but bind the wrong images.
     */
    private DialogShareNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebookImage,
            @NonNull ImageView moreShareImage, @NonNull ImageView miberenImage,
            @NonNull LinearLayout rootLayout, @NonNull RelativeLayout vibeSharing,
            @NonNull ImageView whatsappImage) {
        this.rootView = rootView;
        this.facebookImage = facebookImage;
        this.moreShareImage = moreShareImage;
        this.miberenImage = miberenImage;
        this.rootLayout = rootLayout;
        this.vibeSharing = vibeSharing;
        this.whatsappImage = whatsappImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; the addView below attaches the root
        // when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // After a break, id holds the first view not found, checked in the order facebookImage,
        // moreShareImage, miberenImage, vibeSharing, whatsappImage.
        missingId: {
            id = R.id.facebook_image;
            ImageView facebookImage = rootView.findViewById(id);
            if (facebookImage == null) {
                break missingId;
            }

            id = R.id.more_share_image;
            ImageView moreShareImage = rootView.findViewById(id);
            if (moreShareImage == null) {
                break missingId;
            }

            id = R.id.miberen_image;
            ImageView miberenImage = rootView.findViewById(id);
            if (miberenImage == null) {
                break missingId;
            }

            // Casts the root, between the third image lookup and the vibe_sharing lookup. A root
            // that is not a LinearLayout fails here with ClassCastException once the first three
            // images have been found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.vibe_sharing;
            RelativeLayout vibeSharing = rootView.findViewById(id);
            if (vibeSharing == null) {
                break missingId;
            }

            id = R.id.whatsapp_image;
            ImageView whatsappImage = rootView.findViewById(id);
            if (whatsappImage == null) {
                break missingId;
            }

            return new DialogShareNewBinding((LinearLayout) rootView, facebookImage, moreShareImage,
                    miberenImage, rootLayout, vibeSharing, whatsappImage);
        }
        // After a break, getResourceName maps the saved id to its full name; for example, a layout
        // lacking vibe_sharing yields a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
