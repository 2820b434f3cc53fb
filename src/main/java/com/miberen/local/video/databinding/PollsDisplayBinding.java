/*
 * Holds typed references into the polls_display layout: add and cancel image buttons, two choice
 * EditTexts, a LinearLayout and two RelativeLayout containers. inflate builds the tree from
 * R.layout.polls_display and delegates to bind. bind resolves each id under the given root and
 * returns the holder, or throws NullPointerException naming the first id it could not find. The
 * root RelativeLayout is reachable two ways, through getRoot and through parentLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class PollsDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addPolls;

  @NonNull
  public final ImageButton cancelPolls;

  @NonNull
  public final EditText choiceOne;

  @NonNull
  public final EditText choiceTwo;

  @NonNull
  public final LinearLayout itemsAdd;

  /**
   * Same object as rootView. bind assigns it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout pollsLayoutOne;

  @NonNull
  public final RelativeLayout pollsLayoutTwo;

  private PollsDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addPolls,
      @NonNull ImageButton cancelPolls, @NonNull EditText choiceOne, @NonNull EditText choiceTwo,
      @NonNull LinearLayout itemsAdd, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout pollsLayoutOne, @NonNull RelativeLayout pollsLayoutTwo) {
    this.rootView = rootView;
    this.addPolls = addPolls;
    this.cancelPolls = cancelPolls;
    this.choiceOne = choiceOne;
    this.choiceTwo = choiceTwo;
    this.itemsAdd = itemsAdd;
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
  public static PollsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.polls_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollsDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. When a break exits this block, id names the view that
    // was missing, for example items_add if both choice fields were found but items_add was not.
    missingId: {
      id = R.id.add_polls;
      ImageButton addPolls = (ImageButton) rootView.findViewById(id);
      if (addPolls == null) {
        break missingId;
      }

      id = R.id.cancel_polls;
      ImageButton cancelPolls = (ImageButton) rootView.findViewById(id);
      if (cancelPolls == null) {
        break missingId;
      }

      id = R.id.choice_one;
      EditText choiceOne = (EditText) rootView.findViewById(id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.choice_two;
      EditText choiceTwo = (EditText) rootView.findViewById(id);
      if (choiceTwo == null) {
        break missingId;
      }

      id = R.id.items_add;
      LinearLayout itemsAdd = (LinearLayout) rootView.findViewById(id);
      if (itemsAdd == null) {
        break missingId;
      }

      // No lookup or null check here. The root itself is used, so this step can never lead to the
      // missing-id exception.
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

      // rootView is cast twice, for the private root and for parentLayout, and both yield the same
      // instance.
      return new PollsDisplayBinding((RelativeLayout) rootView, addPolls, cancelPolls, choiceOne,
          choiceTwo, itemsAdd, parentLayout, pollsLayoutOne, pollsLayoutTwo);
    }
    // getResourceName converts the id that caused the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
