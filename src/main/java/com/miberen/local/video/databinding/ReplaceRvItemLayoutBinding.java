/*
 * Binds the replace_rv_item_layout layout, a RelativeLayout root with nine required children:
 * three EnglishFontTextViews, two ImageViews, a CardView, a plain View, a nested RelativeLayout
 * and a LottieAnimationView. The inflate overloads build the view tree and pass it to bind. bind
 * looks up every child by id once and stores it in a public final field, so code using the binding
 * can set text, images and animation state without searching the tree again. If any of these ids
 * is missing from the layout, bind throws instead of returning a partly filled binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ReplaceRvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView addNew;

  @NonNull
  public final ImageView bottomColor;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout linearhomeItem;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final EnglishFontTextView showHideText;

  @NonNull
  public final EnglishFontTextView text;

  private ReplaceRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView addNew, @NonNull ImageView bottomColor,
      @NonNull CardView cardView, @NonNull View gradient, @NonNull ImageView image,
      @NonNull RelativeLayout linearhomeItem, @NonNull LottieAnimationView lottieView,
      @NonNull EnglishFontTextView showHideText, @NonNull EnglishFontTextView text) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.bottomColor = bottomColor;
    this.cardView = cardView;
    this.gradient = gradient;
    this.image = image;
    this.linearhomeItem = linearhomeItem;
    this.lottieView = lottieView;
    this.showHideText = showHideText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root then gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is set, the explicit addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceRvItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks go in field order and stop at the first miss. For example, if add_new and
      // bottomColor exist but card_view does not, id is left at R.id.card_view and only that name
      // reaches the message.
      id = R.id.add_new;
      EnglishFontTextView addNew = rootView.findViewById(id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.bottomColor;
      ImageView bottomColor = rootView.findViewById(id);
      if (bottomColor == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearhomeItem;
      RelativeLayout linearhomeItem = rootView.findViewById(id);
      if (linearhomeItem == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.showHideText;
      EnglishFontTextView showHideText = rootView.findViewById(id);
      if (showHideText == null) {
        break missingId;
      }

      id = R.id.text;
      EnglishFontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ReplaceRvItemLayoutBinding((RelativeLayout) rootView, addNew, bottomColor,
          cardView, gradient, image, linearhomeItem, lottieView, showHideText, text);
    }
    // getResourceName turns the stored int id into its full resource name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
