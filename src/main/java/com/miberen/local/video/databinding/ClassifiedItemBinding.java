/*
 * Wraps the classified_item layout so callers reach its ten child views through typed final fields
 * instead of repeated lookups. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already-inflated view to bind directly. bind resolves every child by its
 * resource ID, and the constructor runs only once all ten are found, so a constructed instance
 * never holds a null view. The root must be a RelativeLayout, because bind casts it to that type
 * before constructing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ClassifiedItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView recommendedDot;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomFontTextView source;

  @NonNull
  public final RelativeLayout sourceLayout;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView videoIcon;

  private ClassifiedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageLayout, @NonNull CustomFontTextView label,
      @NonNull CustomFontTextView recommendedDot, @NonNull RelativeLayout relativeLayout,
      @NonNull CustomFontTextView source, @NonNull RelativeLayout sourceLayout,
      @NonNull CustomFontTextView time, @NonNull CustomFontTextView title,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.label = label;
    this.recommendedDot = recommendedDot;
    this.relativeLayout = relativeLayout;
    this.source = source;
    this.sourceLayout = sourceLayout;
    this.time = time;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters built for
    // that parent but leaves the add to the next step. parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.classified_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // naming the first view not found. For example, with image and video_icon both absent, the
    // message names image because it is checked first.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = (CardView) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.label;
      CustomFontTextView label = (CustomFontTextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recommended_dot;
      CustomFontTextView recommendedDot = (CustomFontTextView) rootView.findViewById(id);
      if (recommendedDot == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.source;
      CustomFontTextView source = (CustomFontTextView) rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_layout;
      RelativeLayout sourceLayout = (RelativeLayout) rootView.findViewById(id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = (CustomFontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a missing child is reported as a
      // NullPointerException before a wrong root type could raise a ClassCastException.
      return new ClassifiedItemBinding((RelativeLayout) rootView, image, imageLayout, label,
          recommendedDot, relativeLayout, source, sourceLayout, time, title, videoIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
