/*
 * Binds the views of the vepub_fu_beauty_layout_land layout with the same ids, field names, types
 * and lookup order as VepubFuBeautyLayoutBinding. It differs only in the layout resource it
 * inflates. The inflate overloads build the tree and pass the root to bind. bind resolves the ten
 * children, then either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. The LinearLayout root is stored as both rootView and
 * fitlerFuBeauityLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFuBeautyLayoutLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind uses the cast root for both arguments.
     */
    @NonNull
    public final LinearLayout fitlerFuBeauityLayout;

    @NonNull
    public final RadioButton fuBlue1;

    @NonNull
    public final RadioButton fuBlue2;

    @NonNull
    public final RadioButton fuBlue3;

    @NonNull
    public final RadioButton fuBlue4;

    @NonNull
    public final RadioButton fuBlue5;

    @NonNull
    public final RadioButton fuBlue6;

    /**
     * Looked up by id independently of the six buttons, so binding succeeds as long as each id
     * exists anywhere under the root.
     */
    @NonNull
    public final RadioGroup fuBlueLevel;

    @NonNull
    public final SeekBar sbFuColorbar;

    @NonNull
    public final SeekBar sbFuEyebar;

    @NonNull
    public final SeekBar sbFuThinbar;

    private VepubFuBeautyLayoutLandBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fitlerFuBeauityLayout, @NonNull RadioButton fuBlue1,
            @NonNull RadioButton fuBlue2, @NonNull RadioButton fuBlue3,
            @NonNull RadioButton fuBlue4, @NonNull RadioButton fuBlue5,
            @NonNull RadioButton fuBlue6, @NonNull RadioGroup fuBlueLevel,
            @NonNull SeekBar sbFuColorbar, @NonNull SeekBar sbFuEyebar,
            @NonNull SeekBar sbFuThinbar) {
        this.rootView = rootView;
        this.fitlerFuBeauityLayout = fitlerFuBeauityLayout;
        this.fuBlue1 = fuBlue1;
        this.fuBlue2 = fuBlue2;
        this.fuBlue3 = fuBlue3;
        this.fuBlue4 = fuBlue4;
        this.fuBlue5 = fuBlue5;
        this.fuBlue6 = fuBlue6;
        this.fuBlueLevel = fuBlueLevel;
        this.sbFuColorbar = sbFuColorbar;
        this.sbFuEyebar = sbFuEyebar;
        this.sbFuThinbar = sbFuThinbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFuBeautyLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment, and the layout's root params are not applied; the
        // caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFuBeautyLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the layout's root instead of parent.
        // Attachment is done by hand below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.vepub_fu_beauty_layout_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFuBeautyLayoutLandBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout fitlerFuBeauityLayout = (LinearLayout) rootView;

            // findViewById searches the root and its descendants. The first id in this order that
            // is absent is the only one reported.
            id = R.id.fu_blue_1;
            RadioButton fuBlue1 = rootView.findViewById(id);
            if (fuBlue1 == null) {
                break missingId;
            }

            id = R.id.fu_blue_2;
            RadioButton fuBlue2 = rootView.findViewById(id);
            if (fuBlue2 == null) {
                break missingId;
            }

            id = R.id.fu_blue_3;
            RadioButton fuBlue3 = rootView.findViewById(id);
            if (fuBlue3 == null) {
                break missingId;
            }

            id = R.id.fu_blue_4;
            RadioButton fuBlue4 = rootView.findViewById(id);
            if (fuBlue4 == null) {
                break missingId;
            }

            id = R.id.fu_blue_5;
            RadioButton fuBlue5 = rootView.findViewById(id);
            if (fuBlue5 == null) {
                break missingId;
            }

            id = R.id.fu_blue_6;
            RadioButton fuBlue6 = rootView.findViewById(id);
            if (fuBlue6 == null) {
                break missingId;
            }

            id = R.id.fu_blue_level;
            RadioGroup fuBlueLevel = rootView.findViewById(id);
            if (fuBlueLevel == null) {
                break missingId;
            }

            id = R.id.sbFuColorbar;
            SeekBar sbFuColorbar = rootView.findViewById(id);
            if (sbFuColorbar == null) {
                break missingId;
            }

            id = R.id.sbFuEyebar;
            SeekBar sbFuEyebar = rootView.findViewById(id);
            if (sbFuEyebar == null) {
                break missingId;
            }

            id = R.id.sbFuThinbar;
            SeekBar sbFuThinbar = rootView.findViewById(id);
            if (sbFuThinbar == null) {
                break missingId;
            }

            // All ten views are non-null at this point, matching the NonNull annotations on the
            // fields.
            return new VepubFuBeautyLayoutLandBinding((LinearLayout) rootView, fitlerFuBeauityLayout,
                    fuBlue1, fuBlue2, fuBlue3, fuBlue4, fuBlue5, fuBlue6, fuBlueLevel,
                    sbFuColorbar, sbFuEyebar, sbFuThinbar);
        }
        // id still holds the id whose lookup returned null, and getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
