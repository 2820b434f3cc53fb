/*
 * Binds the dialog_listview_item layout, whose root is itself the single TextView, so the root and
 * tvDialogItem are one object. No id lookup happens, so bind never reports a missing view; it only
 * checks for a null root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class DialogListviewItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final TextView tvDialogItem;

    private DialogListviewItemBinding(@NonNull TextView rootView, @NonNull TextView tvDialogItem) {
        this.rootView = rootView;
        this.tvDialogItem = tvDialogItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListviewItemBinding bind(@NonNull View rootView) {
        // No lookup runs here, and casting null succeeds, so without this guard a null root would
        // be stored in both fields; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvDialogItem = (TextView) rootView;

        return new DialogListviewItemBinding((TextView) rootView, tvDialogItem);
    }
}
