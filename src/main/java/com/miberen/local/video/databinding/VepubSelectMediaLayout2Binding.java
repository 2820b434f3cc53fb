/*
 * Binds the views of the vepub_select_media_layout2 layout to typed fields, so callers reach the
 * back button, two RecyclerViews and two TextViews without their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required id under the root
 * and builds the instance. If an id is absent, it throws a NullPointerException naming that id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubSelectMediaLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnBack;

  @NonNull
  public final RecyclerView recyclerViewDir;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  @NonNull
  public final TextView tvMediaHint;

  @NonNull
  public final TextView tvTitle;

  private VepubSelectMediaLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnBack, @NonNull RecyclerView recyclerViewDir,
      @NonNull RecyclerView recyclerViewMedia, @NonNull TextView tvMediaHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerViewDir = recyclerViewDir;
    this.recyclerViewMedia = recyclerViewMedia;
    this.tvMediaHint = tvMediaHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSelectMediaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSelectMediaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_select_media_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSelectMediaLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves this block, id still holds the first id
    // not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ExtButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewDir;
      RecyclerView recyclerViewDir = rootView.findViewById(id);
      if (recyclerViewDir == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedia;
      RecyclerView recyclerViewMedia = rootView.findViewById(id);
      if (recyclerViewMedia == null) {
        break missingId;
      }

      id = R.id.tv_media_hint;
      TextView tvMediaHint = rootView.findViewById(id);
      if (tvMediaHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new VepubSelectMediaLayout2Binding((LinearLayout) rootView, btnBack, recyclerViewDir,
          recyclerViewMedia, tvMediaHint, tvTitle);
    }
    // Converts the numeric id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
