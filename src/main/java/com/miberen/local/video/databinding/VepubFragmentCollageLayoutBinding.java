/*
 * Holds direct references to the collage layout's root and its arrow images and LinearLayout
 * containers, so callers skip repeated lookups. inflate turns the layout resource into a view tree
 * and passes it to bind. Callers with an already inflated root call bind directly. bind resolves
 * each view by ID, then builds the instance in one step.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ScrollLayout;

public final class VepubFragmentCollageLayoutBinding implements ViewBinding {
    /**
     * This is the same object as collageScrollLayout, because bind casts the root for both.
     */
    @NonNull
    private final ScrollLayout rootView;

    @NonNull
    public final ImageView arrowLeft;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ScrollLayout collageScrollLayout;

    @NonNull
    public final LinearLayout fragmentParent;

    @NonNull
    public final LinearLayout fragmentParents;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private VepubFragmentCollageLayoutBinding(@NonNull ScrollLayout rootView,
            @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
            @NonNull ScrollLayout collageScrollLayout, @NonNull LinearLayout fragmentParent,
            @NonNull LinearLayout fragmentParents) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.collageScrollLayout = collageScrollLayout;
        this.fragmentParent = fragmentParent;
        this.fragmentParents = fragmentParents;
    }

    @Override
    @NonNull
    public ScrollLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent so it can build fitting layout params, but with attach
        // false. The view is added below only when asked, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vepub_fragment_collage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentCollageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID it could not find.
        // The exception therefore names the first missing view in lookup order.
        missingId: {
            id = R.id.arrow_left;
            ImageView arrowLeft = rootView.findViewById(id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrow_right;
            ImageView arrowRight = rootView.findViewById(id);
            if (arrowRight == null) {
                break missingId;
            }

            // The root itself is taken for this field without a lookup, so the root must be a
            // ScrollLayout or the cast throws.
            ScrollLayout collageScrollLayout = (ScrollLayout) rootView;

            id = R.id.fragmentParent;
            LinearLayout fragmentParent = rootView.findViewById(id);
            if (fragmentParent == null) {
                break missingId;
            }

            id = R.id.fragmentParents;
            LinearLayout fragmentParents = rootView.findViewById(id);
            if (fragmentParents == null) {
                break missingId;
            }

            return new VepubFragmentCollageLayoutBinding((ScrollLayout) rootView, arrowLeft,
                    arrowRight, collageScrollLayout, fragmentParent, fragmentParents);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
