/*
 * Wraps the popup_app_tutorial layout, which has a LinearLayout root with skip and title texts, a
 * WebView and a YouTubePlayerView. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and then call bind. bind resolves the four children by id in order and
 * throws on the first one missing.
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

import com.google.android.youtube.player.YouTubePlayerView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PopupAppTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView textSkip;

  @NonNull
  public final CustomFontTextView textTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youtubeView1;

  private PopupAppTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView textSkip, @NonNull CustomFontTextView textTitle,
      @NonNull WebView webView, @NonNull YouTubePlayerView youtubeView1) {
    this.rootView = rootView;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
    this.webView = webView;
    this.youtubeView1 = youtubeView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given, so inflate returns this layout's root,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.popup_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: each lookup that returns null breaks out of the block, and later ids are not
   * tried.
   */
  @NonNull
  public static PopupAppTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_skip;
      CustomFontTextView textSkip = rootView.findViewById(id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.text_title;
      CustomFontTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This is the last required view. If only youtube_view1 is absent, the message names it
      // after the three earlier views were found.
      id = R.id.youtube_view1;
      YouTubePlayerView youtubeView1 = rootView.findViewById(id);
      if (youtubeView1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type gives ClassCastException even
      // though every child was found.
      return new PopupAppTutorialBinding((LinearLayout) rootView, textSkip, textTitle, webView,
          youtubeView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
