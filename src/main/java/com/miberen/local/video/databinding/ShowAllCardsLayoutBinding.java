/*
 * Gives typed access to the two text views of the show_all_cards_layout layout. inflate builds the
 * tree and hands its root to bind, which looks up title_hint and then titleView and throws a
 * NullPointerException naming whichever is absent; otherwise the root is cast to RelativeLayout
 * and kept for getRoot.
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

public final class ShowAllCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView titleHint;

  @NonNull
  public final CustomFontTextView titleView;

  private ShowAllCardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView titleHint, @NonNull CustomFontTextView titleView) {
    this.rootView = rootView;
    this.titleHint = titleHint;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllCardsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.title_hint;
      CustomFontTextView titleHint = rootView.findViewById(id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomFontTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing view is reported before a
      // wrong root type would raise ClassCastException.
      return new ShowAllCardsLayoutBinding((RelativeLayout) rootView, titleHint, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShowAllCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null the root gets no layout params derived from a parent; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.show_all_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
