/*
 * Holds one inflated vepub_fragment_gallery_layout tree, keeping its RelativeLayout root and four
 * child views as final fields. inflate builds the tree and passes it to bind, which finds each id
 * in turn and throws on the first one absent before the private constructor stores the results.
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

public final class VepubFragmentGalleryLayoutBinding implements ViewBinding {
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

  private VepubFragmentGalleryLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static VepubFragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.vepub_fragment_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order fullVideoBlur, ivChangeSize, mediaViewPager, muteOriginalVideo. If,
   * say, only mediaViewPager is absent, id holds R.id.mediaViewPager when the block exits, and
   * muteOriginalVideo is never searched.
   */
  @NonNull
  public static VepubFragmentGalleryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fullVideoBlur;
      CheckBox fullVideoBlur = rootView.findViewById(id);
      if (fullVideoBlur == null) {
        break missingId;
      }

      id = R.id.ivChangeSize;
      // The view under this id must be a LinearLayout or a subclass; a view of another class
      // throws ClassCastException here instead of producing the missing-view error.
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

      // The RelativeLayout cast is checked only after all four lookups succeed.
      return new VepubFragmentGalleryLayoutBinding((RelativeLayout) rootView, fullVideoBlur,
          ivChangeSize, mediaViewPager, muteOriginalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
