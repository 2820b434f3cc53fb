/*
 * Binds the people_item resource, a FrameLayout root holding an image, a Button and three
 * CustomFontTextView children, to typed fields. The inflate overloads create the view tree and
 * pass it to bind, which resolves the five children by id in order. It constructs the binding only
 * when all five are found; otherwise it throws with the missing id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class PeopleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final CustomFontTextView profileLocation;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  private PeopleItemBinding(@NonNull FrameLayout rootView,
      @NonNull NewCircularImageView authorImageview, @NonNull Button followBtn,
      @NonNull CustomFontTextView profileLocation, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag) {
    this.rootView = rootView;
    this.authorImageview = authorImageview;
    this.followBtn = followBtn;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
    this.profileTag = profileTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the addView below is the only
    // attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.author_imageview;
      // The result is cast to NewCircularImageView; a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view report.
      NewCircularImageView authorImageview = (NewCircularImageView) rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = (Button) rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.profile_location;
      CustomFontTextView profileLocation = (CustomFontTextView) rootView.findViewById(id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = (CustomFontTextView) rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_tag;
      CustomFontTextView profileTag = (CustomFontTextView) rootView.findViewById(id);
      if (profileTag == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; the root cast fails if the layout's
      // root is not a FrameLayout.
      return new PeopleItemBinding((FrameLayout) rootView, authorImageview, followBtn,
          profileLocation, profileName, profileTag);
    }
    // id is the first lookup that returned null; for a layout lacking both follow_btn and
    // profile_tag, the message names follow_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
