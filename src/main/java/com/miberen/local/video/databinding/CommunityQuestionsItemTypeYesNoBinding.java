/*
 * Gives typed access to the community_questions_item_type_yes_no layout: two option buttons, each
 * with a ColorArcProgressBar and a result text view. inflate builds the layout, and bind finds the
 * six children by id, option 1 before option 2, failing with NullPointerException on the first one
 * not found. The LinearLayout root is kept both as rootView and as yesNoContainer, so both fields
 * point at one view.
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

public final class CommunityQuestionsItemTypeYesNoBinding implements ViewBinding {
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

  /**
   * Same object as the root, reachable under this name without calling getRoot.
   */
  @NonNull
  public final LinearLayout yesNoContainer;

  private CommunityQuestionsItemTypeYesNoBinding(@NonNull LinearLayout rootView,
      @NonNull Button option1, @NonNull ColorArcProgressBar option1Progress,
      @NonNull EnglishFontTextView option1Result, @NonNull Button option2,
      @NonNull ColorArcProgressBar option2Progress, @NonNull EnglishFontTextView option2Result,
      @NonNull LinearLayout yesNoContainer) {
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
  public static CommunityQuestionsItemTypeYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQuestionsItemTypeYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the result is
    // never the parent.
    View root = inflater.inflate(R.layout.community_questions_item_type_yes_no, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends here in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityQuestionsItemTypeYesNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Taken from the root after all six lookups pass, so it needs no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout yesNoContainer = (LinearLayout) rootView;

      return new CommunityQuestionsItemTypeYesNoBinding((LinearLayout) rootView, option1,
          option1Progress, option1Result, option2, option2Progress, option2Result, yesNoContainer);
    }
    // If option_2 is missing, the option_1 lookups have already passed and id is option_2's, so
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
