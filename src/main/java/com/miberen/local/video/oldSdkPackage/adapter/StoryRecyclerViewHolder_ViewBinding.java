/*
 * Fills the view fields of a StoryRecyclerViewHolder, including its RdExoPlayerView, from its
 * layout when the binding is constructed, and empties them on unbind. All lookups are optional, so
 * layouts that lack the music, chain, mute or player views still bind and leave those fields null,
 * which holder code must check. The binding holds the holder between the two calls, and unbind
 * runs once.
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
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;

/**
 * Binds the views of a full-screen video story page (player, like, share, comment, tags and
 * author row); unbind releases them.
 */
public class StoryRecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null once unbind has run, which marks the binding as spent.
     */
    private StoryRecyclerViewHolder target;

    /**
     * Touches views, so it is meant for the main thread; source is the root view searched for each
     * id.
     */
    @UiThread
    public StoryRecyclerViewHolder_ViewBinding(StoryRecyclerViewHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType yields null for an id absent from source, and throws an
        // IllegalStateException naming the field when the view found is of another class.
        target.videoThumbnailView = Utils.findOptionalViewAsType(source, R.id.ivItemImage, "field 'videoThumbnailView'", ImageView.class);
        // The player view must be an RdExoPlayerView or a subclass of it; any other view class
        // under exoPlayer fails the cast here, when the holder is created.
        target.mExoPlayerView = Utils.findOptionalViewAsType(source, R.id.exoPlayer, "field 'mExoPlayerView'", RdExoPlayerView.class);
        target.likeImageView = Utils.findOptionalViewAsType(source, R.id.image_like, "field 'likeImageView'", LikeButton.class);
        // Looked up with the oldSdkPackage resource class's title id, not the app R used
        // everywhere else in this constructor.
        target.titleView = Utils.findOptionalViewAsType(source, com.miberen.local.video.oldSdkPackage.R.id.title, "field 'titleView'", TextView.class);
        target.profileNameTextView = Utils.findOptionalViewAsType(source, R.id.profile_name, "field 'profileNameTextView'", TextView.class);
        target.options = Utils.findOptionalViewAsType(source, R.id.options_container, "field 'options'", ConstraintLayout.class);
        target.viewsText = Utils.findOptionalViewAsType(source, R.id.views, "field 'viewsText'", TextView.class);
        target.likeText = Utils.findOptionalViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
        target.musicTitleView = Utils.findOptionalViewAsType(source, R.id.music_title, "field 'musicTitleView'", TextView.class);
        target.templateView = Utils.findOptionalViewAsType(source, R.id.template, "field 'templateView'", TextView.class);
        target.labelTwoTextView = Utils.findOptionalViewAsType(source, R.id.label_two, "field 'labelTwoTextView'", TextView.class);
        // linksCountTextView is bound from the chains_count id; the field and id names differ, so
        // search by id when tracing it in layouts.
        target.linksCountTextView = Utils.findOptionalViewAsType(source, R.id.chains_count, "field 'linksCountTextView'", TextView.class);
        target.continueChainTextView = Utils.findOptionalViewAsType(source, R.id.continue_chain, "field 'continueChainTextView'", TextView.class);
        target.commentText = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
        target.shareImageView = Utils.findOptionalViewAsType(source, R.id.image_share, "field 'shareImageView'", ImageView.class);
        target.commentImageView = Utils.findOptionalViewAsType(source, R.id.comment_image, "field 'commentImageView'", ImageView.class);
        target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_pic, "field 'profileImageView'", ImageView.class);
        target.musicImageView = Utils.findOptionalViewAsType(source, R.id.image_music, "field 'musicImageView'", ImageView.class);
        target.verifiyImage = Utils.findOptionalViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
        // chainDetailImage comes from chain_continue, another field whose name does not match its
        // id.
        target.chainDetailImage = Utils.findOptionalViewAsType(source, R.id.chain_continue, "field 'chainDetailImage'", ImageView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.previewFrame = Utils.findOptionalViewAsType(source, R.id.previewFrame, "field 'previewFrame'", RelativeLayout.class);
        target.volumeMuteUnmute = Utils.findOptionalViewAsType(source, R.id.volume_mute_unmute, "field 'volumeMuteUnmute'", ImageView.class);
        target.actions = Utils.findOptionalViewAsType(source, R.id.recycler_view_options, "field 'actions'", ConstraintLayout.class);
        target.tagsScrollView = Utils.findOptionalViewAsType(source, R.id.tags_scroll_view, "field 'tagsScrollView'", HorizontalScrollView.class);
        target.tagsLayout = Utils.findOptionalViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryRecyclerViewHolder target = this.target;
        // A repeated unbind throws rather than doing nothing, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Released before the fields, so the binding itself stops referencing the holder.
        this.target = null;

        // Each field set in the constructor is nulled, the player view among them; a field added
        // to the constructor needs its line here too, or the holder keeps that view past unbind.
        target.videoThumbnailView = null;
        target.mExoPlayerView = null;
        target.likeImageView = null;
        target.titleView = null;
        target.profileNameTextView = null;
        target.options = null;
        target.viewsText = null;
        target.likeText = null;
        target.musicTitleView = null;
        target.templateView = null;
        target.labelTwoTextView = null;
        target.linksCountTextView = null;
        target.continueChainTextView = null;
        target.commentText = null;
        target.shareImageView = null;
        target.commentImageView = null;
        target.profileImageView = null;
        target.musicImageView = null;
        target.verifiyImage = null;
        target.chainDetailImage = null;
        target.progressBar = null;
        target.previewFrame = null;
        target.volumeMuteUnmute = null;
        target.actions = null;
        target.tagsScrollView = null;
        target.tagsLayout = null;
    }
}
