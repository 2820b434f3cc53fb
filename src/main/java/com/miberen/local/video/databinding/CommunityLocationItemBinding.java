/*
 * Binds the community_location_item layout, a LinearLayout root holding an expand icon and a
 * CustomFontTextView header label. The inflate methods create the layout and pass the root to
 * bind. bind finds expandicon and then lblListHeader, and throws with the resource name of the
 * first one missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunityLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandicon;

  @NonNull
  public final CustomFontTextView lblListHeader;

  private CommunityLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandicon, @NonNull CustomFontTextView lblListHeader) {
    this.rootView = rootView;
    this.expandicon = expandicon;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent and attaches nothing, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the LinearLayout root rather than the parent; a
    // requested attach is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the exception, leaving id at that lookup's ID.
    missingId: {
      id = R.id.expandicon;
      ImageView expandicon = rootView.findViewById(id);
      if (expandicon == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      CustomFontTextView lblListHeader = rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new CommunityLocationItemBinding((LinearLayout) rootView, expandicon, lblListHeader);
    }
    // Turns the failed ID into its resource name, so a missing lblListHeader appears by name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
