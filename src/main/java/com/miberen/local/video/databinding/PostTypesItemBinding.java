/*
 * Binds a post_types_item tree rooted at a RelativeLayout and exposes an inner LinearLayout, the
 * logo ImageView and the postTypeName text view. Both inflate overloads end in bind, which checks
 * linear_layout, logo and post_type_name in that order. At the first null it breaks out of the
 * labeled block and throws NullPointerException with that id's resource name. Only a fully
 * resolved tree yields a holder.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PostTypesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id. Since the root is a RelativeLayout, this must be a different view inside the
   * tree, not the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomFontTextView postTypeName;

  private PostTypesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView logo,
      @NonNull CustomFontTextView postTypeName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.postTypeName = postTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_types_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.post_type_name;
      CustomFontTextView postTypeName = rootView.findViewById(id);
      if (postTypeName == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root is cast to RelativeLayout here. A tree
      // with any other root type fails at this cast with ClassCastException.
      return new PostTypesItemBinding((RelativeLayout) rootView, linearLayout, logo, postTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
