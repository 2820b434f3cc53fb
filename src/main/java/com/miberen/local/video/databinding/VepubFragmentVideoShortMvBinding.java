/*
 * Gives typed access to the views of the vepub_fragment_video_short_mv layout under a
 * RelativeLayout root: a LinearLayout, a HorizontalListViewFresco, two RecyclerViews and a
 * TextView. inflate creates the tree from the layout and hands it to bind. bind resolves ll_ae,
 * lvListView, rv_ae, rv_ae_sort and tvLoading in order, and either builds the binding with all
 * five or throws for the first one absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.HorizontalListViewFresco;

public final class VepubFragmentVideoShortMvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAe;

  @NonNull
  public final HorizontalListViewFresco lvListView;

  @NonNull
  public final RecyclerView rvAe;

  @NonNull
  public final RecyclerView rvAeSort;

  @NonNull
  public final TextView tvLoading;

  private VepubFragmentVideoShortMvBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAe, @NonNull HorizontalListViewFresco lvListView,
      @NonNull RecyclerView rvAe, @NonNull RecyclerView rvAeSort, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.llAe = llAe;
    this.lvListView = lvListView;
    this.rvAe = rvAe;
    this.rvAeSort = rvAeSort;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentVideoShortMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentVideoShortMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_fragment_video_short_mv, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentVideoShortMvBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error lines below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.ll_ae;
      LinearLayout llAe = (LinearLayout) rootView.findViewById(id);
      if (llAe == null) {
        break missingId;
      }

      id = R.id.lvListView;
      // A view under this ID that is not a HorizontalListViewFresco or a subclass of it fails the
      // cast with ClassCastException instead of being reported as missing.
      HorizontalListViewFresco lvListView = (HorizontalListViewFresco) rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.rv_ae;
      RecyclerView rvAe = (RecyclerView) rootView.findViewById(id);
      if (rvAe == null) {
        break missingId;
      }

      id = R.id.rv_ae_sort;
      RecyclerView rvAeSort = (RecyclerView) rootView.findViewById(id);
      if (rvAeSort == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast.
      return new VepubFragmentVideoShortMvBinding((RelativeLayout) rootView, llAe, lvListView,
          rvAe, rvAeSort, tvLoading);
    }
    // For example, if ll_ae, lvListView and rv_ae are found but rv_ae_sort is not, id holds
    // R.id.rv_ae_sort and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
