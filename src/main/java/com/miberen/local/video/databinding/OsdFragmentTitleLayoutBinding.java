/*
 * Binds the osd_fragment_title_layout layout, holding two left and right text buttons, title and
 * added-count text views, a RecyclerView with its parent LinearLayout, and a FrameLayout around
 * the title. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * seven children by ID and reuses the root as tmpBar. If any child is missing, it throws before an
 * instance exists, so all eight public fields are non-null afterwards.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class OsdFragmentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final LinearLayout recycleParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: this is the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout tmpBar;

  @NonNull
  public final EnglishFontTextView tvAdded;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final FrameLayout tvTitleContentLayout;

  private OsdFragmentTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView btnLeft, @NonNull EnglishFontTextView btnRight,
      @NonNull LinearLayout recycleParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tmpBar, @NonNull EnglishFontTextView tvAdded,
      @NonNull EnglishFontTextView tvTitle, @NonNull FrameLayout tvTitleContentLayout) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.recycleParent = recycleParent;
    this.recyclerView = recyclerView;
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
  public static OsdFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsdFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root for bind. The caller's
    // attachToParent flag is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.osd_fragment_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsdFragmentTitleLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw after the block can name the view that was not found.
    int id;
    missingId: {
      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      // The root itself serves as tmpBar, so no ID is recorded for this step. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout tmpBar = (RelativeLayout) rootView;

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

      // rootView is cast again for the root field. Since tmpBar is the same view, both refer to
      // one object.
      return new OsdFragmentTitleLayoutBinding((RelativeLayout) rootView, btnLeft, btnRight,
          recycleParent, recyclerView, tmpBar, tvAdded, tvTitle, tvTitleContentLayout);
    }
    // If tvTitleContentLayout is missing, id still holds its ID, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
