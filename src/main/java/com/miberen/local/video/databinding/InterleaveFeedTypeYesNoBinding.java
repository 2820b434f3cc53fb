/*
 * Binds the views of the interleave_feed_type_yes_no layout, a LinearLayout root with two option
 * buttons, each paired with a ColorArcProgressBar and a result text view. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves every child by ID once and stores it
 * in a final field, so callers use fields instead of repeated lookups. bind either returns a
 * binding with every field set or throws, naming the first ID it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class InterleaveFeedTypeYesNoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores as yesNoContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button option1;

  @NonNull
  public final ColorArcProgressBar option1Progress;

  @NonNull
  public final EnglishFontTextView option1Result;

  @NonNull
  public final Button option2;

  @NonNull
  public final ColorArcProgressBar option2Progress;

  @NonNull
  public final EnglishFontTextView option2Result;

  @NonNull
  public final LinearLayout yesNoContainer;

  private InterleaveFeedTypeYesNoBinding(@NonNull LinearLayout rootView, @NonNull Button option1,
      @NonNull ColorArcProgressBar option1Progress,
      @NonNull EnglishFontTextView option1Result, @NonNull Button option2,
      @NonNull ColorArcProgressBar option2Progress,
      @NonNull EnglishFontTextView option2Result, @NonNull LinearLayout yesNoContainer) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option1Progress = option1Progress;
    this.option1Result = option1Result;
    this.option2 = option2;
    this.option2Progress = option2Progress;
    this.option2Result = option2Result;
    this.yesNoContainer = yesNoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterleaveFeedTypeYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterleaveFeedTypeYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's own root rather than parent,
    // which bind needs. The root is then added by hand when attachToParent is true, so that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.interleave_feed_type_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterleaveFeedTypeYesNoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed. For
      // example, if option_2 is absent, the three lookups before it succeed and the exception
      // names option_2.
      id = R.id.option_1;
      Button option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_1_progress;
      ColorArcProgressBar option1Progress = rootView.findViewById(id);
      if (option1Progress == null) {
        break missingId;
      }

      id = R.id.option_1_result;
      EnglishFontTextView option1Result = rootView.findViewById(id);
      if (option1Result == null) {
        break missingId;
      }

      id = R.id.option_2;
      Button option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_2_progress;
      ColorArcProgressBar option2Progress = rootView.findViewById(id);
      if (option2Progress == null) {
        break missingId;
      }

      id = R.id.option_2_result;
      EnglishFontTextView option2Result = rootView.findViewById(id);
      if (option2Result == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it needs no lookup and can never
      // be missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout yesNoContainer = (LinearLayout) rootView;

      return new InterleaveFeedTypeYesNoBinding((LinearLayout) rootView, option1, option1Progress,
          option1Result, option2, option2Progress, option2Result, yesNoContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
