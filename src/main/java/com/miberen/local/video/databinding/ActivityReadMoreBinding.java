/*
 * Wraps the activity_read_more layout: a RelativeLayout root with a toolbar, a back button and two
 * custom-font text views. inflate creates the tree and passes it to bind. bind finds the four
 * children by ID in order and either returns a complete binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityReadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the CustomFontTextView type with title. The two are told apart only by ID, so swapping
   * their IDs in the layout would still bind without error.
   */
  @NonNull
  public final CustomFontTextView aboutTv;

  @NonNull
  public final ImageButton abtBack;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView aboutTv, @NonNull ImageButton abtBack,
      @NonNull CustomFontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.abtBack = abtBack;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_more, parent, false);
    // Attaches only after inflation has finished, using the parent's own addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: about_tv, abt_back, title, toolbar. For example, a layout lacking both
    // abt_back and toolbar reports abt_back.
    missingId: {
      id = R.id.about_tv;
      CustomFontTextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.abt_back;
      ImageButton abtBack = rootView.findViewById(id);
      if (abtBack == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityReadMoreBinding((RelativeLayout) rootView, aboutTv, abtBack, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
