/*
 * Binds the updateapp layout's root RelativeLayout, one ImageView and four CustomFontTextView
 * children to final fields, so callers reach each view without their own lookups. Both inflate
 * overloads load the layout and pass the result to bind. bind can also be called on a view
 * inflated elsewhere. An instance is built only when every required child is found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class UpdateappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView continuetext;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final CustomFontTextView updateText1;

  @NonNull
  public final CustomFontTextView updateText2;

  @NonNull
  public final CustomFontTextView updatetext;

  private UpdateappBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView continuetext,
      @NonNull ImageView updateIcon, @NonNull CustomFontTextView updateText1,
      @NonNull CustomFontTextView updateText2, @NonNull CustomFontTextView updatetext) {
    this.rootView = rootView;
    this.continuetext = continuetext;
    this.updateIcon = updateIcon;
    this.updateText1 = updateText1;
    this.updateText2 = updateText2;
    this.updatetext = updatetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent only supplies layout params
    // here, and addView attaches the view afterwards, because inflating with the attach flag set
    // would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.updateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateappBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after any break id holds the ID that came back null. The
    // checks run in field order, so if updateIcon and updatetext are both absent, only updateIcon
    // is reported.
    missingId: {
      id = R.id.continuetext;
      CustomFontTextView continuetext = rootView.findViewById(id);
      if (continuetext == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = rootView.findViewById(id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.updateText1;
      CustomFontTextView updateText1 = rootView.findViewById(id);
      if (updateText1 == null) {
        break missingId;
      }

      id = R.id.updateText2;
      CustomFontTextView updateText2 = rootView.findViewById(id);
      if (updateText2 == null) {
        break missingId;
      }

      id = R.id.updatetext;
      CustomFontTextView updatetext = rootView.findViewById(id);
      if (updatetext == null) {
        break missingId;
      }

      return new UpdateappBinding((RelativeLayout) rootView, continuetext, updateIcon, updateText1,
          updateText2, updatetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
