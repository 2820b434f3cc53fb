/*
 * Binds an inflated lottie_list_item layout, a RelativeLayout root containing a CardView and a
 * LottieAnimationView, to two final fields. Both inflate overloads end in bind, which resolves
 * card_view and then lottieAnimationView. It builds a binding only when both are present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.miberen.local.video.R;

public final class LottieListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private LottieListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach set to false. When the flag is
    // true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lottie_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieListItemBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    // A missing card_view stops the search at once, so the error names card_view even if
    // lottieAnimationView is absent too.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as a ClassCastException only after
      // both children were found.
      return new LottieListItemBinding((RelativeLayout) rootView, cardView, lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
