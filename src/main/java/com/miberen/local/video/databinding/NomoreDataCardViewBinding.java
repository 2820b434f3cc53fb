/*
 * Binds the nomore_data_card_view layout, whose root is a CardView. It exposes four text views
 * found by ID, and the root under the name noMoreCardView. inflate creates the tree and hands it
 * to bind, which stops at the first absent child and reports it by resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class NomoreDataCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView inviteBtn;

  /**
   * Refers to the root CardView, the same instance that getRoot returns.
   */
  @NonNull
  public final CardView noMoreCardView;

  @NonNull
  public final CustomFontTextView noMoreSubText;

  @NonNull
  public final CustomFontTextView noMoreTitle;

  @NonNull
  public final CustomFontTextView postBtn;

  private NomoreDataCardViewBinding(@NonNull CardView rootView, @NonNull CustomFontTextView inviteBtn,
      @NonNull CardView noMoreCardView, @NonNull CustomFontTextView noMoreSubText,
      @NonNull CustomFontTextView noMoreTitle, @NonNull CustomFontTextView postBtn) {
    this.rootView = rootView;
    this.inviteBtn = inviteBtn;
    this.noMoreCardView = noMoreCardView;
    this.noMoreSubText = noMoreSubText;
    this.noMoreTitle = noMoreTitle;
    this.postBtn = postBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NomoreDataCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomoreDataCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nomore_data_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomoreDataCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_btn;
      CustomFontTextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      // The cast checks that the root is a CardView. It runs after the invite_btn lookup, so a
      // missing invite_btn is reported before a wrong root type.
      CardView noMoreCardView = (CardView) rootView;

      id = R.id.no_more_sub_text;
      CustomFontTextView noMoreSubText = rootView.findViewById(id);
      if (noMoreSubText == null) {
        break missingId;
      }

      id = R.id.no_more_title;
      CustomFontTextView noMoreTitle = rootView.findViewById(id);
      if (noMoreTitle == null) {
        break missingId;
      }

      id = R.id.post_btn;
      CustomFontTextView postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      return new NomoreDataCardViewBinding((CardView) rootView, inviteBtn, noMoreCardView,
          noMoreSubText, noMoreTitle, postBtn);
    }
    // The exception message names the view whose lookup returned null, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
