/*
 * Gives typed access to the views of the group list layout under a RelativeLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which every instance goes
 * through. bind finds each of six views by ID and throws, naming the first missing one, so a
 * returned binding never holds a null view. getRoot returns the root for the caller to display.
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

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final CustomFontTextView cnttitle;

  @NonNull
  public final RecyclerView groupList;

  /**
   * Declared as a RelativeLayout, so the lookup in bind throws ClassCastException if the layout
   * gives this ID to a view of another type.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGroupListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives; the
    // parent only shapes layout parameters. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a separate throw per view: any failed check jumps past the return
    // to the single error path below, with id holding the ID of the failed lookup.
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

      return new ActivityGroupListBinding((RelativeLayout) rootView, btnBackEditProfile, cnttitle,
          groupList, progressBarBottom, rlSearchHeader, toolbar);
    }
    // Resolves the numeric ID to its full resource name, so the message shows which view was
    // missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
