/*
 * Binds the community_sub_location_item layout, a LinearLayout with three text views. inflate
 * creates the layout and calls bind, which resolves label_txt, subtitle and title in that order
 * and throws NullPointerException naming the first one absent. On success the three views and the
 * root are kept in final fields.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunitySubLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView labelTxt;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final CustomFontTextView title;

  private CommunitySubLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView labelTxt, @NonNull CustomFontTextView subtitle,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.labelTxt = labelTxt;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySubLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitySubLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is always the inflated item, never the parent, because attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.community_sub_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitySubLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommunitySubLocationItemBinding((LinearLayout) rootView, labelTxt, subtitle,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
