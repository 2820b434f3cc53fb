/*
 * Binds the vepub_my_dialog layout, a LinearLayout root with two ExtButtons, an ImageView, a
 * LinearLayout and three TextViews. Callers obtain an instance through inflate, which inflates
 * detached and optionally adds the root to a parent, or through bind on an existing tree. bind
 * resolves the seven children in a fixed order and stops at the first one that is missing,
 * reporting it by resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubMyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtButton btnNegative;

    @NonNull
    public final ExtButton btnPositive;

    @NonNull
    public final ImageView ivInterval;

    @NonNull
    public final LinearLayout llButtons;

    /**
     * The field name drops the underscore of the resource ID; bind looks it up as R.id.m_tvTitle.
     */
    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView tvMessage1;

    @NonNull
    public final TextView tvMessage2;

    private VepubMyDialogBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnNegative,
            @NonNull ExtButton btnPositive, @NonNull ImageView ivInterval,
            @NonNull LinearLayout llButtons, @NonNull TextView mTvTitle,
            @NonNull TextView tvMessage1, @NonNull TextView tvMessage2) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivInterval = ivInterval;
        this.llButtons = llButtons;
        this.mTvTitle = mTvTitle;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubMyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params; it is attached afterwards by addView,
        // so it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vepub_my_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubMyDialogBinding bind(@NonNull View rootView) {
        // Overwritten before every findViewById, so after an early break it identifies the missing
        // view.
        int id;
        missingId: {
            id = R.id.btnNegative;
            ExtButton btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            ExtButton btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ivInterval;
            ImageView ivInterval = rootView.findViewById(id);
            if (ivInterval == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = rootView.findViewById(id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.m_tvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.tvMessage1;
            TextView tvMessage1 = rootView.findViewById(id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tvMessage2;
            TextView tvMessage2 = rootView.findViewById(id);
            if (tvMessage2 == null) {
                break missingId;
            }

            // The root is cast only here, after all seven lookups, so a missing child is reported
            // before a root of the wrong type can fail the cast.
            return new VepubMyDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
                    ivInterval, llButtons, mTvTitle, tvMessage1, tvMessage2);
        }
        // Converts the numeric ID into its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
