/*
 * Holds typed references to the four child views of the fragment_gallery_layout layout: two
 * CheckBox, a LinearLayout and a ViewPager. Both inflate overloads inflate the layout and delegate
 * to bind. bind resolves each child by ID, throws a NullPointerException naming the first one
 * missing, and otherwise builds the object with the root cast to RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;

public final class FragmentGalleryLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox fullVideoBlur;

  @NonNull
  public final LinearLayout ivChangeSize;

  @NonNull
  public final ViewPager mediaViewPager;

  @NonNull
  public final CheckBox muteOriginalVideo;

  private FragmentGalleryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox fullVideoBlur, @NonNull LinearLayout ivChangeSize,
      @NonNull ViewPager mediaViewPager, @NonNull CheckBox muteOriginalVideo) {
    this.rootView = rootView;
    this.fullVideoBlur = fullVideoBlur;
    this.ivChangeSize = ivChangeSize;
    this.mediaViewPager = mediaViewPager;
    this.muteOriginalVideo = muteOriginalVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed to false only lets the inflater make layout params for it.
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it at the view that was not found.
      id = R.id.fullVideoBlur;
      CheckBox fullVideoBlur = rootView.findViewById(id);
      if (fullVideoBlur == null) {
        break missingId;
      }

      id = R.id.ivChangeSize;
      LinearLayout ivChangeSize = rootView.findViewById(id);
      if (ivChangeSize == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ViewPager mediaViewPager = rootView.findViewById(id);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = R.id.muteOriginalVideo;
      CheckBox muteOriginalVideo = rootView.findViewById(id);
      if (muteOriginalVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentGalleryLayoutBinding((RelativeLayout) rootView, fullVideoBlur,
          ivChangeSize, mediaViewPager, muteOriginalVideo);
    }
    // For example, a missing mediaViewPager makes the message end with id/mediaViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
