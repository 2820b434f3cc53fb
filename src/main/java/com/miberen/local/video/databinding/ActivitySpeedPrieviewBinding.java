/*
 * Gives callers typed, final references to nine views of the activity_speed_prieview resource and
 * to its LinearLayout root. Both inflate overloads inflate the layout and delegate to bind, which
 * looks up each id in a fixed order. bind builds the binding through the private constructor only
 * when all nine are found, and otherwise throws a NullPointerException naming the first missing
 * id. getRoot returns the root bind was given.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivitySpeedPrieviewBinding implements ViewBinding {
    /**
     * rootView is private and exposed only through getRoot. All fields are final and assigned once
     * in the constructor, so they keep referring to the tree the binding was built from.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSpeedApplyToAll;

    @NonNull
    public final RulerSeekbar dragViewSpeed;

    @NonNull
    public final VirtualVideoView epvPreview;

    @NonNull
    public final ImageView ivPlayerState;

    @NonNull
    public final RdSeekBar pbPreview;

    @NonNull
    public final PreviewFrameLayout rlPreview;

    @NonNull
    public final RelativeLayout rlPreviewLayout;

    @NonNull
    public final EnglishFontTextView tvCurSpeed;

    @NonNull
    public final EnglishFontTextView tvEditorDuration;

    /**
     * Private, so the only way to obtain a binding is through bind, which has already checked
     * every argument for null.
     */
    private ActivitySpeedPrieviewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSpeedApplyToAll,
            @NonNull RulerSeekbar dragViewSpeed, @NonNull VirtualVideoView epvPreview, @NonNull ImageView ivPlayerState,
            @NonNull RdSeekBar pbPreview, @NonNull PreviewFrameLayout rlPreview,
            @NonNull RelativeLayout rlPreviewLayout, @NonNull EnglishFontTextView tvCurSpeed,
            @NonNull EnglishFontTextView tvEditorDuration) {
        this.rootView = rootView;
        this.cbSpeedApplyToAll = cbSpeedApplyToAll;
        this.dragViewSpeed = dragViewSpeed;
        this.epvPreview = epvPreview;
        this.ivPlayerState = ivPlayerState;
        this.pbPreview = pbPreview;
        this.rlPreview = rlPreview;
        this.rlPreviewLayout = rlPreviewLayout;
        this.tvCurSpeed = tvCurSpeed;
        this.tvEditorDuration = tvEditorDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeedPrieviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no parent from which to
        // derive LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeedPrieviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root itself for bind. The
        // view is added to parent afterwards only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_speed_prieview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeedPrieviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Each failed lookup breaks out with id still holding the id just searched. Because the
        // block ends in a return, any code after it runs only when a view was not found.
        missingId: {
            id = R.id.cbSpeedApplyToAll;
            // findViewById searches the whole subtree under rootView. A view whose XML type
            // differs from the declared type fails here with ClassCastException rather than the
            // missing-id message.
            CheckBox cbSpeedApplyToAll = rootView.findViewById(id);
            if (cbSpeedApplyToAll == null) {
                break missingId;
            }

            id = R.id.dragViewSpeed;
            RulerSeekbar dragViewSpeed = rootView.findViewById(id);
            if (dragViewSpeed == null) {
                break missingId;
            }

            id = R.id.epvPreview;
            VirtualVideoView epvPreview = rootView.findViewById(id);
            if (epvPreview == null) {
                break missingId;
            }

            id = R.id.ivPlayerState;
            ImageView ivPlayerState = rootView.findViewById(id);
            if (ivPlayerState == null) {
                break missingId;
            }

            id = R.id.pbPreview;
            RdSeekBar pbPreview = rootView.findViewById(id);
            if (pbPreview == null) {
                break missingId;
            }

            // rlPreview and rlPreviewLayout are separate ids with different declared types,
            // PreviewFrameLayout and RelativeLayout. Swapping the ids in the XML would fail at
            // these assignments.
            id = R.id.rlPreview;
            PreviewFrameLayout rlPreview = rootView.findViewById(id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.rlPreviewLayout;
            RelativeLayout rlPreviewLayout = rootView.findViewById(id);
            if (rlPreviewLayout == null) {
                break missingId;
            }

            id = R.id.tvCurSpeed;
            EnglishFontTextView tvCurSpeed = rootView.findViewById(id);
            if (tvCurSpeed == null) {
                break missingId;
            }

            id = R.id.tvEditorDuration;
            EnglishFontTextView tvEditorDuration = rootView.findViewById(id);
            if (tvEditorDuration == null) {
                break missingId;
            }

            // All nine views were found. The root must also be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivitySpeedPrieviewBinding((LinearLayout) rootView, cbSpeedApplyToAll, dragViewSpeed,
                    epvPreview, ivPlayerState, pbPreview, rlPreview, rlPreviewLayout, tvCurSpeed, tvEditorDuration);
        }
        // Example: if tvCurSpeed is absent, id equals R.id.tvCurSpeed here, and getResourceName
        // yields a name ending in id/tvCurSpeed for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
