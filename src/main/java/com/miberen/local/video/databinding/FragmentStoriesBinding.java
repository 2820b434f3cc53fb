/*
 * Wraps the fragment_stories tree under a RelativeLayout root and keeps final references to its
 * thirteen children. These are three CustomFontTextViews, a plain View, four
 * FloatingActionButtons, a FloatingActionMenu, a RelativeLayout, a RecyclerView, an ImageButton
 * and a CustomSwipeToRefresh. Both inflate overloads end in bind, which resolves every child by ID
 * before calling the private constructor. bind either returns a binding whose thirteen fields are
 * all non-null or throws a NullPointerException naming the first absent resource. The root must be
 * a RelativeLayout for the final cast to succeed.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView chains;

  /**
   * Typed as plain View, so whatever view type carries the chains_separator ID satisfies the
   * lookup.
   */
  @NonNull
  public final View chainsSeparator;

  @NonNull
  public final FloatingActionButton createChain;

  @NonNull
  public final CustomFontTextView following;

  @NonNull
  public final CustomFontTextView forYou;

  @NonNull
  public final FloatingActionMenu menuLabelsRight;

  /**
   * Typed as RelativeLayout despite its name, so the view with that ID must be a RelativeLayout or
   * one of its subclasses.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final FloatingActionButton shoot;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton template;

  @NonNull
  public final FloatingActionButton upload;

  /**
   * Private and reached only from bind, once all thirteen lookups have returned non-null.
   */
  private FragmentStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView chains, @NonNull View chainsSeparator,
      @NonNull FloatingActionButton createChain, @NonNull CustomFontTextView following,
      @NonNull CustomFontTextView forYou, @NonNull FloatingActionMenu menuLabelsRight,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton search, @NonNull FloatingActionButton shoot,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull FloatingActionButton template,
      @NonNull FloatingActionButton upload) {
    this.rootView = rootView;
    this.chains = chains;
    this.chainsSeparator = chainsSeparator;
    this.createChain = createChain;
    this.following = following;
    this.forYou = forYou;
    this.menuLabelsRight = menuLabelsRight;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.search = search;
    this.shoot = shoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.template = template;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in the same order as the fields, each writing its ID into id first. If
    // for_you and upload are both missing, chains, chains_separator, create_chain and following
    // are found, the fifth lookup breaks, and only for_you is reported. The check never reaches
    // upload.
    missingId: {
      id = R.id.chains;
      CustomFontTextView chains = rootView.findViewById(id);
      if (chains == null) {
        break missingId;
      }

      id = R.id.chains_separator;
      View chainsSeparator = rootView.findViewById(id);
      if (chainsSeparator == null) {
        break missingId;
      }

      id = R.id.create_chain;
      FloatingActionButton createChain = rootView.findViewById(id);
      if (createChain == null) {
        break missingId;
      }

      id = R.id.following;
      CustomFontTextView following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.for_you;
      CustomFontTextView forYou = rootView.findViewById(id);
      if (forYou == null) {
        break missingId;
      }

      id = R.id.menu_labels_right;
      FloatingActionMenu menuLabelsRight = rootView.findViewById(id);
      if (menuLabelsRight == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      // This layout uses the ID recyclerView, while fragment_stories_foryou uses recycler_view, so
      // the two lookups name different resources.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shoot;
      FloatingActionButton shoot = rootView.findViewById(id);
      if (shoot == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.template;
      FloatingActionButton template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.upload;
      FloatingActionButton upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentStoriesBinding((RelativeLayout) rootView, chains, chainsSeparator,
          createChain, following, forYou, menuLabelsRight, progressBarBottom, recyclerView, search,
          shoot, swipeRefreshLayout, template, upload);
    }
    // Reached only by a break, when id is the resource that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
