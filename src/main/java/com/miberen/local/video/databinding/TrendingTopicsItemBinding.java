/*
 * Inflates the trending_topics_item layout and holds typed references to its LinearLayout root and
 * six children: a Button, a RoundedImageView, three CustomFontTextViews and one
 * EnglishFontTextView. A binding is created through inflate, which ends in bind, or through bind
 * on an existing view. bind looks up the six ids in field order and gives up at the first one
 * missing, so every field of a returned binding is set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class TrendingTopicsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CustomFontTextView labelTxt;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final EnglishFontTextView tagsText;

  @NonNull
  public final CustomFontTextView title;

  private TrendingTopicsItemBinding(@NonNull LinearLayout rootView, @NonNull Button followBtn,
      @NonNull RoundedImageView image, @NonNull CustomFontTextView labelTxt,
      @NonNull CustomFontTextView subTitle, @NonNull EnglishFontTextView tagsText,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.image = image;
    this.labelTxt = labelTxt;
    this.subTitle = subTitle;
    this.tagsText = tagsText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. Attaching happens through addView
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.trending_topics_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingTopicsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // R.id.image is also looked up by TopicsListItemBinding. Each lookup is scoped to the
      // rootView it is given, so only the view under this root is found.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tags_text;
      EnglishFontTextView tagsText = rootView.findViewById(id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new TrendingTopicsItemBinding((LinearLayout) rootView, followBtn, image, labelTxt,
          subTitle, tagsText, title);
    }
    // For example, a layout lacking tags_text breaks after four successful lookups with id equal
    // to R.id.tags_text, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
