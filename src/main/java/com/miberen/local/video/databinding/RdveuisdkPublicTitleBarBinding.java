/*
 * Binds the rdveuisdk_public_title_bar layout, exposing its RelativeLayout root through getRoot
 * and again as titlebarLayout. It also exposes nine child views: five CustomFontTextViews, two
 * ExtButtons and two EnglishFontTextViews. The inflate overloads build the tree and pass it to
 * bind, which resolves the nine IDs in a fixed order and only then calls the constructor. btnDraft
 * and draftBtn come from two separate IDs and are held in two separate fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class RdveuisdkPublicTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomFontTextView btnDraft;

    @NonNull
    public final CustomFontTextView btnEdit;

    @NonNull
    public final ExtButton btnLeft;

    @NonNull
    public final ExtButton btnMore;

    @NonNull
    public final CustomFontTextView btnRight;

    @NonNull
    public final CustomFontTextView btnTemplate;

    @NonNull
    public final CustomFontTextView draftBtn;

    @NonNull
    public final EnglishFontTextView previewText;

    /**
     * Points at the root view itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout titlebarLayout;

    @NonNull
    public final EnglishFontTextView tvTitle;

    /**
     * Called only from bind, once every child lookup has returned non-null and the root has been
     * cast.
     */
    private RdveuisdkPublicTitleBarBinding(@NonNull RelativeLayout rootView,
                                           @NonNull CustomFontTextView btnDraft, @NonNull CustomFontTextView btnEdit,
                                           @NonNull ExtButton btnLeft, @NonNull ExtButton btnMore,
                                           @NonNull CustomFontTextView btnRight, @NonNull CustomFontTextView btnTemplate,
                                           @NonNull CustomFontTextView draftBtn,
                                           @NonNull EnglishFontTextView previewText,
                                           @NonNull RelativeLayout titlebarLayout, @NonNull EnglishFontTextView tvTitle) {
        this.rootView = rootView;
        this.btnDraft = btnDraft;
        this.btnEdit = btnEdit;
        this.btnLeft = btnLeft;
        this.btnMore = btnMore;
        this.btnRight = btnRight;
        this.btnTemplate = btnTemplate;
        this.draftBtn = draftBtn;
        this.previewText = previewText;
        this.titlebarLayout = titlebarLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkPublicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkPublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params from parent.
        // The explicit addView then attaches it, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.rdveuisdk_public_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkPublicTitleBarBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // If btnTemplate is absent, the first five lookups pass and the break leaves id at
        // R.id.btnTemplate, so the message names that view.
        missingId: {
            id = R.id.btnDraft;
            CustomFontTextView btnDraft = rootView.findViewById(id);
            if (btnDraft == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            CustomFontTextView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            // findViewById infers ExtButton here, so a differently typed view under btnLeft throws
            // ClassCastException rather than taking the break.
            ExtButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ExtButton btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnRight;
            CustomFontTextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnTemplate;
            CustomFontTextView btnTemplate = rootView.findViewById(id);
            if (btnTemplate == null) {
                break missingId;
            }

            id = R.id.draftBtn;
            CustomFontTextView draftBtn = rootView.findViewById(id);
            if (draftBtn == null) {
                break missingId;
            }

            id = R.id.previewText;
            EnglishFontTextView previewText = rootView.findViewById(id);
            if (previewText == null) {
                break missingId;
            }

            // The root is cast between lookups, so if it is not a RelativeLayout the first eight
            // lookups still run and then ClassCastException is thrown instead of the missing-view
            // message. id is not updated for this step.
            RelativeLayout titlebarLayout = (RelativeLayout) rootView;

            id = R.id.tvTitle;
            EnglishFontTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RdveuisdkPublicTitleBarBinding((RelativeLayout) rootView, btnDraft, btnEdit,
                    btnLeft, btnMore, btnRight, btnTemplate, draftBtn, previewText, titlebarLayout,
                    tvTitle);
        }
        // Reached only by a break. Because the root is never looked up by ID, the message can name
        // only one of the nine child IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
