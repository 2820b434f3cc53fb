/*
 * Binds the activity_download_video layout to typed final fields so callers can reach its views
 * without doing their own lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can be passed to bind directly. bind looks up each view by resource ID in a fixed order
 * and reaches the private constructor only after every lookup has returned a view, so no public
 * field of an instance is ever null. The root must be a RelativeLayout because bind casts it, and
 * getRoot returns that same root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityDownloadVideoBinding implements ViewBinding {
    @NonNull public final RelativeLayout downloadBtn;

    @NonNull public final CustomFontTextView downloadTitle;

    @NonNull public final CustomFontTextView downloadTxt;

    @NonNull public final CardView linkCardView;

    /**
     * Holds the view handed to bind, cast to RelativeLayout, which is the object getRoot returns;
     * parentLayout is given the same reference, so both fields point at one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull public final RelativeLayout parentLayout;

    @NonNull public final ProgressBar progressbar;

    @NonNull public final LinearLayout termsAndCondition;

    @NonNull public final CustomFontTextView termsAndConditionSubtitle;

    @NonNull public final EditText videoLinkET;

    private ActivityDownloadVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout downloadBtn,
            @NonNull CustomFontTextView downloadTitle, @NonNull CustomFontTextView downloadTxt,
            @NonNull CardView linkCardView, @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressbar,
            @NonNull LinearLayout termsAndCondition, @NonNull CustomFontTextView termsAndConditionSubtitle,
            @NonNull EditText videoLinkET) {
        this.rootView = rootView;
        this.downloadBtn = downloadBtn;
        this.downloadTitle = downloadTitle;
        this.downloadTxt = downloadTxt;
        this.linkCardView = linkCardView;
        this.parentLayout = parentLayout;
        this.progressbar = progressbar;
        this.termsAndCondition = termsAndCondition;
        this.termsAndConditionSubtitle = termsAndConditionSubtitle;
        this.videoLinkET = videoLinkET;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is created detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent, when given, only supplies layout
        // params for the root, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_download_video, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that was
        // searched for, which skips the constructor and falls through to the exception code below.
        missingId: {
            id = R.id.downloadBtn;
            RelativeLayout downloadBtn = rootView.findViewById(id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.downloadTitle;
            CustomFontTextView downloadTitle = rootView.findViewById(id);
            if (downloadTitle == null) {
                break missingId;
            }

            id = R.id.download_txt;
            CustomFontTextView downloadTxt = rootView.findViewById(id);
            if (downloadTxt == null) {
                break missingId;
            }

            id = R.id.link_card_view;
            CardView linkCardView = rootView.findViewById(id);
            if (linkCardView == null) {
                break missingId;
            }

            // parentLayout is not searched for by ID; it is the root itself, cast directly, so a
            // root of any other type fails here with a ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.terms_and_condition;
            LinearLayout termsAndCondition = rootView.findViewById(id);
            if (termsAndCondition == null) {
                break missingId;
            }

            id = R.id.terms_and_condition_subtitle;
            CustomFontTextView termsAndConditionSubtitle = rootView.findViewById(id);
            if (termsAndConditionSubtitle == null) {
                break missingId;
            }

            id = R.id.videoLinkET;
            EditText videoLinkET = rootView.findViewById(id);
            if (videoLinkET == null) {
                break missingId;
            }

            return new ActivityDownloadVideoBinding((RelativeLayout) rootView, downloadBtn, downloadTitle,
                    downloadTxt, linkCardView, parentLayout, progressbar, termsAndCondition,
                    termsAndConditionSubtitle, videoLinkET);
        }
        // For example, if progressbar is absent, id holds R.id.progressbar at the break, and the
        // message names that resource while the IDs after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
