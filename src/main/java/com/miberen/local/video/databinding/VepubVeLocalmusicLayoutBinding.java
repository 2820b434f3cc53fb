/*
 * Binds the vepub_ve_localmusic_layout layout to typed view references. inflate builds the view
 * tree from that layout, attaches it to a parent only on request, and hands the root to bind. bind
 * finds six child views by id and stores them with the root in one object. The constructor is
 * private, so bind is the only way to get an instance, and it either finds every view or throws,
 * so a returned object never holds a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubVeLocalmusicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView expandableMymusic;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CircleProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlNoneMusic;

  @NonNull
  public final ExtButton scanSd;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  private VepubVeLocalmusicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView expandableMymusic, @NonNull LinearLayout llTitle,
      @NonNull CircleProgressBar pbLoading, @NonNull RelativeLayout rlNoneMusic,
      @NonNull ExtButton scanSd, @NonNull CustomFontTextView tvNoPostData) {
    this.rootView = rootView;
    this.expandableMymusic = expandableMymusic;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rlNoneMusic = rlNoneMusic;
    this.scanSd = scanSd;
    this.tvNoPostData = tvNoPostData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeLocalmusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeLocalmusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.vepub_ve_localmusic_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeLocalmusicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id names the failed view: with
      // expandable_mymusic present and llTitle absent, control leaves at the second check with id
      // equal to R.id.llTitle.
      id = R.id.expandable_mymusic;
      ListView expandableMymusic = rootView.findViewById(id);
      if (expandableMymusic == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      CircleProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_none_music;
      RelativeLayout rlNoneMusic = rootView.findViewById(id);
      if (rlNoneMusic == null) {
        break missingId;
      }

      id = R.id.scan_sd;
      ExtButton scanSd = rootView.findViewById(id);
      if (scanSd == null) {
        break missingId;
      }

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the root to be a RelativeLayout,
      // or it throws ClassCastException.
      return new VepubVeLocalmusicLayoutBinding((RelativeLayout) rootView, expandableMymusic,
          llTitle, pbLoading, rlNoneMusic, scanSd, tvNoPostData);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
