/*
 * Holds typed references to the collage menu's views: two text buttons, a scroll view, a
 * LinearLayout group, a back view and a long row of ExtButton items. The root is also exposed as
 * tmpBar. Instances come only from bind, reached directly or through inflate. bind looks up every
 * view by ID in a fixed order and fails on the first one absent. A binding therefore always holds
 * every view. Callers keep the instance and read its public final fields instead of searching the
 * tree again.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.ReboundHScrollView;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Page : Collage menu bar
 */
public final class VepubFragmentCollageMenuLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. tmpBar holds the same object, since bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backView;

    @NonNull
    public final ExtButton btnAddItem;

    @NonNull
    public final ExtButton btnDelItem;

    @NonNull
    public final EnglishFontTextView btnLeft;

    @NonNull
    public final EnglishFontTextView btnRight;

    @NonNull
    public final ReboundHScrollView clipPartMenuLayout;

    @NonNull
    public final LinearLayout mMenuGroup;

    @NonNull
    public final ExtButton mask;

    @NonNull
    public final ExtButton previewAlpha;

    @NonNull
    public final ExtButton previewAnim;

    @NonNull
    public final ExtButton previewBeauty;

    @NonNull
    public final ExtButton previewCopy;

    @NonNull
    public final ExtButton previewCutout;

    @NonNull
    public final ExtButton previewEdit;

    @NonNull
    public final ExtButton previewEffect;

    @NonNull
    public final ExtButton previewFilter;

    @NonNull
    public final ExtButton previewFlipHorizontal;

    @NonNull
    public final ExtButton previewFlipVertical;

    @NonNull
    public final ExtButton previewMixedMode;

    @NonNull
    public final ExtButton previewReplace;

    @NonNull
    public final ExtButton previewReverse;

    @NonNull
    public final ExtButton previewRotate;

    @NonNull
    public final ExtButton previewSpeed;

    @NonNull
    public final ExtButton previewSplit;

    @NonNull
    public final ExtButton previewToning;

    @NonNull
    public final ExtButton previewTrim;

    @NonNull
    public final ExtButton previewVolume;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is identical to getRoot().
     */
    @NonNull
    public final RelativeLayout tmpBar;

    /**
     * Takes every view already resolved; it does no checking of its own, which is why only bind
     * calls it.
     */
    private VepubFragmentCollageMenuLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backView, @NonNull ExtButton btnAddItem,
            @NonNull ExtButton btnDelItem, @NonNull EnglishFontTextView btnLeft,
            @NonNull EnglishFontTextView btnRight, @NonNull ReboundHScrollView clipPartMenuLayout,
            @NonNull LinearLayout mMenuGroup, @NonNull ExtButton mask,
            @NonNull ExtButton previewAlpha, @NonNull ExtButton previewAnim,
            @NonNull ExtButton previewBeauty, @NonNull ExtButton previewCopy,
            @NonNull ExtButton previewCutout, @NonNull ExtButton previewEdit,
            @NonNull ExtButton previewEffect, @NonNull ExtButton previewFilter,
            @NonNull ExtButton previewFlipHorizontal, @NonNull ExtButton previewFlipVertical,
            @NonNull ExtButton previewMixedMode, @NonNull ExtButton previewReplace,
            @NonNull ExtButton previewReverse, @NonNull ExtButton previewRotate,
            @NonNull ExtButton previewSpeed, @NonNull ExtButton previewSplit,
            @NonNull ExtButton previewToning, @NonNull ExtButton previewTrim,
            @NonNull ExtButton previewVolume, @NonNull RelativeLayout tmpBar) {
        this.rootView = rootView;
        this.backView = backView;
        this.btnAddItem = btnAddItem;
        this.btnDelItem = btnDelItem;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.clipPartMenuLayout = clipPartMenuLayout;
        this.mMenuGroup = mMenuGroup;
        this.mask = mask;
        this.previewAlpha = previewAlpha;
        this.previewAnim = previewAnim;
        this.previewBeauty = previewBeauty;
        this.previewCopy = previewCopy;
        this.previewCutout = previewCutout;
        this.previewEdit = previewEdit;
        this.previewEffect = previewEffect;
        this.previewFilter = previewFilter;
        this.previewFlipHorizontal = previewFlipHorizontal;
        this.previewFlipVertical = previewFlipVertical;
        this.previewMixedMode = previewMixedMode;
        this.previewReplace = previewReplace;
        this.previewReverse = previewReverse;
        this.previewRotate = previewRotate;
        this.previewSpeed = previewSpeed;
        this.previewSplit = previewSplit;
        this.previewToning = previewToning;
        this.previewTrim = previewTrim;
        this.previewVolume = previewVolume;
        this.tmpBar = tmpBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout. Callers can use it with no cast; bind has
        // already checked the type with its cast.
        return rootView;
    }

    @NonNull
    public static VepubFragmentCollageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root has no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentCollageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here. Adding happens in the next
        // step, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.vepub_fragment_collage_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentCollageMenuLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the ID whose
        // lookup returned null.
        int id;
        // Lookups run in the order below, and each null breaks out at once. Example: if
        // preview_split is absent, alpha through speed resolve, the break happens with id set to
        // R.id.preview_split, and toning, trim and volume are never looked up.
        missingId: {
            id = R.id.backView;
            RelativeLayout backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.btn_add_item;
            // findViewById infers its return type from this assignment. A view with this ID but of
            // another class throws ClassCastException here rather than taking the missing-ID path.
            ExtButton btnAddItem = rootView.findViewById(id);
            if (btnAddItem == null) {
                break missingId;
            }

            id = R.id.btn_del_item;
            ExtButton btnDelItem = rootView.findViewById(id);
            if (btnDelItem == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            EnglishFontTextView btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            EnglishFontTextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.clip_part_menu_layout;
            ReboundHScrollView clipPartMenuLayout = rootView.findViewById(id);
            if (clipPartMenuLayout == null) {
                break missingId;
            }

            id = R.id.mMenuGroup;
            // findViewById also matches the root itself, so an ID set on the root would be found
            // here as well as on a child.
            LinearLayout mMenuGroup = rootView.findViewById(id);
            if (mMenuGroup == null) {
                break missingId;
            }

            id = R.id.mask;
            ExtButton mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.preview_alpha;
            ExtButton previewAlpha = rootView.findViewById(id);
            if (previewAlpha == null) {
                break missingId;
            }

            id = R.id.preview_anim;
            ExtButton previewAnim = rootView.findViewById(id);
            if (previewAnim == null) {
                break missingId;
            }

            id = R.id.preview_beauty;
            ExtButton previewBeauty = rootView.findViewById(id);
            if (previewBeauty == null) {
                break missingId;
            }

            id = R.id.preview_copy;
            ExtButton previewCopy = rootView.findViewById(id);
            if (previewCopy == null) {
                break missingId;
            }

            id = R.id.preview_cutout;
            ExtButton previewCutout = rootView.findViewById(id);
            if (previewCutout == null) {
                break missingId;
            }

            id = R.id.preview_edit;
            ExtButton previewEdit = rootView.findViewById(id);
            if (previewEdit == null) {
                break missingId;
            }

            id = R.id.preview_effect;
            ExtButton previewEffect = rootView.findViewById(id);
            if (previewEffect == null) {
                break missingId;
            }

            id = R.id.preview_filter;
            ExtButton previewFilter = rootView.findViewById(id);
            if (previewFilter == null) {
                break missingId;
            }

            id = R.id.preview_flip_horizontal;
            ExtButton previewFlipHorizontal = rootView.findViewById(id);
            if (previewFlipHorizontal == null) {
                break missingId;
            }

            id = R.id.preview_flip_vertical;
            ExtButton previewFlipVertical = rootView.findViewById(id);
            if (previewFlipVertical == null) {
                break missingId;
            }

            id = R.id.preview_mixed_mode;
            ExtButton previewMixedMode = rootView.findViewById(id);
            if (previewMixedMode == null) {
                break missingId;
            }

            id = R.id.preview_replace;
            ExtButton previewReplace = rootView.findViewById(id);
            if (previewReplace == null) {
                break missingId;
            }

            id = R.id.preview_reverse;
            ExtButton previewReverse = rootView.findViewById(id);
            if (previewReverse == null) {
                break missingId;
            }

            id = R.id.preview_rotate;
            ExtButton previewRotate = rootView.findViewById(id);
            if (previewRotate == null) {
                break missingId;
            }

            id = R.id.preview_speed;
            ExtButton previewSpeed = rootView.findViewById(id);
            if (previewSpeed == null) {
                break missingId;
            }

            id = R.id.preview_split;
            ExtButton previewSplit = rootView.findViewById(id);
            if (previewSplit == null) {
                break missingId;
            }

            id = R.id.preview_toning;
            ExtButton previewToning = rootView.findViewById(id);
            if (previewToning == null) {
                break missingId;
            }

            id = R.id.preview_trim;
            ExtButton previewTrim = rootView.findViewById(id);
            if (previewTrim == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every field the constructor needs is non-null.
            id = R.id.preview_volume;
            ExtButton previewVolume = rootView.findViewById(id);
            if (previewVolume == null) {
                break missingId;
            }

            // No lookup and no null check: the root is taken as is, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-ID error.
            RelativeLayout tmpBar = (RelativeLayout) rootView;

            // The same cast root is passed twice, as rootView and as tmpBar, keeping the two
            // fields the same object.
            return new VepubFragmentCollageMenuLayoutBinding((RelativeLayout) rootView, backView,
                    btnAddItem, btnDelItem, btnLeft, btnRight, clipPartMenuLayout, mMenuGroup, mask,
                    previewAlpha, previewAnim, previewBeauty, previewCopy, previewCutout,
                    previewEdit, previewEffect, previewFilter, previewFlipHorizontal,
                    previewFlipVertical, previewMixedMode, previewReplace, previewReverse,
                    previewRotate, previewSpeed, previewSplit, previewToning, previewTrim,
                    previewVolume, tmpBar);
        }
        // Reached only after a break, so id is the failing lookup's ID. The message becomes
        // "Missing required view with ID: " followed by its package:type/name. An ID unknown to
        // these resources would make getResourceName throw its own exception first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
