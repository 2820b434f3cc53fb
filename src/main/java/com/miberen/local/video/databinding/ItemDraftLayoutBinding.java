/*
 * Binds the item_draft_layout card: a cover image, creation time and duration labels, and edit,
 * export and delete text buttons. Inflation produces the card and passes it to bind, which
 * resolves all six children once, in declaration order, and throws on the first one missing.
 * Callers keep the returned instance and read the public fields, while getRoot returns the card
 * itself for adding to a container.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemDraftLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * No listeners are set in this class; the three button fields are plain CustomFontTextView
   * references.
   */
  @NonNull
  public final CustomFontTextView btnDelete;

  @NonNull
  public final CustomFontTextView btnEdit;

  @NonNull
  public final CustomFontTextView btnExport;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final EnglishFontTextView tvCreateTime;

  @NonNull
  public final EnglishFontTextView tvDuration;

  private ItemDraftLayoutBinding(@NonNull CardView rootView, @NonNull CustomFontTextView btnDelete,
      @NonNull CustomFontTextView btnEdit, @NonNull CustomFontTextView btnExport,
      @NonNull SimpleDraweeView ivCover, @NonNull EnglishFontTextView tvCreateTime,
      @NonNull EnglishFontTextView tvDuration) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnExport = btnExport;
    this.ivCover = ivCover;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the card's layout attributes are not applied and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true with a null parent would fail at addView,
    // so callers wanting attachment must pass a parent.
    View root = inflater.inflate(R.layout.item_draft_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share the id variable; whichever returns null first leaves its ID there, so a
    // layout missing both btnExport and ivCover reports only btnExport.
    missingId: {
      id = R.id.btnDelete;
      CustomFontTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      CustomFontTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExport;
      CustomFontTextView btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      EnglishFontTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      EnglishFontTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemDraftLayoutBinding((CardView) rootView, btnDelete, btnEdit, btnExport, ivCover,
          tvCreateTime, tvDuration);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
