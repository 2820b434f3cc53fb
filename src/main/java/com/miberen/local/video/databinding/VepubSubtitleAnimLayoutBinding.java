/*
 * Provides typed fields for the vepub_subtitle_anim_layout resource, a ConstraintLayout root
 * containing a LinearLayout, two ExtTextView controls and a RecyclerView. inflate builds the tree
 * and passes it to bind. bind finds the four children in order, then casts the root, and throws on
 * the first absent child.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubSubtitleAnimLayoutBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animTop;

  @NonNull
  public final ExtTextView btnAnimIn;

  @NonNull
  public final ExtTextView btnAnimOut;

  @NonNull
  public final RecyclerView rvAnim;

  /**
   * Not a child: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout subtitleAnimLayout;

  private VepubSubtitleAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animTop, @NonNull ExtTextView btnAnimIn,
      @NonNull ExtTextView btnAnimOut, @NonNull RecyclerView rvAnim,
      @NonNull ConstraintLayout subtitleAnimLayout) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.btnAnimIn = btnAnimIn;
    this.btnAnimOut = btnAnimOut;
    this.rvAnim = rvAnim;
    this.subtitleAnimLayout = subtitleAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSubtitleAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSubtitleAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only; attaching, when asked, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_subtitle_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSubtitleAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_top;
      LinearLayout animTop = rootView.findViewById(id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.btn_anim_in;
      ExtTextView btnAnimIn = rootView.findViewById(id);
      if (btnAnimIn == null) {
        break missingId;
      }

      id = R.id.btn_anim_out;
      ExtTextView btnAnimOut = rootView.findViewById(id);
      if (btnAnimOut == null) {
        break missingId;
      }

      id = R.id.rv_anim;
      RecyclerView rvAnim = rootView.findViewById(id);
      if (rvAnim == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so when a child is missing and the root is also of
      // the wrong type, the missing-view error is the one raised.
      ConstraintLayout subtitleAnimLayout = (ConstraintLayout) rootView;

      return new VepubSubtitleAnimLayoutBinding((ConstraintLayout) rootView, animTop, btnAnimIn,
          btnAnimOut, rvAnim, subtitleAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if anim_top and btn_anim_in are found but btn_anim_out is absent, id is
    // R.id.btn_anim_out and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
