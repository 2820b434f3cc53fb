/*
 * Binds the font_text_layout layout, whose RelativeLayout root holds a single EnglishFontTextView
 * found by the ttf_tv ID. inflate builds the tree and defers to bind, which either returns both
 * references or throws naming the absent ID.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FontTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView ttfTv;

  private FontTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView ttfTv) {
    this.rootView = rootView;
    this.ttfTv = ttfTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent, so the layout params on the root's XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, the labeled block has a single exit path: if ttf_tv is not found, control
      // goes to the exception with id still R.id.ttf_tv.
      id = R.id.ttf_tv;
      EnglishFontTextView ttfTv = (EnglishFontTextView) rootView.findViewById(id);
      if (ttfTv == null) {
        break missingId;
      }

      return new FontTextLayoutBinding((RelativeLayout) rootView, ttfTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
