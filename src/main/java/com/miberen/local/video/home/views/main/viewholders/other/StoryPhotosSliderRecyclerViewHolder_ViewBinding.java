/*
 * Copies view references from an inflated story photo slider item into the fields of a
 * StoryPhotosSliderRecyclerViewHolder, and clears them again on request. The constructor does all
 * lookups up front, resolving each resource id against the source view and casting it to the
 * field's declared type. unbind() reverses the constructor field by field and also drops the
 * holder reference. A binding therefore goes through one constructor call and at most one
 * successful unbind.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.animationbutton.LikeButton;

import me.relex.circleindicator.CircleIndicator;

/**
 * Unbinder for one holder instance; the object holds only the holder reference, and the views live
 * in the holder's own fields.
 */
public class StoryPhotosSliderRecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value here is how unbind() detects
     * that bindings were already cleared.
     */
    private StoryPhotosSliderRecyclerViewHolder target;

    /**
     * Runs on the UI thread, because it reads the view hierarchy of source.
     */
    @UiThread
    public StoryPhotosSliderRecyclerViewHolder_ViewBinding(StoryPhotosSliderRecyclerViewHolder target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the id is absent from the layout, so layout
        // variants without these views still bind, but the holder must null-check them before use.
        target.previewFrame = Utils.findOptionalViewAsType(source, R.id.previewFrame, "field 'previewFrame'", RelativeLayout.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.options = Utils.findOptionalViewAsType(source, R.id.options_container, "field 'options'", ConstraintLayout.class);
        target.actions = Utils.findOptionalViewAsType(source, R.id.recycler_view_options, "field 'actions'", ConstraintLayout.class);
        target.profileNameTextView = Utils.findOptionalViewAsType(source, R.id.profile_name, "field 'profileNameTextView'", TextView.class);
        target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_pic, "field 'profileImageView'", ImageView.class);
        target.titleView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.likeImageView = Utils.findOptionalViewAsType(source, R.id.image_like, "field 'likeImageView'", LikeButton.class);
        target.commentImageView = Utils.findOptionalViewAsType(source, R.id.comment_image, "field 'commentImageView'", ImageView.class);
        target.shareImageView = Utils.findOptionalViewAsType(source, R.id.image_share, "field 'shareImageView'", ImageView.class);
        target.likeText = Utils.findOptionalViewAsType(source, R.id.like_text, "field 'likeText'", TextView.class);
        target.commentText = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
        target.labelTwoTextView = Utils.findOptionalViewAsType(source, R.id.label_two, "field 'labelTwoTextView'", TextView.class);
        target.tagsLayout = Utils.findOptionalViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
        target.tagsScrollView = Utils.findOptionalViewAsType(source, R.id.tags_scroll_view, "field 'tagsScrollView'", HorizontalScrollView.class);
        target.viewsText = Utils.findOptionalViewAsType(source, R.id.views, "field 'viewsText'", TextView.class);
        target.verifiyImage = Utils.findOptionalViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
        // Unlike the fields above, the pager and its indicator use required lookups, which throw
        // if the id is missing or the view is of another type, so every layout used with this
        // holder must contain both.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circleIndicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryPhotosSliderRecyclerViewHolder target = this.target;
        // A second call fails fast instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the holder is released even
        // though the loop below keeps a local copy.
        this.target = null;

        // Nulling every field lets the holder outlive its views without keeping the inflated
        // layout reachable.
        target.previewFrame = null;
        target.progressBar = null;
        target.options = null;
        target.actions = null;
        target.profileNameTextView = null;
        target.profileImageView = null;
        target.titleView = null;
        target.likeImageView = null;
        target.commentImageView = null;
        target.shareImageView = null;
        target.likeText = null;
        target.commentText = null;
        target.labelTwoTextView = null;
        target.tagsLayout = null;
        target.tagsScrollView = null;
        target.viewsText = null;
        target.verifiyImage = null;
        target.viewPager = null;
        target.circleIndicator = null;
    }
}
