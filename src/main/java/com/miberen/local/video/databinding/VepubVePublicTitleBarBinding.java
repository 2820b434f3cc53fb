/*
 * Binds the vepub_ve_public_title_bar layout to typed references for ten views, nine found by id
 * and one being the root itself. inflate builds the tree and passes the root to bind, which finds
 * the nine views in alphabetical order of field name and throws on the first one missing. It takes
 * the root as titlebarLayout, so rootView and titlebarLayout point at the same RelativeLayout, and
 * getRoot and titlebarLayout are interchangeable.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubVePublicTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView btnDraft;

  @NonNull
  public final CustomFontTextView btnEdit;

  /**
   * btnLeft and btnMore are typed ExtButton, while the other btn fields are CustomFontTextView;
   * the lookups cast to these types, so the layout must use matching classes under each id.
   */
  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ExtButton btnMore;

  @NonNull
  public final CustomFontTextView btnRight;

  @NonNull
  public final CustomFontTextView btnSave;

  @NonNull
  public final CustomFontTextView btnTemplate;

  @NonNull
  public final EnglishFontTextView previewText;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private VepubVePublicTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView btnDraft, @NonNull CustomFontTextView btnEdit,
      @NonNull ExtButton btnLeft, @NonNull ExtButton btnMore,
      @NonNull CustomFontTextView btnRight, @NonNull CustomFontTextView btnSave,
      @NonNull CustomFontTextView btnTemplate, @NonNull EnglishFontTextView previewText,
      @NonNull RelativeLayout titlebarLayout, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnDraft = btnDraft;
    this.btnEdit = btnEdit;
    this.btnLeft = btnLeft;
    this.btnMore = btnMore;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.btnTemplate = btnTemplate;
    this.previewText = previewText;
    this.titlebarLayout = titlebarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVePublicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVePublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_ve_public_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVePublicTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view; if
      // btnDraft exists but btnEdit does not, id ends as R.id.btnEdit.
      id = R.id.btnDraft;
      CustomFontTextView btnDraft = rootView.findViewById(id);
      if (btnDraft == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      CustomFontTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ExtButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRight;
      CustomFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CustomFontTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTemplate;
      CustomFontTextView btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.previewText;
      EnglishFontTextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      // No lookup is done here, because the root is the title bar layout. The cast comes after
      // eight lookups, so a root that is not a RelativeLayout but also lacks btnDraft reports the
      // missing view rather than throwing ClassCastException.
      RelativeLayout titlebarLayout = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VepubVePublicTitleBarBinding((RelativeLayout) rootView, btnDraft, btnEdit, btnLeft,
          btnMore, btnRight, btnSave, btnTemplate, previewText, titlebarLayout, tvTitle);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
