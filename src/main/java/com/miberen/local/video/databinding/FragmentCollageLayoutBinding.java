/*
 * Binds the collage layout, whose root is a ScrollLayout containing one LinearLayout container.
 * bind needs only one lookup, because one of its two fields is the root itself. inflate creates
 * the tree and hands it to bind.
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
import com.miberen.local.video.vesdk.publik.ui.ScrollLayout;

public final class FragmentCollageLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollLayout rootView;

  @NonNull
  public final ScrollLayout collageScrollLayout;

  @NonNull
  public final LinearLayout fragmentParent;

  private FragmentCollageLayoutBinding(@NonNull ScrollLayout rootView,
      @NonNull ScrollLayout collageScrollLayout, @NonNull LinearLayout fragmentParent) {
    this.rootView = rootView;
    this.collageScrollLayout = collageScrollLayout;
    this.fragmentParent = fragmentParent;
  }

  @Override
  @NonNull
  public ScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collage_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root itself fills this field, so collageScrollLayout and getRoot return the same
      // object; the cast throws ClassCastException if the root is of another type.
      ScrollLayout collageScrollLayout = (ScrollLayout) rootView;
      LinearLayout fragmentParent = rootView.findViewById(R.id.fragmentParent);
      if (fragmentParent == null) {
        // id is assigned only on this failing path, which is enough because it is read only after
        // the block, and the block is left early only through this break.
        id = R.id.fragmentParent;
        break missingId;
      }

      return new FragmentCollageLayoutBinding((ScrollLayout) rootView, collageScrollLayout,
          fragmentParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
