/*
 * Holds typed references to the views of the vepub_edit_title_bar layout: a close ImageView,
 * export and size TextViews, a title TextView, and the RelativeLayout root, which is also exposed
 * as titlebarLayout. Both inflate overloads build the view tree and pass it to bind. A caller may
 * also call bind directly on a tree it already inflated. bind finds each child by ID and creates
 * the instance through the private constructor, or throws naming the first child it could not
 * find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubEditTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnExport;

    @NonNull
    public final TextView btnSize;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout titlebarLayout;

    @NonNull
    public final TextView tvTitle;

    private VepubEditTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnExport, @NonNull TextView btnSize,
            @NonNull RelativeLayout titlebarLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnExport = btnExport;
        this.btnSize = btnSize;
        this.titlebarLayout = titlebarLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and is left
     * detached.
     */
    @NonNull
    public static VepubEditTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout parameters.
     * Attaching happens afterwards through addView, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static VepubEditTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_edit_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubEditTitleBarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // id is set before each lookup, so after a break it names the first absent view. For
        // example, if btnClose is found and btnExport is not, the message names btnExport's
        // resource.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnExport;
            TextView btnExport = rootView.findViewById(id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btn_size;
            TextView btnSize = rootView.findViewById(id);
            if (btnSize == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, before tvTitle is
            // looked up.
            RelativeLayout titlebarLayout = (RelativeLayout) rootView;

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new VepubEditTitleBarBinding((RelativeLayout) rootView, btnClose, btnExport,
                    btnSize, titlebarLayout, tvTitle);
        }
        // getResourceName turns the numeric ID into a package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
