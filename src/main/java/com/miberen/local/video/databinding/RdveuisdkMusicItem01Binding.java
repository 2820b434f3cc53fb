/*
 * Wraps the rdveuisdk_music_item_01 layout so callers can reach its two image views through fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves every child by ID and only then calls the private constructor, so an instance
 * never holds a null view. A layout whose root is not a LinearLayout, or that lacks either child,
 * fails inside bind.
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

public final class RdveuisdkMusicItem01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemSelected;

    @NonNull
    public final ImageView ivItemThubmnail;

    private RdveuisdkMusicItem01Binding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivItemSelected, @NonNull ImageView ivItemThubmnail) {
        this.rootView = rootView;
        this.ivItemSelected = ivItemSelected;
        this.ivItemThubmnail = ivItemThubmnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkMusicItem01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkMusicItem01Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // keeps the root detached; the addView below then attaches it once. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.rdveuisdk_music_item_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkMusicItem01Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A break from this block skips the return and falls through to the throw, with id still
        // holding the ID whose lookup failed.
        missingId: {
            id = R.id.iv_item_selected;
            ImageView ivItemSelected = rootView.findViewById(id);
            if (ivItemSelected == null) {
                break missingId;
            }

            id = R.id.iv_item_thubmnail;
            ImageView ivItemThubmnail = rootView.findViewById(id);
            if (ivItemThubmnail == null) {
                break missingId;
            }

            // The cast runs only after both lookups pass, so a root of another type ends in
            // ClassCastException rather than the missing-view message.
            return new RdveuisdkMusicItem01Binding((LinearLayout) rootView, ivItemSelected,
                    ivItemThubmnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
