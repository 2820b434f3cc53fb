/*
 * Inflates or wraps menu_trim_layout, a LinearLayout root with five Buttons, and stores them as
 * final fields. Construction only happens in bind, reached directly or through either inflate
 * overload; bind checks the IDs trim_alum, trimConfig, trim_l, trim_p and trim_s in that order and
 * throws a NullPointerException naming the first one the tree lacks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class MenuTrimLayoutBinding implements ViewBinding {
    /**
     * Kept as LinearLayout because bind casts the root to that class; getRoot returns it with the
     * same type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button trimAlum;

    @NonNull
    public final Button trimConfig;

    @NonNull
    public final Button trimL;

    @NonNull
    public final Button trimP;

    @NonNull
    public final Button trimS;

    private MenuTrimLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button trimAlum,
            @NonNull Button trimConfig, @NonNull Button trimL, @NonNull Button trimP, @NonNull Button trimS) {
        this.rootView = rootView;
        this.trimAlum = trimAlum;
        this.trimConfig = trimConfig;
        this.trimL = trimL;
        this.trimP = trimP;
        this.trimS = trimS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuTrimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuTrimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; a true attachToParent adds it
        // afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.menu_trim_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTrimLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Field names do not always match the ID spelling: trimAlum is looked up as trim_alum
            // while trimConfig keeps its spelling, so renaming an ID means editing the matching
            // line here.
            id = R.id.trim_alum;
            Button trimAlum = (Button) rootView.findViewById(id);
            if (trimAlum == null) {
                break missingId;
            }

            id = R.id.trimConfig;
            Button trimConfig = (Button) rootView.findViewById(id);
            if (trimConfig == null) {
                break missingId;
            }

            id = R.id.trim_l;
            Button trimL = (Button) rootView.findViewById(id);
            if (trimL == null) {
                break missingId;
            }

            id = R.id.trim_p;
            Button trimP = (Button) rootView.findViewById(id);
            if (trimP == null) {
                break missingId;
            }

            id = R.id.trim_s;
            Button trimS = (Button) rootView.findViewById(id);
            if (trimS == null) {
                break missingId;
            }

            // Reached only when all five Buttons were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new MenuTrimLayoutBinding((LinearLayout) rootView, trimAlum, trimConfig, trimL, trimP, trimS);
        }
        // For example, a layout without trim_p leaves id at R.id.trim_p, and that name is reported
        // even though trim_s was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
