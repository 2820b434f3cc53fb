/*
 * Binds the language_select layout: a RelativeLayout root holding a back ImageButton, a
 * RecyclerView for the language list, a header RelativeLayout, an AppBarLayout and a filter text
 * view. The inflate overloads build the tree and delegate to bind, which resolves the five
 * children by id and throws if any is absent.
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

public final class LanguageSelectBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageButton btnBackEditProfile;

@NonNull
public final RecyclerView lvLanguagesList;

@NonNull
public final RelativeLayout rlSearchHeader;

/**
 * Named toolbar but typed AppBarLayout; bind looks up R.id.toolbar and assigns the view to this
 * type, so a different view class under that id would fail with ClassCastException.
 */
@NonNull
public final AppBarLayout toolbar;

@NonNull
public final CustomFontTextView tvFilterText;

private LanguageSelectBinding(@NonNull RelativeLayout rootView,
    @NonNull ImageButton btnBackEditProfile, @NonNull RecyclerView lvLanguagesList,
    @NonNull RelativeLayout rlSearchHeader, @NonNull AppBarLayout toolbar,
    @NonNull CustomFontTextView tvFilterText) {
  this.rootView = rootView;
  this.btnBackEditProfile = btnBackEditProfile;
  this.lvLanguagesList = lvLanguagesList;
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
public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.language_select, parent, false);
  // Adding by hand after inflating with attach false appends the root last among the parent's
  // children; attachToParent true with a null parent throws at addView.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LanguageSelectBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.btnBackEditProfile;
    ImageButton btnBackEditProfile = rootView.findViewById(id);
    if (btnBackEditProfile == null) {
      break missingId;
    }

    // This id uses underscores (lv_languages_list) while the field is camel case; the resource
    // name, not the field name, is what the layout must declare.
    id = R.id.lv_languages_list;
    RecyclerView lvLanguagesList = rootView.findViewById(id);
    if (lvLanguagesList == null) {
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

    return new LanguageSelectBinding((RelativeLayout) rootView, btnBackEditProfile, lvLanguagesList,
        rlSearchHeader, toolbar, tvFilterText);
  }
  // id holds the id of the first failed lookup, since each assignment precedes its check.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
