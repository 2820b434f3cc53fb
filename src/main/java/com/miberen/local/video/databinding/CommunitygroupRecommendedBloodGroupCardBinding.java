/*
 * Binds the views of the communitygroup_recommended_blood_group_card layout into final fields, so
 * callers reach them without repeated findViewById calls. The layout has a CardView root and ten
 * required child views. Both inflate methods end in bind, and callers can also pass an already
 * inflated view straight to bind. bind resolves each view in a fixed order. It either returns a
 * binding with every field set or throws, naming the first view it could not find. The fields only
 * reference views that the root owns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunitygroupRecommendedBloodGroupCardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding root type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton addMore;

  @NonNull
  public final CustomFontTextView donorTitle;

  @NonNull
  public final LinearLayout linearBloodCard;

  @NonNull
  public final CustomFontTextView noBtn;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeBloodText;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageButton viewDetailes;

  @NonNull
  public final CustomFontTextView yesBtn;

  private CommunitygroupRecommendedBloodGroupCardBinding(@NonNull CardView rootView,
      @NonNull ImageButton addMore, @NonNull CustomFontTextView donorTitle,
      @NonNull LinearLayout linearBloodCard, @NonNull CustomFontTextView noBtn,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeBloodText,
      @NonNull CustomFontTextView subTitle, @NonNull CustomFontTextView title,
      @NonNull ImageButton viewDetailes, @NonNull CustomFontTextView yesBtn) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.donorTitle = donorTitle;
    this.linearBloodCard = linearBloodCard;
    this.noBtn = noBtn;
    this.relative = relative;
    this.relativeBloodText = relativeBloodText;
    this.subTitle = subTitle;
    this.title = title;
    this.viewDetailes = viewDetailes;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitygroupRecommendedBloodGroupCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitygroupRecommendedBloodGroupCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind casts. The parent is still passed so its layout params
    // are generated. Attaching is done by hand below, which means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.communitygroup_recommended_blood_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitygroupRecommendedBloodGroupCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. For example,
    // if add_more is found but donor_title is not, the block exits at the second check and the
    // error reports donor_title.
    missingId: {
      id = R.id.add_more;
      ImageButton addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.donor_title;
      CustomFontTextView donorTitle = rootView.findViewById(id);
      if (donorTitle == null) {
        break missingId;
      }

      id = R.id.linearBloodCard;
      LinearLayout linearBloodCard = rootView.findViewById(id);
      if (linearBloodCard == null) {
        break missingId;
      }

      id = R.id.no_btn;
      CustomFontTextView noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeBloodText;
      RelativeLayout relativeBloodText = rootView.findViewById(id);
      if (relativeBloodText == null) {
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

      id = R.id.view_detailes;
      ImageButton viewDetailes = rootView.findViewById(id);
      if (viewDetailes == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      CustomFontTextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast depends on the layout's top element being a CardView. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new CommunitygroupRecommendedBloodGroupCardBinding((CardView) rootView, addMore,
          donorTitle, linearBloodCard, noBtn, relative, relativeBloodText, subTitle, title,
          viewDetailes, yesBtn);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
