/*
 * Wraps the template_item layout, which has a CardView root, in eight typed view references.
 * inflate builds the tree from the layout resource and passes the root to bind. bind finds each
 * child by ID in a fixed order and only then builds the object. Any missing child stops bind with
 * a NullPointerException naming that ID, so a returned binding holds every view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class TemplateItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout communityQuestionHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView premiumImageview;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final CustomFontTextView title;

  private TemplateItemBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout communityQuestionHeader, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView premiumImageview,
      @NonNull RelativeLayout questionLayout, @NonNull CustomFontTextView subtitle,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.communityQuestionHeader = communityQuestionHeader;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.premiumImageview = premiumImageview;
    this.questionLayout = questionLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. The root is attached separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id naming
    // the first missing view. If bottomLayout and the header are found but frameLayout is absent,
    // the error names frameLayout.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.community_question_header;
      RelativeLayout communityQuestionHeader = rootView.findViewById(id);
      if (communityQuestionHeader == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // findViewById casts to the target type, so a view with this ID but an unrelated class
      // throws ClassCastException instead of reaching the null check.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.premium_imageview;
      ImageView premiumImageview = rootView.findViewById(id);
      if (premiumImageview == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The root is cast to CardView, so bind
      // accepts only a root of that class.
      return new TemplateItemBinding((CardView) rootView, bottomLayout, communityQuestionHeader,
          frameLayout, imageView, premiumImageview, questionLayout, subtitle, title);
    }
    // getResourceName gives the full package:type/entry name of the ID, and the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
