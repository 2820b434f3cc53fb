/*
 * Holds typed references to the views of the local_issue_item layout, so callers can fill in its
 * title, subtitle, logo and the issues, questions and responses groups without looking views up
 * again. Each of those three groups has a LinearLayout, a text view and a count view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves all twelve child views by
 * ID and builds a holder whose fields never change; if a view is missing, it throws a
 * NullPointerException naming that ID. getRoot returns the LinearLayout root that a caller adds to
 * a hierarchy.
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
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so a
 * binding always points at the views found when bind ran.
 */
public final class LocalIssueItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView issuesCount;

  @NonNull
  public final LinearLayout issuesLayout;

  @NonNull
  public final CustomFontTextView issuesText;

  @NonNull
  public final CustomFontTextView questionsCount;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final CustomFontTextView questionsText;

  @NonNull
  public final CustomFontTextView responsesCount;

  @NonNull
  public final LinearLayout responsesLayout;

  @NonNull
  public final CustomFontTextView responsesText;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final NewCircularImageView testSeriesLogo;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Does no checks of its own: bind only reaches this call after every lookup has returned a
   * non-null view.
   */
  private LocalIssueItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView issuesCount, @NonNull LinearLayout issuesLayout,
      @NonNull CustomFontTextView issuesText, @NonNull CustomFontTextView questionsCount,
      @NonNull LinearLayout questionsLayout, @NonNull CustomFontTextView questionsText,
      @NonNull CustomFontTextView responsesCount, @NonNull LinearLayout responsesLayout,
      @NonNull CustomFontTextView responsesText, @NonNull CustomFontTextView subTitle,
      @NonNull NewCircularImageView testSeriesLogo, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.issuesCount = issuesCount;
    this.issuesLayout = issuesLayout;
    this.issuesText = issuesText;
    this.questionsCount = questionsCount;
    this.questionsLayout = questionsLayout;
    this.questionsText = questionsText;
    this.responsesCount = responsesCount;
    this.responsesLayout = responsesLayout;
    this.responsesText = responsesText;
    this.subTitle = subTitle;
    this.testSeriesLogo = testSeriesLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no LayoutParams from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static LocalIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout's own root rather than
   * the parent; parent, when given, only supplies LayoutParams. If attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LocalIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.local_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy. rootView must itself be a LinearLayout, or the cast in the
   * constructor call throws ClassCastException. Each ID is searched in rootView and its
   * descendants.
   */
  @NonNull
  public static LocalIssueItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so on failure it still holds the ID that was not found. For
      // example, if questions_count is absent, id equals R.id.questions_count when control leaves
      // the block.
      id = R.id.issues_count;
      CustomFontTextView issuesCount = rootView.findViewById(id);
      if (issuesCount == null) {
        break missingId;
      }

      id = R.id.issues_layout;
      LinearLayout issuesLayout = rootView.findViewById(id);
      if (issuesLayout == null) {
        break missingId;
      }

      id = R.id.issues_text;
      CustomFontTextView issuesText = rootView.findViewById(id);
      if (issuesText == null) {
        break missingId;
      }

      id = R.id.questions_count;
      CustomFontTextView questionsCount = rootView.findViewById(id);
      if (questionsCount == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      LinearLayout questionsLayout = rootView.findViewById(id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.questions_text;
      CustomFontTextView questionsText = rootView.findViewById(id);
      if (questionsText == null) {
        break missingId;
      }

      id = R.id.responses_count;
      CustomFontTextView responsesCount = rootView.findViewById(id);
      if (responsesCount == null) {
        break missingId;
      }

      id = R.id.responses_layout;
      LinearLayout responsesLayout = rootView.findViewById(id);
      if (responsesLayout == null) {
        break missingId;
      }

      id = R.id.responses_text;
      CustomFontTextView responsesText = rootView.findViewById(id);
      if (responsesText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.test_series_logo;
      NewCircularImageView testSeriesLogo = rootView.findViewById(id);
      if (testSeriesLogo == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LocalIssueItemBinding((LinearLayout) rootView, issuesCount, issuesLayout,
          issuesText, questionsCount, questionsLayout, questionsText, responsesCount,
          responsesLayout, responsesText, subTitle, testSeriesLogo, title);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows the
    // layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
