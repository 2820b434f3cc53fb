/*
 * Holds typed references into the inflated contest layout: its text views, input fields, a cancel
 * image and two relative layouts. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind resolves each child by id and only then calls the private constructor, so
 * a caller gets either a complete binding or an exception. The root view also serves as the
 * linearBg field, so two references point at the same layout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnsubmitLl;

  @NonNull
  public final TextView contestConditionsLl;

  @NonNull
  public final AutoCompleteTextView edtEmailLl;

  @NonNull
  public final EditText edtMobileLl;

  @NonNull
  public final EditText edtNoofrunsLl;

  @NonNull
  public final ImageView imgcancelLl;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * doing an id lookup.
   */
  @NonNull
  public final RelativeLayout linearBg;

  @NonNull
  public final RelativeLayout relGmailSpinner;

  @NonNull
  public final TextView textTitleLl;

  @NonNull
  public final TextView textmatchawardnameLl;

  @NonNull
  public final TextView tvPlayerMatch;

  /**
   * The constructor is private, so a binding can only come from bind, after every reference has
   * been checked for null.
   */
  private FragmentContestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnsubmitLl,
      @NonNull TextView contestConditionsLl, @NonNull AutoCompleteTextView edtEmailLl,
      @NonNull EditText edtMobileLl, @NonNull EditText edtNoofrunsLl, @NonNull ImageView imgcancelLl,
      @NonNull RelativeLayout linearBg, @NonNull RelativeLayout relGmailSpinner,
      @NonNull TextView textTitleLl, @NonNull TextView textmatchawardnameLl,
      @NonNull TextView tvPlayerMatch) {
    this.rootView = rootView;
    this.btnsubmitLl = btnsubmitLl;
    this.contestConditionsLl = contestConditionsLl;
    this.edtEmailLl = edtEmailLl;
    this.edtMobileLl = edtMobileLl;
    this.edtNoofrunsLl = edtNoofrunsLl;
    this.imgcancelLl = imgcancelLl;
    this.linearBg = linearBg;
    this.relGmailSpinner = relGmailSpinner;
    this.textTitleLl = textTitleLl;
    this.textmatchawardnameLl = textmatchawardnameLl;
    this.tvPlayerMatch = tvPlayerMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the inflated root, and attaching is left to
    // the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order, so the reported id is always the earliest missing one, not
    // all of them.
    missingId: {
      id = R.id.btnsubmit_ll;
      TextView btnsubmitLl = rootView.findViewById(id);
      if (btnsubmitLl == null) {
        break missingId;
      }

      id = R.id.contest_conditions_ll;
      TextView contestConditionsLl = rootView.findViewById(id);
      if (contestConditionsLl == null) {
        break missingId;
      }

      id = R.id.edt_email_ll;
      AutoCompleteTextView edtEmailLl = rootView.findViewById(id);
      if (edtEmailLl == null) {
        break missingId;
      }

      id = R.id.edt_mobile_ll;
      EditText edtMobileLl = rootView.findViewById(id);
      if (edtMobileLl == null) {
        break missingId;
      }

      id = R.id.edt_noofruns_ll;
      EditText edtNoofrunsLl = rootView.findViewById(id);
      if (edtNoofrunsLl == null) {
        break missingId;
      }

      id = R.id.imgcancel_ll;
      ImageView imgcancelLl = rootView.findViewById(id);
      if (imgcancelLl == null) {
        break missingId;
      }

      // The cast happens between lookups and does not touch id; a root of another type throws
      // ClassCastException before relGmailSpinner is searched.
      RelativeLayout linearBg = (RelativeLayout) rootView;

      id = R.id.relGmailSpinner;
      RelativeLayout relGmailSpinner = rootView.findViewById(id);
      if (relGmailSpinner == null) {
        break missingId;
      }

      id = R.id.text_title_ll;
      TextView textTitleLl = rootView.findViewById(id);
      if (textTitleLl == null) {
        break missingId;
      }

      id = R.id.textmatchawardname_ll;
      TextView textmatchawardnameLl = rootView.findViewById(id);
      if (textmatchawardnameLl == null) {
        break missingId;
      }

      id = R.id.tvPlayerMatch;
      TextView tvPlayerMatch = rootView.findViewById(id);
      if (tvPlayerMatch == null) {
        break missingId;
      }

      return new FragmentContestBinding((RelativeLayout) rootView, btnsubmitLl, contestConditionsLl,
          edtEmailLl, edtMobileLl, edtNoofrunsLl, imgcancelLl, linearBg, relGmailSpinner,
          textTitleLl, textmatchawardnameLl, tvPlayerMatch);
    }
    // For example, if edt_mobile_ll has no view, the break leaves id at R.id.edt_mobile_ll, and
    // that resource's full name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
