/*
 * Fills the view fields of a StoryNewsRecyclerViewHolder from its inflated layout in one pass when
 * the binding is constructed, and empties them again on unbind. Every view here is required, so
 * the layout passed as source must contain each id with a matching view class. The binding holds
 * the holder only between these two calls, and unbind may run only once.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.customviews.animationbutton.LikeButton;

/**
 * Binds the views of a text or article story page (title, description, thumbnail, like, share,
 * comment, tags and author row); unbind releases them.
 */
public class StoryNewsRecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; set by the constructor and cleared by unbind, which uses the null
     * value to detect a second call.
     */
    private StoryNewsRecyclerViewHolder target;

    /**
     * Touches views, so it is meant for the main thread; source is the holder's root view,
     * searched once for each id.
     */
    @UiThread
    public StoryNewsRecyclerViewHolder_ViewBinding(StoryNewsRecyclerViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source, or the view found is not of
        // the given class, the helper throws an IllegalStateException whose message names the
        // field, so a layout missing any of these views fails here, when the holder is created.
        target.discriptionView = Utils.findRequiredViewAsType(source, R.id.simple_description_view, "field 'discriptionView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.videoPlayButtonImage = Utils.findRequiredViewAsType(source, R.id.imgPlayBtn, "field 'videoPlayButtonImage'", ImageView.class);
        target.commentImageView = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImageView'", ImageView.class);
        target.likeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'likeImageView'", LikeButton.class);
        target.shareImageView = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'shareImageView'", ImageView.class);
        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profileImageView'", ImageView.class);
        // The thumbnail must be the ImageViewTopCrop subclass, not just any ImageView; a plain
        // ImageView under this id makes the cast fail.
        target.ImageThumbnailView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ImageThumbnailView'", ImageViewTopCrop.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
        target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileNameTextView'", TextView.class);
        target.labelTwoTextView = Utils.findRequiredViewAsType(source, R.id.label_two, "field 'labelTwoTextView'", TextView.class);
        target.viewsText = Utils.findRequiredViewAsType(source, R.id.views, "field 'viewsText'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
        target.likeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
        target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
        target.tagsScrollView = Utils.findRequiredViewAsType(source, R.id.tags_scroll_view, "field 'tagsScrollView'", HorizontalScrollView.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'options'", ConstraintLayout.class);
        target.actions = Utils.findRequiredViewAsType(source, R.id.recycler_view_options, "field 'actions'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryNewsRecyclerViewHolder target = this.target;
        // A second unbind fails instead of passing silently, because the first one has already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so once this returns the binding no longer holds
        // the holder and the holder no longer holds its views.
        this.target = null;

        target.discriptionView = null;
        target.titleView = null;
        target.videoPlayButtonImage = null;
        target.commentImageView = null;
        target.likeImageView = null;
        target.shareImageView = null;
        target.profileImageView = null;
        target.ImageThumbnailView = null;
        target.progressBar = null;
        target.verifiyImage = null;
        target.profileNameTextView = null;
        target.labelTwoTextView = null;
        target.viewsText = null;
        target.commentText = null;
        target.likeText = null;
        target.tagsLayout = null;
        target.tagsScrollView = null;
        target.options = null;
        target.actions = null;
    }
}
