/*
 * Binds the users_list_item layout to final fields: a LinearLayout root with a follow Button, a
 * circular profile image and two CustomFontTextView labels. Inflation goes through bind, which
 * checks each child in turn. bind may also be handed an existing view, which must contain all four
 * IDs and be a LinearLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class UsersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final NewCircularImageView profileImage;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  private UsersListItemBinding(@NonNull LinearLayout rootView, @NonNull Button followBtn,
      @NonNull NewCircularImageView profileImage, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileTag = profileTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.users_list_item, parent, false);
    if (attachToParent) {
      // Because attaching happens after inflation, the parent must be non-null when attachToParent
      // is true, and the binding still wraps the inflated root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.follow_btn;
      // findViewById is generic, so the assignment casts to the declared type. A view with this ID
      // that is not a Button fails with a ClassCastException instead of breaking out.
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NewCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_tag;
      CustomFontTextView profileTag = rootView.findViewById(id);
      if (profileTag == null) {
        break missingId;
      }

      return new UsersListItemBinding((LinearLayout) rootView, followBtn, profileImage,
          profileName, profileTag);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName turns
    // that int into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
