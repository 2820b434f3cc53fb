/*
 * Gives typed access to the views of the image-search layout. inflate builds the view tree from
 * R.layout.activity_image_search, adds it to a parent when asked, and passes the root to bind.
 * bind looks up fifteen child views by ID in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. Otherwise it hands every view to the private
 * constructor, which stores them in public final fields that callers read alongside getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivityImageSearchBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, held with the ConstraintLayout type produced
   * by bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton btnSearchFilter;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final CustomFontTextView downloadText;

  @NonNull
  public final ImageView inputAudio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarBottom;

  /**
   * This is separate from progressBar. The two come from the IDs progressBar and progressbar,
   * which differ only in letter case, so each is looked up and passed on its own.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView searchHint;

  @NonNull
  public final EnglishFontTextView selectedImagesCount;

  @NonNull
  public final EditText tagsSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton btnSearchFilter, @NonNull CardView card, @NonNull ImageView closeButton,
      @NonNull CardView downloadCard, @NonNull CustomFontTextView downloadText,
      @NonNull ImageView inputAudio, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarBottom, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView searchHint,
      @NonNull EnglishFontTextView selectedImagesCount, @NonNull EditText tagsSearch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSearchFilter = btnSearchFilter;
    this.card = card;
    this.closeButton = closeButton;
    this.downloadCard = downloadCard;
    this.downloadText = downloadText;
    this.inputAudio = inputAudio;
    this.progressBar = progressBar;
    this.progressBarBottom = progressBarBottom;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.searchHint = searchHint;
    this.selectedImagesCount = selectedImagesCount;
    this.tagsSearch = tagsSearch;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers get the concrete
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * tree is attached nowhere.
   */
  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachment is requested. Passing parent still lets the
    // inflater build layout params for the root, and keeps the return value as the inflated root
    // rather than the parent. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_image_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. A null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // The label and the String declared after it share a name, but they live in separate Java
    // namespaces.
    missingId: {
      id = R.id.back_btn;
      // findViewById searches rootView and every view nested under it, not just its direct
      // children.
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnSearchFilter;
      ImageButton btnSearchFilter = rootView.findViewById(id);
      if (btnSearchFilter == null) {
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

      id = R.id.downloadCard;
      CardView downloadCard = rootView.findViewById(id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.downloadText;
      CustomFontTextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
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

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_hint;
      CustomFontTextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.selectedImagesCount;
      EnglishFontTextView selectedImagesCount = rootView.findViewById(id);
      if (selectedImagesCount == null) {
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // passed root is not a ConstraintLayout, even when every child was found.
      return new ActivityImageSearchBinding((ConstraintLayout) rootView, backBtn, btnSearchFilter,
          card, closeButton, downloadCard, downloadText, inputAudio, progressBar,
          progressBarBottom, progressbar, recyclerView, searchHint, selectedImagesCount, tagsSearch,
          toolbar);
    }
    // The full resource name goes into the message, for example
    // "com.miberen.local.video:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The order of lookups decides the message. If card and toolbar are both absent, the lookups
    // stop at card, so only card is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
