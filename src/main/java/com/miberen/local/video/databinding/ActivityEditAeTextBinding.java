/*
 * Gives typed access to the activity_edit_ae_text layout: the root plus ten views found by ID,
 * including an EditText, a GridView, an ImageView and EnglishFontTextView labels. Both inflate
 * overloads funnel into bind, which resolves all ten views in a fixed order and throws on the
 * first one that is absent. Because of this, the private constructor is reached only when every
 * view is present. Callers that already have an inflated root can call bind directly, and getRoot
 * returns that root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class ActivityEditAeTextBinding implements ViewBinding {
    @NonNull public final ExtButton btnLeft;

    @NonNull public final ExtButton btnRight;

    @NonNull public final EditText etEditPic;

    @NonNull public final RelativeLayout gridviewLayout;

    @NonNull public final GridView gvTTF;

    @NonNull public final ImageView inputAudio;

    @NonNull public final RelativeLayout mFrameGroup;

    /**
     * Not looked up by ID: it is the view passed to bind, cast to RelativeLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull public final RelativeLayout tmpBar;

    @NonNull public final EnglishFontTextView tvAeTextInfo;

    @NonNull public final EnglishFontTextView tvTitle;

    private ActivityEditAeTextBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnLeft,
            @NonNull ExtButton btnRight, @NonNull EditText etEditPic, @NonNull RelativeLayout gridviewLayout,
            @NonNull GridView gvTTF, @NonNull ImageView inputAudio, @NonNull RelativeLayout mFrameGroup,
            @NonNull RelativeLayout tmpBar, @NonNull EnglishFontTextView tvAeTextInfo,
            @NonNull EnglishFontTextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.etEditPic = etEditPic;
        this.gridviewLayout = gridviewLayout;
        this.gvTTF = gvTTF;
        this.inputAudio = inputAudio;
        this.mFrameGroup = mFrameGroup;
        this.tmpBar = tmpBar;
        this.tvAeTextInfo = tvAeTextInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attach, so the root is created detached and
        // without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent only informs the root's layout
        // params here, and the attach happens below once inflation has succeeded.
        View root = inflater.inflate(R.layout.activity_edit_ae_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAeTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The lookups run in this order, and each one sets id before searching, so the error path
        // below knows which view failed.
        missingId: {
            id = R.id.btnLeft;
            // The generic result of findViewById is cast to the declared type, so a view with this
            // ID but a different class fails with ClassCastException instead of reaching the null
            // check.
            ExtButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ExtButton btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.etEditPic;
            EditText etEditPic = rootView.findViewById(id);
            if (etEditPic == null) {
                break missingId;
            }

            id = R.id.gridview_layout;
            RelativeLayout gridviewLayout = rootView.findViewById(id);
            if (gridviewLayout == null) {
                break missingId;
            }

            id = R.id.gvTTF;
            GridView gvTTF = rootView.findViewById(id);
            if (gvTTF == null) {
                break missingId;
            }

            id = R.id.input_audio;
            ImageView inputAudio = rootView.findViewById(id);
            if (inputAudio == null) {
                break missingId;
            }

            id = R.id.mFrameGroup;
            RelativeLayout mFrameGroup = rootView.findViewById(id);
            if (mFrameGroup == null) {
                break missingId;
            }

            id = R.id.tmpBar;
            RelativeLayout tmpBar = rootView.findViewById(id);
            if (tmpBar == null) {
                break missingId;
            }

            id = R.id.tv_ae_text_info;
            EnglishFontTextView tvAeTextInfo = rootView.findViewById(id);
            if (tvAeTextInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            EnglishFontTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root is cast here rather than
            // checked.
            return new ActivityEditAeTextBinding((RelativeLayout) rootView, btnLeft, btnRight, etEditPic,
                    gridviewLayout, gvTTF, inputAudio, mFrameGroup, tmpBar, tvAeTextInfo, tvTitle);
        }
        // For example, if gvTTF is missing, the block breaks with id equal to R.id.gvTTF, so the
        // exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
