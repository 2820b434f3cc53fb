/*
 * Binds the activity_trace_detail layout to typed references for its widgets. inflate builds the
 * view tree from that layout and hands the root to bind. bind finds fourteen child views by ID and
 * passes them, with the root, to the private constructor. Because only bind creates instances,
 * every public field is set once and is non-null for the life of the binding. getRoot returns the
 * root so it can be shown, and the fields reach individual widgets without further lookups.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityTraceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to CoordinatorLayout,
   * so the layout's top-level view must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout continueChain;

  @NonNull
  public final RelativeLayout continueChainRootLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbarHeader;

  @NonNull
  public final ImageView verifiedImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ActivityTraceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull LinearLayout continueChain,
      @NonNull RelativeLayout continueChainRootLayout, @NonNull LinearLayout profileLayout,
      @NonNull CustomFontTextView profileName, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout tabLayout, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout toolbarHeader, @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.continueChain = continueChain;
    this.continueChainRootLayout = continueChainRootLayout;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbarHeader = toolbarHeader;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching inflate(..., parent, true) would return the
    // parent, while passing false returns the layout's own root. That root is what bind needs, so
    // attachment is done separately below. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_trace_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched for. The block ends in a return, so code after it runs only when some view was not
    // found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.continue_chain;
      LinearLayout continueChain = rootView.findViewById(id);
      if (continueChain == null) {
        break missingId;
      }

      id = R.id.continue_chain_root_layout;
      RelativeLayout continueChainRootLayout = rootView.findViewById(id);
      if (continueChainRootLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // even when all fourteen children were found.
      return new ActivityTraceDetailBinding((CoordinatorLayout) rootView, appbar, backButton,
          collapseToolbar, continueChain, continueChainRootLayout, profileLayout, profileName,
          progressBarBottom, recyclerView, swipeRefreshLayout, tabLayout, title, toolbarHeader,
          verifiedImage);
    }
    // Example: if profile_name is absent, the first six lookups succeed and id is left as
    // R.id.profile_name. getResourceName then turns that ID into its full package:type/entry name,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
