/*
 * Binds the views of the fragment_zishuo layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which resolves each child by
 * id, stops at the first one it cannot find and reports that view's resource name in a
 * NullPointerException. The root RelativeLayout is held twice: as rootView behind getRoot, and as
 * the public llBottomMenu. Fields are final, so a binding stays tied to the one hierarchy it was
 * built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtTextView;

public final class FragmentZishuoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llBottomMenu;

    @NonNull
    public final LinearLayout llEditorGroups;

    @NonNull
    public final ExtTextView rbBackground;

    @NonNull
    public final RadioButton rbHorizontalText;

    @NonNull
    public final ExtTextView rbMusic;

    @NonNull
    public final RadioButton rbRotateText;

    @NonNull
    public final ExtTextView rbSoundEffect;

    @NonNull
    public final ExtTextView rbSticker;

    @NonNull
    public final ExtTextView rbStyle;

    @NonNull
    public final RadioButton rbVerticalText;

    @NonNull
    public final ExtTextView rbWord;

    @NonNull
    public final RadioGroup rgStyle;

    @NonNull
    public final RecyclerView rvStyle;

    /**
     * Private, so every instance comes from bind, which has already checked that each view
     * argument was found.
     */
    private FragmentZishuoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llBottomMenu, @NonNull LinearLayout llEditorGroups,
            @NonNull ExtTextView rbBackground, @NonNull RadioButton rbHorizontalText,
            @NonNull ExtTextView rbMusic, @NonNull RadioButton rbRotateText,
            @NonNull ExtTextView rbSoundEffect, @NonNull ExtTextView rbSticker,
            @NonNull ExtTextView rbStyle, @NonNull RadioButton rbVerticalText,
            @NonNull ExtTextView rbWord, @NonNull RadioGroup rgStyle,
            @NonNull RecyclerView rvStyle) {
        this.rootView = rootView;
        this.llBottomMenu = llBottomMenu;
        this.llEditorGroups = llEditorGroups;
        this.rbBackground = rbBackground;
        this.rbHorizontalText = rbHorizontalText;
        this.rbMusic = rbMusic;
        this.rbRotateText = rbRotateText;
        this.rbSoundEffect = rbSoundEffect;
        this.rbSticker = rbSticker;
        this.rbStyle = rbStyle;
        this.rbVerticalText = rbVerticalText;
        this.rbWord = rbWord;
        this.rgStyle = rgStyle;
        this.rvStyle = rvStyle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The caller must add getRoot() to a container
     * itself.
     */
    public static @NonNull FragmentZishuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FragmentZishuoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the value returned is the inflated layout
        // rather than the parent. Passing the parent still lets the layout's root parameters be
        // resolved against it.
        View root = inflater.inflate(R.layout.fragment_zishuo, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException, so attaching requires a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull FragmentZishuoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Labeled block: each lookup sets id before searching, so when a break leaves the block,
        // id names exactly the view that failed. A successful run returns from inside the block
        // and never reaches the throw.
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException instead of the absent-view error.
            RelativeLayout llBottomMenu = (RelativeLayout) rootView;

            id = R.id.llEditorGroups;
            // findViewById searches the whole subtree under the root, so the view may sit at any
            // depth, not only as a direct child.
            LinearLayout llEditorGroups = rootView.findViewById(id);
            if (llEditorGroups == null) {
                break missingId;
            }

            id = R.id.rb_background;
            ExtTextView rbBackground = rootView.findViewById(id);
            if (rbBackground == null) {
                break missingId;
            }

            id = R.id.rb_horizontal_text;
            RadioButton rbHorizontalText = rootView.findViewById(id);
            if (rbHorizontalText == null) {
                break missingId;
            }

            id = R.id.rb_music;
            ExtTextView rbMusic = rootView.findViewById(id);
            if (rbMusic == null) {
                break missingId;
            }

            id = R.id.rb_rotate_text;
            RadioButton rbRotateText = rootView.findViewById(id);
            if (rbRotateText == null) {
                break missingId;
            }

            id = R.id.rb_sound_effect;
            ExtTextView rbSoundEffect = rootView.findViewById(id);
            if (rbSoundEffect == null) {
                break missingId;
            }

            id = R.id.rb_sticker;
            ExtTextView rbSticker = rootView.findViewById(id);
            if (rbSticker == null) {
                break missingId;
            }

            id = R.id.rb_style;
            ExtTextView rbStyle = rootView.findViewById(id);
            if (rbStyle == null) {
                break missingId;
            }

            id = R.id.rb_vertical_text;
            RadioButton rbVerticalText = rootView.findViewById(id);
            if (rbVerticalText == null) {
                break missingId;
            }

            id = R.id.rb_word;
            ExtTextView rbWord = rootView.findViewById(id);
            if (rbWord == null) {
                break missingId;
            }

            id = R.id.rg_style;
            RadioGroup rgStyle = rootView.findViewById(id);
            if (rgStyle == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView rvStyle = rootView.findViewById(id);
            if (rvStyle == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast again to match the
            // constructor's rootView parameter.
            return new FragmentZishuoBinding((RelativeLayout) rootView, llBottomMenu, llEditorGroups,
                    rbBackground, rbHorizontalText, rbMusic, rbRotateText, rbSoundEffect,
                    rbSticker, rbStyle, rbVerticalText, rbWord, rgStyle, rvStyle);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. For example, if rv_style is absent, the text ends in id/rv_style.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
