/*
 * Binds the community_group_list_item layout: a RelativeLayout root with a
 * SelectableRoundedImageView named image and a CustomFontTextView named title. Inflation always
 * goes through bind, which finds image first and title second. If either is missing, bind throws
 * with that view's resource name instead of returning an incomplete binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunityGroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final CustomFontTextView title;

  private CommunityGroupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView image, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither supplies a parent nor attaches, so the caller must place
    // the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leads to the exception, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.image;
      SelectableRoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new CommunityGroupListItemBinding((RelativeLayout) rootView, image, title);
    }
    // Converts the numeric ID into its resource name, for example an entry ending in id/title when
    // title is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
