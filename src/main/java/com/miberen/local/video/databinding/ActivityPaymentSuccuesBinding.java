/*
 * Binds the activity_payment_succues layout, whose RelativeLayout root contains a back button, a
 * nested LinearLayout and RelativeLayout, an ImageView and three CustomFontTextView labels.
 * inflate always produces the tree detached, optionally adds it to a parent, then defers to bind.
 * bind can also be called on its own with any already inflated tree of this layout. Each of the
 * seven view fields is final and non-null once an instance exists.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPaymentSuccuesBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, whose return type is the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView rightClick;

  @NonNull
  public final CustomFontTextView start;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Argument order matches the order in which bind looks the views up; the constructor performs no
   * checks of its own.
   */
  private ActivityPaymentSuccuesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull LinearLayout linearLayout,
      @NonNull ImageView rightClick, @NonNull CustomFontTextView start,
      @NonNull RelativeLayout startLayout, @NonNull CustomFontTextView subTitle,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.linearLayout = linearLayout;
    this.rightClick = rightClick;
    this.start = start;
    this.startLayout = startLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if any, happens in the next step.
    View root = inflater.inflate(R.layout.activity_payment_succues, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccuesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so when a break happens it names the view that just
    // failed. title is tried last, so it is reported only if the six earlier views all exist.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.right_click;
      ImageView rightClick = rootView.findViewById(id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.start;
      CustomFontTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this layout's root must be of that type.
      return new ActivityPaymentSuccuesBinding((RelativeLayout) rootView, btnBackSearch,
          linearLayout, rightClick, start, startLayout, subTitle, title);
    }
    // The ID recorded at the break is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
