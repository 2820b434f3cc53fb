/*
 * Binds the channel layout: a LinearLayout root with an autocomplete search box, a separator view
 * and a list view. inflate builds the tree and delegates to bind, which finds the three children
 * by id in a fixed order and throws naming the first one that is absent. A returned binding
 * therefore always has all three fields set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChannel;

  @NonNull
  public final AutoCompleteTextView searchActv;

  @NonNull
  public final View separation;

  private FragmentChannelBinding(@NonNull LinearLayout rootView, @NonNull ListView lvChannel,
      @NonNull AutoCompleteTextView searchActv, @NonNull View separation) {
    this.rootView = rootView;
    this.lvChannel = lvChannel;
    this.searchActv = searchActv;
    this.separation = separation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // parent must be non-null here; it was passed to inflate with false only so the root gets
    // layout params that suit it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvChannel;
      ListView lvChannel = rootView.findViewById(id);
      if (lvChannel == null) {
        break missingId;
      }

      id = R.id.search_actv;
      AutoCompleteTextView searchActv = rootView.findViewById(id);
      if (searchActv == null) {
        break missingId;
      }

      id = R.id.separation;
      // Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
      View separation = rootView.findViewById(id);
      if (separation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-view error.
      return new FragmentChannelBinding((LinearLayout) rootView, lvChannel, searchActv, separation
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
