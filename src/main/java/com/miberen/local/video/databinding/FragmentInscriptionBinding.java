/*
 * Binds the fragment_inscription layout: inflate creates the view tree and hands its root to bind,
 * which looks up the RecyclerView and the MyRefreshLayout once and keeps them in final fields
 * beside the LinearLayout root. Callers then use the fields instead of repeated findViewById
 * calls.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;

public final class FragmentInscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInscription;

  @NonNull
  public final MyRefreshLayout swipeInscription;

  private FragmentInscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInscription, @NonNull MyRefreshLayout swipeInscription) {
    this.rootView = rootView;
    this.rvInscription = rvInscription;
    this.swipeInscription = swipeInscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching is done
    // by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that came back null,
    // e.g. swipe_inscription when only the refresh layout is absent.
    missingId: {
      id = R.id.rv_inscription;
      RecyclerView rvInscription = rootView.findViewById(id);
      if (rvInscription == null) {
        break missingId;
      }

      id = R.id.swipe_inscription;
      MyRefreshLayout swipeInscription = rootView.findViewById(id);
      if (swipeInscription == null) {
        break missingId;
      }

      return new FragmentInscriptionBinding((LinearLayout) rootView, rvInscription,
          swipeInscription);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
