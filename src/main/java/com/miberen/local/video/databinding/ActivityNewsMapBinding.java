/*
 * Gives typed access to the views of the activity_news_map layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and forward the root to bind. bind
 * looks up twenty-five child views by ID in a fixed order and stops at the first one that is
 * absent; otherwise it hands them all to the private constructor, which stores them in final
 * fields. A binding is returned only when every child was found, so none of its fields is null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Every public field is final and non-null once built, so each view reference stays fixed for the
 * binding's lifetime.
 */
public final class ActivityNewsMapBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only in the final constructor call, so a root of another
   * class fails with ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView camera;

  /**
   * Bound from close; issuesClose below comes from issues_close and is a separate button.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final FrameLayout currentLocationPin;

  @NonNull
  public final ImageView imgBtnInterests;

  @NonNull
  public final ImageView imgBtnIssues;

  @NonNull
  public final ImageView imgBtnMyLocation;

  /**
   * A RelativeLayout from issue_card, distinct from the CardView bound from issue_detail_cardview.
   */
  @NonNull
  public final RelativeLayout issueCard;

  @NonNull
  public final CardView issueDetailCardview;

  /**
   * Bound from issue_text, while issueTxt comes from the separate ID issue_txt, so the two fields
   * hold different views.
   */
  @NonNull
  public final CustomFontTextView issueText;

  @NonNull
  public final CustomFontTextView issueTxt;

  @NonNull
  public final CustomFontTextView issueTxtData;

  @NonNull
  public final ImageButton issuesClose;

  @NonNull
  public final ImageButton issuesExpand;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final LinearLayout locationNameLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final AppCompatButton postBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout radiusLayout;

  @NonNull
  public final CustomFontTextView redoSearchBtn;

  /**
   * A plain View, so bind takes whatever class sits at sampleView without a cast.
   */
  @NonNull
  public final View sampleView;

  @NonNull
  public final RecyclerView subIssues;

  /**
   * Argument order must match both the field assignments and the call at the end of bind. Many
   * parameters share a type, such as camera, imgBtnInterests and photo as ImageView, so a
   * misordered edit compiles and silently swaps views.
   */
  private ActivityNewsMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView camera, @NonNull ImageButton close, @NonNull FrameLayout currentLocationPin,
      @NonNull ImageView imgBtnInterests, @NonNull ImageView imgBtnIssues,
      @NonNull ImageView imgBtnMyLocation, @NonNull RelativeLayout issueCard,
      @NonNull CardView issueDetailCardview, @NonNull CustomFontTextView issueText,
      @NonNull CustomFontTextView issueTxt, @NonNull CustomFontTextView issueTxtData,
      @NonNull ImageButton issuesClose, @NonNull ImageButton issuesExpand,
      @NonNull ImageView locationMarker, @NonNull CustomFontTextView locationName,
      @NonNull LinearLayout locationNameLayout, @NonNull FrameLayout mainLayout,
      @NonNull ImageView photo, @NonNull AppCompatButton postBtn, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout radiusLayout, @NonNull CustomFontTextView redoSearchBtn,
      @NonNull View sampleView, @NonNull RecyclerView subIssues) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.camera = camera;
    this.close = close;
    this.currentLocationPin = currentLocationPin;
    this.imgBtnInterests = imgBtnInterests;
    this.imgBtnIssues = imgBtnIssues;
    this.imgBtnMyLocation = imgBtnMyLocation;
    this.issueCard = issueCard;
    this.issueDetailCardview = issueDetailCardview;
    this.issueText = issueText;
    this.issueTxt = issueTxt;
    this.issueTxtData = issueTxtData;
    this.issuesClose = issuesClose;
    this.issuesExpand = issuesExpand;
    this.locationMarker = locationMarker;
    this.locationName = locationName;
    this.locationNameLayout = locationNameLayout;
    this.mainLayout = mainLayout;
    this.photo = photo;
    this.postBtn = postBtn;
    this.progressBar = progressBar;
    this.radiusLayout = radiusLayout;
    this.redoSearchBtn = redoSearchBtn;
    this.sampleView = sampleView;
    this.subIssues = subIssues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction, so callers get the concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityNewsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived LayoutParams; the null parent is safe
    // because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies LayoutParams, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_news_map, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsMapBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it names the first missing view.
    int id;
    // Lookups run in field order and the first null one breaks out; if close and photo are both
    // missing, only close is reported.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches the whole tree under rootView, including rootView itself; a match of
      // the wrong class throws ClassCastException instead of the missing-view error.
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = (ImageView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = (ImageButton) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_location_pin;
      FrameLayout currentLocationPin = (FrameLayout) rootView.findViewById(id);
      if (currentLocationPin == null) {
        break missingId;
      }

      id = R.id.imgBtnInterests;
      ImageView imgBtnInterests = (ImageView) rootView.findViewById(id);
      if (imgBtnInterests == null) {
        break missingId;
      }

      id = R.id.imgBtnIssues;
      ImageView imgBtnIssues = (ImageView) rootView.findViewById(id);
      if (imgBtnIssues == null) {
        break missingId;
      }

      id = R.id.imgBtnMyLocation;
      ImageView imgBtnMyLocation = (ImageView) rootView.findViewById(id);
      if (imgBtnMyLocation == null) {
        break missingId;
      }

      id = R.id.issue_card;
      RelativeLayout issueCard = (RelativeLayout) rootView.findViewById(id);
      if (issueCard == null) {
        break missingId;
      }

      id = R.id.issue_detail_cardview;
      CardView issueDetailCardview = (CardView) rootView.findViewById(id);
      if (issueDetailCardview == null) {
        break missingId;
      }

      id = R.id.issue_text;
      CustomFontTextView issueText = (CustomFontTextView) rootView.findViewById(id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.issue_txt;
      CustomFontTextView issueTxt = (CustomFontTextView) rootView.findViewById(id);
      if (issueTxt == null) {
        break missingId;
      }

      id = R.id.issue_txt_data;
      CustomFontTextView issueTxtData = (CustomFontTextView) rootView.findViewById(id);
      if (issueTxtData == null) {
        break missingId;
      }

      id = R.id.issues_close;
      ImageButton issuesClose = (ImageButton) rootView.findViewById(id);
      if (issuesClose == null) {
        break missingId;
      }

      id = R.id.issues_expand;
      ImageButton issuesExpand = (ImageButton) rootView.findViewById(id);
      if (issuesExpand == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = (ImageView) rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.locationName;
      CustomFontTextView locationName = (CustomFontTextView) rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      LinearLayout locationNameLayout = (LinearLayout) rootView.findViewById(id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = (FrameLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.post_btn;
      // post_btn must hold an AppCompatButton or a subclass for this cast to pass.
      AppCompatButton postBtn = (AppCompatButton) rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radius_layout;
      LinearLayout radiusLayout = (LinearLayout) rootView.findViewById(id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.redo_search_btn;
      CustomFontTextView redoSearchBtn = (CustomFontTextView) rootView.findViewById(id);
      if (redoSearchBtn == null) {
        break missingId;
      }

      // No cast is needed because the field is a plain View.
      id = R.id.sampleView;
      View sampleView = rootView.findViewById(id);
      if (sampleView == null) {
        break missingId;
      }

      id = R.id.sub_issues;
      RecyclerView subIssues = (RecyclerView) rootView.findViewById(id);
      if (subIssues == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views.
      return new ActivityNewsMapBinding((RelativeLayout) rootView, btnBack, camera, close,
          currentLocationPin, imgBtnInterests, imgBtnIssues, imgBtnMyLocation, issueCard,
          issueDetailCardview, issueText, issueTxt, issueTxtData, issuesClose, issuesExpand,
          locationMarker, locationName, locationNameLayout, mainLayout, photo, postBtn, progressBar,
          radiusLayout, redoSearchBtn, sampleView, subIssues);
    }
    // Example: with every view present up to post_btn but no progress_bar, id equals
    // R.id.progress_bar and the exception message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
