/*
 * Binds the eleven child views of the vepub_ve_sightseeing_file_folder layout, plus its
 * RelativeLayout root, to public final fields. Both inflate overloads inflate the layout and hand
 * it to bind. bind searches the root and its descendants for each ID in turn. It either returns a
 * fully populated binding or throws an exception naming the first ID it could not find. No field
 * is ever null once an instance exists, since the private constructor is reached only after every
 * lookup succeeds.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubVeSightseeingFileFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton btnBackRootPath;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CircleProgressBar cpbLoadFileProgress;

  @NonNull
  public final ListView lvFolderList;

  @NonNull
  public final RelativeLayout previewVideosTitleBar;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * Not the same view as rootView: bind finds this LinearLayout by R.id.root, while getRoot
   * returns the RelativeLayout that was passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBeginScan;

  @NonNull
  public final TextView tvRootPath;

  @NonNull
  public final ExtTextView tvTitle;

  private VepubVeSightseeingFileFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull ImageButton btnBackRootPath, @NonNull CheckBox cbSelectAll,
      @NonNull CircleProgressBar cpbLoadFileProgress, @NonNull ListView lvFolderList,
      @NonNull RelativeLayout previewVideosTitleBar, @NonNull RelativeLayout rlScan,
      @NonNull LinearLayout root, @NonNull TextView tvBeginScan, @NonNull TextView tvRootPath,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackRootPath = btnBackRootPath;
    this.cbSelectAll = cbSelectAll;
    this.cpbLoadFileProgress = cpbLoadFileProgress;
    this.lvFolderList = lvFolderList;
    this.previewVideosTitleBar = previewVideosTitleBar;
    this.rlScan = rlScan;
    this.root = root;
    this.tvBeginScan = tvBeginScan;
    this.tvRootPath = tvRootPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeSightseeingFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no container to
    // build LayoutParams from, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeSightseeingFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the inflated root and
    // not the parent that LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.vepub_ve_sightseeing_file_folder, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeSightseeingFileFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null check breaks out, the last assigned ID
    // is the missing one; for example, if cb_selectAll is absent, the block stops after btn_Back
    // and btn_backRootPath were found, and the exception names cb_selectAll.
    missingId: {
      id = R.id.btn_Back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_backRootPath;
      ImageButton btnBackRootPath = rootView.findViewById(id);
      if (btnBackRootPath == null) {
        break missingId;
      }

      id = R.id.cb_selectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cpb_loadFileProgress;
      // findViewById is generic, so a view with the right ID but the wrong class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      CircleProgressBar cpbLoadFileProgress = rootView.findViewById(id);
      if (cpbLoadFileProgress == null) {
        break missingId;
      }

      id = R.id.lv_folderList;
      ListView lvFolderList = rootView.findViewById(id);
      if (lvFolderList == null) {
        break missingId;
      }

      id = R.id.preview_videos_title_bar;
      RelativeLayout previewVideosTitleBar = rootView.findViewById(id);
      if (previewVideosTitleBar == null) {
        break missingId;
      }

      id = R.id.rlScan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_BeginScan;
      TextView tvBeginScan = rootView.findViewById(id);
      if (tvBeginScan == null) {
        break missingId;
      }

      id = R.id.tv_rootPath;
      TextView tvRootPath = rootView.findViewById(id);
      if (tvRootPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException if it is handed a
      // root of another type.
      return new VepubVeSightseeingFileFolderBinding((RelativeLayout) rootView, btnBack,
          btnBackRootPath, cbSelectAll, cpbLoadFileProgress, lvFolderList, previewVideosTitleBar,
          rlScan, root, tvBeginScan, tvRootPath, tvTitle);
    }
    // The numeric ID is turned into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
