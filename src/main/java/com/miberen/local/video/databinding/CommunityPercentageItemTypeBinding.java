/*
 * Binds the community_percentage_item_type layout, a LinearLayout root with one nested
 * LinearLayout, progress_layout. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up that single child and throws with its resource name if it is absent, so a returned
 * binding always has a non-null progressLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class CommunityPercentageItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  private CommunityPercentageItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPercentageItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPercentageItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, not the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.community_percentage_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPercentageItemTypeBinding bind(@NonNull View rootView) {
    // With a single required child there is only one failure point, so the check and the error are
    // written inline instead of using a labeled block.
    int id = R.id.progress_layout;
    LinearLayout progressLayout = rootView.findViewById(id);
    if (progressLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires a LinearLayout at the top of the layout; progressLayout is a separate
    // LinearLayout found inside it.
    return new CommunityPercentageItemTypeBinding((LinearLayout) rootView, progressLayout);
  }
}
