/*
 * Gives typed access to the views of the rating_popup layout under a CardView root: a rating bar,
 * three text inputs, two TextInputLayout containers, several text views and a button. Either
 * inflate overload builds the tree and passes its root to bind, which checks twelve children by ID
 * in a fixed order. The first absent child stops the search and raises a NullPointerException
 * naming it. Otherwise all twelve children are stored, with the root, in final fields set once by
 * the private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class RatingPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final AppCompatRatingBar commentRatingBar;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final CustomFontTextView ratingBarText;

  @NonNull
  public final TextInputEditText ratingComment;

  /**
   * Unlike ratingComment and ratingPhone, this is a plain EditText, and it is still required: bind
   * throws if rating_comment_old is absent from the layout.
   */
  @NonNull
  public final EditText ratingCommentOld;

  @NonNull
  public final TextInputEditText ratingPhone;

  @NonNull
  public final CustomFontTextView ratingTitle;

  @NonNull
  public final CustomFontTextView submitText;

  @NonNull
  public final LinearLayout toprl;

  private RatingPopupBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull CustomFontTextView cancelText, @NonNull AppCompatRatingBar commentRatingBar,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputLayout phoneTextInput,
      @NonNull CustomFontTextView ratingBarText, @NonNull TextInputEditText ratingComment,
      @NonNull EditText ratingCommentOld, @NonNull TextInputEditText ratingPhone,
      @NonNull CustomFontTextView ratingTitle, @NonNull CustomFontTextView submitText,
      @NonNull LinearLayout toprl) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelText = cancelText;
    this.commentRatingBar = commentRatingBar;
    this.nameTextInput = nameTextInput;
    this.phoneTextInput = phoneTextInput;
    this.ratingBarText = ratingBarText;
    this.ratingComment = ratingComment;
    this.ratingCommentOld = ratingCommentOld;
    this.ratingPhone = ratingPhone;
    this.ratingTitle = ratingTitle;
    this.submitText = submitText;
    this.toprl = toprl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView itself rather than the parent, and that
    // root is what bind must cast. The parent only provides layout params. When attachToParent is
    // true the view is attached by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rating_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id is set before
    // every search, so after a break it names the view that came back null. For example, if
    // comment_rating_bar is absent, action_button and cancelText have been found, the search stops
    // there, and the nine later IDs are never tried.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancelText;
      CustomFontTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.comment_rating_bar;
      AppCompatRatingBar commentRatingBar = rootView.findViewById(id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = rootView.findViewById(id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.phone_text_input;
      TextInputLayout phoneTextInput = rootView.findViewById(id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.rating_bar_text;
      CustomFontTextView ratingBarText = rootView.findViewById(id);
      if (ratingBarText == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      TextInputEditText ratingComment = rootView.findViewById(id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.rating_comment_old;
      EditText ratingCommentOld = rootView.findViewById(id);
      if (ratingCommentOld == null) {
        break missingId;
      }

      id = R.id.rating_phone;
      TextInputEditText ratingPhone = rootView.findViewById(id);
      if (ratingPhone == null) {
        break missingId;
      }

      id = R.id.rating_title;
      CustomFontTextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.submitText;
      CustomFontTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.toprl;
      LinearLayout toprl = rootView.findViewById(id);
      if (toprl == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twelve lookups succeed, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new RatingPopupBinding((CardView) rootView, actionButton, cancelText, commentRatingBar,
          nameTextInput, phoneTextInput, ratingBarText, ratingComment, ratingCommentOld,
          ratingPhone, ratingTitle, submitText, toprl);
    }
    // getResourceName turns the int ID left in id into its full resource name, which is appended
    // to the message so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
