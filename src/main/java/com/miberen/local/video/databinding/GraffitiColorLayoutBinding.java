/*
 * Gives typed fields for the views of graffiti_color_layout, using the shared path of inflate
 * followed by bind. The root LinearLayout is also exposed as subtitleColorLayout, so bind casts it
 * instead of searching for it. The other four fields come from id lookups, and all of them must
 * succeed. A missing child throws a NullPointerException that names its resource, and a root of
 * another type throws ClassCastException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class GraffitiColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final SeekBar sbSubtitleColorAlpha;

  @NonNull
  public final ColorDragScrollView scrollColorPicker;

  /**
   * The same object as the root, assigned by the cast in bind.
   */
  @NonNull
  public final LinearLayout subtitleColorLayout;

  @NonNull
  public final EnglishFontTextView tvColorAlphaPercent;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GraffitiColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorDefault, @NonNull SeekBar sbSubtitleColorAlpha,
      @NonNull ColorDragScrollView scrollColorPicker,
      @NonNull LinearLayout subtitleColorLayout, @NonNull EnglishFontTextView tvColorAlphaPercent) {
    this.rootView = rootView;
    this.ivColorDefault = ivColorDefault;
    this.sbSubtitleColorAlpha = sbSubtitleColorAlpha;
    this.scrollColorPicker = scrollColorPicker;
    this.subtitleColorLayout = subtitleColorLayout;
    this.tvColorAlphaPercent = tvColorAlphaPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, which bind must cast.
    View root = inflater.inflate(R.layout.graffiti_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiColorLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A return inside the block skips the error path, which runs only after a break.
    missingId: {
      id = R.id.ivColorDefault;
      ImageView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.sbSubtitleColorAlpha;
      SeekBar sbSubtitleColorAlpha = rootView.findViewById(id);
      if (sbSubtitleColorAlpha == null) {
        break missingId;
      }

      id = R.id.scrollColorPicker;
      ColorDragScrollView scrollColorPicker = rootView.findViewById(id);
      if (scrollColorPicker == null) {
        break missingId;
      }

      // The cast comes between lookups, so a wrong root type shows up only after ivColorDefault,
      // sbSubtitleColorAlpha and scrollColorPicker are all found. If one of them is missing, the
      // missing-view exception comes first.
      LinearLayout subtitleColorLayout = (LinearLayout) rootView;

      id = R.id.tvColorAlphaPercent;
      EnglishFontTextView tvColorAlphaPercent = rootView.findViewById(id);
      if (tvColorAlphaPercent == null) {
        break missingId;
      }

      // The root is cast a second time, and both casts give the same LinearLayout, so getRoot() ==
      // subtitleColorLayout.
      return new GraffitiColorLayoutBinding((LinearLayout) rootView, ivColorDefault,
          sbSubtitleColorAlpha, scrollColorPicker, subtitleColorLayout, tvColorAlphaPercent);
    }
    // id still holds the last id tried, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
