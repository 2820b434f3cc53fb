/*
 * Binds the vepub_osd_menu_layout layout: a LinearLayout root with three radio buttons in a
 * RadioGroup, a CheckBox, an ExtSeekBar2, an ImageView, two RelativeLayouts and four
 * EnglishFontTextViews. inflate inflates detached, attaches only on request, and always ends in
 * bind. bind resolves thirteen children by ID and takes osdMenuLayout from the root itself.
 * Lookups run in a fixed order and the first missing view aborts with its resource name, so no
 * instance is built with a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubOsdMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EnglishFontTextView btnCancel;

    @NonNull
    public final EnglishFontTextView btnSure;

    @NonNull
    public final CheckBox fullVideoBlur;

    @NonNull
    public final RelativeLayout osdBarLayout;

    @NonNull
    public final ImageView osdIcon;

    /**
     * Not looked up: it is the root view, so it and rootView refer to one object.
     */
    @NonNull
    public final LinearLayout osdMenuLayout;

    @NonNull
    public final EnglishFontTextView osdStrengthText;

    @NonNull
    public final RadioButton rbBlur;

    @NonNull
    public final RadioButton rbOsd;

    @NonNull
    public final RadioButton rbPixl;

    @NonNull
    public final RelativeLayout reTitle;

    /**
     * Typed as RadioGroup; whether rbBlur, rbOsd and rbPixl are its children depends on the layout
     * file, not on this code.
     */
    @NonNull
    public final RadioGroup rgMosaic;

    /**
     * Uses the project's ExtSeekBar2 type, so the view in the layout must be that class or a
     * subclass for the assignment to succeed.
     */
    @NonNull
    public final ExtSeekBar2 sbarStrength;

    @NonNull
    public final EnglishFontTextView tvTitles;

    private VepubOsdMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull EnglishFontTextView btnCancel,
            @NonNull EnglishFontTextView btnSure, @NonNull CheckBox fullVideoBlur, @NonNull RelativeLayout osdBarLayout,
            @NonNull ImageView osdIcon, @NonNull LinearLayout osdMenuLayout,
            @NonNull EnglishFontTextView osdStrengthText, @NonNull RadioButton rbBlur, @NonNull RadioButton rbOsd,
            @NonNull RadioButton rbPixl, @NonNull RelativeLayout reTitle, @NonNull RadioGroup rgMosaic,
            @NonNull ExtSeekBar2 sbarStrength, @NonNull EnglishFontTextView tvTitles) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.fullVideoBlur = fullVideoBlur;
        this.osdBarLayout = osdBarLayout;
        this.osdIcon = osdIcon;
        this.osdMenuLayout = osdMenuLayout;
        this.osdStrengthText = osdStrengthText;
        this.rbBlur = rbBlur;
        this.rbOsd = rbOsd;
        this.rbPixl = rbPixl;
        this.reTitle = reTitle;
        this.rgMosaic = rgMosaic;
        this.sbarStrength = sbarStrength;
        this.tvTitles = tvTitles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubOsdMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubOsdMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the menu root even when a parent is given; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vepub_osd_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubOsdMenuLayoutBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup into the error path after the labeled block.
        int id;
        missingId: {
            id = R.id.btnCancel;
            EnglishFontTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSure;
            EnglishFontTextView btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.fullVideoBlur;
            CheckBox fullVideoBlur = rootView.findViewById(id);
            if (fullVideoBlur == null) {
                break missingId;
            }

            id = R.id.osdBarLayout;
            RelativeLayout osdBarLayout = rootView.findViewById(id);
            if (osdBarLayout == null) {
                break missingId;
            }

            id = R.id.osd_icon;
            ImageView osdIcon = rootView.findViewById(id);
            if (osdIcon == null) {
                break missingId;
            }

            // Cast from the root midway through the lookups. A root that is not a LinearLayout
            // therefore throws ClassCastException only after the first five children have been
            // found, and before the missing-view checks that follow.
            LinearLayout osdMenuLayout = (LinearLayout) rootView;

            id = R.id.osd_strength_text;
            EnglishFontTextView osdStrengthText = rootView.findViewById(id);
            if (osdStrengthText == null) {
                break missingId;
            }

            id = R.id.rb_blur;
            RadioButton rbBlur = rootView.findViewById(id);
            if (rbBlur == null) {
                break missingId;
            }

            id = R.id.rb_osd;
            RadioButton rbOsd = rootView.findViewById(id);
            if (rbOsd == null) {
                break missingId;
            }

            id = R.id.rb_pixl;
            RadioButton rbPixl = rootView.findViewById(id);
            if (rbPixl == null) {
                break missingId;
            }

            id = R.id.reTitle;
            RelativeLayout reTitle = rootView.findViewById(id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.rgMosaic;
            RadioGroup rgMosaic = rootView.findViewById(id);
            if (rgMosaic == null) {
                break missingId;
            }

            id = R.id.sbarStrength;
            ExtSeekBar2 sbarStrength = rootView.findViewById(id);
            if (sbarStrength == null) {
                break missingId;
            }

            id = R.id.tvTitles;
            EnglishFontTextView tvTitles = rootView.findViewById(id);
            if (tvTitles == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups return non-null; the root cast here cannot
            // fail once the cast for osdMenuLayout has succeeded.
            return new VepubOsdMenuLayoutBinding((LinearLayout) rootView, btnCancel, btnSure,
                    fullVideoBlur, osdBarLayout, osdIcon, osdMenuLayout, osdStrengthText, rbBlur,
                    rbOsd, rbPixl, reTitle, rgMosaic, sbarStrength, tvTitles);
        }
        // For example, if everything up to rb_blur is found but rb_osd is not, id still holds
        // R.id.rb_osd, and that name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
