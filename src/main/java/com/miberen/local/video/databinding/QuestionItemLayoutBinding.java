/*
 * Wraps the question_item_layout view tree in final, typed fields for its six required children
 * and its CardView root. Callers get an instance either from inflate, which builds the tree from
 * the layout, or from bind on an existing tree. bind checks the children by ID in order and throws
 * on the first one that is absent, so every field of an instance is non-null. The root card is
 * held twice, as rootView and questionCardView.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class QuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText otherOpinionText;

  /**
   * Same object as rootView, since bind casts the root once and passes the result for both.
   */
  @NonNull
  public final CardView questionCardView;

  @NonNull
  public final CustomFontTextView questionNumber;

  @NonNull
  public final LinearLayout questionOptionsLayout;

  @NonNull
  public final CustomFontTextView questionRevealOptions;

  @NonNull
  public final EnglishFontTextView questionSubTitle;

  @NonNull
  public final CustomFontTextView questionTitle;

  private QuestionItemLayoutBinding(@NonNull CardView rootView, @NonNull EditText otherOpinionText,
      @NonNull CardView questionCardView, @NonNull CustomFontTextView questionNumber,
      @NonNull LinearLayout questionOptionsLayout, @NonNull CustomFontTextView questionRevealOptions,
      @NonNull EnglishFontTextView questionSubTitle, @NonNull CustomFontTextView questionTitle) {
    this.rootView = rootView;
    this.otherOpinionText = otherOpinionText;
    this.questionCardView = questionCardView;
    this.questionNumber = questionNumber;
    this.questionOptionsLayout = questionOptionsLayout;
    this.questionRevealOptions = questionRevealOptions;
    this.questionSubTitle = questionSubTitle;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card itself rather than the parent.
    // Attaching is done by addView when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view whose lookup returned
    // null.
    missingId: {
      id = R.id.other_opinion_text;
      EditText otherOpinionText = rootView.findViewById(id);
      if (otherOpinionText == null) {
        break missingId;
      }

      // This cast comes after the first lookup. If other_opinion_text is absent, the missing-view
      // error is raised first; a root that is not a CardView fails here with ClassCastException.
      CardView questionCardView = (CardView) rootView;

      id = R.id.question_number;
      CustomFontTextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_options_layout;
      LinearLayout questionOptionsLayout = rootView.findViewById(id);
      if (questionOptionsLayout == null) {
        break missingId;
      }

      id = R.id.question_reveal_options;
      CustomFontTextView questionRevealOptions = rootView.findViewById(id);
      if (questionRevealOptions == null) {
        break missingId;
      }

      id = R.id.question_sub_title;
      EnglishFontTextView questionSubTitle = rootView.findViewById(id);
      if (questionSubTitle == null) {
        break missingId;
      }

      id = R.id.question_title;
      CustomFontTextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      return new QuestionItemLayoutBinding((CardView) rootView, otherOpinionText, questionCardView,
          questionNumber, questionOptionsLayout, questionRevealOptions, questionSubTitle,
          questionTitle);
    }
    // The message names the view that was missing, for example question_sub_title when that lookup
    // returned null; views after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
