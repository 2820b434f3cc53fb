/*
 * Binds the adding_tags_item layout to typed fields for its root and seven child views, so callers
 * look each view up once instead of on every use. Both inflate methods end in bind, which finds
 * every child by id and is the only path that builds an instance; the fields then hold fixed
 * references to that one view tree.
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

public final class AddingTagsItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView hashTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView tagCardView;

  @NonNull
  public final CustomFontTextView textTagType;

  @NonNull
  public final RelativeLayout textTagTypeLayout;

  @NonNull
  public final CustomFontTextView textViewName;

  @NonNull
  public final ImageView verifiedImage;

  private AddingTagsItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView hashTag,
      @NonNull ImageView image, @NonNull CardView tagCardView, @NonNull CustomFontTextView textTagType,
      @NonNull RelativeLayout textTagTypeLayout, @NonNull CustomFontTextView textViewName,
      @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.hashTag = hashTag;
    this.image = image;
    this.tagCardView = tagCardView;
    this.textTagType = textTagType;
    this.textTagTypeLayout = textTagTypeLayout;
    this.textViewName = textViewName;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AddingTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddingTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root. Attaching
    // happens in the next step, which calls addView on parent directly, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adding_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and only the first id not found is reported; for example, if both
   * image and verified_image are absent, the error names image.
   */
  @NonNull
  public static AddingTagsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hash_tag;
      CustomFontTextView hashTag = (CustomFontTextView) rootView.findViewById(id);
      if (hashTag == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag_card_view;
      CardView tagCardView = (CardView) rootView.findViewById(id);
      if (tagCardView == null) {
        break missingId;
      }

      id = R.id.text_tag_type;
      CustomFontTextView textTagType = (CustomFontTextView) rootView.findViewById(id);
      if (textTagType == null) {
        break missingId;
      }

      id = R.id.text_tag_type_layout;
      RelativeLayout textTagTypeLayout = (RelativeLayout) rootView.findViewById(id);
      if (textTagTypeLayout == null) {
        break missingId;
      }

      id = R.id.textViewName;
      CustomFontTextView textViewName = (CustomFontTextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = (ImageView) rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a RelativeLayout, even when
      // every child was found.
      return new AddingTagsItemBinding((RelativeLayout) rootView, hashTag, image, tagCardView,
          textTagType, textTagTypeLayout, textViewName, verifiedImage);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
