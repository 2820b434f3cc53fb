/*
 * Wraps the views of the vepub_fragment_transition layout so callers reach them through typed
 * final fields instead of repeated lookups. The inflate methods create the view tree from that
 * layout and hand it to bind. bind finds each of the eighteen required children by ID, casts it to
 * its expected class and, once all are found, passes them with the root to the private
 * constructor. bind stops at the first ID it cannot find and throws, so a returned instance has
 * every field set. getRoot gives back the top LinearLayout for adding to the screen.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.ParallaxRecyclerView;
import com.vecore.base.lib.ui.ExtTextView;

/**
 * Instances come only from bind, since the constructor is private, and each public field refers to
 * a view inside the tree under rootView.
 */
public final class VepubFragmentTransitionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is kept private while the children are
   * public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final ExtTextView btnRandom;

  @NonNull
  public final EnglishFontTextView btnReset;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final CheckBox cbRandomTransition;

  @NonNull
  public final CheckBox cbTransitionApplyToAll;

  @NonNull
  public final ParallaxRecyclerView gridviewTransition;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final LinearLayout llTitleMenu;

  @NonNull
  public final LinearLayout llTransitionList;

  @NonNull
  public final LinearLayout menuBar;

  /**
   * Held as a plain View with no cast, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View menuFrameLayout;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbEffect;

  @NonNull
  public final RadioGroup rgTransitions;

  @NonNull
  public final SeekBar sbTransitionTime;

  @NonNull
  public final RecyclerView sortTransition;

  @NonNull
  public final EnglishFontTextView tvTransitionDuration;

  /**
   * Stores references only; all null checks happen in bind before this runs.
   */
  private VepubFragmentTransitionBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView btnLeft, @NonNull ExtTextView btnRandom,
      @NonNull EnglishFontTextView btnReset, @NonNull EnglishFontTextView btnRight,
      @NonNull CheckBox cbRandomTransition, @NonNull CheckBox cbTransitionApplyToAll,
      @NonNull ParallaxRecyclerView gridviewTransition, @NonNull HorizontalScrollView hsvMenu,
      @NonNull LinearLayout llTitleMenu, @NonNull LinearLayout llTransitionList,
      @NonNull LinearLayout menuBar, @NonNull View menuFrameLayout, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbEffect, @NonNull RadioGroup rgTransitions,
      @NonNull SeekBar sbTransitionTime, @NonNull RecyclerView sortTransition,
      @NonNull EnglishFontTextView tvTransitionDuration) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRandom = btnRandom;
    this.btnReset = btnReset;
    this.btnRight = btnRight;
    this.cbRandomTransition = cbRandomTransition;
    this.cbTransitionApplyToAll = cbTransitionApplyToAll;
    this.gridviewTransition = gridviewTransition;
    this.hsvMenu = hsvMenu;
    this.llTitleMenu = llTitleMenu;
    this.llTransitionList = llTransitionList;
    this.menuBar = menuBar;
    this.menuFrameLayout = menuFrameLayout;
    this.rbDefault = rbDefault;
    this.rbEffect = rbEffect;
    this.rgTransitions = rgTransitions;
    this.sbTransitionTime = sbTransitionTime;
    this.sortTransition = sortTransition;
    this.tvTransitionDuration = tvTransitionDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static VepubFragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent, while the adding itself is left to the step below.
    View root = inflater.inflate(R.layout.vepub_fragment_transition, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static VepubFragmentTransitionBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; when the block is left early, it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; reaching the
    // return at its end means every view was found.
    missingId: {
      id = R.id.btnLeft;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // class makes the cast throw ClassCastException rather than reach the null check.
      EnglishFontTextView btnLeft = (EnglishFontTextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_random;
      ExtTextView btnRandom = (ExtTextView) rootView.findViewById(id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnReset;
      EnglishFontTextView btnReset = (EnglishFontTextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = (EnglishFontTextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cbRandomTransition;
      CheckBox cbRandomTransition = (CheckBox) rootView.findViewById(id);
      if (cbRandomTransition == null) {
        break missingId;
      }

      id = R.id.cbTransitionApplyToAll;
      CheckBox cbTransitionApplyToAll = (CheckBox) rootView.findViewById(id);
      if (cbTransitionApplyToAll == null) {
        break missingId;
      }

      id = R.id.gridview_transition;
      ParallaxRecyclerView gridviewTransition = (ParallaxRecyclerView) rootView.findViewById(id);
      if (gridviewTransition == null) {
        break missingId;
      }

      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = (HorizontalScrollView) rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.llTitleMenu;
      LinearLayout llTitleMenu = (LinearLayout) rootView.findViewById(id);
      if (llTitleMenu == null) {
        break missingId;
      }

      id = R.id.llTransitionList;
      LinearLayout llTransitionList = (LinearLayout) rootView.findViewById(id);
      if (llTransitionList == null) {
        break missingId;
      }

      id = R.id.menuBar;
      LinearLayout menuBar = (LinearLayout) rootView.findViewById(id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.menuFrameLayout;
      View menuFrameLayout = rootView.findViewById(id);
      if (menuFrameLayout == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      RadioButton rbDefault = (RadioButton) rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rbEffect;
      RadioButton rbEffect = (RadioButton) rootView.findViewById(id);
      if (rbEffect == null) {
        break missingId;
      }

      id = R.id.rgTransitions;
      RadioGroup rgTransitions = (RadioGroup) rootView.findViewById(id);
      if (rgTransitions == null) {
        break missingId;
      }

      id = R.id.sbTransitionTime;
      SeekBar sbTransitionTime = (SeekBar) rootView.findViewById(id);
      if (sbTransitionTime == null) {
        break missingId;
      }

      id = R.id.sort_transition;
      RecyclerView sortTransition = (RecyclerView) rootView.findViewById(id);
      if (sortTransition == null) {
        break missingId;
      }

      id = R.id.tvTransitionDuration;
      EnglishFontTextView tvTransitionDuration = (EnglishFontTextView) rootView.findViewById(id);
      if (tvTransitionDuration == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, so bind needs a
      // tree whose root matches this layout.
      return new VepubFragmentTransitionBinding((LinearLayout) rootView, btnLeft, btnRandom,
          btnReset, btnRight, cbRandomTransition, cbTransitionApplyToAll, gridviewTransition,
          hsvMenu, llTitleMenu, llTransitionList, menuBar, menuFrameLayout, rbDefault, rbEffect,
          rgTransitions, sbTransitionTime, sortTransition, tvTransitionDuration);
    }
    // Turns the numeric ID into its resource name for the message; for example, if btnLeft is
    // found but btn_random is not, id still holds R.id.btn_random and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
