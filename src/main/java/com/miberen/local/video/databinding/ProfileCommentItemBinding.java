/*
 * Binds the profile_comment_item layout, whose root is a CardView, to six typed child fields: a
 * summary RelativeLayout and five CustomFontTextView labels. inflate builds the view without
 * attaching it, adds the root to the parent only on request, then hands it to bind. bind looks up
 * each child by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ProfileCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the card is the whole item, so adding or removing it moves every field
   * below with it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout profileQuestionSummaryLayout;

  @NonNull
  public final CustomFontTextView questionAuthor;

  @NonNull
  public final CustomFontTextView resposeQuestion;

  @NonNull
  public final CustomFontTextView resposeTo;

  @NonNull
  public final CustomFontTextView shortAnswer;

  @NonNull
  public final CustomFontTextView tvReadMore;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ProfileCommentItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout profileQuestionSummaryLayout,
      @NonNull CustomFontTextView questionAuthor, @NonNull CustomFontTextView resposeQuestion,
      @NonNull CustomFontTextView resposeTo, @NonNull CustomFontTextView shortAnswer,
      @NonNull CustomFontTextView tvReadMore) {
    this.rootView = rootView;
    this.profileQuestionSummaryLayout = profileQuestionSummaryLayout;
    this.questionAuthor = questionAuthor;
    this.resposeQuestion = resposeQuestion;
    this.resposeTo = resposeTo;
    this.shortAnswer = shortAnswer;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the card as the returned view and gives it
    // layout params suited to parent.
    View root = inflater.inflate(R.layout.profile_comment_item, parent, false);
    // Callers passing true must also pass a parent, since a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the rest, so later views are not
      // searched.
      id = R.id.profile_question_summary_layout;
      RelativeLayout profileQuestionSummaryLayout = rootView.findViewById(id);
      if (profileQuestionSummaryLayout == null) {
        break missingId;
      }

      id = R.id.questionAuthor;
      CustomFontTextView questionAuthor = rootView.findViewById(id);
      if (questionAuthor == null) {
        break missingId;
      }

      id = R.id.respose_question;
      CustomFontTextView resposeQuestion = rootView.findViewById(id);
      if (resposeQuestion == null) {
        break missingId;
      }

      id = R.id.respose_to;
      CustomFontTextView resposeTo = rootView.findViewById(id);
      if (resposeTo == null) {
        break missingId;
      }

      id = R.id.short_answer;
      CustomFontTextView shortAnswer = rootView.findViewById(id);
      if (shortAnswer == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      CustomFontTextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a CardView, so bind only fits
      // views whose root has that type.
      return new ProfileCommentItemBinding((CardView) rootView, profileQuestionSummaryLayout,
          questionAuthor, resposeQuestion, resposeTo, shortAnswer, tvReadMore);
    }
    // For example, if respose_question and short_answer were both absent, id would still equal
    // R.id.respose_question, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
