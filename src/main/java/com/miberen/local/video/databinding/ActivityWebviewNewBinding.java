/*
 * Wraps the inflated activity_webview_new layout, whose RelativeLayout root is exposed as both
 * getRoot and activityWebview, together with a required ProgressBar and WebView. The inflate
 * overloads create the tree and pass its root to bind. bind casts the root and then finds
 * progress_loading and webview_content by id, in that order. It builds the holder only when both
 * are found and otherwise throws, naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityWebviewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root itself in bind, not looked up by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityWebview;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final WebView webviewContent;

  private ActivityWebviewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebview, @NonNull ProgressBar progressLoading,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.activityWebview = activityWebview;
    this.progressLoading = progressLoading;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the new root, which bind needs. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than reaching the missing-id report.
      RelativeLayout activityWebview = (RelativeLayout) rootView;

      // Stores the id before searching so that a break reports it. If the progress bar is missing,
      // the WebView is not searched for.
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = rootView.findViewById(id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The root is passed twice, once as the
      // root and once as activityWebview.
      return new ActivityWebviewNewBinding((RelativeLayout) rootView, activityWebview,
          progressLoading, webviewContent);
    }
    // Only the two id lookups can lead here, so id is either R.id.progress_loading or
    // R.id.webview_content, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
