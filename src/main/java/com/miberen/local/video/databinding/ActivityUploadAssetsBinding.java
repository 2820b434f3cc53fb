/*
 * Holds typed references to the views of the activity_upload_assets layout. Both inflate overloads
 * build the tree without attaching it, attach it afterwards if asked, and then pass the root to
 * bind. bind checks 17 ids in order, stops at the first view it cannot find, and throws a
 * NullPointerException that names that id's resource. Only a complete set of views reaches the
 * private constructor, which stores them once in final fields. After that the binding simply hands
 * out the same view objects.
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

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityUploadAssetsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout whose top
   * view has another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the id of the same concept, for example homeAppbar from
   * R.id.home_appbar and btnDelete from R.id.btnDelete. The XML mixes snake_case and camelCase
   * ids, and the field names follow the camelCase form.
   */
  @NonNull
  public final CustomFontTextView activityTitle;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final CustomFontTextView btnDelete;

  @NonNull
  public final CustomFontTextView btnReplace;

  @NonNull
  public final CustomFontTextView btnUpload;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final CustomFontTextView pickImage;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final CustomFontTextView reqDimensions;

  @NonNull
  public final RelativeLayout selectImageLayout;

  @NonNull
  public final ImageView selectableImage;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final RelativeLayout videoPreviewLayout;

  /**
   * Private, and reached only from bind after each of the 17 lookups has returned a view, so no
   * field can hold null.
   */
  private ActivityUploadAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView activityTitle, @NonNull ImageButton btnBackSearch,
      @NonNull CustomFontTextView btnDelete, @NonNull CustomFontTextView btnReplace,
      @NonNull CustomFontTextView btnUpload, @NonNull AppBarLayout homeAppbar,
      @NonNull LinearLayout imageLayout, @NonNull CustomFontTextView pickImage,
      @NonNull ImageView playVideo, @NonNull CustomFontTextView reqDimensions,
      @NonNull RelativeLayout selectImageLayout, @NonNull ImageView selectableImage,
      @NonNull CustomFontTextView title, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout topLayout, @NonNull ImageView videoPreview,
      @NonNull RelativeLayout videoPreviewLayout) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.btnBackSearch = btnBackSearch;
    this.btnDelete = btnDelete;
    this.btnReplace = btnReplace;
    this.btnUpload = btnUpload;
    this.homeAppbar = homeAppbar;
    this.imageLayout = imageLayout;
    this.pickImage = pickImage;
    this.playVideo = playVideo;
    this.reqDimensions = reqDimensions;
    this.selectImageLayout = selectImageLayout;
    this.selectableImage = selectableImage;
    this.title = title;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.videoPreview = videoPreview;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  /**
   * Returns the view that bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static ActivityUploadAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than the parent.
    // bind and the later addView both need that root.
    View root = inflater.inflate(R.layout.activity_upload_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every required id among itself and its descendants and must be a
   * RelativeLayout. On success the returned binding shares these exact view objects.
   */
  @NonNull
  public static ActivityUploadAssetsBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still names the id whose lookup returned
    // null.
    int id;
    // Any failed check breaks out of this block and skips the return. For example, a missing
    // R.id.btnReplace leaves id equal to R.id.btnReplace, and the three lookups after it are never
    // run.
    missingId: {
      id = R.id.activityTitle;
      CustomFontTextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      CustomFontTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      CustomFontTextView btnReplace = rootView.findViewById(id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      CustomFontTextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.pick_image;
      CustomFontTextView pickImage = rootView.findViewById(id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.reqDimensions;
      CustomFontTextView reqDimensions = rootView.findViewById(id);
      if (reqDimensions == null) {
        break missingId;
      }

      id = R.id.selectImageLayout;
      RelativeLayout selectImageLayout = rootView.findViewById(id);
      if (selectImageLayout == null) {
        break missingId;
      }

      id = R.id.selectableImage;
      ImageView selectableImage = rootView.findViewById(id);
      if (selectableImage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_preview_layout;
      RelativeLayout videoPreviewLayout = rootView.findViewById(id);
      if (videoPreviewLayout == null) {
        break missingId;
      }

      // Only reachable when no check above broke out. The arguments must follow the constructor's
      // parameter order, since type matching alone would not catch two CustomFontTextView or
      // ImageView views being swapped.
      return new ActivityUploadAssetsBinding((RelativeLayout) rootView, activityTitle, btnBackSearch,
          btnDelete, btnReplace, btnUpload, homeAppbar, imageLayout, pickImage, playVideo,
          reqDimensions, selectImageLayout, selectableImage, title, toolbar, topLayout, videoPreview,
          videoPreviewLayout);
    }
    // Looks up the readable resource name of the failed id for the error message, instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
