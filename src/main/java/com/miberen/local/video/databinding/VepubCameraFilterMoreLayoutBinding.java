/*
 * Binds the camera filter panel: a close RotateImageView, a RadioGroup and three RadioButtons,
 * five LinearLayout containers, a RecyclerView and a RotateRelativeLayout. inflate loads the
 * layout and passes the root to bind. bind performs twelve ID lookups in a fixed order, then
 * exposes the InterceptRelative root both through getRoot and as rlFilterList. Any absent ID stops
 * binding with a NullPointerException naming that ID, and no partial binding is returned.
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

public final class VepubCameraFilterMoreLayoutBinding implements ViewBinding {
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
  public final LinearLayout llFilterMenu;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RotateRelativeLayout rgMenuParent;

  @NonNull
  public final InterceptRelative rlFilterList;

  private VepubCameraFilterMoreLayoutBinding(@NonNull InterceptRelative rootView,
      @NonNull RotateImageView btncloseFilterList, @NonNull RadioButton camareFaceBeauty,
      @NonNull RadioButton camareFaceFilter, @NonNull RadioButton camareFilter,
      @NonNull RadioGroup camareFilterS, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout filterParentLayout, @NonNull LinearLayout fuLayout,
      @NonNull LinearLayout fuLayoutParent, @NonNull LinearLayout llFilterMenu,
      @NonNull RecyclerView recyclerViewFilter, @NonNull RotateRelativeLayout rgMenuParent,
      @NonNull InterceptRelative rlFilterList) {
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
    this.llFilterMenu = llFilterMenu;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rgMenuParent = rgMenuParent;
    this.rlFilterList = rlFilterList;
  }

  @Override
  @NonNull
  public InterceptRelative getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubCameraFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCameraFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the call returns the panel root
    // that bind needs. Attaching is done by hand with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vepub_camera_filter_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCameraFilterMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all of its descendants, so these lookups work however
    // deeply each view is nested. A lookup fails here only when its ID is absent from the tree.
    missingId: {
      id = R.id.btncloseFilterList;
      RotateImageView btncloseFilterList = rootView.findViewById(id);
      if (btncloseFilterList == null) {
        break missingId;
      }

      // Several IDs in the layout use snake_case while the fields use camelCase; for example,
      // camare_face_beauty is stored in camareFaceBeauty. Renaming an ID in the layout breaks the
      // R.id reference on the next line, not the field name.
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

      // fuLayout_parent is a separate ID from fuLayout above, and each is looked up on its own. A
      // layout that has only one of the two still fails here or above.
      id = R.id.fuLayout_parent;
      LinearLayout fuLayoutParent = rootView.findViewById(id);
      if (fuLayoutParent == null) {
        break missingId;
      }

      id = R.id.ll_filter_menu;
      LinearLayout llFilterMenu = rootView.findViewById(id);
      if (llFilterMenu == null) {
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

      // rlFilterList needs no lookup because it is the root itself. The cast comes after all
      // twelve lookups, so a root of the wrong type shows up as a ClassCastException only once
      // every child has been found.
      InterceptRelative rlFilterList = (InterceptRelative) rootView;

      return new VepubCameraFilterMoreLayoutBinding((InterceptRelative) rootView,
          btncloseFilterList, camareFaceBeauty, camareFaceFilter, camareFilter, camareFilterS,
          filterLayout, filterParentLayout, fuLayout, fuLayoutParent, llFilterMenu,
          recyclerViewFilter, rgMenuParent, rlFilterList);
    }
    // id still holds the last ID tried. For example, a layout that has the eleven earlier views
    // but lacks rg_menu_parent reports the rg_menu_parent entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
