/*
 * Gives callers typed, final references to fourteen views of the activity_silhouette_layout
 * resource and to its LinearLayout root, so they need no lookups or casts of their own. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and calls the private constructor only when every one is present. getRoot then
 * returns the same root that bind received. A root lacking any of the ids yields a
 * NullPointerException naming the first missing one, and a root that is not a LinearLayout fails
 * at the cast.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtCircleImageView;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressBar;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class ActivitySilhouetteLayoutBinding implements ViewBinding {
    /**
     * rootView is private and reached only through getRoot. Every field is final and assigned once
     * in the constructor, so a binding keeps pointing at the view tree it was built from.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtCircleImageView civAd;

    @NonNull
    public final ExtCircleImageView civGoodNight;

    @NonNull
    public final ExtCircleImageView civSky;

    @NonNull
    public final FrameLayout editPlayerParent;

    @NonNull
    public final ExtCircleImageView ivMvNone;

    @NonNull
    public final ImageView ivPlayerState;

    @NonNull
    public final VirtualVideoView player;

    @NonNull
    public final FrameLayout playerParent;

    @NonNull
    public final PreviewFrameLayout previewFrame;

    /**
     * Field names are the camelCase form of the ids, so the id record_bar becomes recordBar, as
     * the lookup in bind shows.
     */
    @NonNull
    public final ExtProgressBar recordBar;

    @NonNull
    public final RotateRelativeLayout rlPlayerBottomMenu;

    @NonNull
    public final RdSeekBar sbEditor;

    @NonNull
    public final EnglishFontTextView tvCurTime;

    @NonNull
    public final EnglishFontTextView tvTotalTime;

    /**
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private ActivitySilhouetteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ExtCircleImageView civAd,
            @NonNull ExtCircleImageView civGoodNight, @NonNull ExtCircleImageView civSky,
            @NonNull FrameLayout editPlayerParent, @NonNull ExtCircleImageView ivMvNone,
            @NonNull ImageView ivPlayerState, @NonNull VirtualVideoView player, @NonNull FrameLayout playerParent,
            @NonNull PreviewFrameLayout previewFrame, @NonNull ExtProgressBar recordBar,
            @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull RdSeekBar sbEditor,
            @NonNull EnglishFontTextView tvCurTime, @NonNull EnglishFontTextView tvTotalTime) {
        this.rootView = rootView;
        this.civAd = civAd;
        this.civGoodNight = civGoodNight;
        this.civSky = civSky;
        this.editPlayerParent = editPlayerParent;
        this.ivMvNone = ivMvNone;
        this.ivPlayerState = ivPlayerState;
        this.player = player;
        this.playerParent = playerParent;
        this.previewFrame = previewFrame;
        this.recordBar = recordBar;
        this.rlPlayerBottomMenu = rlPlayerBottomMenu;
        this.sbEditor = sbEditor;
        this.tvCurTime = tvCurTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned as the concrete LinearLayout type rather than View, matching the cast bind
        // performs on the same object.
        return rootView;
    }

    @NonNull
    public static ActivitySilhouetteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root is inflated with no parent
        // ViewGroup to build LayoutParams from, and the layout_ attributes on the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySilhouetteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attachment and adds the view by hand afterwards, so
        // bind receives the layout's own root rather than the parent, while parent still supplies
        // LayoutParams. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_silhouette_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySilhouetteLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // break leaves the block as soon as a lookup returns null. The block ends in a return, so
        // it can never complete normally, and reaching the code after it always means a view was
        // missing.
        missingId: {
            id = R.id.civAd;
            // findViewById searches rootView and its descendants, so views may sit at any depth.
            // If the view in the XML has a different type from the declared variable, this
            // assignment throws ClassCastException instead of the missing-view error.
            ExtCircleImageView civAd = rootView.findViewById(id);
            if (civAd == null) {
                break missingId;
            }

            id = R.id.civGoodNight;
            ExtCircleImageView civGoodNight = rootView.findViewById(id);
            if (civGoodNight == null) {
                break missingId;
            }

            id = R.id.civSky;
            ExtCircleImageView civSky = rootView.findViewById(id);
            if (civSky == null) {
                break missingId;
            }

            id = R.id.editPlayerParent;
            FrameLayout editPlayerParent = rootView.findViewById(id);
            if (editPlayerParent == null) {
                break missingId;
            }

            id = R.id.ivMvNone;
            ExtCircleImageView ivMvNone = rootView.findViewById(id);
            if (ivMvNone == null) {
                break missingId;
            }

            id = R.id.ivPlayerState;
            ImageView ivPlayerState = rootView.findViewById(id);
            if (ivPlayerState == null) {
                break missingId;
            }

            id = R.id.player;
            VirtualVideoView player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            id = R.id.playerParent;
            FrameLayout playerParent = rootView.findViewById(id);
            if (playerParent == null) {
                break missingId;
            }

            id = R.id.previewFrame;
            PreviewFrameLayout previewFrame = rootView.findViewById(id);
            if (previewFrame == null) {
                break missingId;
            }

            // Example: if previewFrame is found but record_bar is not, id still holds
            // R.id.record_bar at the break, so the message names record_bar and the ids after it
            // are never checked.
            id = R.id.record_bar;
            ExtProgressBar recordBar = rootView.findViewById(id);
            if (recordBar == null) {
                break missingId;
            }

            id = R.id.rlPlayerBottomMenu;
            RotateRelativeLayout rlPlayerBottomMenu = rootView.findViewById(id);
            if (rlPlayerBottomMenu == null) {
                break missingId;
            }

            id = R.id.sbEditor;
            RdSeekBar sbEditor = rootView.findViewById(id);
            if (sbEditor == null) {
                break missingId;
            }

            id = R.id.tvCurTime;
            EnglishFontTextView tvCurTime = rootView.findViewById(id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = R.id.tvTotalTime;
            EnglishFontTextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Calling bind with any other root type
            // throws ClassCastException after all lookups have succeeded.
            return new ActivitySilhouetteLayoutBinding((LinearLayout) rootView, civAd, civGoodNight, civSky,
                    editPlayerParent, ivMvNone, ivPlayerState, player, playerParent, previewFrame, recordBar,
                    rlPlayerBottomMenu, sbEditor, tvCurTime, tvTotalTime);
        }
        // getResourceName turns the int id into package:type/entry form, ending for example in
        // id/tvTotalTime, and that text is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
