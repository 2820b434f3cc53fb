/*
 * Holds typed references to the views of the search_preference layout, so callers can reach the
 * keyword send button, card, header, list, hint and text field without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child by ID
 * and either returns a fully populated instance or throws. Fields are final, and getRoot returns
 * the RelativeLayout that the lookups searched.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SearchPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnKeywordSend;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView locationsList;

  @NonNull
  public final CustomFontTextView searchHint;

  @NonNull
  public final EditText searchtxt;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * public fields are therefore never null.
   */
  private SearchPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnKeywordSend, @NonNull CardView card,
      @NonNull LinearLayout headerLayout, @NonNull ListView locationsList,
      @NonNull CustomFontTextView searchHint, @NonNull EditText searchtxt) {
    this.rootView = rootView;
    this.btnKeywordSend = btnKeywordSend;
    this.card = card;
    this.headerLayout = headerLayout;
    this.locationsList = locationsList;
    this.searchHint = searchHint;
    this.searchtxt = searchtxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout parameters while attaching
    // stays a separate step below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.search_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out on the first null leaves id
    // naming exactly that view. For example, if card is absent, id equals R.id.card, the message
    // names it, and the four later views are never searched.
    missingId: {
      id = R.id.btnKeywordSend;
      ImageView btnKeywordSend = rootView.findViewById(id);
      if (btnKeywordSend == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.locations_list;
      ListView locationsList = rootView.findViewById(id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.search_hint;
      CustomFontTextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      EditText searchtxt = rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SearchPreferenceBinding((RelativeLayout) rootView, btnKeywordSend, card,
          headerLayout, locationsList, searchHint, searchtxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
