/*
 * Holds typed references to the views of the fragment_effect layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and then hand it to bind, and
 * callers with an already inflated tree can call bind directly. bind looks up all thirteen child
 * views by ID. If one is absent, it throws a NullPointerException naming that view. Otherwise it
 * passes every view, with the root cast to RelativeLayout, to the private constructor. All fields
 * are final and set once, so an instance stays tied to the single tree it was bound from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.CircleAnimationView;
import com.miberen.local.video.oldSdkPackage.ui.VideoThumbNailView2;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentEffectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llEffectNull;

  @NonNull
  public final LinearLayout llEffectRepeat;

  @NonNull
  public final LinearLayout llEffectSlow;

  @NonNull
  public final LinearLayout llFilterEffect;

  @NonNull
  public final LinearLayout llTimeEffect;

  @NonNull
  public final CircleAnimationView rbEffectNull;

  @NonNull
  public final CircleAnimationView rbEffectRepeat;

  @NonNull
  public final CircleAnimationView rbEffectSlow;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final LinearLayout rlEffectMenu;

  @NonNull
  public final EnglishFontTextView tvEffectHint;

  @NonNull
  public final VideoThumbNailView2 viewThumbnail;

  /**
   * Only bind reaches this, and only after every lookup has succeeded, so each argument is
   * non-null by the time it is stored.
   */
  private FragmentEffectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llEffectNull, @NonNull LinearLayout llEffectRepeat,
      @NonNull LinearLayout llEffectSlow, @NonNull LinearLayout llFilterEffect,
      @NonNull LinearLayout llTimeEffect, @NonNull CircleAnimationView rbEffectNull,
      @NonNull CircleAnimationView rbEffectRepeat, @NonNull CircleAnimationView rbEffectSlow,
      @NonNull RecyclerView recyclerViewFilter, @NonNull LinearLayout rlEffectMenu,
      @NonNull EnglishFontTextView tvEffectHint, @NonNull VideoThumbNailView2 viewThumbnail) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.llEffectNull = llEffectNull;
    this.llEffectRepeat = llEffectRepeat;
    this.llEffectSlow = llEffectSlow;
    this.llFilterEffect = llFilterEffect;
    this.llTimeEffect = llTimeEffect;
    this.rbEffectNull = rbEffectNull;
    this.rbEffectRepeat = rbEffectRepeat;
    this.rbEffectSlow = rbEffectSlow;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rlEffectMenu = rlEffectMenu;
    this.tvEffectHint = tvEffectHint;
    this.viewThumbnail = viewThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attach to false lets it build layout params
    // suited to that parent; the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID of the view that
      // was not found.
      id = R.id.ivPlayerState;
      // findViewById searches rootView and all of its descendants.
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ll_effect_null;
      LinearLayout llEffectNull = rootView.findViewById(id);
      if (llEffectNull == null) {
        break missingId;
      }

      id = R.id.ll_effect_repeat;
      LinearLayout llEffectRepeat = rootView.findViewById(id);
      if (llEffectRepeat == null) {
        break missingId;
      }

      id = R.id.ll_effect_slow;
      LinearLayout llEffectSlow = rootView.findViewById(id);
      if (llEffectSlow == null) {
        break missingId;
      }

      id = R.id.ll_filter_effect;
      LinearLayout llFilterEffect = rootView.findViewById(id);
      if (llFilterEffect == null) {
        break missingId;
      }

      id = R.id.ll_time_effect;
      LinearLayout llTimeEffect = rootView.findViewById(id);
      if (llTimeEffect == null) {
        break missingId;
      }

      // The resource ID is in snake_case while the field is in camelCase; both name the same view.
      id = R.id.rb_effect_null;
      CircleAnimationView rbEffectNull = rootView.findViewById(id);
      if (rbEffectNull == null) {
        break missingId;
      }

      id = R.id.rb_effect_repeat;
      CircleAnimationView rbEffectRepeat = rootView.findViewById(id);
      if (rbEffectRepeat == null) {
        break missingId;
      }

      id = R.id.rb_effect_slow;
      CircleAnimationView rbEffectSlow = rootView.findViewById(id);
      if (rbEffectSlow == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rl_effect_menu;
      LinearLayout rlEffectMenu = rootView.findViewById(id);
      if (rlEffectMenu == null) {
        break missingId;
      }

      id = R.id.tvEffectHint;
      EnglishFontTextView tvEffectHint = rootView.findViewById(id);
      if (tvEffectHint == null) {
        break missingId;
      }

      id = R.id.view_thumbnail;
      VideoThumbNailView2 viewThumbnail = rootView.findViewById(id);
      if (viewThumbnail == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so the order here must match the
      // constructor. The cast also requires the root to be a RelativeLayout, or this throws
      // ClassCastException even though every child was found.
      return new FragmentEffectBinding((RelativeLayout) rootView, ivPlayerState, llEffectNull,
          llEffectRepeat, llEffectSlow, llFilterEffect, llTimeEffect, rbEffectNull, rbEffectRepeat,
          rbEffectSlow, recyclerViewFilter, rlEffectMenu, tvEffectHint, viewThumbnail);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // tvEffectHint is absent, id still holds R.id.tvEffectHint and the message ends with
    // id/tvEffectHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
