/*
 * Wraps one inflated draft-item card so its three buttons, cover image and two text views can be
 * reached as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds every child by id under the root and only then builds the holder, so an instance never has
 * a null field. A missing child stops construction with an exception naming that id. The CardView
 * root is what getRoot returns for placing the card in a list or screen.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubItemDraftLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ExtButton btnDelete;

  @NonNull
  public final ExtButton btnEdit;

  @NonNull
  public final ExtButton btnExport;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  private VepubItemDraftLayoutBinding(@NonNull CardView rootView, @NonNull ExtButton btnDelete,
      @NonNull ExtButton btnEdit, @NonNull ExtButton btnExport, @NonNull ImageView ivCover,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDuration) {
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
  public static VepubItemDraftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemDraftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from it while
    // the add is left to the next step; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.vepub_item_draft_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemDraftLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first absent view; for
    // example, if btnEdit is missing, id stays R.id.btnEdit and the lookups after it never run.
    missingId: {
      id = R.id.btnDelete;
      ExtButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ExtButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExport;
      ExtButton btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new VepubItemDraftLayoutBinding((CardView) rootView, btnDelete, btnEdit, btnExport,
          ivCover, tvCreateTime, tvDuration);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
