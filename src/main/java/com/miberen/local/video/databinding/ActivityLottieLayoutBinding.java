/*
 * Gives typed access to the views of the activity_lottie_layout layout, rooted in a FrameLayout.
 * Calls flow from either inflate overload, through LayoutInflater, into bind, which can also be
 * used alone on a tree that is already inflated. bind looks up all nineteen child views, including
 * types from the com.vecore libraries and the project's own view classes. It calls the private
 * constructor only if every lookup succeeds, so each instance holds nineteen non-null, final
 * references.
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
import com.miberen.local.video.vesdk.publik.ui.ProgressView;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtRadioButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/** Layout/activity_lottie_layout.xml */
public final class ActivityLottieLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the view it receives to FrameLayout, so the
   * layout's outermost element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and checked for null in bind before it is set, so none can be
   * null on a built instance.
   */
  @NonNull
  public final RadioGroup editGroups;

  @NonNull
  public final LinearLayout editVideoLayout;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final LinearLayout flFragmentContainer;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final FrameLayout linearWords;

  @NonNull
  public final LinearLayout llEditorGroups;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ExtRadioButton rbFilter;

  @NonNull
  public final ExtRadioButton rbLottie;

  @NonNull
  public final ExtRadioButton rbPartedit;

  @NonNull
  public final ExtRadioButton rbWord;

  @NonNull
  public final RelativeLayout rlEditorMenuAndSubLayout;

  @NonNull
  public final RotateRelativeLayout rlPlayerBottomMenu;

  @NonNull
  public final PreviewFrameLayout rlPreviewLayout;

  @NonNull
  public final RelativeLayout rlPreviewParentLayout;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final CustomFontTextView tvCurTime;

  @NonNull
  public final CustomFontTextView tvTotalTime;

  /**
   * Only bind calls this, after all nineteen lookups succeed; the constructor stores each
   * reference unchanged and validates nothing.
   */
  private ActivityLottieLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup editGroups, @NonNull LinearLayout editVideoLayout,
      @NonNull VirtualVideoView epvPreview, @NonNull LinearLayout flFragmentContainer,
      @NonNull ImageView ivPlayerState, @NonNull FrameLayout linearWords,
      @NonNull LinearLayout llEditorGroups, @NonNull ProgressView progressView,
      @NonNull ExtRadioButton rbFilter, @NonNull ExtRadioButton rbLottie,
      @NonNull ExtRadioButton rbPartedit, @NonNull ExtRadioButton rbWord,
      @NonNull RelativeLayout rlEditorMenuAndSubLayout,
      @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull PreviewFrameLayout rlPreviewLayout,
      @NonNull RelativeLayout rlPreviewParentLayout, @NonNull RdSeekBar sbEditor,
      @NonNull CustomFontTextView tvCurTime, @NonNull CustomFontTextView tvTotalTime) {
    this.rootView = rootView;
    this.editGroups = editGroups;
    this.editVideoLayout = editVideoLayout;
    this.epvPreview = epvPreview;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPlayerState = ivPlayerState;
    this.linearWords = linearWords;
    this.llEditorGroups = llEditorGroups;
    this.progressView = progressView;
    this.rbFilter = rbFilter;
    this.rbLottie = rbLottie;
    this.rbPartedit = rbPartedit;
    this.rbWord = rbWord;
    this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.rlPreviewLayout = rlPreviewLayout;
    this.rlPreviewParentLayout = rlPreviewParentLayout;
    this.sbEditor = sbEditor;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent container.
   */
  @NonNull
  public static ActivityLottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root, because attachToRoot is
    // false. The explicit addView below then attaches it, which keeps the return value the
    // layout's root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees are checked by bind just like trees passed in directly, so a missing ID fails
    // at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityLottieLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It lives outside the block so the exception code can read the
    // ID whose lookup broke out.
    int id;
    // Each step sets id, looks the view up and breaks out on null. Example: if edit_groups,
    // edit_video_layout and epvPreview resolve but fl_fragment_container does not, id is
    // R.id.fl_fragment_container at the throw, and no later ID is searched.
    missingId: {
      id = R.id.edit_groups;
      RadioGroup editGroups = (RadioGroup) rootView.findViewById(id);
      if (editGroups == null) {
        break missingId;
      }

      id = R.id.edit_video_layout;
      LinearLayout editVideoLayout = (LinearLayout) rootView.findViewById(id);
      if (editVideoLayout == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      // The cast names VirtualVideoView from com.vecore; a view with this ID of another type
      // throws ClassCastException rather than the missing-view exception.
      VirtualVideoView epvPreview = (VirtualVideoView) rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      // Cast to LinearLayout whatever the field's name suggests; the layout must put this ID on a
      // LinearLayout or a subclass, or the cast fails.
      LinearLayout flFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.linear_words;
      // Cast to FrameLayout; the view carrying linear_words must be a FrameLayout or a subclass.
      FrameLayout linearWords = (FrameLayout) rootView.findViewById(id);
      if (linearWords == null) {
        break missingId;
      }

      id = R.id.llEditorGroups;
      LinearLayout llEditorGroups = (LinearLayout) rootView.findViewById(id);
      if (llEditorGroups == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = (ProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rb_filter;
      ExtRadioButton rbFilter = (ExtRadioButton) rootView.findViewById(id);
      if (rbFilter == null) {
        break missingId;
      }

      id = R.id.rb_lottie;
      ExtRadioButton rbLottie = (ExtRadioButton) rootView.findViewById(id);
      if (rbLottie == null) {
        break missingId;
      }

      id = R.id.rb_partedit;
      ExtRadioButton rbPartedit = (ExtRadioButton) rootView.findViewById(id);
      if (rbPartedit == null) {
        break missingId;
      }

      id = R.id.rb_word;
      ExtRadioButton rbWord = (ExtRadioButton) rootView.findViewById(id);
      if (rbWord == null) {
        break missingId;
      }

      id = R.id.rlEditorMenuAndSubLayout;
      RelativeLayout rlEditorMenuAndSubLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlEditorMenuAndSubLayout == null) {
        break missingId;
      }

      id = R.id.rlPlayerBottomMenu;
      // RotateRelativeLayout and PreviewFrameLayout, found below, come from the com.vecore base UI
      // package, and their casts carry the same type requirement as the others.
      RotateRelativeLayout rlPlayerBottomMenu = (RotateRelativeLayout) rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.rlPreviewLayout;
      PreviewFrameLayout rlPreviewLayout = (PreviewFrameLayout) rootView.findViewById(id);
      if (rlPreviewLayout == null) {
        break missingId;
      }

      id = R.id.rlPreviewParentLayout;
      RelativeLayout rlPreviewParentLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlPreviewParentLayout == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = (RdSeekBar) rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      CustomFontTextView tvCurTime = (CustomFontTextView) rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      CustomFontTextView tvTotalTime = (CustomFontTextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityLottieLayoutBinding((FrameLayout) rootView, editGroups, editVideoLayout,
          epvPreview, flFragmentContainer, ivPlayerState, linearWords, llEditorGroups, progressView,
          rbFilter, rbLottie, rbPartedit, rbWord, rlEditorMenuAndSubLayout, rlPlayerBottomMenu,
          rlPreviewLayout, rlPreviewParentLayout, sbEditor, tvCurTime, tvTotalTime);
    }
    // Converts the failing numeric ID into its package:type/entry resource name, for example
    // ending in id/fl_fragment_container, so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, keeping bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
