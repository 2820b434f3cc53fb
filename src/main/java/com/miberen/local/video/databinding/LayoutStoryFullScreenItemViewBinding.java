/*
 * Holds direct references to the views of the layout_story_full_screen_item_view layout, so
 * callers can reach the player, like, comment, share, profile, tag and music views without
 * searching the tree again. Callers start with either inflate overload, which builds the view tree
 * from that layout and hands its root to bind; code that already has the inflated root can call
 * bind directly. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws an exception naming the first missing id. All
 * references are final and set once in the private constructor, so one binding instance always
 * describes the single tree it was bound to.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete view types.
 */
public final class LayoutStoryFullScreenItemViewBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout. It is typed as ConstraintLayout because bind casts
     * the given root to that type before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is non-null once an instance exists, because bind only reaches the
     * constructor after each lookup has returned a view. Each one points into the tree under
     * rootView, not into a copy of it.
     */
    @NonNull
    public final RoundedImageView albumView;

    @NonNull
    public final ImageView chainContinue;

    @NonNull
    public final EnglishFontTextView chainsCount;

    @NonNull
    public final ImageView commentImage;

    @NonNull
    public final EnglishFontTextView commentText;

    @NonNull
    public final EnglishFontTextView continueChain;

    @NonNull
    public final RdExoPlayerView exoPlayer;

    @NonNull
    public final LikeButton imageLike;

    @NonNull
    public final AppCompatImageView imageMusic;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final CustomFontTextView imageViewOptionShareTitle;

    @NonNull
    public final ImageView ivItemImage;

    @NonNull
    public final EnglishFontTextView labelTwo;

    @NonNull
    public final EnglishFontTextView likeText;

    @NonNull
    public final EnglishFontTextView musicTitle;

    @NonNull
    public final ConstraintLayout optionsContainer;

    @NonNull
    public final RelativeLayout previewFrame;

    @NonNull
    public final LinearLayout profileLayout;

    @NonNull
    public final EnglishFontTextView profileName;

    @NonNull
    public final CustomCircularImageView profilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout recyclerViewOptions;

    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final HorizontalScrollView tagsScrollView;

    @NonNull
    public final EnglishFontTextView template;

    @NonNull
    public final CustomFontTextView title;

    @NonNull
    public final ImageView verifiedImage;

    @NonNull
    public final EnglishFontTextView views;

    @NonNull
    public final ImageView volumeMuteUnmute;

    /**
     * Private, so bind is the only way to build an instance, and it runs only after every required
     * view has been found.
     */
    private LayoutStoryFullScreenItemViewBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RoundedImageView albumView,
                                                 @NonNull ImageView chainContinue,
                                                 @NonNull EnglishFontTextView chainsCount,
                                                 @NonNull ImageView commentImage,
                                                 @NonNull EnglishFontTextView commentText,
                                                 @NonNull EnglishFontTextView continueChain,
                                                 @NonNull RdExoPlayerView exoPlayer,
                                                 @NonNull LikeButton imageLike,
                                                 @NonNull AppCompatImageView imageMusic,
                                                 @NonNull ImageView imageShare,
                                                 @NonNull CustomFontTextView imageViewOptionShareTitle,
                                                 @NonNull ImageView ivItemImage,
                                                 @NonNull EnglishFontTextView labelTwo,
                                                 @NonNull EnglishFontTextView likeText,
                                                 @NonNull EnglishFontTextView musicTitle,
                                                 @NonNull ConstraintLayout optionsContainer,
                                                 @NonNull RelativeLayout previewFrame,
                                                 @NonNull LinearLayout profileLayout,
                                                 @NonNull EnglishFontTextView profileName,
                                                 @NonNull CustomCircularImageView profilePic,
                                                 @NonNull ProgressBar progressBar,
                                                 @NonNull ConstraintLayout recyclerViewOptions,
                                                 @NonNull LinearLayout tagsLayout,
                                                 @NonNull HorizontalScrollView tagsScrollView,
                                                 @NonNull EnglishFontTextView template,
                                                 @NonNull CustomFontTextView title,
                                                 @NonNull ImageView verifiedImage,
                                                 @NonNull EnglishFontTextView views,
                                                 @NonNull ImageView volumeMuteUnmute) {
        // Plain stores with no checks or side effects, so the order of these assignments has no
        // effect on the result.
        this.rootView = rootView;
        this.albumView = albumView;
        this.chainContinue = chainContinue;
        this.chainsCount = chainsCount;
        this.commentImage = commentImage;
        this.commentText = commentText;
        this.continueChain = continueChain;
        this.exoPlayer = exoPlayer;
        this.imageLike = imageLike;
        this.imageMusic = imageMusic;
        this.imageShare = imageShare;
        this.imageViewOptionShareTitle = imageViewOptionShareTitle;
        this.ivItemImage = ivItemImage;
        this.labelTwo = labelTwo;
        this.likeText = likeText;
        this.musicTitle = musicTitle;
        this.optionsContainer = optionsContainer;
        this.previewFrame = previewFrame;
        this.profileLayout = profileLayout;
        this.profileName = profileName;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.recyclerViewOptions = recyclerViewOptions;
        this.tagsLayout = tagsLayout;
        this.tagsScrollView = tagsScrollView;
        this.template = template;
        this.title = title;
        this.verifiedImage = verifiedImage;
        this.views = views;
        this.volumeMuteUnmute = volumeMuteUnmute;
    }

    /**
     * Returns the same root instance on every call. Callers add this view to a parent or pass it
     * to setContentView; the other fields stay valid only while this tree is in use.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. With a null parent, LayoutInflater cannot resolve
     * the layout_* attributes on the root element, so the root gets default layout params until
     * some container adds it.
     */
    @NonNull
    public static LayoutStoryFullScreenItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for two things: generating layout params for the root and, when
     * attachToParent is true, receiving the new view. It may be null only when attachToParent is
     * false.
     */
    @NonNull
    public static LayoutStoryFullScreenItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Always inflates with attachment off, even when the caller asked to attach. This way the
        // returned root is the layout's own ConstraintLayout, not the parent, and bind receives
        // the view it expects.
        View root = inflater.inflate(R.layout.layout_story_full_screen_item_view, parent, false);
        // Attaches by hand after inflation. If attachToParent is true and parent is null, addView
        // is called on null and throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child view surfaces here as the exception thrown by bind, after the root may
        // already have been added to the parent.
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout, or a ConstraintLayout containing every
     * listed id. findViewById searches the whole subtree, so a matching view nested at any depth
     * satisfies a lookup.
     */
    @NonNull
    public static LayoutStoryFullScreenItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labelled block: each break skips the return at the end and falls through to the
        // exception code below. Because id was set just before the failed lookup, it names the
        // view that caused the break.
        missingId: {
            // Lookups run in a fixed order, and the first miss stops the search. For example, if
            // both chain_continue and views are absent, only chain_continue is reported, and the
            // later ids are never checked.
            id = R.id.album_view;
            RoundedImageView albumView = rootView.findViewById(id);
            if (albumView == null) {
                break missingId;
            }

            id = R.id.chain_continue;
            ImageView chainContinue = rootView.findViewById(id);
            if (chainContinue == null) {
                break missingId;
            }

            id = R.id.chains_count;
            EnglishFontTextView chainsCount = rootView.findViewById(id);
            if (chainsCount == null) {
                break missingId;
            }

            id = R.id.comment_image;
            ImageView commentImage = rootView.findViewById(id);
            if (commentImage == null) {
                break missingId;
            }

            id = R.id.comment_text;
            EnglishFontTextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.continue_chain;
            EnglishFontTextView continueChain = rootView.findViewById(id);
            if (continueChain == null) {
                break missingId;
            }

            // Typed as the app's RdExoPlayerView. A view with this id but a different, unrelated
            // class fails when it is assigned here, not with a null result.
            id = R.id.exoPlayer;
            RdExoPlayerView exoPlayer = rootView.findViewById(id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = R.id.image_like;
            LikeButton imageLike = rootView.findViewById(id);
            if (imageLike == null) {
                break missingId;
            }

            id = R.id.image_music;
            AppCompatImageView imageMusic = rootView.findViewById(id);
            if (imageMusic == null) {
                break missingId;
            }

            id = R.id.image_share;
            ImageView imageShare = rootView.findViewById(id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.image_view_option_share_title;
            CustomFontTextView imageViewOptionShareTitle = rootView.findViewById(id);
            if (imageViewOptionShareTitle == null) {
                break missingId;
            }

            id = R.id.ivItemImage;
            ImageView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.label_two;
            EnglishFontTextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.like_text;
            EnglishFontTextView likeText = rootView.findViewById(id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.music_title;
            EnglishFontTextView musicTitle = rootView.findViewById(id);
            if (musicTitle == null) {
                break missingId;
            }

            id = R.id.options_container;
            ConstraintLayout optionsContainer = rootView.findViewById(id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.previewFrame;
            RelativeLayout previewFrame = rootView.findViewById(id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            LinearLayout profileLayout = rootView.findViewById(id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.profile_name;
            EnglishFontTextView profileName = rootView.findViewById(id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.profile_pic;
            CustomCircularImageView profilePic = rootView.findViewById(id);
            if (profilePic == null) {
                break missingId;
            }

            // findViewById returns the first match in the subtree. If the layout reused an id, the
            // field would point at whichever view is found first.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_options;
            ConstraintLayout recyclerViewOptions = rootView.findViewById(id);
            if (recyclerViewOptions == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            LinearLayout tagsLayout = rootView.findViewById(id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tags_scroll_view;
            HorizontalScrollView tagsScrollView = rootView.findViewById(id);
            if (tagsScrollView == null) {
                break missingId;
            }

            id = R.id.template;
            EnglishFontTextView template = rootView.findViewById(id);
            if (template == null) {
                break missingId;
            }

            id = R.id.title;
            CustomFontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verified_image;
            ImageView verifiedImage = rootView.findViewById(id);
            if (verifiedImage == null) {
                break missingId;
            }

            id = R.id.views;
            EnglishFontTextView views = rootView.findViewById(id);
            if (views == null) {
                break missingId;
            }

            // Last required lookup. Passing this check means all the ids above resolved, so the
            // constructor below receives no null argument.
            id = R.id.volume_mute_unmute;
            ImageView volumeMuteUnmute = rootView.findViewById(id);
            if (volumeMuteUnmute == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, not the missing-view exception.
            return new LayoutStoryFullScreenItemViewBinding((ConstraintLayout) rootView, albumView,
                    chainContinue, chainsCount, commentImage, commentText, continueChain, exoPlayer,
                    imageLike, imageMusic, imageShare, imageViewOptionShareTitle, ivItemImage,
                    labelTwo, likeText, musicTitle, optionsContainer, previewFrame, profileLayout,
                    profileName, profilePic, progressBar, recyclerViewOptions, tagsLayout, tagsScrollView,
                    template, title, verifiedImage,
                    views, volumeMuteUnmute);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, in the form package:id/entry, so the message shows a readable name
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the problem as a NullPointerException naming the view, for example one ending in
        // id/album_view when that lookup came back empty. Nothing is returned, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
