/*
 * Binds the classifieds_seeall layout, whose RelativeLayout root is also exposed as readMore next
 * to a single title text view. Both inflate methods inflate the layout and hand it to bind. bind
 * looks up only the title and throws a NullPointerException naming it when it is absent.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class ClassifiedsSeeallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout readMore;

  @NonNull
  public final CustomFontTextView title;

  private ClassifiedsSeeallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout readMore, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedsSeeallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedsSeeallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classifieds_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedsSeeallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before title is
      // searched for.
      RelativeLayout readMore = (RelativeLayout) rootView;

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // id is assigned before the only lookup, so the error path after this block always has a
      // valid ID to name.
      return new ClassifiedsSeeallBinding((RelativeLayout) rootView, readMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
