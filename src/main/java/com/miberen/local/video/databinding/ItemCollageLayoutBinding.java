/*
 * Binds the item_collage_layout layout, whose LinearLayout root holds a single
 * CircleAnimationView, and exposes that view as a field. Inflation flows into bind, which looks
 * the view up once and throws if it is absent.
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
import com.miberen.local.video.oldSdkPackage.ui.CircleAnimationView;

public final class ItemCollageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleAnimationView ivItemImage;

  private ItemCollageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleAnimationView ivItemImage) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout parameters while
    // making attachment optional; a null parent with attachToParent true would fail in addView.
    View root = inflater.inflate(R.layout.item_collage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the block either builds the binding or falls through holding
    // R.id.ivItemImage, whose resource name then goes into the exception message.
    missingId: {
      id = R.id.ivItemImage;
      CircleAnimationView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      return new ItemCollageLayoutBinding((LinearLayout) rootView, ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
