/*
 * Binds the views of the stories profile row item layout, whose root is a ConstraintLayout.
 * inflate builds the tree from R.layout.stories_profile_row_item and hands it to bind. bind finds
 * the four required children by ID in a fixed order and stops at the first one that is missing.
 * The binding then exposes those children as final fields alongside getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class StoriesProfileRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ImageView thumbnail;

  private StoriesProfileRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivItemType,
      @NonNull ConstraintLayout optionsContainer, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemType = ivItemType;
    this.optionsContainer = optionsContainer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesProfileRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesProfileRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The addView below attaches the view only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.stories_profile_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesProfileRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. card_view is
    // checked first and thumbnail last, so the exception always reports the earliest gap in that
    // order.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = (ImageView) rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. optionsContainer is a
      // separate field, found by its own ID.
      return new StoriesProfileRowItemBinding((ConstraintLayout) rootView, cardView, ivItemType,
          optionsContainer, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
