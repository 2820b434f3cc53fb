/*
 * Wraps the inflated activity_webview layout, a RelativeLayout root holding a required Toolbar and
 * a LinearLayout with id webview_container. Both inflate overloads create the view tree and pass
 * its root to bind. bind looks up the two views in order and builds the holder only when both are
 * present. Otherwise it throws, naming the first id that was not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AndroidX Toolbar, so the layout's toolbar element must be that class and not the
   * framework android.widget.Toolbar, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout webviewContainer;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens below, and only
    // when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it holds the first id that failed. If the
    // toolbar is missing, webview_container is never checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when the toolbar was found; a null here replaces id with
      // R.id.webview_container before leaving the block.
      id = R.id.webview_container;
      LinearLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Built only when both lookups succeeded. The cast requires a RelativeLayout root.
      return new ActivityWebviewBinding((RelativeLayout) rootView, toolbar, webviewContainer);
    }
    // getResourceName gives the package:type/entry form of the failing id and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
