/*
 * Binds item_ttf_layout, whose RelativeLayout root holds a SimpleDraweeView, a
 * CircleProgressBarView, an ImageView and an EnglishFontTextView, so callers get them as typed
 * fields. Inflate builds the tree from the layout resource and passes it to bind. Bind can also
 * wrap a tree inflated elsewhere. Bind resolves the four children in a fixed order and throws on
 * the first one absent, so a returned binding always has all fields set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemTtfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ttfImg;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  @NonNull
  public final ImageView ttfState;

  @NonNull
  public final EnglishFontTextView ttfTv;

  private ItemTtfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ttfImg,
      @NonNull CircleProgressBarView ttfPbar, @NonNull ImageView ttfState,
      @NonNull EnglishFontTextView ttfTv) {
    this.rootView = rootView;
    this.ttfImg = ttfImg;
    this.ttfPbar = ttfPbar;
    this.ttfState = ttfState;
    this.ttfTv = ttfTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from parent without adding it. The
    // addView below does the attach and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ttf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtfLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The order is ttf_img, ttf_pbar, ttf_state, ttf_tv; because each ID is stored before its
      // lookup, a failure at ttf_state reports ttf_state even though ttf_tv was never checked.
      id = R.id.ttf_img;
      SimpleDraweeView ttfImg = rootView.findViewById(id);
      if (ttfImg == null) {
        break missingId;
      }

      id = R.id.ttf_pbar;
      // Assigning the result to CircleProgressBarView casts it. A differently typed view under
      // this ID throws ClassCastException instead of taking the missing-view path.
      CircleProgressBarView ttfPbar = rootView.findViewById(id);
      if (ttfPbar == null) {
        break missingId;
      }

      id = R.id.ttf_state;
      ImageView ttfState = rootView.findViewById(id);
      if (ttfState == null) {
        break missingId;
      }

      id = R.id.ttf_tv;
      EnglishFontTextView ttfTv = rootView.findViewById(id);
      if (ttfTv == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ItemTtfLayoutBinding((RelativeLayout) rootView, ttfImg, ttfPbar, ttfState, ttfTv);
    }
    // getResourceName maps the numeric ID of the failed lookup to a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
