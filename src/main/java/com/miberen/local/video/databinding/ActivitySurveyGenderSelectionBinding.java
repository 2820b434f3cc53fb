/*
 * Wraps the gender-selection survey screen's layout: it inflates the layout resource, finds eight
 * required child views by ID and keeps them as final fields beside the root RelativeLayout. Both
 * inflate overloads hand the inflated root to bind, the only place where lookups and null checks
 * happen, so any instance that is built has every field set. A missing view ends with a
 * NullPointerException naming its resource, and a root of another type fails the cast in bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivitySurveyGenderSelectionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same view that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CustomFontTextView femaleStartSurveyBt;

  @NonNull
  public final RelativeLayout femaleStartSurveyLayout;

  @NonNull
  public final CustomFontTextView maleStartSurveyBt;

  @NonNull
  public final RelativeLayout maleStartSurveyLayout;

  @NonNull
  public final CustomFontTextView remainingFemaleSamples;

  @NonNull
  public final CustomFontTextView remainingMaleSamples;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySurveyGenderSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CustomFontTextView femaleStartSurveyBt,
      @NonNull RelativeLayout femaleStartSurveyLayout, @NonNull CustomFontTextView maleStartSurveyBt,
      @NonNull RelativeLayout maleStartSurveyLayout,
      @NonNull CustomFontTextView remainingFemaleSamples,
      @NonNull CustomFontTextView remainingMaleSamples, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.femaleStartSurveyBt = femaleStartSurveyBt;
    this.femaleStartSurveyLayout = femaleStartSurveyLayout;
    this.maleStartSurveyBt = maleStartSurveyBt;
    this.maleStartSurveyLayout = maleStartSurveyLayout;
    this.remainingFemaleSamples = remainingFemaleSamples;
    this.remainingMaleSamples = remainingMaleSamples;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root parameters are built for it, but attaching is
    // always false here and done by the explicit addView below; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_survey_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyGenderSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and lands on the code after the block with id still set to the
    // ID just tried; if back_btn is found but female_start_survey_bt is not, id is
    // R.id.female_start_survey_bt and the last six lookups never run.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.female_start_survey_bt;
      CustomFontTextView femaleStartSurveyBt = rootView.findViewById(id);
      if (femaleStartSurveyBt == null) {
        break missingId;
      }

      id = R.id.female_start_survey_layout;
      RelativeLayout femaleStartSurveyLayout = rootView.findViewById(id);
      if (femaleStartSurveyLayout == null) {
        break missingId;
      }

      id = R.id.male_start_survey_bt;
      CustomFontTextView maleStartSurveyBt = rootView.findViewById(id);
      if (maleStartSurveyBt == null) {
        break missingId;
      }

      id = R.id.male_start_survey_layout;
      RelativeLayout maleStartSurveyLayout = rootView.findViewById(id);
      if (maleStartSurveyLayout == null) {
        break missingId;
      }

      id = R.id.remaining_female_samples;
      CustomFontTextView remainingFemaleSamples = rootView.findViewById(id);
      if (remainingFemaleSamples == null) {
        break missingId;
      }

      id = R.id.remaining_male_samples;
      CustomFontTextView remainingMaleSamples = rootView.findViewById(id);
      if (remainingMaleSamples == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than a missing-view error.
      return new ActivitySurveyGenderSelectionBinding((RelativeLayout) rootView, backBtn,
          femaleStartSurveyBt, femaleStartSurveyLayout, maleStartSurveyBt, maleStartSurveyLayout,
          remainingFemaleSamples, remainingMaleSamples, scrollLayout);
    }
    // Turns the numeric ID into its resource name so the message identifies the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
