/*
 * Binds the rdveuisdk_historymusic_layout layout, which has a RelativeLayout root with a
 * select-all CheckBox, a delete ExtButton, a ListView and a RelativeLayout title bar. inflate
 * creates the tree from the layout and hands it to bind. bind resolves the four IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

public final class RdveuisdkHistorymusicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ExtButton deleteHistory;

  @NonNull
  public final ListView expandableMymusic;

  /**
   * This is a nested RelativeLayout found by ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout llTitle;

  private RdveuisdkHistorymusicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ExtButton deleteHistory,
      @NonNull ListView expandableMymusic, @NonNull RelativeLayout llTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.deleteHistory = deleteHistory;
    this.expandableMymusic = expandableMymusic;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkHistorymusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so root layout_* attributes have nothing to be measured
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkHistorymusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only to derive the root's layout params here.
    // attachToParent true with a null parent makes the following addView call fail.
    View root = inflater.inflate(R.layout.rdveuisdk_historymusic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkHistorymusicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on a break id identifies the absent view.
    // For example, if delete_history is missing, cbSelectAll is found first, then id becomes
    // R.id.delete_history and the exception reports it.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.delete_history;
      ExtButton deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.expandable_mymusic;
      ListView expandableMymusic = rootView.findViewById(id);
      if (expandableMymusic == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // NullPointerException used for missing children.
      return new RdveuisdkHistorymusicLayoutBinding((RelativeLayout) rootView, cbSelectAll,
          deleteHistory, expandableMymusic, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
