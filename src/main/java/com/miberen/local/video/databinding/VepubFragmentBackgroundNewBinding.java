/*
 * Builds a holder of fourteen typed view references over the vepub_fragment_background_new layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and then call bind, and
 * bind can also take a view inflated elsewhere. bind resolves the views in a fixed order and
 * returns a holder only when every one is present. The first absent ID aborts with a
 * NullPointerException naming that resource. One field, llBg, is not looked up at all but is the
 * root view itself, so it and getRoot return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.vecore.base.lib.ui.ExtTextView;

/**
 * 背景
 */
public final class VepubFragmentBackgroundNewBinding implements ViewBinding {
    /**
     * Same object as llBg; bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtTextView btnBlur;

    @NonNull
    public final ExtTextView btnColor;

    @NonNull
    public final ExtTextView btnReset;

    @NonNull
    public final ExtTextView btnStyle;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final ColorDragScrollView cdsColor;

    /**
     * Not found by ID: bind assigns the root itself, so this field can never be missing and always
     * equals getRoot().
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llBlur;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final ExtSeekBar2 sbBlur;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private VepubFragmentBackgroundNewBinding(@NonNull LinearLayout rootView,
            @NonNull ExtTextView btnBlur, @NonNull ExtTextView btnColor,
            @NonNull ExtTextView btnReset, @NonNull ExtTextView btnStyle, @NonNull CheckBox cbAll,
            @NonNull ColorDragScrollView cdsColor, @NonNull LinearLayout llBg,
            @NonNull LinearLayout llBlur, @NonNull LinearLayout llColor,
            @NonNull LinearLayout llFunction, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llStyle, @NonNull RecyclerView rvStyle,
            @NonNull ExtSeekBar2 sbBlur) {
        this.rootView = rootView;
        this.btnBlur = btnBlur;
        this.btnColor = btnColor;
        this.btnReset = btnReset;
        this.btnStyle = btnStyle;
        this.cbAll = cbAll;
        this.cdsColor = cdsColor;
        this.llBg = llBg;
        this.llBlur = llBlur;
        this.llColor = llColor;
        this.llFunction = llFunction;
        this.llMenu = llMenu;
        this.llStyle = llStyle;
        this.rvStyle = rvStyle;
        this.sbBlur = sbBlur;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentBackgroundNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root receives no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentBackgroundNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach off lets the inflater create layout params for the root.
        // The explicit addView below then attaches it, which keeps root as the layout root that
        // bind expects instead of the parent.
        View root = inflater.inflate(R.layout.vepub_fragment_background_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentBackgroundNewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here with id holding the ID that failed. With btn_blur through
        // cds_color found but ll_blur absent, id is R.id.ll_blur, and ll_color onward is never
        // checked.
        missingId: {
            id = R.id.btn_blur;
            ExtTextView btnBlur = rootView.findViewById(id);
            if (btnBlur == null) {
                break missingId;
            }

            id = R.id.btn_color;
            ExtTextView btnColor = rootView.findViewById(id);
            if (btnColor == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            ExtTextView btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_style;
            ExtTextView btnStyle = rootView.findViewById(id);
            if (btnStyle == null) {
                break missingId;
            }

            id = R.id.cb_All;
            CheckBox cbAll = rootView.findViewById(id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.cds_color;
            ColorDragScrollView cdsColor = rootView.findViewById(id);
            if (cdsColor == null) {
                break missingId;
            }

            // The cast runs before ll_blur and the later lookups. So if the first six views are
            // found but the root is not a LinearLayout, ClassCastException is thrown here instead
            // of reaching a missing-ID check further on. Because llBg needs no lookup, it does not
            // touch id.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.ll_blur;
            LinearLayout llBlur = rootView.findViewById(id);
            if (llBlur == null) {
                break missingId;
            }

            id = R.id.ll_color;
            LinearLayout llColor = rootView.findViewById(id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = rootView.findViewById(id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_style;
            LinearLayout llStyle = rootView.findViewById(id);
            if (llStyle == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView rvStyle = rootView.findViewById(id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.sb_blur;
            ExtSeekBar2 sbBlur = rootView.findViewById(id);
            if (sbBlur == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and llBg refer to one view.
            return new VepubFragmentBackgroundNewBinding((LinearLayout) rootView, btnBlur, btnColor,
                    btnReset, btnStyle, cbAll, cdsColor, llBg, llBlur, llColor, llFunction, llMenu,
                    llStyle, rvStyle, sbBlur);
        }
        // id still holds the failing lookup's ID, since every break happens right after its
        // assignment. getResourceName turns it into the package:type/entry form, such as a name
        // ending in :id/ll_blur.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
