/*
 * Wraps a layout rooted in a ConstraintLayout and keeps nine of its child views in final fields,
 * among them a toolbar, an EditText, a RecyclerView inside a NestedScrollView, and a
 * CustomFontTextView. An instance comes from inflate, which inflates activity_follow_search and
 * passes the root to bind, or from bind on an existing tree. bind resolves every id before
 * constructing, so a returned instance has no null fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityFollowSearchBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only accessor; it is the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView inputAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * The layout must declare this view as CustomFontTextView or a subclass; any other class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomFontTextView searchHint;

  @NonNull
  public final EditText tagsSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, which checks every view for null before calling it.
   */
  private ActivityFollowSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CardView card, @NonNull ImageView closeButton,
      @NonNull ImageView inputAudio, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollLayout, @NonNull CustomFontTextView searchHint,
      @NonNull EditText tagsSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.card = card;
    this.closeButton = closeButton;
    this.inputAudio = inputAudio;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.searchHint = searchHint;
    this.tagsSearch = tagsSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false; the addView below attaches
    // manually, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowSearchBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it identifies the missing view once control leaves the
    // block.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Checks run in order, so
    // the first missing id is the one reported.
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

      id = R.id.input_audio;
      ImageView inputAudio = rootView.findViewById(id);
      if (inputAudio == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.search_hint;
      CustomFontTextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFollowSearchBinding((ConstraintLayout) rootView, backBtn, card,
          closeButton, inputAudio, recyclerView, scrollLayout, searchHint, tagsSearch, toolbar);
    }
    // Converts the failing id to its package:type/entry name so the exception message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
