/*
 * Binds the activity_music_search layout, a RelativeLayout root with ten required child views, to
 * a holder of typed final references. Both inflate methods finish in bind, which checks each id in
 * a fixed order and builds the holder only when all ten are found. The first absent view ends
 * binding with an exception that names its id. The views come back already cast to their widget
 * types, so callers need no further lookups or casts.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityMusicSearchBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout, and it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView expandableMymusic;

  @NonNull
  public final ImageView inputAudio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView searchHint;

  @NonNull
  public final MyRefreshLayout swipeSound;

  @NonNull
  public final EditText tagsSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMusicSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CardView card, @NonNull ImageView closeButton,
      @NonNull ListView expandableMymusic, @NonNull ImageView inputAudio,
      @NonNull ProgressBar progressBar, @NonNull CustomFontTextView searchHint,
      @NonNull MyRefreshLayout swipeSound, @NonNull EditText tagsSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.card = card;
    this.closeButton = closeButton;
    this.expandableMymusic = expandableMymusic;
    this.inputAudio = inputAudio;
    this.progressBar = progressBar;
    this.searchHint = searchHint;
    this.swipeSound = swipeSound;
    this.tagsSearch = tagsSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so root is the inflated layout itself; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, including rootView itself.
   */
  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // On a break, control lands at the resource-name lookup with id set to the missing view. For
    // example, a layout lacking progressBar fails with that id, even if a later view such as
    // toolbar is also absent.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.expandable_mymusic;
      ListView expandableMymusic = rootView.findViewById(id);
      if (expandableMymusic == null) {
        break missingId;
      }

      id = R.id.input_audio;
      ImageView inputAudio = rootView.findViewById(id);
      if (inputAudio == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_hint;
      CustomFontTextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.swipe_sound;
      MyRefreshLayout swipeSound = rootView.findViewById(id);
      if (swipeSound == null) {
        break missingId;
      }

      id = R.id.tags_search;
      EditText tagsSearch = rootView.findViewById(id);
      if (tagsSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ActivityMusicSearchBinding((RelativeLayout) rootView, backBtn, card, closeButton,
          expandableMymusic, inputAudio, progressBar, searchHint, swipeSound, tagsSearch, toolbar);
    }
    // Resolves the failed id to its resource name, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
