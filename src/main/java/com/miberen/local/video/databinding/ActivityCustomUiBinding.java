/*
 * Gives typed, non-null references to the 39 child views of the activity_custom_ui layout, whose
 * root is a RelativeLayout. Control runs from inflate to bind: inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, then hands the root to bind. bind looks up
 * each child by ID in a fixed order and calls the private constructor only when every lookup
 * succeeds, so an instance never holds a null field. The first missing view ends binding with a
 * NullPointerException naming its resource. Callers may also skip inflate and call bind on a tree
 * they built themselves.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances come only from bind, so each holds one view tree; every field is final and is never
 * updated if that tree changes later.
 */
public final class ActivityCustomUiBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; the cast in bind fixes this type, and getRoot
   * returns it with that narrower type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCustomViewsBtn;

  @NonNull
  public final LinearLayout backgroundColorChangeLayout;

  @NonNull
  public final EnglishFontTextView cancelImageBtn;

  @NonNull
  public final LinearLayout changeColorLayout;

  /**
   * This field and the five below it share the ColorDragScrollView type, so each is told apart
   * only by its own ID lookup in bind; two swapped IDs of the same type would bind without any
   * error.
   */
  @NonNull
  public final ColorDragScrollView changeColorScrollView;

  @NonNull
  public final ColorDragScrollView colorBgScrollText;

  @NonNull
  public final ColorDragScrollView colorGradientEnd;

  @NonNull
  public final ColorDragScrollView colorGradientStart;

  @NonNull
  public final ColorDragScrollView colorScrollStroke;

  @NonNull
  public final ColorDragScrollView colorScrollView;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final RelativeLayout customLayout;

  @NonNull
  public final ImageView doneInputTitle;

  @NonNull
  public final RelativeLayout editTitleLayout;

  @NonNull
  public final EnglishFontTextView endColorText;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final ImageView fontSizeMinus;

  @NonNull
  public final ImageView fontSizePlus;

  @NonNull
  public final LinearLayout gradientColorLayout;

  /**
   * Bound from the ID input_audio, the only resource name in this class not spelled like its
   * field, so renaming either side means changing the matching lookup in bind.
   */
  @NonNull
  public final ImageView inputAudio;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final LinearLayout replaceItemLayout;

  @NonNull
  public final RecyclerView replaceItemsRV;

  @NonNull
  public final EnglishFontTextView resetTextBtn;

  @NonNull
  public final EnglishFontTextView saveImageBtn;

  @NonNull
  public final EnglishFontTextView selectFontText;

  @NonNull
  public final EnglishFontTextView startColorText;

  @NonNull
  public final EnglishFontTextView startColorTv;

  @NonNull
  public final EnglishFontTextView strokeWidthText;

  @NonNull
  public final TextView textBgColor;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final LinearLayout textControlsLayout;

  @NonNull
  public final ImageView textDoneColor;

  @NonNull
  public final ImageView textDoneGradient;

  @NonNull
  public final LinearLayout textInputsLayout;

  @NonNull
  public final ImageView textStrokeMinus;

  @NonNull
  public final ImageView textStrokePlus;

  private ActivityCustomUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCustomViewsBtn, @NonNull LinearLayout backgroundColorChangeLayout,
      @NonNull EnglishFontTextView cancelImageBtn, @NonNull LinearLayout changeColorLayout,
      @NonNull ColorDragScrollView changeColorScrollView,
      @NonNull ColorDragScrollView colorBgScrollText, @NonNull ColorDragScrollView colorGradientEnd,
      @NonNull ColorDragScrollView colorGradientStart,
      @NonNull ColorDragScrollView colorScrollStroke, @NonNull ColorDragScrollView colorScrollView,
      @NonNull LinearLayout confirmationLayout, @NonNull RelativeLayout customLayout,
      @NonNull ImageView doneInputTitle, @NonNull RelativeLayout editTitleLayout,
      @NonNull EnglishFontTextView endColorText, @NonNull RecyclerView fontRecyclerView,
      @NonNull ImageView fontSizeMinus, @NonNull ImageView fontSizePlus,
      @NonNull LinearLayout gradientColorLayout, @NonNull ImageView inputAudio,
      @NonNull EditText inputEditText, @NonNull RelativeLayout previewLayout,
      @NonNull RelativeLayout progressBarLayout, @NonNull LinearLayout replaceItemLayout,
      @NonNull RecyclerView replaceItemsRV, @NonNull EnglishFontTextView resetTextBtn,
      @NonNull EnglishFontTextView saveImageBtn, @NonNull EnglishFontTextView selectFontText,
      @NonNull EnglishFontTextView startColorText, @NonNull EnglishFontTextView startColorTv,
      @NonNull EnglishFontTextView strokeWidthText, @NonNull TextView textBgColor,
      @NonNull TextView textColor, @NonNull LinearLayout textControlsLayout,
      @NonNull ImageView textDoneColor, @NonNull ImageView textDoneGradient,
      @NonNull LinearLayout textInputsLayout, @NonNull ImageView textStrokeMinus,
      @NonNull ImageView textStrokePlus) {
    this.rootView = rootView;
    this.addCustomViewsBtn = addCustomViewsBtn;
    this.backgroundColorChangeLayout = backgroundColorChangeLayout;
    this.cancelImageBtn = cancelImageBtn;
    this.changeColorLayout = changeColorLayout;
    this.changeColorScrollView = changeColorScrollView;
    this.colorBgScrollText = colorBgScrollText;
    this.colorGradientEnd = colorGradientEnd;
    this.colorGradientStart = colorGradientStart;
    this.colorScrollStroke = colorScrollStroke;
    this.colorScrollView = colorScrollView;
    this.confirmationLayout = confirmationLayout;
    this.customLayout = customLayout;
    this.doneInputTitle = doneInputTitle;
    this.editTitleLayout = editTitleLayout;
    this.endColorText = endColorText;
    this.fontRecyclerView = fontRecyclerView;
    this.fontSizeMinus = fontSizeMinus;
    this.fontSizePlus = fontSizePlus;
    this.gradientColorLayout = gradientColorLayout;
    this.inputAudio = inputAudio;
    this.inputEditText = inputEditText;
    this.previewLayout = previewLayout;
    this.progressBarLayout = progressBarLayout;
    this.replaceItemLayout = replaceItemLayout;
    this.replaceItemsRV = replaceItemsRV;
    this.resetTextBtn = resetTextBtn;
    this.saveImageBtn = saveImageBtn;
    this.selectFontText = selectFontText;
    this.startColorText = startColorText;
    this.startColorTv = startColorTv;
    this.strokeWidthText = strokeWidthText;
    this.textBgColor = textBgColor;
    this.textColor = textColor;
    this.textControlsLayout = textControlsLayout;
    this.textDoneColor = textDoneColor;
    this.textDoneGradient = textDoneGradient;
    this.textInputsLayout = textInputsLayout;
    this.textStrokeMinus = textStrokeMinus;
    this.textStrokePlus = textStrokePlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received; nothing is inflated again, so callers get
    // the tree they must display or attach themselves.
    return rootView;
  }

  @NonNull
  public static ActivityCustomUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and stays detached,
    // so the caller must attach it, for example by setting it as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root itself; a
    // non-null parent still supplies the layout params for the root, and attaching is done below
    // after inflation.
    View root = inflater.inflate(R.layout.activity_custom_ui, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the tree as it now sits in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, not only one from inflate; the children must be
   * reachable from rootView by ID and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityCustomUiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block through break skips the return inside it, so the code after the
    // block runs only when a lookup failed, and id still holds the ID of that failed lookup.
    missingId: {
      // Lookups stop at the first miss, so the order here decides what gets reported: if both
      // addCustomViewsBtn and textStrokePlus were absent, only addCustomViewsBtn would be named in
      // the exception.
      id = R.id.addCustomViewsBtn;
      // findViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException at this assignment instead of the missing-view error.
      ImageView addCustomViewsBtn = rootView.findViewById(id);
      if (addCustomViewsBtn == null) {
        break missingId;
      }

      id = R.id.backgroundColorChangeLayout;
      LinearLayout backgroundColorChangeLayout = rootView.findViewById(id);
      if (backgroundColorChangeLayout == null) {
        break missingId;
      }

      id = R.id.cancelImageBtn;
      EnglishFontTextView cancelImageBtn = rootView.findViewById(id);
      if (cancelImageBtn == null) {
        break missingId;
      }

      id = R.id.changeColorLayout;
      LinearLayout changeColorLayout = rootView.findViewById(id);
      if (changeColorLayout == null) {
        break missingId;
      }

      id = R.id.changeColorScrollView;
      ColorDragScrollView changeColorScrollView = rootView.findViewById(id);
      if (changeColorScrollView == null) {
        break missingId;
      }

      id = R.id.colorBgScrollText;
      ColorDragScrollView colorBgScrollText = rootView.findViewById(id);
      if (colorBgScrollText == null) {
        break missingId;
      }

      id = R.id.colorGradientEnd;
      ColorDragScrollView colorGradientEnd = rootView.findViewById(id);
      if (colorGradientEnd == null) {
        break missingId;
      }

      id = R.id.colorGradientStart;
      ColorDragScrollView colorGradientStart = rootView.findViewById(id);
      if (colorGradientStart == null) {
        break missingId;
      }

      id = R.id.colorScrollStroke;
      ColorDragScrollView colorScrollStroke = rootView.findViewById(id);
      if (colorScrollStroke == null) {
        break missingId;
      }

      id = R.id.colorScrollView;
      ColorDragScrollView colorScrollView = rootView.findViewById(id);
      if (colorScrollView == null) {
        break missingId;
      }

      id = R.id.confirmationLayout;
      LinearLayout confirmationLayout = rootView.findViewById(id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.customLayout;
      RelativeLayout customLayout = rootView.findViewById(id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.doneInputTitle;
      ImageView doneInputTitle = rootView.findViewById(id);
      if (doneInputTitle == null) {
        break missingId;
      }

      id = R.id.editTitleLayout;
      RelativeLayout editTitleLayout = rootView.findViewById(id);
      if (editTitleLayout == null) {
        break missingId;
      }

      id = R.id.endColorText;
      EnglishFontTextView endColorText = rootView.findViewById(id);
      if (endColorText == null) {
        break missingId;
      }

      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = rootView.findViewById(id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.fontSizeMinus;
      ImageView fontSizeMinus = rootView.findViewById(id);
      if (fontSizeMinus == null) {
        break missingId;
      }

      id = R.id.fontSizePlus;
      ImageView fontSizePlus = rootView.findViewById(id);
      if (fontSizePlus == null) {
        break missingId;
      }

      id = R.id.gradientColorLayout;
      LinearLayout gradientColorLayout = rootView.findViewById(id);
      if (gradientColorLayout == null) {
        break missingId;
      }

      id = R.id.input_audio;
      ImageView inputAudio = rootView.findViewById(id);
      if (inputAudio == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.replaceItemLayout;
      LinearLayout replaceItemLayout = rootView.findViewById(id);
      if (replaceItemLayout == null) {
        break missingId;
      }

      id = R.id.replaceItemsRV;
      RecyclerView replaceItemsRV = rootView.findViewById(id);
      if (replaceItemsRV == null) {
        break missingId;
      }

      id = R.id.resetTextBtn;
      EnglishFontTextView resetTextBtn = rootView.findViewById(id);
      if (resetTextBtn == null) {
        break missingId;
      }

      id = R.id.saveImageBtn;
      EnglishFontTextView saveImageBtn = rootView.findViewById(id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.selectFontText;
      EnglishFontTextView selectFontText = rootView.findViewById(id);
      if (selectFontText == null) {
        break missingId;
      }

      id = R.id.startColorText;
      EnglishFontTextView startColorText = rootView.findViewById(id);
      if (startColorText == null) {
        break missingId;
      }

      id = R.id.startColorTv;
      EnglishFontTextView startColorTv = rootView.findViewById(id);
      if (startColorTv == null) {
        break missingId;
      }

      id = R.id.strokeWidthText;
      EnglishFontTextView strokeWidthText = rootView.findViewById(id);
      if (strokeWidthText == null) {
        break missingId;
      }

      id = R.id.textBgColor;
      TextView textBgColor = rootView.findViewById(id);
      if (textBgColor == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = rootView.findViewById(id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textControlsLayout;
      LinearLayout textControlsLayout = rootView.findViewById(id);
      if (textControlsLayout == null) {
        break missingId;
      }

      id = R.id.textDoneColor;
      ImageView textDoneColor = rootView.findViewById(id);
      if (textDoneColor == null) {
        break missingId;
      }

      id = R.id.textDoneGradient;
      ImageView textDoneGradient = rootView.findViewById(id);
      if (textDoneGradient == null) {
        break missingId;
      }

      id = R.id.textInputsLayout;
      LinearLayout textInputsLayout = rootView.findViewById(id);
      if (textInputsLayout == null) {
        break missingId;
      }

      id = R.id.textStrokeMinus;
      ImageView textStrokeMinus = rootView.findViewById(id);
      if (textStrokeMinus == null) {
        break missingId;
      }

      id = R.id.textStrokePlus;
      ImageView textStrokePlus = rootView.findViewById(id);
      if (textStrokePlus == null) {
        break missingId;
      }

      // Reached only after all 39 lookups found a view. The cast still requires the root itself to
      // be a RelativeLayout; any other root class throws ClassCastException even though every
      // child was found.
      return new ActivityCustomUiBinding((RelativeLayout) rootView, addCustomViewsBtn,
          backgroundColorChangeLayout, cancelImageBtn, changeColorLayout, changeColorScrollView,
          colorBgScrollText, colorGradientEnd, colorGradientStart, colorScrollStroke, colorScrollView,
          confirmationLayout, customLayout, doneInputTitle, editTitleLayout, endColorText,
          fontRecyclerView, fontSizeMinus, fontSizePlus, gradientColorLayout, inputAudio, inputEditText,
          previewLayout, progressBarLayout, replaceItemLayout, replaceItemsRV, resetTextBtn,
          saveImageBtn, selectFontText, startColorText, startColorTv, strokeWidthText, textBgColor,
          textColor, textControlsLayout, textDoneColor, textDoneGradient, textInputsLayout,
          textStrokeMinus, textStrokePlus);
    }
    // getResourceName turns the int ID into its full package:type/entry name; for example, a
    // missing textColor view gives a name ending in id/textColor, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance;
    // concat appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
