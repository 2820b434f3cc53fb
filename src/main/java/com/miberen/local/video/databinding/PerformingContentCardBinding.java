/*
 * Binds the performing_content_card resource, a ConstraintLayout root with a plain View, a
 * RecyclerView and an EnglishFontTextView. inflate builds the tree and hands it to bind, which
 * finds the three children by id and passes them to the private constructor. When a lookup returns
 * null, bind throws with the missing id's name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class PerformingContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed only as View, so bind takes it without a cast and accepts any view class under
   * clickable_view.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final EnglishFontTextView sectionTitle;

  private PerformingContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull RecyclerView sectionList,
      @NonNull EnglishFontTextView sectionTitle) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformingContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.performing_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformingContentCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clickable_view;
      View clickableView = rootView.findViewById(id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.section_list;
      // bind sets no adapter or layout manager on it; callers configure the list after binding.
      RecyclerView sectionList = (RecyclerView) rootView.findViewById(id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.section_title;
      EnglishFontTextView sectionTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new PerformingContentCardBinding((ConstraintLayout) rootView, clickableView,
          sectionList, sectionTitle);
    }
    // If clickable_view is missing, the message names it even when the other two are absent too,
    // because lookups run in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
