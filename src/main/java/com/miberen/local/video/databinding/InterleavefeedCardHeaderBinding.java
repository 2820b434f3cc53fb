/*
 * Binds the views of the interleavefeed_card_header layout under a LinearLayout root: author name,
 * designation and publish-time text, two circular images, a more-options button and two share
 * icons. inflate creates the layout and passes its root to bind. bind looks up the children in a
 * fixed order and either returns a binding whose fields all hold views or throws, naming the first
 * missing ID. headerLayout is not a separate child; it is the root itself.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class InterleavefeedCardHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as headerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView authorDesignation;

  /**
   * Holds the same view as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NewCircularImageView memberLogo;

  @NonNull
  public final CustomFontTextView memberName;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final CustomFontTextView publishedTimeInfo;

  @NonNull
  public final NewCircularImageView roleImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shareWhatsappIcon;

  private InterleavefeedCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView authorDesignation, @NonNull LinearLayout headerLayout,
      @NonNull NewCircularImageView memberLogo, @NonNull CustomFontTextView memberName,
      @NonNull ImageButton moreOptions, @NonNull CustomFontTextView publishedTimeInfo,
      @NonNull NewCircularImageView roleImage, @NonNull ImageView shareIcon,
      @NonNull ImageView shareWhatsappIcon) {
    this.rootView = rootView;
    this.authorDesignation = authorDesignation;
    this.headerLayout = headerLayout;
    this.memberLogo = memberLogo;
    this.memberName = memberName;
    this.moreOptions = moreOptions;
    this.publishedTimeInfo = publishedTimeInfo;
    this.roleImage = roleImage;
    this.shareIcon = shareIcon;
    this.shareWhatsappIcon = shareWhatsappIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterleavefeedCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterleavefeedCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind. Attaching is done by
    // addView instead, and calling with attachToParent true and a null parent fails at that step.
    View root = inflater.inflate(R.layout.interleavefeed_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterleavefeedCardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the shared throw after the block can report
      // which one was absent.
      id = R.id.author_designation;
      CustomFontTextView authorDesignation = rootView.findViewById(id);
      if (authorDesignation == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException even if a later child is also missing.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.member_logo;
      NewCircularImageView memberLogo = rootView.findViewById(id);
      if (memberLogo == null) {
        break missingId;
      }

      id = R.id.member_name;
      CustomFontTextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      CustomFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      id = R.id.role_image;
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_icon;
      ImageView shareWhatsappIcon = rootView.findViewById(id);
      if (shareWhatsappIcon == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, which is passed as
      // rootView and as headerLayout.
      return new InterleavefeedCardHeaderBinding((LinearLayout) rootView, authorDesignation,
          headerLayout, memberLogo, memberName, moreOptions, publishedTimeInfo, roleImage,
          shareIcon, shareWhatsappIcon);
    }
    // If share_icon is absent, the six lookups before it pass and the break leaves id at
    // R.id.share_icon, so the message names that entry. share_whatsapp_icon is never checked in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
