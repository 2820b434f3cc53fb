/*
 * Binds the creator_summary_item layout, whose root is a CardView, to typed fields for an inner
 * RelativeLayout and two text views. The inflate overloads build the tree and delegate to bind.
 * bind checks the three children in order and either returns a fully populated instance or throws,
 * naming the first missing id.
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

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class CreatorSummaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView: bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final CardView creatorCardItemLayout;

  @NonNull
  public final RelativeLayout creatorItemLayout;

  @NonNull
  public final EnglishFontTextView type;

  @NonNull
  public final EnglishFontTextView value;

  /**
   * Private, so only bind creates instances, and only after all three lookups return non-null
   * views.
   */
  private CreatorSummaryItemBinding(@NonNull CardView rootView,
      @NonNull CardView creatorCardItemLayout, @NonNull RelativeLayout creatorItemLayout,
      @NonNull EnglishFontTextView type, @NonNull EnglishFontTextView value) {
    this.rootView = rootView;
    this.creatorCardItemLayout = creatorCardItemLayout;
    this.creatorItemLayout = creatorItemLayout;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the argument, so the returned view is the layout root. Adding
    // it to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.creator_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the root is cast first, a root that is not a CardView fails with a
      // ClassCastException even when all children are present.
      CardView creatorCardItemLayout = (CardView) rootView;

      id = R.id.creator_item_layout;
      RelativeLayout creatorItemLayout = rootView.findViewById(id);
      if (creatorItemLayout == null) {
        break missingId;
      }

      id = R.id.type;
      EnglishFontTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      EnglishFontTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new CreatorSummaryItemBinding((CardView) rootView, creatorCardItemLayout,
          creatorItemLayout, type, value);
    }
    // Only reached via break. id holds whichever of creator_item_layout, type or value was looked
    // up last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
