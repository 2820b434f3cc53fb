/*
 * Binds the rdveuisdk_sightseeing_file_folder layout, whose RelativeLayout root holds eleven
 * required children: two back buttons, a select-all check box, a CircleProgressBar, a folder
 * ListView, three layout containers and three text views. Both inflate overloads hand the new tree
 * to bind. bind resolves every ID in a fixed order and throws on the first absent one, naming it.
 * Its fields are final, so the binding keeps pointing at the same views for as long as it is held.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtTextView;

public final class RdveuisdkSightseeingFileFolderBinding implements ViewBinding {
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
   * A LinearLayout found by R.id.root somewhere below the top element. It is never the view
   * getRoot returns, because that one is cast to RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EnglishFontTextView tvBeginScan;

  @NonNull
  public final EnglishFontTextView tvRootPath;

  @NonNull
  public final ExtTextView tvTitle;

  private RdveuisdkSightseeingFileFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull ImageButton btnBackRootPath, @NonNull CheckBox cbSelectAll,
      @NonNull CircleProgressBar cpbLoadFileProgress, @NonNull ListView lvFolderList,
      @NonNull RelativeLayout previewVideosTitleBar, @NonNull RelativeLayout rlScan,
      @NonNull LinearLayout root, @NonNull EnglishFontTextView tvBeginScan,
      @NonNull EnglishFontTextView tvRootPath, @NonNull ExtTextView tvTitle) {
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

  /**
   * Returns the RelativeLayout passed to bind, the top of the tree, not the field named root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkSightseeingFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkSightseeingFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but unattached. When attachToParent is true, the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.rdveuisdk_sightseeing_file_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkSightseeingFileFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each failed lookup breaks out at once, so if several IDs are missing only the earliest in
      // this sequence is reported.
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
      // findViewById searches the whole subtree, so this LinearLayout may sit at any depth below
      // the RelativeLayout root.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_BeginScan;
      EnglishFontTextView tvBeginScan = rootView.findViewById(id);
      if (tvBeginScan == null) {
        break missingId;
      }

      id = R.id.tv_rootPath;
      EnglishFontTextView tvRootPath = rootView.findViewById(id);
      if (tvRootPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast still throws ClassCastException
      // if the top element is not a RelativeLayout.
      return new RdveuisdkSightseeingFileFolderBinding((RelativeLayout) rootView, btnBack,
          btnBackRootPath, cbSelectAll, cpbLoadFileProgress, lvFolderList, previewVideosTitleBar,
          rlScan, root, tvBeginScan, tvRootPath, tvTitle);
    }
    // Converts the numeric ID left in id into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
