/*
 * Binds the collage title layout: a RelativeLayout root with cancel and confirm text buttons, a
 * title area, a photo/video radio group and a list section. inflate builds the tree and passes it
 * to bind. bind resolves eleven children by id in a fixed order and takes one field, tmpBar,
 * directly from the root. Only a complete set of lookups reaches the private constructor, so each
 * public field is non-null; otherwise bind throws with the name of the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentCollageTitleLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also stored again as tmpBar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView btnCancel;

  @NonNull
  public final EnglishFontTextView btnSure;

  @NonNull
  public final RelativeLayout mediaTypeLayout;

  @NonNull
  public final RadioButton rbPhoto;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final LinearLayout recycleParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RelativeLayout tmpBar;

  @NonNull
  public final EnglishFontTextView tvAdded;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final FrameLayout tvTitleContentLayout;

  private FragmentCollageTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView btnCancel, @NonNull EnglishFontTextView btnSure,
      @NonNull RelativeLayout mediaTypeLayout, @NonNull RadioButton rbPhoto,
      @NonNull RadioButton rbVideo, @NonNull LinearLayout recycleParent,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgFormat,
      @NonNull RelativeLayout tmpBar, @NonNull EnglishFontTextView tvAdded,
      @NonNull EnglishFontTextView tvTitle, @NonNull FrameLayout tvTitleContentLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.mediaTypeLayout = mediaTypeLayout;
    this.rbPhoto = rbPhoto;
    this.rbVideo = rbVideo;
    this.recycleParent = recycleParent;
    this.recyclerView = recyclerView;
    this.rgFormat = rgFormat;
    this.tmpBar = tmpBar;
    this.tvAdded = tvAdded;
    this.tvTitle = tvTitle;
    this.tvTitleContentLayout = tvTitleContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collage_title_layout, parent, false);
    // The parent is used only for layout params during inflation; when attaching, it must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      EnglishFontTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      EnglishFontTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mediaTypeLayout;
      RelativeLayout mediaTypeLayout = rootView.findViewById(id);
      if (mediaTypeLayout == null) {
        break missingId;
      }

      id = R.id.rbPhoto;
      // Searched from the root rather than from rgFormat, so the radio buttons are found wherever
      // they sit in the tree.
      RadioButton rbPhoto = rootView.findViewById(id);
      if (rbPhoto == null) {
        break missingId;
      }

      id = R.id.rbVideo;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.recycleParent;
      LinearLayout recycleParent = rootView.findViewById(id);
      if (recycleParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = rootView.findViewById(id);
      if (rgFormat == null) {
        break missingId;
      }

      // tmpBar is the root itself, not a lookup, so it and getRoot are the same view; no break can
      // happen here, so id keeps rgFormat's value only until the next assignment.
      RelativeLayout tmpBar = (RelativeLayout) rootView;

      // Lookup order decides the reported id; if tvAdded and tvTitle are both missing, the message
      // names tvAdded.
      id = R.id.tvAdded;
      EnglishFontTextView tvAdded = rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLayout;
      FrameLayout tvTitleContentLayout = rootView.findViewById(id);
      if (tvTitleContentLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCollageTitleLayoutBinding((RelativeLayout) rootView, btnCancel, btnSure,
          mediaTypeLayout, rbPhoto, rbVideo, recycleParent, recyclerView, rgFormat, tmpBar,
          tvAdded, tvTitle, tvTitleContentLayout);
    }
    // Maps the numeric id to its package:type/entry name, so the exception tells which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
