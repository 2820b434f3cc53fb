/*
 * Builds or wraps one folder row with a selection check box and a path label under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which finds both children
 * by ID and throws on the first one missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectOneFolder;

  @NonNull
  public final EnglishFontTextView tvFolderPathName;

  private FolderItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelectOneFolder,
      @NonNull EnglishFontTextView tvFolderPathName) {
    this.rootView = rootView;
    this.cbSelectOneFolder = cbSelectOneFolder;
    this.tvFolderPathName = tvFolderPathName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The view joins parent below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the failure path can name it. If cb_select_one_folder is
    // missing, the message names that ID and tv_folderPathName is never searched.
    missingId: {
      id = R.id.cb_select_one_folder;
      CheckBox cbSelectOneFolder = rootView.findViewById(id);
      if (cbSelectOneFolder == null) {
        break missingId;
      }

      id = R.id.tv_folderPathName;
      EnglishFontTextView tvFolderPathName = rootView.findViewById(id);
      if (tvFolderPathName == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root, otherwise it throws ClassCastException.
      return new FolderItemBinding((RelativeLayout) rootView, cbSelectOneFolder, tvFolderPathName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
