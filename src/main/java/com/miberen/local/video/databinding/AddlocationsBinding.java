/*
 * Binds the addlocations layout, a RelativeLayout holding an ImageButton, a CardView, a
 * ProgressBar, an EditText and a ListView, to typed fields. Either inflate method hands its result
 * to bind, which looks up the five children by id and alone constructs the object, so a held
 * instance always has every field set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class AddlocationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final EditText locationName;

  @NonNull
  public final ListView locationsList;

  /**
   * Only bind calls this, after checking that each view it looked up is non-null.
   */
  private AddlocationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBackSearch,
      @NonNull CardView card, @NonNull ProgressBar childProgressbar, @NonNull EditText locationName,
      @NonNull ListView locationsList) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.card = card;
    this.childProgressbar = childProgressbar;
    this.locationName = locationName;
    this.locationsList = locationsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddlocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddlocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // The explicit addView below then attaches the root, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.addlocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView in the order the fields are declared and stops at the first
   * missing child; for example, with card and locations_list both absent it reports card.
   */
  @NonNull
  public static AddlocationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.child_progressbar;
      ProgressBar childProgressbar = (ProgressBar) rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.locationName;
      EditText locationName = (EditText) rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locations_list;
      ListView locationsList = (ListView) rootView.findViewById(id);
      if (locationsList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new AddlocationsBinding((RelativeLayout) rootView, btnBackSearch, card,
          childProgressbar, locationName, locationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
