/*
 * Binds a RelativeLayout that holds a required ListView and a required custom-font text view.
 * inflate builds the layout from its resource and passes the root to bind. bind looks up the list
 * first and the text view second, so if both are absent the message names the list.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ListitemLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvLiveCards;

  @NonNull
  public final CustomFontTextView noMatches;

  private ListitemLiveBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvLiveCards,
      @NonNull CustomFontTextView noMatches) {
    this.rootView = rootView;
    this.lvLiveCards = lvLiveCards;
    this.noMatches = noMatches;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; a true flag adds the root afterwards, and with a
    // null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLiveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The resource id is lv_live_cards while the field is lvLiveCards; renaming the id in the
      // layout means changing this lookup too.
      id = R.id.lv_live_cards;
      ListView lvLiveCards = rootView.findViewById(id);
      if (lvLiveCards == null) {
        break missingId;
      }

      id = R.id.noMatches;
      CustomFontTextView noMatches = rootView.findViewById(id);
      if (noMatches == null) {
        break missingId;
      }

      return new ListitemLiveBinding((RelativeLayout) rootView, lvLiveCards, noMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
