/*
 * Wraps the offline-questions layout so callers get typed references to its back button, bottom
 * progress container, RecyclerView, search header, toolbar and filter label instead of looking
 * each one up by ID. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind, and both paths end in bind. bind resolves every
 * child once and builds a holder whose fields are final and set only in the private constructor,
 * so a binding always reflects the views found at bind time.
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

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FragmentOfflineQuestionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract while
   * returning the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final CustomFontTextView tvFilterText;

  private FragmentOfflineQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearchHeader,
      @NonNull AppBarLayout toolbar, @NonNull CustomFontTextView tvFilterText) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // from the root's attributes, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_offline_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineQuestionsBinding bind(@NonNull View rootView) {
      // id records the lookup in progress, so when a view is absent and the labelled block is left
      // early, id still names that view for the error path.
      int id;
      missingId: {
          // Lookups run in field order and stop at the first miss, so if both btnBackEditProfile
          // and tvFilterText were absent only btnBackEditProfile would be reported.
          id = R.id.btnBackEditProfile;
          ImageButton btnBackEditProfile = rootView.findViewById(id);
          if (btnBackEditProfile == null) {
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

          id = R.id.rlSearchHeader;
          RelativeLayout rlSearchHeader = rootView.findViewById(id);
          if (rlSearchHeader == null) {
              break missingId;
          }

          id = R.id.toolbar;
          AppBarLayout toolbar = rootView.findViewById(id);
          if (toolbar == null) {
              break missingId;
          }

          id = R.id.tvFilterText;
          CustomFontTextView tvFilterText = rootView.findViewById(id);
          if (tvFilterText == null) {
              break missingId;
          }

          // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
          // supplied root is not a RelativeLayout.
          return new FragmentOfflineQuestionsBinding((RelativeLayout) rootView, btnBackEditProfile,
                  progressBarBottom, recyclerView, rlSearchHeader, toolbar, tvFilterText);
      }
      // getResourceName returns the package:type/entry form, so a missing recyclerView gives a
      // message ending in id/recyclerView.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
