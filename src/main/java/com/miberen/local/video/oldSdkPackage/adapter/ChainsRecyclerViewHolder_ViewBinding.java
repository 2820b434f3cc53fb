/*
 * Fills the view fields of a ChainsRecyclerViewHolder from a row view, and clears them again. The
 * constructor looks up each id under source and stores the result on the target. Every lookup
 * except view_layout is optional, so a missing view leaves its field null, while a missing
 * view_layout makes the constructor throw. unbind nulls the same fields and the stored target, so
 * each binding can be unbound only once.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.R;

/**
 * Binds the views of a chain card (thumbnail, link count, label, author row, links and more
 * options); unbind releases them.
 */
public class ChainsRecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here means the bindings are already
     * gone.
     */
    private ChainsRecyclerViewHolder target;

    @UiThread
    public ChainsRecyclerViewHolder_ViewBinding(ChainsRecyclerViewHolder target, View source) {
        this.target = target;

        target.videoThumbnailView = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'videoThumbnailView'", RoundedImageView.class);
        target.chainLinkCountTextView = Utils.findOptionalViewAsType(source, R.id.chain_link_count, "field 'chainLinkCountTextView'", TextView.class);
        target.labelTwoTextView = Utils.findOptionalViewAsType(source, R.id.label, "field 'labelTwoTextView'", TextView.class);
        target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_pic, "field 'profileImageView'", ImageView.class);
        target.shareView = Utils.findOptionalViewAsType(source, R.id.share_icon, "field 'shareView'", ImageView.class);
        target.profileNameTextView = Utils.findOptionalViewAsType(source, R.id.profile_name, "field 'profileNameTextView'", TextView.class);
        // This is the only required lookup: the constructor throws if the row has no view_layout.
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
        target.linksView = Utils.findOptionalViewAsType(source, R.id.links, "field 'linksView'", LinearLayout.class);
        target.moreOptions = Utils.findOptionalViewAsType(source, R.id.more_options, "field 'moreOptions'", ImageView.class);
        target.videoViewLayout = Utils.findOptionalViewAsType(source, R.id.previewFrame, "field 'videoViewLayout'", RelativeLayout.class);
        target.videoPlayButton = Utils.findOptionalViewAsType(source, R.id.imgPlayBtn, "field 'videoPlayButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChainsRecyclerViewHolder target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above trips on any later call.
        this.target = null;

        // Drops the view references, so the holder no longer points at the row's views after
        // unbinding.
        target.videoThumbnailView = null;
        target.chainLinkCountTextView = null;
        target.labelTwoTextView = null;
        target.profileImageView = null;
        target.shareView = null;
        target.profileNameTextView = null;
        target.viewLayout = null;
        target.linksView = null;
        target.moreOptions = null;
        target.videoViewLayout = null;
        target.videoPlayButton = null;
    }
}
