/*
 * Binds the polls_yes_no_display layout to a holder with add and cancel image buttons, two
 * EditTexts and the root RelativeLayout plus two inner RelativeLayouts. Callers get an instance
 * from inflate, which creates the tree and forwards it, or from bind on an existing view. bind
 * checks each required child in order and fails fast on the first one absent. parentLayout and
 * getRoot refer to the same root view.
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
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class PollsYesNoDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addPolls;

  @NonNull
  public final ImageButton cancelPollsYesNo;

  @NonNull
  public final EditText choiceOneYes;

  @NonNull
  public final EditText choiceTwoNo;

  /**
   * Not found by id. It is the root cast to RelativeLayout, identical to the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout pollsLayoutOne;

  @NonNull
  public final RelativeLayout pollsLayoutTwo;

  private PollsYesNoDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addPolls,
      @NonNull ImageButton cancelPollsYesNo, @NonNull EditText choiceOneYes,
      @NonNull EditText choiceTwoNo, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout pollsLayoutOne, @NonNull RelativeLayout pollsLayoutTwo) {
    this.rootView = rootView;
    this.addPolls = addPolls;
    this.cancelPollsYesNo = cancelPollsYesNo;
    this.choiceOneYes = choiceOneYes;
    this.choiceTwoNo = choiceTwoNo;
    this.parentLayout = parentLayout;
    this.pollsLayoutOne = pollsLayoutOne;
    this.pollsLayoutTwo = pollsLayoutTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollsYesNoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollsYesNoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so parent only supplies layout params. Attachment follows
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.polls_yes_no_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollsYesNoDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labelled-break pattern: the last id written before a break is the one
    // reported. With choice_one_yes found and choice_two_no absent, the message names
    // choice_two_no.
    missingId: {
      // The add_polls id is also looked up by the polls_display binding. Each findViewById call
      // searches only under its own root, so the two layouts do not interfere.
      id = R.id.add_polls;
      ImageButton addPolls = (ImageButton) rootView.findViewById(id);
      if (addPolls == null) {
        break missingId;
      }

      id = R.id.cancel_polls_yes_no;
      ImageButton cancelPollsYesNo = (ImageButton) rootView.findViewById(id);
      if (cancelPollsYesNo == null) {
        break missingId;
      }

      id = R.id.choice_one_yes;
      EditText choiceOneYes = (EditText) rootView.findViewById(id);
      if (choiceOneYes == null) {
        break missingId;
      }

      id = R.id.choice_two_no;
      EditText choiceTwoNo = (EditText) rootView.findViewById(id);
      if (choiceTwoNo == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, so it cannot cause the missing-view
      // exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.polls_layout_one;
      RelativeLayout pollsLayoutOne = (RelativeLayout) rootView.findViewById(id);
      if (pollsLayoutOne == null) {
        break missingId;
      }

      id = R.id.polls_layout_two;
      RelativeLayout pollsLayoutTwo = (RelativeLayout) rootView.findViewById(id);
      if (pollsLayoutTwo == null) {
        break missingId;
      }

      return new PollsYesNoDisplayBinding((RelativeLayout) rootView, addPolls, cancelPollsYesNo,
          choiceOneYes, choiceTwoNo, parentLayout, pollsLayoutOne, pollsLayoutTwo);
    }
    // getResourceName maps the stored id to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
