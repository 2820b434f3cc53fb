/*
 * Gives typed access to the views of R.layout.activity_role_search under a RelativeLayout root: a
 * back image button, a text field, a list view, a toolbar and three relative layouts. inflate
 * builds the tree and passes its root to bind. bind resolves each child by ID and builds the
 * binding only if none is missing; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityRoleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final EditText etTopicsSearch;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final ListView roleList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topicsSearchLayout;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ActivityRoleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull EditText etTopicsSearch,
      @NonNull RelativeLayout progressBarBottom, @NonNull RelativeLayout rlSearchHeader,
      @NonNull ListView roleList, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topicsSearchLayout) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.etTopicsSearch = etTopicsSearch;
    this.progressBarBottom = progressBarBottom;
    this.rlSearchHeader = rlSearchHeader;
    this.roleList = roleList;
    this.toolbar = toolbar;
    this.topicsSearchLayout = topicsSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut that inflates with no parent and no attach, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityRoleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.activity_role_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any null lookup breaks out to the throw with id still set to that view's
    // ID. Example: without R.id.role_list, the first four lookups succeed and the message names
    // role_list.
    missingId: {
      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = (ImageButton) rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.et_topics_search;
      EditText etTopicsSearch = (EditText) rootView.findViewById(id);
      if (etTopicsSearch == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.role_list;
      ListView roleList = (ListView) rootView.findViewById(id);
      if (roleList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topics_search_layout;
      RelativeLayout topicsSearchLayout = (RelativeLayout) rootView.findViewById(id);
      if (topicsSearchLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityRoleSearchBinding((RelativeLayout) rootView, btnBackEditProfile,
          etTopicsSearch, progressBarBottom, rlSearchHeader, roleList, toolbar, topicsSearchLayout);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
