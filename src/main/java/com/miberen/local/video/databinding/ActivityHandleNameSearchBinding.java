/*
 * Gives typed access to the seven views of the handle name search layout beneath its
 * RelativeLayout root. Callers inflate the layout through an inflate overload or pass an existing
 * root to bind. Either way, bind checks every view in turn and throws a NullPointerException
 * naming the first one it cannot find, so a built binding has no null fields. getRoot hands back
 * the root for display.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityHandleNameSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final EditText etHandleNameSearch;

  @NonNull
  public final CustomFontTextView handleNameHintErrorText;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  /**
   * Typed as CustomFontTextView, so the lookup throws ClassCastException if the layout uses a view
   * of another type for this ID.
   */
  @NonNull
  public final CustomFontTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topicsSearchLayout;

  /**
   * Private so that instances come only from bind, after all seven references were checked against
   * null.
   */
  private ActivityHandleNameSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull EditText etHandleNameSearch,
      @NonNull CustomFontTextView handleNameHintErrorText,
      @NonNull RelativeLayout rlSearchHeader, @NonNull CustomFontTextView saveButton,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topicsSearchLayout) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.etHandleNameSearch = etHandleNameSearch;
    this.handleNameHintErrorText = handleNameHintErrorText;
    this.rlSearchHeader = rlSearchHeader;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.topicsSearchLayout = topicsSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. Attachment, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handle_name_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleNameSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both save_button and toolbar are missing, only
    // save_button is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.et_handle_name_search;
      EditText etHandleNameSearch = rootView.findViewById(id);
      if (etHandleNameSearch == null) {
        break missingId;
      }

      id = R.id.handle_name_hint_error_text;
      CustomFontTextView handleNameHintErrorText = rootView.findViewById(id);
      if (handleNameHintErrorText == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomFontTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topics_search_layout;
      RelativeLayout topicsSearchLayout = rootView.findViewById(id);
      if (topicsSearchLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException, but
      // only after every lookup succeeded.
      return new ActivityHandleNameSearchBinding((RelativeLayout) rootView, btnBackEditProfile,
          etHandleNameSearch, handleNameHintErrorText, rlSearchHeader, saveButton, toolbar,
          topicsSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
