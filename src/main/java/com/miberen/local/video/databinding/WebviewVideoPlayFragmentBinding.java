/*
 * Gives typed access to a WebView inside a LinearLayout root. Both inflate overloads reach bind,
 * which finds the WebView by id and throws a NullPointerException naming webView_video if it is
 * missing. A returned binding therefore always holds a non-null WebView.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class WebviewVideoPlayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewVideo;

  private WebviewVideoPlayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the LinearLayout itself. Attaching through addView happens next
    // and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.webview_video_play_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewVideoPlayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webView_video;
      WebView webViewVideo = (WebView) rootView.findViewById(id);
      if (webViewVideo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new WebviewVideoPlayFragmentBinding((LinearLayout) rootView, webViewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
