/*
 * Wraps the recommended_members_list_item layout as one object of typed fields: a RelativeLayout
 * row with a follow button, a rounded image, a status text and a title. Callers inflate it through
 * either overload, both of which delegate to bind, or bind a view tree they already have. bind
 * checks the four children in a fixed order and fails on the first missing one, so a returned
 * instance holds no null views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class RecommendedMembersListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private RecommendedMembersListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button followBtn, @NonNull SelectableRoundedImageView image,
      @NonNull CustomFontTextView status, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.image = image;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedMembersListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the layout lacked status but had the others, followBtn and image resolve, the
    // status lookup returns null, id is left at R.id.status and the exception message names that
    // id.
    missingId: {
      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.image;
      SelectableRoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      CustomFontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // getRoot returns this cast root, so a root of any type other than RelativeLayout fails here
      // with ClassCastException.
      return new RecommendedMembersListItemBinding((RelativeLayout) rootView, followBtn, image,
          status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
