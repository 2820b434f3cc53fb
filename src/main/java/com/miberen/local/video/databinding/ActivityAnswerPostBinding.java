/*
 * Holds typed references to the views of the activity_answer_post layout so callers can use them
 * without looking them up again. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind finds each required view by id and reaches the
 * constructor only if all are present; otherwise it throws, naming the first missing id. The
 * layout root must be a CoordinatorLayout, and the coordinator field holds that same root object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityAnswerPostBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as coordinator, so both fields
   * always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  /**
   * Not found by id: it is the root itself, cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText postText;

  @NonNull
  public final RelativeLayout relativeResolvedHint;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final CustomFontTextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView txtResolvingHint;

  private ActivityAnswerPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText postText, @NonNull RelativeLayout relativeResolvedHint,
      @NonNull RelativeLayout rlSearchHeader, @NonNull CustomFontTextView submitBtn,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView txtResolvingHint) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.coordinator = coordinator;
    this.postText = postText;
    this.relativeResolvedHint = relativeResolvedHint;
    this.rlSearchHeader = rlSearchHeader;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.txtResolvingHint = txtResolvingHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout root when it attaches; the root is then added by hand so bind still gets the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_answer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerPostBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, and id keeps the
    // last id tried.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even when every
      // id lookup succeeds.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.post_text;
      EditText postText = (EditText) rootView.findViewById(id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.relativeResolvedHint;
      RelativeLayout relativeResolvedHint = (RelativeLayout) rootView.findViewById(id);
      if (relativeResolvedHint == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontTextView submitBtn = (CustomFontTextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtResolvingHint;
      CustomFontTextView txtResolvingHint = (CustomFontTextView) rootView.findViewById(id);
      if (txtResolvingHint == null) {
        break missingId;
      }

      return new ActivityAnswerPostBinding((CoordinatorLayout) rootView, btnBackSearch, coordinator,
          postText, relativeResolvedHint, rlSearchHeader, submitBtn, toolbar, txtResolvingHint);
    }
    // For example, if post_text is absent, id still equals R.id.post_text at the break, so the
    // message ends with that resource's package:id/post_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
