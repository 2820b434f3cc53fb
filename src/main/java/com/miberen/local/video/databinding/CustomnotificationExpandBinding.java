/*
 * Binds the expanded notification layout, which has a big picture and a time text as well as the
 * left image, right RelativeLayout, text and video icon of the collapsed one, all under a
 * LinearLayout root. Both inflate overloads end in bind, which checks six ids in a fixed order
 * starting at big_picture and throws on the first one absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class CustomnotificationExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout lacking it is reported as missing big_picture even if other ids
   * are absent too.
   */
  @NonNull
  public final ImageView bigPicture;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView texttime;

  @NonNull
  public final ImageView videoIcon;

  private CustomnotificationExpandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigPicture, @NonNull ImageView imagenotileft,
      @NonNull RelativeLayout right, @NonNull TextView text, @NonNull TextView texttime,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.bigPicture = bigPicture;
    this.imagenotileft = imagenotileft;
    this.right = right;
    this.text = text;
    this.texttime = texttime;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomnotificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomnotificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.customnotification_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomnotificationExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If big_picture and imagenotileft exist but right does not, the block is left with id set to
    // R.id.right, and the lookups for text, texttime and video_icon never run.
    missingId: {
      id = R.id.big_picture;
      ImageView bigPicture = rootView.findViewById(id);
      if (bigPicture == null) {
        break missingId;
      }

      id = R.id.imagenotileft;
      ImageView imagenotileft = rootView.findViewById(id);
      if (imagenotileft == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.texttime;
      TextView texttime = rootView.findViewById(id);
      if (texttime == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      return new CustomnotificationExpandBinding((LinearLayout) rootView, bigPicture, imagenotileft,
          right, text, texttime, videoIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
