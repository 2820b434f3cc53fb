/*
 * Binds the gallery-folder item layout, exposing its preview frame, thumbnail image and two folder
 * text views as final fields on a LinearLayout root. Callers either inflate through this class,
 * which then calls bind, or pass an already inflated root to bind directly. Either way every child
 * must be found before an instance exists, and the first absent one is reported by its resource
 * name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubItemGalleryDirLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewFrameLayout aspDir;

  @NonNull
  public final ImageView ivPhotoListThumbnail;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvDirNum;

  private VepubItemGalleryDirLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewFrameLayout aspDir, @NonNull ImageView ivPhotoListThumbnail,
      @NonNull TextView tvDirName, @NonNull TextView tvDirNum) {
    this.rootView = rootView;
    this.aspDir = aspDir;
    this.ivPhotoListThumbnail = ivPhotoListThumbnail;
    this.tvDirName = tvDirName;
    this.tvDirNum = tvDirNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemGalleryDirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemGalleryDirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; the add happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_gallery_dir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemGalleryDirLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first null; id at that point names the missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.aspDir;
      PreviewFrameLayout aspDir = rootView.findViewById(id);
      if (aspDir == null) {
        break missingId;
      }

      id = R.id.ivPhotoListThumbnail;
      ImageView ivPhotoListThumbnail = rootView.findViewById(id);
      if (ivPhotoListThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDirName;
      TextView tvDirName = rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tvDirNum;
      TextView tvDirNum = rootView.findViewById(id);
      if (tvDirNum == null) {
        break missingId;
      }

      // Casting to LinearLayout needs the layout's root to be that type; a mismatched root fails
      // here with ClassCastException.
      return new VepubItemGalleryDirLayoutBinding((LinearLayout) rootView, aspDir,
          ivPhotoListThumbnail, tvDirName, tvDirNum);
    }
    // Reached only by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
