/*
 * Gives typed access to the views of the fragment_transition layout: a RelativeLayout root holding
 * two check boxes, a RecyclerView, two LinearLayouts, a SeekBar and a text view. Both inflate
 * overloads end in bind, which can also be given a view inflated elsewhere. bind finds the seven
 * children by ID one after another and builds the object only when all are present, so every
 * public field is non-null. The first missing ID is reported by name in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRandomTransition;

  @NonNull
  public final CheckBox cbTransitionApplyToAll;

  /**
   * Typed as RecyclerView, so the view with ID gridview_transition must be a RecyclerView, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView gridviewTransition;

  @NonNull
  public final LinearLayout llTitleMenu;

  @NonNull
  public final LinearLayout llTransitionList;

  @NonNull
  public final SeekBar sbTransitionTime;

  @NonNull
  public final EnglishFontTextView tvTransitionDuration;

  private FragmentTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRandomTransition, @NonNull CheckBox cbTransitionApplyToAll,
      @NonNull RecyclerView gridviewTransition, @NonNull LinearLayout llTitleMenu,
      @NonNull LinearLayout llTransitionList, @NonNull SeekBar sbTransitionTime,
      @NonNull EnglishFontTextView tvTransitionDuration) {
    this.rootView = rootView;
    this.cbRandomTransition = cbRandomTransition;
    this.cbTransitionApplyToAll = cbTransitionApplyToAll;
    this.gridviewTransition = gridviewTransition;
    this.llTitleMenu = llTitleMenu;
    this.llTransitionList = llTransitionList;
    this.sbTransitionTime = sbTransitionTime;
    this.tvTransitionDuration = tvTransitionDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null; if llTitleMenu and
    // sbTransitionTime are both absent, only llTitleMenu is reported.
    missingId: {
      id = R.id.cbRandomTransition;
      // A null rootView fails here with NullPointerException from the call itself.
      CheckBox cbRandomTransition = rootView.findViewById(id);
      if (cbRandomTransition == null) {
        break missingId;
      }

      id = R.id.cbTransitionApplyToAll;
      CheckBox cbTransitionApplyToAll = rootView.findViewById(id);
      if (cbTransitionApplyToAll == null) {
        break missingId;
      }

      id = R.id.gridview_transition;
      RecyclerView gridviewTransition = rootView.findViewById(id);
      if (gridviewTransition == null) {
        break missingId;
      }

      id = R.id.llTitleMenu;
      LinearLayout llTitleMenu = rootView.findViewById(id);
      if (llTitleMenu == null) {
        break missingId;
      }

      id = R.id.llTransitionList;
      LinearLayout llTransitionList = rootView.findViewById(id);
      if (llTransitionList == null) {
        break missingId;
      }

      id = R.id.sbTransitionTime;
      SeekBar sbTransitionTime = rootView.findViewById(id);
      if (sbTransitionTime == null) {
        break missingId;
      }

      id = R.id.tvTransitionDuration;
      EnglishFontTextView tvTransitionDuration = rootView.findViewById(id);
      if (tvTransitionDuration == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a root that is not a RelativeLayout throws
      // ClassCastException even after every child was found.
      return new FragmentTransitionBinding((RelativeLayout) rootView, cbRandomTransition,
          cbTransitionApplyToAll, gridviewTransition, llTitleMenu, llTransitionList, sbTransitionTime,
          tvTransitionDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
