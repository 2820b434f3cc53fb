/*
 * Binds the fragment_video_short_mv layout, a RelativeLayout root holding a horizontal list and a
 * loading text, to typed final fields. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up both children by ID before calling the constructor, so it never
 * returns a half-filled binding.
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
import com.miberen.local.video.vesdk.publik.ui.HorizontalListViewFresco;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentVideoShortMvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalListViewFresco lvListView;

  @NonNull
  public final EnglishFontTextView tvLoading;

  private FragmentVideoShortMvBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListViewFresco lvListView, @NonNull EnglishFontTextView tvLoading) {
    this.rootView = rootView;
    this.lvListView = lvListView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoShortMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShortMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so this call returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_short_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShortMvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order, so if both children are missing, the error names lvListView, the
    // first one checked.
    missingId: {
      id = R.id.lvListView;
      HorizontalListViewFresco lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      EnglishFontTextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout; any other type fails here
      // with ClassCastException after both lookups pass.
      return new FragmentVideoShortMvBinding((RelativeLayout) rootView, lvListView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
