/*
 * Turns the transition-editing layout into typed fields: two HorizontalListViewEx lists, two
 * LinearLayout containers and two CustomFontTextView labels under a RelativeLayout root. inflate
 * creates the view tree and delegates to bind, which resolves the six children by id in a fixed
 * order and only then builds the binding through the private constructor. A missing child makes
 * bind throw with the first absent id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.HorizontalListViewEx;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FragmentVideoEditTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalListViewEx hlvEditingMediaObject;

  @NonNull
  public final HorizontalListViewEx hlvTransitionList;

  @NonNull
  public final LinearLayout llContainerLayoutId;

  @NonNull
  public final LinearLayout llContainerLayoutId2;

  @NonNull
  public final CustomFontTextView mediaObjCount;

  @NonNull
  public final CustomFontTextView transitionRadom;

  /**
   * Stores references only; bind has already rejected null for each of them.
   */
  private FragmentVideoEditTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListViewEx hlvEditingMediaObject,
      @NonNull HorizontalListViewEx hlvTransitionList, @NonNull LinearLayout llContainerLayoutId,
      @NonNull LinearLayout llContainerLayoutId2, @NonNull CustomFontTextView mediaObjCount,
      @NonNull CustomFontTextView transitionRadom) {
    this.rootView = rootView;
    this.hlvEditingMediaObject = hlvEditingMediaObject;
    this.hlvTransitionList = hlvTransitionList;
    this.llContainerLayoutId = llContainerLayoutId;
    this.llContainerLayoutId2 = llContainerLayoutId2;
    this.mediaObjCount = mediaObjCount;
    this.transitionRadom = transitionRadom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent and no attachment, so the root lacks container layout
   * params until it is added somewhere.
   */
  @NonNull
  public static FragmentVideoEditTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root rather than
   * parent. When attachToParent is true the root is added by hand, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentVideoEditTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_edit_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditTransitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.hlv_editing_media_object;
      HorizontalListViewEx hlvEditingMediaObject = rootView.findViewById(id);
      if (hlvEditingMediaObject == null) {
        break missingId;
      }

      id = R.id.hlv_transition_list;
      HorizontalListViewEx hlvTransitionList = rootView.findViewById(id);
      if (hlvTransitionList == null) {
        break missingId;
      }

      id = R.id.ll_container_layout_id;
      LinearLayout llContainerLayoutId = rootView.findViewById(id);
      if (llContainerLayoutId == null) {
        break missingId;
      }

      id = R.id.ll_container_layout_id2;
      LinearLayout llContainerLayoutId2 = rootView.findViewById(id);
      if (llContainerLayoutId2 == null) {
        break missingId;
      }

      id = R.id.mediaObj_count;
      CustomFontTextView mediaObjCount = rootView.findViewById(id);
      if (mediaObjCount == null) {
        break missingId;
      }

      id = R.id.transition_radom;
      CustomFontTextView transitionRadom = rootView.findViewById(id);
      if (transitionRadom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the six lookups, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new FragmentVideoEditTransitionBinding((RelativeLayout) rootView,
          hlvEditingMediaObject, hlvTransitionList, llContainerLayoutId, llContainerLayoutId2,
          mediaObjCount, transitionRadom);
    }
    // If, say, hlv_editing_media_object resolves but hlv_transition_list does not, id is
    // R.id.hlv_transition_list here, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
