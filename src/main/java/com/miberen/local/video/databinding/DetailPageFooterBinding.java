/*
 * Binds the detail_page_footer layout into typed non-null fields for its text labels, separator
 * and options button; the layout's root is a CardView. The inflate overloads create the view and
 * hand it to bind, which looks up eight child ids in order and throws a NullPointerException
 * naming the first one missing. The root is kept both as rootView and as articlePageFooterLayout,
 * because that field is the cast root rather than a looked-up child.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DetailPageFooterBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomFontTextView answersInfo;

    /**
     * Same object as rootView; bind fills it by casting the root, not by id lookup.
     */
    @NonNull
    public final CardView articlePageFooterLayout;

    /**
     * Typed as a plain View, so any view class under footer_separator satisfies the lookup.
     */
    @NonNull
    public final View footerSeparator;

    @NonNull
    public final CustomFontTextView likeStatus;

    @NonNull
    public final CustomFontTextView likedStatus;

    @NonNull
    public final CustomFontTextView likesCommentsTxt;

    @NonNull
    public final ImageButton moreOptions;

    @NonNull
    public final CustomFontTextView postShareing;

    @NonNull
    public final CustomFontTextView postWhatsappSharing;

    /**
     * Only bind constructs this, after every lookup has succeeded. Several arguments share the
     * CustomFontTextView type, so swapping two in the call would compile but link the wrong
     * fields.
     */
    private DetailPageFooterBinding(@NonNull CardView rootView,
            @NonNull CustomFontTextView answersInfo, @NonNull CardView articlePageFooterLayout,
            @NonNull View footerSeparator, @NonNull CustomFontTextView likeStatus,
            @NonNull CustomFontTextView likedStatus, @NonNull CustomFontTextView likesCommentsTxt,
            @NonNull ImageButton moreOptions, @NonNull CustomFontTextView postShareing,
            @NonNull CustomFontTextView postWhatsappSharing) {
        this.rootView = rootView;
        this.answersInfo = answersInfo;
        this.articlePageFooterLayout = articlePageFooterLayout;
        this.footerSeparator = footerSeparator;
        this.likeStatus = likeStatus;
        this.likedStatus = likedStatus;
        this.likesCommentsTxt = likesCommentsTxt;
        this.moreOptions = moreOptions;
        this.postShareing = postShareing;
        this.postWhatsappSharing = postWhatsappSharing;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done below so that the return
        // value stays the footer root. Passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.detail_page_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is rewritten before each lookup. For example, with answers_info found but like_status
        // missing, the thrown message names like_status and later ids are never searched.
        missingId: {
            id = R.id.answers_info;
            CustomFontTextView answersInfo = rootView.findViewById(id);
            if (answersInfo == null) {
                break missingId;
            }

            // Casts the root itself; a root that is not a CardView fails here with
            // ClassCastException, after answers_info was found.
            CardView articlePageFooterLayout = (CardView) rootView;

            id = R.id.footer_separator;
            View footerSeparator = rootView.findViewById(id);
            if (footerSeparator == null) {
                break missingId;
            }

            id = R.id.like_status;
            CustomFontTextView likeStatus = rootView.findViewById(id);
            if (likeStatus == null) {
                break missingId;
            }

            id = R.id.liked_status;
            CustomFontTextView likedStatus = rootView.findViewById(id);
            if (likedStatus == null) {
                break missingId;
            }

            id = R.id.likes_comments_txt;
            CustomFontTextView likesCommentsTxt = rootView.findViewById(id);
            if (likesCommentsTxt == null) {
                break missingId;
            }

            id = R.id.more_options;
            ImageButton moreOptions = rootView.findViewById(id);
            if (moreOptions == null) {
                break missingId;
            }

            id = R.id.post_shareing;
            CustomFontTextView postShareing = rootView.findViewById(id);
            if (postShareing == null) {
                break missingId;
            }

            id = R.id.post_whatsapp_sharing;
            CustomFontTextView postWhatsappSharing = rootView.findViewById(id);
            if (postWhatsappSharing == null) {
                break missingId;
            }

            return new DetailPageFooterBinding((CardView) rootView, answersInfo, articlePageFooterLayout,
                    footerSeparator, likeStatus, likedStatus, likesCommentsTxt, moreOptions,
                    postShareing, postWhatsappSharing);
        }
        // Reached only after a break, when id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
