/*
 * Binds the activity_quik_layout screen, a FrameLayout root holding a video player view, its
 * preview frame, an editor menu of radio buttons, and several containers, to fourteen final
 * fields. The inflate overloads produce the tree and delegate to bind. bind checks each required
 * ID in turn and constructs the object only after all fourteen resolve. Since the fields are set
 * once in the private constructor and never reassigned, a binding always refers to the same views
 * as the tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.ExtRadioButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityQuikLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * The RadioGroup of the editor menu; the four ExtRadioButton fields are bound separately by
   * their own IDs, regardless of where they sit in the tree.
   */
  @NonNull
  public final RadioGroup editGroups;

  @NonNull
  public final ExtButton editTextLayerBtn;

  /**
   * The layout must supply a LinearLayout under fl_fragment_container. A view of another type
   * there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout flFragmentContainer;

  @NonNull
  public final ImageView ivPlayerState;

  /**
   * Declared as a FrameLayout; bind requires the view under linear_words to be of that type.
   */
  @NonNull
  public final FrameLayout linearWords;

  @NonNull
  public final LinearLayout llEditorGroups;

  /**
   * The video player view from the vecore library; bind needs it like any other field, so a layout
   * variant without it cannot be bound.
   */
  @NonNull
  public final VirtualVideoView player;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final ExtRadioButton rbFilter;

  @NonNull
  public final ExtRadioButton rbQuik;

  @NonNull
  public final ExtRadioButton rbSetting;

  @NonNull
  public final ExtRadioButton rbWord;

  @NonNull
  public final RelativeLayout rlEditorMenuAndSubLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityQuikLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull RadioGroup editGroups,
      @NonNull ExtButton editTextLayerBtn, @NonNull LinearLayout flFragmentContainer,
      @NonNull ImageView ivPlayerState, @NonNull FrameLayout linearWords,
      @NonNull LinearLayout llEditorGroups, @NonNull VirtualVideoView player,
      @NonNull PreviewFrameLayout previewFrame, @NonNull ExtRadioButton rbFilter,
      @NonNull ExtRadioButton rbQuik, @NonNull ExtRadioButton rbSetting,
      @NonNull ExtRadioButton rbWord, @NonNull RelativeLayout rlEditorMenuAndSubLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.editGroups = editGroups;
    this.editTextLayerBtn = editTextLayerBtn;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPlayerState = ivPlayerState;
    this.linearWords = linearWords;
    this.llEditorGroups = llEditorGroups;
    this.player = player;
    this.previewFrame = previewFrame;
    this.rbFilter = rbFilter;
    this.rbQuik = rbQuik;
    this.rbSetting = rbSetting;
    this.rbWord = rbWord;
    this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuikLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuikLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; the root is not attached until the
    // conditional addView below.
    View root = inflater.inflate(R.layout.activity_quik_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuikLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one id variable. Its value after a break tells which view was
    // missing; if nothing is missing, control reaches the return and the exception code is
    // skipped.
    missingId: {
      id = R.id.contentFrame;
      RelativeLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.edit_groups;
      RadioGroup editGroups = rootView.findViewById(id);
      if (editGroups == null) {
        break missingId;
      }

      id = R.id.editTextLayerBtn;
      ExtButton editTextLayerBtn = rootView.findViewById(id);
      if (editTextLayerBtn == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      LinearLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.linear_words;
      FrameLayout linearWords = rootView.findViewById(id);
      if (linearWords == null) {
        break missingId;
      }

      id = R.id.llEditorGroups;
      LinearLayout llEditorGroups = rootView.findViewById(id);
      if (llEditorGroups == null) {
        break missingId;
      }

      id = R.id.player;
      // findViewById is generic, so the declared local type decides the cast. A player ID bound to
      // a different view class fails here with ClassCastException rather than through the
      // missing-view path.
      VirtualVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.rb_filter;
      ExtRadioButton rbFilter = rootView.findViewById(id);
      if (rbFilter == null) {
        break missingId;
      }

      id = R.id.rb_quik;
      ExtRadioButton rbQuik = rootView.findViewById(id);
      if (rbQuik == null) {
        break missingId;
      }

      id = R.id.rb_setting;
      ExtRadioButton rbSetting = rootView.findViewById(id);
      if (rbSetting == null) {
        break missingId;
      }

      id = R.id.rb_word;
      ExtRadioButton rbWord = rootView.findViewById(id);
      if (rbWord == null) {
        break missingId;
      }

      id = R.id.rlEditorMenuAndSubLayout;
      RelativeLayout rlEditorMenuAndSubLayout = rootView.findViewById(id);
      if (rlEditorMenuAndSubLayout == null) {
        break missingId;
      }

      // Needs a FrameLayout root, because getRoot promises that type.
      return new ActivityQuikLayoutBinding((FrameLayout) rootView, contentFrame, editGroups,
          editTextLayerBtn, flFragmentContainer, ivPlayerState, linearWords, llEditorGroups, player,
          previewFrame, rbFilter, rbQuik, rbSetting, rbWord, rlEditorMenuAndSubLayout);
    }
    // Reached only by a break, when id holds the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
