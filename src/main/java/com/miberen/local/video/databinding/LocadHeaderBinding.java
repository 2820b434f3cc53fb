/*
 * Binds the locad_header layout, whose root is a LinearLayout, to three text views. Both inflate
 * overloads produce the view and pass it to bind, which checks the three IDs in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LocadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView help;

  @NonNull
  public final CustomFontTextView myPosts;

  @NonNull
  public final CustomFontTextView reporterDashboard;

  private LocadHeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView help,
      @NonNull CustomFontTextView myPosts, @NonNull CustomFontTextView reporterDashboard) {
    this.rootView = rootView;
    this.help = help;
    this.myPosts = myPosts;
    this.reporterDashboard = reporterDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.locad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocadHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID that failed, e.g. my_posts if help was found but my_posts
    // was not.
    missingId: {
      id = R.id.help;
      CustomFontTextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.my_posts;
      CustomFontTextView myPosts = rootView.findViewById(id);
      if (myPosts == null) {
        break missingId;
      }

      id = R.id.reporter_dashboard;
      CustomFontTextView reporterDashboard = rootView.findViewById(id);
      if (reporterDashboard == null) {
        break missingId;
      }

      // All three children were found; the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LocadHeaderBinding((LinearLayout) rootView, help, myPosts, reporterDashboard);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
