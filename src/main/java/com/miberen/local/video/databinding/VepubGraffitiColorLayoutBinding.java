/*
 * Holds typed references to the views of the vepub_graffiti_color_layout layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by ID and passes them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. Once built, the binding's fields never change, and
 * getRoot returns the root that bind was given.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubGraffitiColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnCancel;

  @NonNull
  public final ExtButton btnSure;

  @NonNull
  public final TextView ivColorDefault;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final SeekBar sbStrokeWdith;

  @NonNull
  public final SeekBar sbSubtitleColorAlpha;

  @NonNull
  public final ColorDragScrollView scrollColorPicker;

  /**
   * Not looked up by ID: bind stores the root view here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout subtitleColorLayout;

  @NonNull
  public final TextView tvColorAlphaPercent;

  @NonNull
  public final TextView tvTitle;

  private VepubGraffitiColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnCancel, @NonNull ExtButton btnSure, @NonNull TextView ivColorDefault,
      @NonNull RelativeLayout reTitle, @NonNull SeekBar sbStrokeWdith,
      @NonNull SeekBar sbSubtitleColorAlpha, @NonNull ColorDragScrollView scrollColorPicker,
      @NonNull LinearLayout subtitleColorLayout, @NonNull TextView tvColorAlphaPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivColorDefault = ivColorDefault;
    this.reTitle = reTitle;
    this.sbStrokeWdith = sbStrokeWdith;
    this.sbSubtitleColorAlpha = sbSubtitleColorAlpha;
    this.scrollColorPicker = scrollColorPicker;
    this.subtitleColorLayout = subtitleColorLayout;
    this.tvColorAlphaPercent = tvColorAlphaPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubGraffitiColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubGraffitiColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so the view handed to bind is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.vepub_graffiti_color_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubGraffitiColorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so the code after
    // the block runs with id still holding the ID that was not found.
    missingId: {
      id = R.id.btnCancel;
      ExtButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ExtButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ivColorDefault;
      TextView ivColorDefault = rootView.findViewById(id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.reTitle;
      RelativeLayout reTitle = rootView.findViewById(id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.sbStrokeWdith;
      SeekBar sbStrokeWdith = rootView.findViewById(id);
      if (sbStrokeWdith == null) {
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

      // The root itself fills this role, so there is no lookup here and id keeps the previous
      // value. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout subtitleColorLayout = (LinearLayout) rootView;

      id = R.id.tvColorAlphaPercent;
      TextView tvColorAlphaPercent = rootView.findViewById(id);
      if (tvColorAlphaPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VepubGraffitiColorLayoutBinding((LinearLayout) rootView, btnCancel, btnSure,
          ivColorDefault, reTitle, sbStrokeWdith, sbSubtitleColorAlpha, scrollColorPicker,
          subtitleColorLayout, tvColorAlphaPercent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
