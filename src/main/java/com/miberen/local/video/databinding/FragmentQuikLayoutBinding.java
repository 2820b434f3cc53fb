/*
 * Binds the quik layout, a LinearLayout root holding one RecyclerView, and gives callers typed
 * access to both. Both inflate paths end in bind, which either returns a binding or throws naming
 * the missing list.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentQuikLayoutBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings the root is a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentQuikLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuikLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuikLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but never attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.fragment_quik_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuikLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // findViewById searches only this root's subtree, so the same recyclerView ID used by
          // other layouts cannot resolve to a view outside this one.
          id = R.id.recyclerView;
          RecyclerView recyclerView = rootView.findViewById(id);
          if (recyclerView == null) {
              break missingId;
          }

          // Throws ClassCastException if the supplied root is not a LinearLayout.
          return new FragmentQuikLayoutBinding((LinearLayout) rootView, recyclerView);
      }
      // With a single lookup, id can only be R.id.recyclerView when this line runs.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
