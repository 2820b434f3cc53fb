/*
 * Binds the views of the activity_signup_webview layout to typed fields: a RelativeLayout root
 * holding a WebView, a FrameLayout, a progress bar, a back button, a card and two text views. The
 * inflate methods inflate the layout and call bind. bind looks up seven IDs in order and builds
 * the object only when all of them are found; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * A view binding class for the activity_signup_webview layout file.
 */
public final class ActivitySignupWebviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to RelativeLayout, so a layout with another top
     * element throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final CustomFontTextView payment;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final CardView shareFooterView;

    @NonNull
    public final CustomFontTextView signUp;

    @NonNull
    public final WebView webview;

    @NonNull
    public final FrameLayout webviewRoot;

    /**
     * Only bind calls this, once all seven views have been found, so no field is null.
     */
    private ActivitySignupWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton backBtn, @NonNull CustomFontTextView payment,
            @NonNull ProgressBar progressbar, @NonNull CardView shareFooterView,
            @NonNull CustomFontTextView signUp, @NonNull WebView webview,
            @NonNull FrameLayout webviewRoot) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.payment = payment;
        this.progressbar = progressbar;
        this.shareFooterView = shareFooterView;
        this.signUp = signUp;
        this.webview = webview;
        this.webviewRoot = webviewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout
     * parameters.
     */
    @NonNull
    public static ActivitySignupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call and the root is added by hand, so bind gets
     * the inflated root, not the parent. An attachToParent of true requires a non-null parent, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ActivitySignupWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signup_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignupWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view;
            // later lookups are skipped.
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.payment;
            CustomFontTextView payment = (CustomFontTextView) rootView.findViewById(id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.share_footer_view;
            CardView shareFooterView = (CardView) rootView.findViewById(id);
            if (shareFooterView == null) {
                break missingId;
            }

            id = R.id.sign_up;
            CustomFontTextView signUp = (CustomFontTextView) rootView.findViewById(id);
            if (signUp == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = (WebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webview_root;
            FrameLayout webviewRoot = (FrameLayout) rootView.findViewById(id);
            if (webviewRoot == null) {
                break missingId;
            }

            return new ActivitySignupWebviewBinding((RelativeLayout) rootView, backBtn, payment, progressbar, shareFooterView, signUp, webview, webviewRoot);
        }
        // For example, with webview absent, the first five lookups succeed, id is R.id.webview at
        // the break, webview_root is never looked up, and the message ends with a
        // package:id/webview style name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
