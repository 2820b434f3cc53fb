/*
 * Binds the load_more_footer layout, rooted at a RelativeLayout, to its progress bar and a text
 * view. The inflate overloads and bind share one path: inflate, optionally attach, then bind,
 * which requires both IDs to be present and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  private LoadMoreFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull CustomFontTextView tvNoPostData) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.tvNoPostData = tvNoPostData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply without attaching; attachToParent set to
    // true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The progress bar is checked first, so if it is missing the error names
      // load_more_progressBar even when tv_no_postData is absent too.
      id = R.id.load_more_progressBar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, whatever the children are.
      return new LoadMoreFooterBinding((RelativeLayout) rootView, loadMoreProgressBar, tvNoPostData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
