/*
 * Holds direct references to the views of the camera_filter_more_layout resource so callers reach
 * them without repeated lookups. Either inflate method loads the layout and hands its root to
 * bind, which finds eleven child views by id and throws a NullPointerException naming the first
 * one that is absent. bind can also be called on a root that was inflated elsewhere. The root must
 * itself be an InterceptRelative. The result exposes that root both through getRoot and as the
 * rlFilterList field, so the two refer to one view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.InterceptRelative;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * bind requires every listed id, so any configuration-specific variant of this layout resource
 * must declare each of them or binding fails at runtime.
 */
public final class CameraFilterMoreLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy; it is the same object stored in rlFilterList.
     */
    @NonNull
    private final InterceptRelative rootView;

    @NonNull
    public final RotateImageView btncloseFilterList;

    @NonNull
    public final RadioButton camareFaceBeauty;

    @NonNull
    public final RadioButton camareFaceFilter;

    @NonNull
    public final RadioButton camareFilter;

    @NonNull
    public final RadioGroup camareFilterS;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout filterParentLayout;

    @NonNull
    public final LinearLayout fuLayout;

    @NonNull
    public final LinearLayout fuLayoutParent;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final RotateRelativeLayout rgMenuParent;

    /**
     * Never looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final InterceptRelative rlFilterList;

    /**
     * Private, so instances come only from bind after every view has been found; it stores the
     * references without checking them.
     */
    private CameraFilterMoreLayoutBinding(@NonNull InterceptRelative rootView,
            @NonNull RotateImageView btncloseFilterList, @NonNull RadioButton camareFaceBeauty,
            @NonNull RadioButton camareFaceFilter, @NonNull RadioButton camareFilter,
            @NonNull RadioGroup camareFilterS, @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout filterParentLayout, @NonNull LinearLayout fuLayout,
            @NonNull LinearLayout fuLayoutParent, @NonNull RecyclerView recyclerViewFilter,
            @NonNull RotateRelativeLayout rgMenuParent, @NonNull InterceptRelative rlFilterList) {
        this.rootView = rootView;
        this.btncloseFilterList = btncloseFilterList;
        this.camareFaceBeauty = camareFaceBeauty;
        this.camareFaceFilter = camareFaceFilter;
        this.camareFilter = camareFilter;
        this.camareFilterS = camareFilterS;
        this.filterLayout = filterLayout;
        this.filterParentLayout = filterParentLayout;
        this.fuLayout = fuLayout;
        this.fuLayoutParent = fuLayoutParent;
        this.recyclerViewFilter = recyclerViewFilter;
        this.rgMenuParent = rgMenuParent;
        this.rlFilterList = rlFilterList;
    }

    /**
     * Narrows the ViewBinding return type to InterceptRelative, so callers need no cast.
     */
    @Override
    @NonNull
    public InterceptRelative getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams and
        // nothing is attached; the caller must add the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent rather than the layout's own root, and bind needs that root; parent only supplies
        // LayoutParams here.
        View root = inflater.inflate(R.layout.camera_filter_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole subtree under rootView in declaration order. If rootView is not an
     * InterceptRelative, the cast throws ClassCastException only after all eleven lookups succeed.
     */
    @NonNull
    public static CameraFilterMoreLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        missingId: {
            id = R.id.btncloseFilterList;
            RotateImageView btncloseFilterList = rootView.findViewById(id);
            if (btncloseFilterList == null) {
                break missingId;
            }

            id = R.id.camare_face_beauty;
            RadioButton camareFaceBeauty = rootView.findViewById(id);
            if (camareFaceBeauty == null) {
                break missingId;
            }

            id = R.id.camare_face_filter;
            RadioButton camareFaceFilter = rootView.findViewById(id);
            if (camareFaceFilter == null) {
                break missingId;
            }

            id = R.id.camare_filter;
            RadioButton camareFilter = rootView.findViewById(id);
            if (camareFilter == null) {
                break missingId;
            }

            id = R.id.camare_filter_s;
            RadioGroup camareFilterS = rootView.findViewById(id);
            if (camareFilterS == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            LinearLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.filter_parent_layout;
            LinearLayout filterParentLayout = rootView.findViewById(id);
            if (filterParentLayout == null) {
                break missingId;
            }

            id = R.id.fuLayout;
            LinearLayout fuLayout = rootView.findViewById(id);
            if (fuLayout == null) {
                break missingId;
            }

            id = R.id.fuLayout_parent;
            LinearLayout fuLayoutParent = rootView.findViewById(id);
            if (fuLayoutParent == null) {
                break missingId;
            }

            id = R.id.recyclerViewFilter;
            RecyclerView recyclerViewFilter = rootView.findViewById(id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.rg_menu_parent;
            RotateRelativeLayout rgMenuParent = rootView.findViewById(id);
            if (rgMenuParent == null) {
                break missingId;
            }

            // The layout root is this view, so it is cast instead of searched for; id is not
            // updated because a cast cannot yield null.
            InterceptRelative rlFilterList = (InterceptRelative) rootView;

            return new CameraFilterMoreLayoutBinding((InterceptRelative) rootView,
                    btncloseFilterList, camareFaceBeauty, camareFaceFilter, camareFilter,
                    camareFilterS, filterLayout, filterParentLayout, fuLayout, fuLayoutParent,
                    recyclerViewFilter, rgMenuParent, rlFilterList);
        }
        // Example: if camare_filter is absent, id still holds R.id.camare_filter at the break, so
        // the message ends with that id's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
