/*
 * Binds a RelativeLayout-rooted layout holding a progress bar, a list view, a title row, a scan
 * button and a text view. The first inflate overload calls the second with no parent, and both end
 * in bind. Bind looks up the five children in order and throws on the first one it cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class RdveuisdkLocalmusicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final ListView expandableMymusic;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ExtButton scanSd;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  private RdveuisdkLocalmusicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull ListView expandableMymusic,
      @NonNull LinearLayout llTitle, @NonNull ExtButton scanSd,
      @NonNull CustomFontTextView tvNoPostData) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.expandableMymusic = expandableMymusic;
    this.llTitle = llTitle;
    this.scanSd = scanSd;
    this.tvNoPostData = tvNoPostData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkLocalmusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkLocalmusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rdveuisdk_localmusic_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here and not through the inflater, so the returned object stays the
      // layout root and not the parent; a null parent with true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkLocalmusicLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.expandable_mymusic;
      // findViewById has a generic return type, so a view of another class at this ID fails with
      // ClassCastException on this assignment, not with the missing-view exception.
      ListView expandableMymusic = rootView.findViewById(id);
      if (expandableMymusic == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.scan_sd;
      // ExtButton comes from the vecore library, and the same typed assignment applies here, so
      // the layout must place that class at this ID.
      ExtButton scanSd = rootView.findViewById(id);
      if (scanSd == null) {
        break missingId;
      }

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot declares. None of the five public
      // fields is the root itself.
      return new RdveuisdkLocalmusicLayoutBinding((RelativeLayout) rootView, childProgressbar,
          expandableMymusic, llTitle, scanSd, tvNoPostData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
