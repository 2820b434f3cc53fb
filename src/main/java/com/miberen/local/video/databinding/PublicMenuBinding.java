/*
 * Inflates or wraps the public menu layout and exposes its two EnglishFontTextView items and the
 * RelativeLayout rlBottomMenuLayout as non-null fields, with the LinearLayout root returned by
 * getRoot. inflate produces the root and passes it to bind, which looks each view up by id and
 * throws naming the first id it cannot find.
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

public final class PublicMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EnglishFontTextView publicMenuCancel;

    @NonNull
    public final EnglishFontTextView publicMenuSure;

    @NonNull
    public final RelativeLayout rlBottomMenuLayout;

    private PublicMenuBinding(@NonNull LinearLayout rootView,
            @NonNull EnglishFontTextView publicMenuCancel,
            @NonNull EnglishFontTextView publicMenuSure,
            @NonNull RelativeLayout rlBottomMenuLayout) {
        this.rootView = rootView;
        this.publicMenuCancel = publicMenuCancel;
        this.publicMenuSure = publicMenuSure;
        this.rlBottomMenuLayout = rlBottomMenuLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root stays detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.public_menu, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; addView on a null parent throws before bind is
            // reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the earliest is
            // named, starting with public_menu_cancel.
            id = R.id.public_menu_cancel;
            EnglishFontTextView publicMenuCancel = rootView.findViewById(id);
            if (publicMenuCancel == null) {
                break missingId;
            }

            id = R.id.public_menu_sure;
            EnglishFontTextView publicMenuSure = rootView.findViewById(id);
            if (publicMenuSure == null) {
                break missingId;
            }

            id = R.id.rlBottomMenuLayout;
            RelativeLayout rlBottomMenuLayout = rootView.findViewById(id);
            if (rlBottomMenuLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new PublicMenuBinding((LinearLayout) rootView, publicMenuCancel, publicMenuSure,
                    rlBottomMenuLayout);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in
        // id/rlBottomMenuLayout when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
