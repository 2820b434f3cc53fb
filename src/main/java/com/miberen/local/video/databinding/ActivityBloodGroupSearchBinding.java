/*
 * Holds typed references to the views of the activity_blood_group_search layout, including a list,
 * a search field and a bottom progress container. Both inflate methods lead to bind, which can
 * also take a root that is already inflated. bind checks each required id in turn and builds the
 * object only if all are present; otherwise it throws, naming the first missing id. The root must
 * be a RelativeLayout.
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

public final class ActivityBloodGroupSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not among the views looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView bloodGroupList;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final EditText etBloodGroupSearch;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topicsSearchLayout;

  private ActivityBloodGroupSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView bloodGroupList, @NonNull ImageButton btnBackEditProfile,
      @NonNull EditText etBloodGroupSearch, @NonNull RelativeLayout progressBarBottom,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topicsSearchLayout) {
    this.rootView = rootView;
    this.bloodGroupList = bloodGroupList;
    this.btnBackEditProfile = btnBackEditProfile;
    this.etBloodGroupSearch = etBloodGroupSearch;
    this.progressBarBottom = progressBarBottom;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.topicsSearchLayout = topicsSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than the parent,
    // and adds it by hand when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_blood_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGroupSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was not found; later ids are not
    // checked.
    missingId: {
      id = R.id.blood_group_list;
      ListView bloodGroupList = (ListView) rootView.findViewById(id);
      if (bloodGroupList == null) {
        break missingId;
      }

      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = (ImageButton) rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.et_blood_group_search;
      EditText etBloodGroupSearch = (EditText) rootView.findViewById(id);
      if (etBloodGroupSearch == null) {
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

      // The root cast happens only here, so a root that is not a RelativeLayout causes a
      // ClassCastException only after all seven lookups succeed.
      return new ActivityBloodGroupSearchBinding((RelativeLayout) rootView, bloodGroupList,
          btnBackEditProfile, etBloodGroupSearch, progressBarBottom, rlSearchHeader, toolbar,
          topicsSearchLayout);
    }
    // For example, a missing toolbar leaves id equal to R.id.toolbar, so the message ends with its
    // package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
