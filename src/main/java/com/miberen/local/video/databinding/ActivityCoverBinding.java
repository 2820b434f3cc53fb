/*
 * Gives typed access to the views of the activity_cover layout: a VirtualVideoView preview, two
 * seek bars, duration labels, head and tail buttons, and containers for added text and pictures.
 * Callers build it through inflate, which always ends in bind, or through bind on an existing
 * root. bind looks up twenty-one child views by ID in a fixed order and stops at the first one
 * that is absent, reporting its resource name; otherwise it creates the binding. The root is held
 * as NoneMultiTouchLinearLayout, so the layout's top element must be that class.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityCoverBinding implements ViewBinding {
  /**
   * Root view; bind casts the passed View to NoneMultiTouchLinearLayout only after every child has
   * been found.
   */
  @NonNull
  private final NoneMultiTouchLinearLayout rootView;

  @NonNull
  public final ExtButton btnHead;

  @NonNull
  public final ExtButton btnTail;

  @NonNull
  public final LinearLayout coverAddLayout;

  @NonNull
  public final RelativeLayout coverChangeDuration;

  /**
   * Typed as RulerSeekbar, separate from the plain SeekBar in sbEditor; each comes from its own
   * ID, so an element of the wrong class under either ID makes the matching cast in bind fail.
   */
  @NonNull
  public final RulerSeekbar coverDuration;

  @NonNull
  public final LinearLayout coverSubtitle;

  @NonNull
  public final RelativeLayout coverThumbnail;

  /**
   * A VirtualVideoView from the com.vecore library; the binding only holds the reference and does
   * no setup or playback of its own.
   */
  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final FrameLayout linearWords;

  @NonNull
  public final RelativeLayout rlEditorMenuAndSubLayout;

  @NonNull
  public final LinearLayout rlPlayerBottomMenu;

  /**
   * rlPlayerContainer and rlPreview share the PreviewFrameLayout type but are looked up by
   * different IDs, rlPlayerContainer and rlPreview.
   */
  @NonNull
  public final PreviewFrameLayout rlPlayerContainer;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RelativeLayout rlPreviewLayout;

  @NonNull
  public final SeekBar sbEditor;

  @NonNull
  public final RelativeLayout tmp1;

  @NonNull
  public final EnglishFontTextView tvAddPicture;

  @NonNull
  public final EnglishFontTextView tvAddText;

  @NonNull
  public final EnglishFontTextView tvDuration;

  @NonNull
  public final EnglishFontTextView tvShowDuration;

  /**
   * Declared as plain View, so bind accepts any element class under word_hint_view and no cast can
   * fail for it.
   */
  @NonNull
  public final View wordHintView;

  /**
   * Called only from bind, with every reference already checked non-null; it keeps the references
   * as given, so changes made through these fields act on the live views.
   */
  private ActivityCoverBinding(@NonNull NoneMultiTouchLinearLayout rootView,
      @NonNull ExtButton btnHead, @NonNull ExtButton btnTail,
      @NonNull LinearLayout coverAddLayout, @NonNull RelativeLayout coverChangeDuration,
      @NonNull RulerSeekbar coverDuration, @NonNull LinearLayout coverSubtitle,
      @NonNull RelativeLayout coverThumbnail, @NonNull VirtualVideoView epvPreview,
      @NonNull FrameLayout linearWords, @NonNull RelativeLayout rlEditorMenuAndSubLayout,
      @NonNull LinearLayout rlPlayerBottomMenu, @NonNull PreviewFrameLayout rlPlayerContainer,
      @NonNull PreviewFrameLayout rlPreview, @NonNull RelativeLayout rlPreviewLayout,
      @NonNull SeekBar sbEditor, @NonNull RelativeLayout tmp1,
      @NonNull EnglishFontTextView tvAddPicture, @NonNull EnglishFontTextView tvAddText,
      @NonNull EnglishFontTextView tvDuration, @NonNull EnglishFontTextView tvShowDuration,
      @NonNull View wordHintView) {
    this.rootView = rootView;
    this.btnHead = btnHead;
    this.btnTail = btnTail;
    this.coverAddLayout = coverAddLayout;
    this.coverChangeDuration = coverChangeDuration;
    this.coverDuration = coverDuration;
    this.coverSubtitle = coverSubtitle;
    this.coverThumbnail = coverThumbnail;
    this.epvPreview = epvPreview;
    this.linearWords = linearWords;
    this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.rlPlayerContainer = rlPlayerContainer;
    this.rlPreview = rlPreview;
    this.rlPreviewLayout = rlPreviewLayout;
    this.sbEditor = sbEditor;
    this.tmp1 = tmp1;
    this.tvAddPicture = tvAddPicture;
    this.tvAddText = tvAddText;
    this.tvDuration = tvDuration;
    this.tvShowDuration = tvShowDuration;
    this.wordHintView = wordHintView;
  }

  /**
   * Returns the root given to bind, typed as NoneMultiTouchLinearLayout so callers can use that
   * class without casting.
   */
  @Override
  @NonNull
  public NoneMultiTouchLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment, so the XML root's layout_
   * attributes are not applied against any container.
   */
  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated by other means; findViewById searches the root and its descendants
   * for each ID.
   */
  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is overwritten before every lookup, so after any break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btnHead;
      // If the element under btnHead is not an ExtButton, this cast throws ClassCastException
      // before the missing-ID path is ever considered.
      ExtButton btnHead = (ExtButton) rootView.findViewById(id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btnTail;
      ExtButton btnTail = (ExtButton) rootView.findViewById(id);
      if (btnTail == null) {
        break missingId;
      }

      id = R.id.cover_add_layout;
      LinearLayout coverAddLayout = (LinearLayout) rootView.findViewById(id);
      if (coverAddLayout == null) {
        break missingId;
      }

      id = R.id.cover_change_duration;
      RelativeLayout coverChangeDuration = (RelativeLayout) rootView.findViewById(id);
      if (coverChangeDuration == null) {
        break missingId;
      }

      id = R.id.cover_duration;
      RulerSeekbar coverDuration = (RulerSeekbar) rootView.findViewById(id);
      if (coverDuration == null) {
        break missingId;
      }

      id = R.id.cover_subtitle;
      LinearLayout coverSubtitle = (LinearLayout) rootView.findViewById(id);
      if (coverSubtitle == null) {
        break missingId;
      }

      id = R.id.cover_thumbnail;
      RelativeLayout coverThumbnail = (RelativeLayout) rootView.findViewById(id);
      if (coverThumbnail == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      VirtualVideoView epvPreview = (VirtualVideoView) rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.linear_words;
      FrameLayout linearWords = (FrameLayout) rootView.findViewById(id);
      if (linearWords == null) {
        break missingId;
      }

      id = R.id.rlEditorMenuAndSubLayout;
      RelativeLayout rlEditorMenuAndSubLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlEditorMenuAndSubLayout == null) {
        break missingId;
      }

      id = R.id.rlPlayerBottomMenu;
      LinearLayout rlPlayerBottomMenu = (LinearLayout) rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.rlPlayerContainer;
      PreviewFrameLayout rlPlayerContainer = (PreviewFrameLayout) rootView.findViewById(id);
      if (rlPlayerContainer == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = (PreviewFrameLayout) rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewLayout;
      RelativeLayout rlPreviewLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlPreviewLayout == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      SeekBar sbEditor = (SeekBar) rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tmp1;
      RelativeLayout tmp1 = (RelativeLayout) rootView.findViewById(id);
      if (tmp1 == null) {
        break missingId;
      }

      id = R.id.tvAddPicture;
      EnglishFontTextView tvAddPicture = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddPicture == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      EnglishFontTextView tvAddText = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      EnglishFontTextView tvDuration = (EnglishFontTextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvShowDuration;
      EnglishFontTextView tvShowDuration = (EnglishFontTextView) rootView.findViewById(id);
      if (tvShowDuration == null) {
        break missingId;
      }

      id = R.id.word_hint_view;
      // No cast here, matching the View-typed wordHintView field.
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast comes last, so a wrong
      // root class surfaces as ClassCastException only for layouts that contain every required
      // child.
      return new ActivityCoverBinding((NoneMultiTouchLinearLayout) rootView, btnHead, btnTail,
          coverAddLayout, coverChangeDuration, coverDuration, coverSubtitle, coverThumbnail,
          epvPreview, linearWords, rlEditorMenuAndSubLayout, rlPlayerBottomMenu, rlPlayerContainer,
          rlPreview, rlPreviewLayout, sbEditor, tmp1, tvAddPicture, tvAddText, tvDuration,
          tvShowDuration, wordHintView);
    }
    // If epvPreview is the first absent view, id still holds R.id.epvPreview and the message ends
    // in id/epvPreview; views later in the order, such as sbEditor, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller that does not catch it fails at
    // bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
