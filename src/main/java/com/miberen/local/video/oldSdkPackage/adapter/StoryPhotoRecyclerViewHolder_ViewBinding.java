/*
 * Fills the view fields of a StoryPhotoRecyclerViewHolder from its layout when the binding is
 * constructed, and empties them on unbind. Every lookup here is optional, so one holder class fits
 * layouts that carry only some of these views. Any field may therefore be null, and the holder's
 * code has to check before using it. unbind may run only once.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.animationbutton.LikeButton;

/**
 * Binds the views of a photo story page (photo, like, share, comment, tags and author row);
 * unbind releases them.
 */
public class StoryPhotoRecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null after unbind, which is how a repeated unbind is caught.
     */
    private StoryPhotoRecyclerViewHolder target;

    @UiThread
    public StoryPhotoRecyclerViewHolder_ViewBinding(StoryPhotoRecyclerViewHolder target, View source) {
        this.target = target;

        // An optional lookup returns null when source has no view with this id, and throws only
        // when a view exists but is not of the given class, for example a TextView under
        // ivItemImage.
        target.ImageThumbnailView = Utils.findOptionalViewAsType(source, R.id.ivItemImage, "field 'ImageThumbnailView'", ImageView.class);
        target.videoPlayButtonImage = Utils.findOptionalViewAsType(source, R.id.imgPlayBtn, "field 'videoPlayButtonImage'", ImageView.class);
        target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_pic, "field 'profileImageView'", ImageView.class);
        target.verifiyImage = Utils.findOptionalViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
        target.profileNameTextView = Utils.findOptionalViewAsType(source, R.id.profile_name, "field 'profileNameTextView'", TextView.class);
        target.labelTwoTextView = Utils.findOptionalViewAsType(source, R.id.label_two, "field 'labelTwoTextView'", TextView.class);
        target.templateView = Utils.findOptionalViewAsType(source, R.id.template, "field 'templateView'", TextView.class);
        // The title id comes from the oldSdkPackage resource class rather than the app's R used by
        // the other lookups, so it resolves to that package's title id.
        target.titleView = Utils.findOptionalViewAsType(source, com.miberen.local.video.oldSdkPackage.R.id.title, "field 'titleView'", TextView.class);
        target.previewFrame = Utils.findOptionalViewAsType(source, R.id.previewFrame, "field 'previewFrame'", RelativeLayout.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.likeImageView = Utils.findOptionalViewAsType(source, R.id.image_like, "field 'likeImageView'", LikeButton.class);
        target.likeText = Utils.findOptionalViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
        target.commentImageView = Utils.findOptionalViewAsType(source, R.id.comment_image, "field 'commentImageView'", ImageView.class);
        target.commentText = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
        target.viewsText = Utils.findOptionalViewAsType(source, R.id.views, "field 'viewsText'", TextView.class);
        target.shareImageView = Utils.findOptionalViewAsType(source, R.id.image_share, "field 'shareImageView'", ImageView.class);
        target.actions = Utils.findOptionalViewAsType(source, R.id.recycler_view_options, "field 'actions'", ConstraintLayout.class);
        target.options = Utils.findOptionalViewAsType(source, R.id.options_container, "field 'options'", ConstraintLayout.class);
        target.tagsLayout = Utils.findOptionalViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
        target.tagsScrollView = Utils.findOptionalViewAsType(source, R.id.tags_scroll_view, "field 'tagsScrollView'", HorizontalScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryPhotoRecyclerViewHolder target = this.target;
        // Rejects a second unbind, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so that the binding and the holder both drop their references
        // and the holder keeps no views from the layout.
        this.target = null;

        // Every field bound in the constructor is nulled here; a view field added there needs a
        // matching line here, or the holder keeps that view after unbind.
        target.ImageThumbnailView = null;
        target.videoPlayButtonImage = null;
        target.profileImageView = null;
        target.verifiyImage = null;
        target.profileNameTextView = null;
        target.labelTwoTextView = null;
        target.templateView = null;
        target.titleView = null;
        target.previewFrame = null;
        target.progressBar = null;
        target.likeImageView = null;
        target.likeText = null;
        target.commentImageView = null;
        target.commentText = null;
        target.viewsText = null;
        target.shareImageView = null;
        target.actions = null;
        target.options = null;
        target.tagsLayout = null;
        target.tagsScrollView = null;
    }
}
