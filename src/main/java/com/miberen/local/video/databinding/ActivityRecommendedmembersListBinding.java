/*
 * Binds the activity_recommendedmembers_list layout, a RelativeLayout root with a back button, a
 * title text, a RecyclerView, two nested RelativeLayouts and a toolbar, to an object with one
 * final field per view. Each inflate overload ends in bind. bind resolves the six IDs in a fixed
 * order and constructs the object only if all are present. A caller can rely on every public field
 * being non-null once it holds an instance.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityRecommendedmembersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final CustomFontTextView cnttitle;

  @NonNull
  public final RecyclerView groupList;

  /**
   * Typed as a RelativeLayout, so the view under progressBarBottom must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  /**
   * A nested RelativeLayout looked up by its own ID; it is not the root view.
   */
  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRecommendedmembersListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull CustomFontTextView cnttitle,
      @NonNull RecyclerView groupList, @NonNull RelativeLayout progressBarBottom,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.cnttitle = cnttitle;
    this.groupList = groupList;
    this.progressBarBottom = progressBarBottom;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedmembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, to be added to a window or container afterward.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedmembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment to this method lets the inflater pick layout
    // params from the parent. root stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_recommendedmembers_list, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedmembersListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, if group_list
    // is missing while btnBackEditProfile and cnttitle are present, id equals R.id.group_list at
    // the exception.
    missingId: {
      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.cnttitle;
      CustomFontTextView cnttitle = rootView.findViewById(id);
      if (cnttitle == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the layout's root is not a
      // RelativeLayout.
      return new ActivityRecommendedmembersListBinding((RelativeLayout) rootView, btnBackEditProfile,
          cnttitle, groupList, progressBarBottom, rlSearchHeader, toolbar);
    }
    // getResourceName gives the full name of the missing ID, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
