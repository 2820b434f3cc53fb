/*
 * Binds the nine required views of the activity_adding_tags layout, whose root is a
 * ConstraintLayout, to typed fields, including two separate RecyclerViews and a NoMenuEditText
 * search field. Callers either inflate, which creates the layout without letting the inflater
 * attach it and adds it to the parent only when asked, or bind an existing view. Both paths end in
 * bind, which looks ids up one by one and throws a NullPointerException naming the first id that
 * is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miberen.local.video.utils.NoMenuEditText;

public final class ActivityAddingTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeButton;

  /**
   * Looked up by id recycler_view, a different id from the one behind tagsRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final CustomFontTextView searchHint;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final NoMenuEditText tagsSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind constructs it, so every field is non-null once a binding exists.
   */
  private ActivityAddingTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CardView card, @NonNull ImageView closeButton,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollLayout,
      @NonNull CustomFontTextView searchHint, @NonNull RecyclerView tagsRecyclerView,
      @NonNull NoMenuEditText tagsSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.card = card;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.searchHint = searchHint;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tagsSearch = tagsSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddingTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddingTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, if asked for, happens on the next lines
    // and needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_adding_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddingTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break exits the block, id names
    // exactly the view that was missing.
    missingId: {
      // Ids use snake_case while fields are camelCase, so back_btn becomes backBtn.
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

      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tags_search;
      NoMenuEditText tagsSearch = rootView.findViewById(id);
      if (tagsSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityAddingTagsBinding((ConstraintLayout) rootView, backBtn, card, closeButton,
          recyclerView, scrollLayout, searchHint, tagsRecyclerView, tagsSearch, toolbar);
    }
    // getResourceName turns the failing int id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
