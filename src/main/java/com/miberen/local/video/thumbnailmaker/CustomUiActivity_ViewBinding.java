/*
 * Connects CustomUiActivity's view fields to views found by id under a root view, wires two button
 * clicks to the activity's addNewCustomView and resetThumbnail methods, and undoes all of it in
 * unbind. Every lookup is required: a missing id or a view of the wrong class throws at once, and
 * the quoted field description names the culprit in the message. The two clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are cleared. unbind works once; the target reference is nulled first, and any later call
 * throws.
 */
package com.miberen.local.video.thumbnailmaker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;

public class CustomUiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private CustomUiActivity target;

  /**
   * Kept apart from target.addCustomViewsBtn because that field is nulled first, while the
   * listener still has to be removed.
   */
  private View addCustomViewsBtnView;

  private View resetTextBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CustomUiActivity_ViewBinding(CustomUiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomUiActivity_ViewBinding(final CustomUiActivity target, View source) {
    this.target = target;

    // Holds each clickable view between the untyped lookup and the cast, because the same instance
    // also receives the click listener.
    View view;
    // Each call finds the id under source and casts it to the given class, failing with the field
    // description if either step fails.
    target.customLayout = Utils.findRequiredViewAsType(source, R.id.customLayout, "field 'customLayout'", RelativeLayout.class);
    target.confirmationLayout = Utils.findRequiredViewAsType(source, R.id.confirmationLayout, "field 'confirmationLayout'", LinearLayout.class);
    target.editTitleLayout = Utils.findRequiredViewAsType(source, R.id.editTitleLayout, "field 'editTitleLayout'", RelativeLayout.class);
    target.gradientLayout = Utils.findRequiredViewAsType(source, R.id.gradientColorLayout, "field 'gradientLayout'", LinearLayout.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", EditText.class);
    target.titleColor = Utils.findRequiredViewAsType(source, R.id.textColor, "field 'titleColor'", TextView.class);
    target.titleBgColor = Utils.findRequiredViewAsType(source, R.id.textBgColor, "field 'titleBgColor'", TextView.class);
    target.selectFontText = Utils.findRequiredViewAsType(source, R.id.selectFontText, "field 'selectFontText'", TextView.class);
    target.fontRecyclerView = Utils.findRequiredViewAsType(source, R.id.fontRecyclerView, "field 'fontRecyclerView'", RecyclerView.class);
    target.colorScrollText = Utils.findRequiredViewAsType(source, R.id.colorScrollView, "field 'colorScrollText'", ColorDragScrollView.class);
    target.colorScrollStroke = Utils.findRequiredViewAsType(source, R.id.colorScrollStroke, "field 'colorScrollStroke'", ColorDragScrollView.class);
    target.colorGradientStart = Utils.findRequiredViewAsType(source, R.id.colorGradientStart, "field 'colorGradientStart'", ColorDragScrollView.class);
    target.colorBgScrollText = Utils.findRequiredViewAsType(source, R.id.colorBgScrollText, "field 'colorBgScrollText'", ColorDragScrollView.class);
    target.colorGradientEnd = Utils.findRequiredViewAsType(source, R.id.colorGradientEnd, "field 'colorGradientEnd'", ColorDragScrollView.class);
    target.startColorTv = Utils.findRequiredViewAsType(source, R.id.startColorTv, "field 'startColorTv'", TextView.class);
    target.endColorText = Utils.findRequiredViewAsType(source, R.id.endColorText, "field 'endColorText'", TextView.class);
    target.startColorText = Utils.findRequiredViewAsType(source, R.id.startColorText, "field 'startColorText'", TextView.class);
    target.changeColorLayout = Utils.findRequiredViewAsType(source, R.id.changeColorLayout, "field 'changeColorLayout'", LinearLayout.class);
    target.changeColorScrollView = Utils.findRequiredViewAsType(source, R.id.changeColorScrollView, "field 'changeColorScrollView'", ColorDragScrollView.class);
    target.textDoneColor = Utils.findRequiredViewAsType(source, R.id.textDoneColor, "field 'textDoneColor'", ImageView.class);
    target.saveImageBtn = Utils.findRequiredViewAsType(source, R.id.saveImageBtn, "field 'saveImageBtn'", TextView.class);
    target.cancelImageBtn = Utils.findRequiredViewAsType(source, R.id.cancelImageBtn, "field 'cancelImageBtn'", TextView.class);
    target.strokeWidthText = Utils.findRequiredViewAsType(source, R.id.strokeWidthText, "field 'strokeWidthText'", TextView.class);
    target.textStrokePlus = Utils.findRequiredViewAsType(source, R.id.textStrokePlus, "field 'textStrokePlus'", ImageView.class);
    target.textStrokeMinus = Utils.findRequiredViewAsType(source, R.id.textStrokeMinus, "field 'textStrokeMinus'", ImageView.class);
    target.fontSizePlus = Utils.findRequiredViewAsType(source, R.id.fontSizePlus, "field 'fontSizePlus'", ImageView.class);
    target.fontSizeMinus = Utils.findRequiredViewAsType(source, R.id.fontSizeMinus, "field 'fontSizeMinus'", ImageView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.replaceItemsRV = Utils.findRequiredViewAsType(source, R.id.replaceItemsRV, "field 'replaceItemsRV'", RecyclerView.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'previewLayout'", RelativeLayout.class);
    target.replaceItemLayout = Utils.findRequiredViewAsType(source, R.id.replaceItemLayout, "field 'replaceItemLayout'", LinearLayout.class);
    target.inputAudio = Utils.findRequiredViewAsType(source, R.id.input_audio, "field 'inputAudio'", ImageView.class);
    // The description names both the field and the handler method, so an error message shows that
    // the click binding depends on this id too.
    view = Utils.findRequiredView(source, R.id.addCustomViewsBtn, "field 'addCustomViewsBtn' and method 'addNewCustomView'");
    target.addCustomViewsBtn = Utils.castView(view, R.id.addCustomViewsBtn, "field 'addCustomViewsBtn'", ImageView.class);
    addCustomViewsBtnView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap calls addNewCustomView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCustomView();
      }
    });
    target.backgroundColorChangeLayout = Utils.findRequiredViewAsType(source, R.id.backgroundColorChangeLayout, "field 'backgroundColorChangeLayout'", LinearLayout.class);
    // Bound the same way as addCustomViewsBtn: a required lookup, a cast, a stored view and a
    // debounced click listener.
    view = Utils.findRequiredView(source, R.id.resetTextBtn, "field 'resetTextBtn' and method 'resetThumbnail'");
    target.resetTextBtn = Utils.castView(view, R.id.resetTextBtn, "field 'resetTextBtn'", TextView.class);
    resetTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is delegated to the activity; any reset logic lives in
        // CustomUiActivity.resetThumbnail.
        target.resetThumbnail();
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity keeps references to its views and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and cleared before any other work, so a second unbind fails fast instead
    // of nulling fields twice.
    CustomUiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be collected with the window; after this, the
    // activity's view fields are all null.
    target.customLayout = null;
    target.confirmationLayout = null;
    target.editTitleLayout = null;
    target.gradientLayout = null;
    target.inputEditText = null;
    target.titleColor = null;
    target.titleBgColor = null;
    target.selectFontText = null;
    target.fontRecyclerView = null;
    target.colorScrollText = null;
    target.colorScrollStroke = null;
    target.colorGradientStart = null;
    target.colorBgScrollText = null;
    target.colorGradientEnd = null;
    target.startColorTv = null;
    target.endColorText = null;
    target.startColorText = null;
    target.changeColorLayout = null;
    target.changeColorScrollView = null;
    target.textDoneColor = null;
    target.saveImageBtn = null;
    target.cancelImageBtn = null;
    target.strokeWidthText = null;
    target.textStrokePlus = null;
    target.textStrokeMinus = null;
    target.fontSizePlus = null;
    target.fontSizeMinus = null;
    target.progressBarLayout = null;
    target.replaceItemsRV = null;
    target.previewLayout = null;
    target.replaceItemLayout = null;
    target.inputAudio = null;
    target.addCustomViewsBtn = null;
    target.backgroundColorChangeLayout = null;
    target.resetTextBtn = null;

    // The anonymous listeners capture target, so removing them stops the two views from holding
    // the activity.
    addCustomViewsBtnView.setOnClickListener(null);
    addCustomViewsBtnView = null;
    resetTextBtnView.setOnClickListener(null);
    resetTextBtnView = null;
  }
}
