/*
 * Binds the issue_details_layout resource: it inflates a view tree or takes one already inflated,
 * finds five required child views by ID, and keeps typed references to them and to the root
 * RelativeLayout. Both inflate overloads end in bind, so every instance passes the same lookup. A
 * missing view stops construction with a NullPointerException naming the absent ID, so no binding
 * is ever left partly filled.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class IssueDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView categoryDept;

  @NonNull
  public final RelativeLayout issueDetails;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final LinearLayout locLayout;

  @NonNull
  public final EnglishFontTextView textLocation;

  /**
   * Private so that bind is the only way to create an instance; each field is assigned once here
   * and never changes.
   */
  private IssueDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView categoryDept, @NonNull RelativeLayout issueDetails,
      @NonNull ImageView locIcon, @NonNull LinearLayout locLayout,
      @NonNull EnglishFontTextView textLocation) {
    this.rootView = rootView;
    this.categoryDept = categoryDept;
    this.issueDetails = issueDetails;
    this.locIcon = locIcon;
    this.locLayout = locLayout;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view. The
    // view is attached below instead, so root is the inflated view and not the parent, for both
    // values of the flag.
    View root = inflater.inflate(R.layout.issue_details_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueDetailsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.category_dept;
      EnglishFontTextView categoryDept = rootView.findViewById(id);
      if (categoryDept == null) {
        break missingId;
      }

      id = R.id.issue_details;
      RelativeLayout issueDetails = rootView.findViewById(id);
      if (issueDetails == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = rootView.findViewById(id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.loc_layout;
      LinearLayout locLayout = rootView.findViewById(id);
      if (locLayout == null) {
        break missingId;
      }

      id = R.id.text_location;
      EnglishFontTextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. bind on a view of another type
      // throws ClassCastException here, after all five lookups succeed.
      return new IssueDetailsLayoutBinding((RelativeLayout) rootView, categoryDept, issueDetails,
          locIcon, locLayout, textLocation);
    }
    // id still holds the ID of the lookup that failed. For example, if loc_icon is absent, the
    // break leaves id as R.id.loc_icon and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
