/*
 * Binds the rdveuisdk_mysound_layout, whose RelativeLayout root holds a ListView, a
 * MyRefreshLayout and a CustomFontTextView. The inflate overloads produce the tree and defer to
 * bind, which resolves the three IDs in order and builds the binding only when all of them exist.
 * The list uses the same expandable_mymusic ID as the my-music layout. Each bind searches only the
 * tree passed to it, so the lookup here returns the list inside this root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;
import com.miberen.local.video.utils.CustomFontTextView;

public final class RdveuisdkMysoundLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView expandableMymusic;

    @NonNull
    public final MyRefreshLayout swipeSound;

    @NonNull
    public final CustomFontTextView tvNoPostData;

    private RdveuisdkMysoundLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ListView expandableMymusic, @NonNull MyRefreshLayout swipeSound,
                                          @NonNull CustomFontTextView tvNoPostData) {
        this.rootView = rootView;
        this.expandableMymusic = expandableMymusic;
        this.swipeSound = swipeSound;
        this.tvNoPostData = tvNoPostData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdveuisdkMysoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdveuisdkMysoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params while false keeps the root detached. The
        // addView below is the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.rdveuisdk_mysound_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdveuisdkMysoundLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // If tv_no_postData is absent, the first two lookups succeed and the break leaves id equal
        // to R.id.tv_no_postData, which the throw then names.
        missingId: {
            id = R.id.expandable_mymusic;
            ListView expandableMymusic = rootView.findViewById(id);
            if (expandableMymusic == null) {
                break missingId;
            }

            id = R.id.swipe_sound;
            // The generic findViewById infers MyRefreshLayout here, so a differently typed view
            // under swipe_sound throws ClassCastException instead of breaking.
            MyRefreshLayout swipeSound = rootView.findViewById(id);
            if (swipeSound == null) {
                break missingId;
            }

            id = R.id.tv_no_postData;
            CustomFontTextView tvNoPostData = rootView.findViewById(id);
            if (tvNoPostData == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups, so a root of
            // another type fails here rather than with the missing-view message.
            return new RdveuisdkMysoundLayoutBinding((RelativeLayout) rootView, expandableMymusic,
                    swipeSound, tvNoPostData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
