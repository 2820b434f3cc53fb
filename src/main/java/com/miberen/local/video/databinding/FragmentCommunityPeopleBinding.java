/*
 * Binds the community people screen: a RelativeLayout root with a header holding a search field
 * and send icon, a swipe-to-refresh list and a bottom progress area. inflate builds the tree and
 * delegates to bind, which looks up six children by id in a fixed order before building the
 * instance. bind throws naming the first id that is not found, so no binding exists with a null
 * field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentCommunityPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnKeywordSend;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchtxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCommunityPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnKeywordSend, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchtxt, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnKeywordSend = btnKeywordSend;
    this.headerLayout = headerLayout;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.searchtxt = searchtxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply to the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_people, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null; bind then runs with the root already added, so a
      // missing view throws after the add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPeopleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnKeywordSend;
      ImageView btnKeywordSend = rootView.findViewById(id);
      if (btnKeywordSend == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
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

      id = R.id.searchtxt;
      EditText searchtxt = rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Typed as the AndroidX SwipeRefreshLayout, so the view with this id must be that class or a
      // subclass.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new FragmentCommunityPeopleBinding((RelativeLayout) rootView, btnKeywordSend,
          headerLayout, progressBarBottom, recyclerView, searchtxt, swipeRefreshLayout);
    }
    // Converts the failing id into its package:type/entry resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
