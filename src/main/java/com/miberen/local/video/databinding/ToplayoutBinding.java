/*
 * Inflates the toplayout layout and holds typed references to its LinearLayout root, a plain View,
 * three LinearLayout fields and four TextViews. bind fetches seven children by id in field order
 * and stops at the first missing one with a NullPointerException naming it. One LinearLayout field
 * is not looked up at all: it is the root itself, so it and rootView are the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ToplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View fallView;

  @NonNull
  public final LinearLayout falll;

  @NonNull
  public final LinearLayout fallofwicketsll;

  @NonNull
  public final LinearLayout fowil;

  @NonNull
  public final TextView toptv;

  @NonNull
  public final TextView toptv1;

  @NonNull
  public final TextView toptv2;

  @NonNull
  public final TextView toptv3;

  private ToplayoutBinding(@NonNull LinearLayout rootView, @NonNull View fallView,
      @NonNull LinearLayout falll, @NonNull LinearLayout fallofwicketsll,
      @NonNull LinearLayout fowil, @NonNull TextView toptv, @NonNull TextView toptv1,
      @NonNull TextView toptv2, @NonNull TextView toptv3) {
    this.rootView = rootView;
    this.fallView = fallView;
    this.falll = falll;
    this.fallofwicketsll = fallofwicketsll;
    this.fowil = fowil;
    this.toptv = toptv;
    this.toptv1 = toptv1;
    this.toptv2 = toptv2;
    this.toptv3 = toptv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag below; a true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.toplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToplayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fall_view;
      View fallView = rootView.findViewById(id);
      if (fallView == null) {
        break missingId;
      }

      id = R.id.falll;
      LinearLayout falll = rootView.findViewById(id);
      if (falll == null) {
        break missingId;
      }

      // No id is set before this line, so id still refers to falll. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view exception.
      LinearLayout fallofwicketsll = (LinearLayout) rootView;

      id = R.id.fowil;
      LinearLayout fowil = rootView.findViewById(id);
      if (fowil == null) {
        break missingId;
      }

      // The four TextViews are checked one by one. For example, if toptv and toptv1 exist but
      // toptv2 does not, the break happens with id set to R.id.toptv2, and toptv3 is never looked
      // up.
      id = R.id.toptv;
      TextView toptv = rootView.findViewById(id);
      if (toptv == null) {
        break missingId;
      }

      id = R.id.toptv1;
      TextView toptv1 = rootView.findViewById(id);
      if (toptv1 == null) {
        break missingId;
      }

      id = R.id.toptv2;
      TextView toptv2 = rootView.findViewById(id);
      if (toptv2 == null) {
        break missingId;
      }

      id = R.id.toptv3;
      TextView toptv3 = rootView.findViewById(id);
      if (toptv3 == null) {
        break missingId;
      }

      return new ToplayoutBinding((LinearLayout) rootView, fallView, falll, fallofwicketsll, fowil,
          toptv, toptv1, toptv2, toptv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
