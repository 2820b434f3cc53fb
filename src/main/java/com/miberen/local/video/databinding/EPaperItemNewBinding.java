/*
 * Binds the e_paper_item_new layout, whose RelativeLayout root contains a CardView, a
 * SelectableRoundedImageView, an inner LinearLayout and a title text. inflate creates the item and
 * bind resolves the four children by ID before wrapping them with the root. Item code loads the
 * picture and sets the title through these fields. A missing child ends binding with an exception
 * naming its ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class EPaperItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final LinearLayout linearhomeItem;

  @NonNull
  public final CustomFontTextView title;

  private EPaperItemNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SelectableRoundedImageView image, @NonNull LinearLayout linearhomeItem,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.linearhomeItem = linearhomeItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EPaperItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPaperItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it
    // afterwards, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.e_paper_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPaperItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The field is typed as SelectableRoundedImageView, so the view with ID image must be that
      // class; the assignment from findViewById fails with ClassCastException for any other type.
      id = R.id.image;
      SelectableRoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearhomeItem;
      LinearLayout linearhomeItem = rootView.findViewById(id);
      if (linearhomeItem == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, this item's root must be a RelativeLayout for the cast to
      // succeed.
      return new EPaperItemNewBinding((RelativeLayout) rootView, cardView, image, linearhomeItem,
          title);
    }
    // Example: if card_view and image are found but linearhomeItem is not, the message names
    // linearhomeItem, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
