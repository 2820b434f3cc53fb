/*
 * Wraps the inflated activity_web_music layout, a LinearLayout root holding a single required
 * ExtViewPagerNoScroll with id musicpager. The inflate overloads create the layout and then call
 * bind, which looks the pager up by id. bind builds the holder only if the pager is found, and
 * otherwise throws with the missing id's resource name.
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
import com.miberen.local.video.oldSdkPackage.ui.ExtViewPagerNoScroll;

public final class ActivityWebMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind, so it is a descendant of the root or, if the root has that
   * id, the root itself.
   */
  @NonNull
  public final ExtViewPagerNoScroll musicpager;

  private ActivityWebMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ExtViewPagerNoScroll musicpager) {
    this.rootView = rootView;
    this.musicpager = musicpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.musicpager.
    missingId: {
      id = R.id.musicpager;
      ExtViewPagerNoScroll musicpager = rootView.findViewById(id);
      if (musicpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityWebMusicBinding((LinearLayout) rootView, musicpager);
    }
    // The full resource name, for example one ending in id/musicpager, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
