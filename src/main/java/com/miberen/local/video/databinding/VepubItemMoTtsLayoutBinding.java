/*
 * Keeps typed references to the views of the vepub_item_mo_tts_layout resource. Only edText and
 * ivItemImage are looked up among the children. speakerItemRe is the RelativeLayout root itself,
 * so it and getRoot() return one object. Inflating goes through bind, which throws when a required
 * child is absent.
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
import com.miberen.local.video.vesdk.publik.ui.RoundRectDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemMoTtsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtTextView edText;

  @NonNull
  public final RoundRectDraweeView ivItemImage;

  /**
   * This holds the same object as rootView, taken straight from the root in bind, so it is not a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout speakerItemRe;

  private VepubItemMoTtsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtTextView edText, @NonNull RoundRectDraweeView ivItemImage,
      @NonNull RelativeLayout speakerItemRe) {
    this.rootView = rootView;
    this.edText = edText;
    this.ivItemImage = ivItemImage;
    this.speakerItemRe = speakerItemRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemMoTtsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemMoTtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_mo_tts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemMoTtsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Only two ids are checked here. The root needs no lookup, so a missing root id can never be
    // the reason this block is left early.
    missingId: {
      id = R.id.edText;
      ExtTextView edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundRectDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // binding is built.
      RelativeLayout speakerItemRe = (RelativeLayout) rootView;

      return new VepubItemMoTtsLayoutBinding((RelativeLayout) rootView, edText, ivItemImage,
          speakerItemRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
