/*
 * Binds the pending-surveys list screen's layout: eight required child views, among them a
 * RecyclerView, a Toolbar and a ProgressBar, are found by ID and kept as final fields beside the
 * root RelativeLayout. Both inflate overloads feed the inflated root to bind, which checks every
 * view before building the object, so a returned binding never holds a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivitySurveyPendingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CustomFontTextView cnttitle;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final CustomFontTextView noPendingSurveys;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView retryAll;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivitySurveyPendingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CustomFontTextView cnttitle,
      @NonNull RecyclerView groupList, @NonNull CustomFontTextView noPendingSurveys,
      @NonNull ProgressBar progressBar, @NonNull CustomFontTextView retryAll,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cnttitle = cnttitle;
    this.groupList = groupList;
    this.noPendingSurveys = noPendingSurveys;
    this.progressBar = progressBar;
    this.retryAll = retryAll;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the hierarchy unattached; the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters because attaching is always false here;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_survey_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyPendingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break carries the last tried ID to the exception below; if btnBack and cnttitle are
    // found but group_list is not, id is R.id.group_list and the last five lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cnttitle;
      CustomFontTextView cnttitle = rootView.findViewById(id);
      if (cnttitle == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.no_pending_surveys;
      CustomFontTextView noPendingSurveys = rootView.findViewById(id);
      if (noPendingSurveys == null) {
        break missingId;
      }

      // btnBack and progress_bar are also used by the map screen's binding, but findViewById
      // searches only this root and its descendants, so a view with the same ID in another
      // hierarchy is never picked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_all;
      CustomFontTextView retryAll = rootView.findViewById(id);
      if (retryAll == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast follows all lookups, so a root of another type fails here with ClassCastException
      // rather than a missing-view error.
      return new ActivitySurveyPendingListBinding((RelativeLayout) rootView, btnBack, cnttitle,
          groupList, noPendingSurveys, progressBar, retryAll, rlSearchHeader, toolbar);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
