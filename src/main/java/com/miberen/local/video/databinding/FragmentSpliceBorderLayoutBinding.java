/*
 * Holds the root of the fragment_splice_border_layout tree together with its three child views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * child by ID and builds the instance through the private constructor, so every instance it
 * returns holds non-null views from one tree. A missing child stops construction with a
 * NullPointerException naming that view's resource. A root that is not a LinearLayout fails the
 * cast instead.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;

public final class FragmentSpliceBorderLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final SeekBar sbBorder;

  @NonNull
  public final ColorDragScrollView scrollColorPicker;

  private FragmentSpliceBorderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorDefault, @NonNull SeekBar sbBorder,
      @NonNull ColorDragScrollView scrollColorPicker) {
    this.rootView = rootView;
    this.ivColorDefault = ivColorDefault;
    this.sbBorder = sbBorder;
    this.scrollColorPicker = scrollColorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpliceBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpliceBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attaching is
    // always done separately below. A caller passing true must therefore also pass a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_splice_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpliceBorderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivColorDefault;
      ImageView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.sbBorder;
      SeekBar sbBorder = rootView.findViewById(id);
      if (sbBorder == null) {
        break missingId;
      }

      id = R.id.scrollColorPicker;
      ColorDragScrollView scrollColorPicker = rootView.findViewById(id);
      if (scrollColorPicker == null) {
        break missingId;
      }

      return new FragmentSpliceBorderLayoutBinding((LinearLayout) rootView, ivColorDefault, sbBorder,
          scrollColorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
