/*
 * Binds the recent_search_text layout, a LinearLayout root holding an ImageView, imgcross, and a
 * CustomFontTextView, recenttxtitem. Both inflate overloads create the tree and pass it to bind.
 * bind looks up both IDs and throws a NullPointerException naming the first one missing, so a
 * returned binding always holds both views.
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

public final class RecentSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgcross;

  @NonNull
  public final CustomFontTextView recenttxtitem;

  private RecentSearchTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgcross,
      @NonNull CustomFontTextView recenttxtitem) {
    this.rootView = rootView;
    this.imgcross = imgcross;
    this.recenttxtitem = recenttxtitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while the root stays detached. addView attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recent_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // imgcross is checked before recenttxtitem, so if both are absent the message names
      // imgcross.
      id = R.id.imgcross;
      ImageView imgcross = rootView.findViewById(id);
      if (imgcross == null) {
        break missingId;
      }

      id = R.id.recenttxtitem;
      CustomFontTextView recenttxtitem = rootView.findViewById(id);
      if (recenttxtitem == null) {
        break missingId;
      }

      // Both children exist at this point. The cast requires the top element to be a LinearLayout
      // and otherwise throws ClassCastException.
      return new RecentSearchTextBinding((LinearLayout) rootView, imgcross, recenttxtitem);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
