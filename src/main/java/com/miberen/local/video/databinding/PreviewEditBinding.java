/*
 * Binds the preview_edit layout, a RelativeLayout root carrying a ReboundHScrollView, a
 * DraggableAddGridView, an ImageView, thirteen ExtButton views and several container layouts. bind
 * resolves twenty children with findViewById in a fixed order and builds the holder only when all
 * are present. The first absent child ends the search, and its resource name goes into a
 * NullPointerException. previewEditLayout is not looked up; it is the root itself, so it and
 * getRoot() return the same RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.DraggableAddGridView;
import com.miberen.local.video.vesdk.publik.ui.ReboundHScrollView;
import com.vecore.base.lib.ui.ExtButton;

public final class PreviewEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ReboundHScrollView clipPartMenuLayout;
    @NonNull
    public final DraggableAddGridView gridVideosDstArray;
    @NonNull
    public final ImageView ivParteditAdd;
    @NonNull
    public final LinearLayout llFragmentContainer;
    @NonNull
    public final ExtButton previewCopy;
    @NonNull
    public final ExtButton previewDuration;
    @NonNull
    public final ExtButton previewEdit;
    /**
     * Not a child lookup: bind assigns the root cast here, so this is the same object as rootView
     * and can never be reported missing.
     */
    @NonNull
    public final RelativeLayout previewEditLayout;
    @NonNull
    public final ExtButton previewEffect;
    @NonNull
    public final ExtButton previewFilter;
    @NonNull
    public final ExtButton previewReverse;
    @NonNull
    public final ExtButton previewSort;
    @NonNull
    public final ExtButton previewSpeed;
    @NonNull
    public final ExtButton previewSpilt;
    @NonNull
    public final ExtButton previewText;
    @NonNull
    public final ExtButton previewToning;
    @NonNull
    public final ExtButton previewTransitionMenu;
    @NonNull
    public final ExtButton previewTrim;
    @NonNull
    public final RelativeLayout rlDragLayout;
    @NonNull
    public final RelativeLayout rlEditMenu;
    @NonNull
    public final LinearLayout videoClipList;

    /**
     * Receives every reference already resolved by bind. Many parameters share the ExtButton type,
     * so two arguments swapped in bind would still compile but bind the wrong buttons; keep the
     * order aligned with the call there.
     */
    private PreviewEditBinding(@NonNull RelativeLayout rootView,
            @NonNull ReboundHScrollView clipPartMenuLayout,
            @NonNull DraggableAddGridView gridVideosDstArray, @NonNull ImageView ivParteditAdd,
            @NonNull LinearLayout llFragmentContainer, @NonNull ExtButton previewCopy,
            @NonNull ExtButton previewDuration, @NonNull ExtButton previewEdit,
            @NonNull RelativeLayout previewEditLayout, @NonNull ExtButton previewEffect,
            @NonNull ExtButton previewFilter, @NonNull ExtButton previewReverse,
            @NonNull ExtButton previewSort, @NonNull ExtButton previewSpeed,
            @NonNull ExtButton previewSpilt, @NonNull ExtButton previewText,
            @NonNull ExtButton previewToning, @NonNull ExtButton previewTransitionMenu,
            @NonNull ExtButton previewTrim, @NonNull RelativeLayout rlDragLayout,
            @NonNull RelativeLayout rlEditMenu, @NonNull LinearLayout videoClipList) {
        this.rootView = rootView;
        this.clipPartMenuLayout = clipPartMenuLayout;
        this.gridVideosDstArray = gridVideosDstArray;
        this.ivParteditAdd = ivParteditAdd;
        this.llFragmentContainer = llFragmentContainer;
        this.previewCopy = previewCopy;
        this.previewDuration = previewDuration;
        this.previewEdit = previewEdit;
        this.previewEditLayout = previewEditLayout;
        this.previewEffect = previewEffect;
        this.previewFilter = previewFilter;
        this.previewReverse = previewReverse;
        this.previewSort = previewSort;
        this.previewSpeed = previewSpeed;
        this.previewSpilt = previewSpilt;
        this.previewText = previewText;
        this.previewToning = previewToning;
        this.previewTransitionMenu = previewTransitionMenu;
        this.previewTrim = previewTrim;
        this.rlDragLayout = rlDragLayout;
        this.rlEditMenu = rlEditMenu;
        this.videoClipList = videoClipList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns RelativeLayout rather than View, so callers get the layout's own methods without
        // a cast.
        return rootView;
    }

    @NonNull
    public static PreviewEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout_* params are not applied until
        // the view is added to some parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated RelativeLayout; with true, inflate would
        // return the parent, and bind would cast and search the wrong view. Attachment happens
        // only through the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.preview_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        missingId: {
            // Lookup order fixes which id is reported when several are missing; for example, with
            // ivParteditAdd and preview_trim both absent, the message names ivParteditAdd because
            // it is checked third and preview_trim much later.
            ReboundHScrollView clipPartMenuLayout = rootView.findViewById(R.id.clip_part_menu_layout);
            if (clipPartMenuLayout == null) {
                id = R.id.clip_part_menu_layout;
                break missingId;
            }

            DraggableAddGridView gridVideosDstArray = rootView.findViewById(R.id.gridVideosDstArray);
            if (gridVideosDstArray == null) {
                id = R.id.gridVideosDstArray;
                break missingId;
            }

            ImageView ivParteditAdd = rootView.findViewById(R.id.ivParteditAdd);
            if (ivParteditAdd == null) {
                id = R.id.ivParteditAdd;
                break missingId;
            }

            LinearLayout llFragmentContainer = rootView.findViewById(R.id.llFragmentContainer);
            if (llFragmentContainer == null) {
                id = R.id.llFragmentContainer;
                break missingId;
            }

            ExtButton previewCopy = rootView.findViewById(R.id.preview_copy);
            if (previewCopy == null) {
                id = R.id.preview_copy;
                break missingId;
            }

            ExtButton previewDuration = rootView.findViewById(R.id.preview_duration);
            if (previewDuration == null) {
                id = R.id.preview_duration;
                break missingId;
            }

            ExtButton previewEdit = rootView.findViewById(R.id.preview_edit);
            if (previewEdit == null) {
                id = R.id.preview_edit;
                break missingId;
            }

            // Taken from the root instead of searched, placed here to follow field order. A root
            // that is not a RelativeLayout throws ClassCastException at this point, but only after
            // the first seven lookups pass, so a missing child among those seven is reported
            // first.
            RelativeLayout previewEditLayout = (RelativeLayout) rootView;

            ExtButton previewEffect = rootView.findViewById(R.id.preview_effect);
            if (previewEffect == null) {
                id = R.id.preview_effect;
                break missingId;
            }

            ExtButton previewFilter = rootView.findViewById(R.id.preview_filter);
            if (previewFilter == null) {
                id = R.id.preview_filter;
                break missingId;
            }

            ExtButton previewReverse = rootView.findViewById(R.id.preview_reverse);
            if (previewReverse == null) {
                id = R.id.preview_reverse;
                break missingId;
            }

            ExtButton previewSort = rootView.findViewById(R.id.preview_sort);
            if (previewSort == null) {
                id = R.id.preview_sort;
                break missingId;
            }

            ExtButton previewSpeed = rootView.findViewById(R.id.preview_speed);
            if (previewSpeed == null) {
                id = R.id.preview_speed;
                break missingId;
            }

            ExtButton previewSpilt = rootView.findViewById(R.id.preview_spilt);
            if (previewSpilt == null) {
                id = R.id.preview_spilt;
                break missingId;
            }

            ExtButton previewText = rootView.findViewById(R.id.preview_text);
            if (previewText == null) {
                id = R.id.preview_text;
                break missingId;
            }

            ExtButton previewToning = rootView.findViewById(R.id.preview_toning);
            if (previewToning == null) {
                id = R.id.preview_toning;
                break missingId;
            }

            ExtButton previewTransitionMenu = rootView.findViewById(R.id.preview_transition_menu);
            if (previewTransitionMenu == null) {
                id = R.id.preview_transition_menu;
                break missingId;
            }

            ExtButton previewTrim = rootView.findViewById(R.id.preview_trim);
            if (previewTrim == null) {
                id = R.id.preview_trim;
                break missingId;
            }

            // rl_drag_layout and rlEditMenu are separate descendants of the same type;
            // findViewById returns the first match in its traversal, so a duplicated id in the
            // layout would bind whichever view is found first.
            RelativeLayout rlDragLayout = rootView.findViewById(R.id.rl_drag_layout);
            if (rlDragLayout == null) {
                id = R.id.rl_drag_layout;
                break missingId;
            }

            RelativeLayout rlEditMenu = rootView.findViewById(R.id.rlEditMenu);
            if (rlEditMenu == null) {
                id = R.id.rlEditMenu;
                break missingId;
            }

            LinearLayout videoClipList = rootView.findViewById(R.id.video_clip_list);
            if (videoClipList == null) {
                id = R.id.video_clip_list;
                break missingId;
            }

            // Arguments follow constructor order; previewEditLayout sits ninth and is the same
            // object as the first argument.
            return new PreviewEditBinding((RelativeLayout) rootView, clipPartMenuLayout,
                    gridVideosDstArray, ivParteditAdd, llFragmentContainer, previewCopy,
                    previewDuration, previewEdit, previewEditLayout, previewEffect, previewFilter,
                    previewReverse, previewSort, previewSpeed, previewSpilt, previewText,
                    previewToning, previewTransitionMenu, previewTrim, rlDragLayout, rlEditMenu,
                    videoClipList);
        }
        // Reached only via break; for example, if video_clip_list, the last check, is the only
        // absent view, all nineteen earlier lookups succeed before this message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
