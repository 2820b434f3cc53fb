/*
 * Binds the recommended_article_sub_item layout to one object of typed fields. Its RelativeLayout
 * root carries an image inside a card, a label, a title, a video icon and a nested RelativeLayout.
 * inflate builds the view tree and hands it to bind, while bind alone can wrap a tree inflated
 * elsewhere. Instances come only from bind, which succeeds just when all six ids resolve, so every
 * public field is non-null.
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

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class RecommendedArticleSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView videoIcon;

  private RecommendedArticleSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull CardView imageLayout, @NonNull CustomFontTextView label,
      @NonNull RelativeLayout relativeLayout, @NonNull CustomFontTextView title,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.label = label;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedArticleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params here, so a container that adds the view later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedArticleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_article_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedArticleSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null stops the search, so if both image and
      // title were absent the exception would name image only.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.label;
      CustomFontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type ends
      // in ClassCastException.
      return new RecommendedArticleSubItemBinding((RelativeLayout) rootView, image, imageLayout,
          label, relativeLayout, title, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
