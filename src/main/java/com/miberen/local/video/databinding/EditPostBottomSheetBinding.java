/*
 * Binds the edit_post_bottom_sheet layout, whose linear layout root holds three row layouts for
 * download video, edit post and edit video, each with a custom-font label. inflate builds the view
 * tree and hands it to bind, which resolves all six children by ID in a fixed order. It then
 * returns a holder of final references, or throws a NullPointerException naming the first ID it
 * could not find. Each bind call builds a new instance.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class EditPostBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three layout fields and the three text fields pair up by name, but bind finds each one by
   * its own ID from the root, with no check that a label sits inside its layout.
   */
  @NonNull
  public final LinearLayout layoutDownloadVideo;

  @NonNull
  public final LinearLayout layoutEditPost;

  @NonNull
  public final LinearLayout layoutEditVideo;

  @NonNull
  public final CustomFontTextView tvDownloadVideo;

  @NonNull
  public final CustomFontTextView tvEditPost;

  @NonNull
  public final CustomFontTextView tvEditVideo;

  private EditPostBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDownloadVideo, @NonNull LinearLayout layoutEditPost,
      @NonNull LinearLayout layoutEditVideo, @NonNull CustomFontTextView tvDownloadVideo,
      @NonNull CustomFontTextView tvEditPost, @NonNull CustomFontTextView tvEditVideo) {
    this.rootView = rootView;
    this.layoutDownloadVideo = layoutDownloadVideo;
    this.layoutEditPost = layoutEditPost;
    this.layoutEditVideo = layoutEditVideo;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvEditPost = tvEditPost;
    this.tvEditVideo = tvEditVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. addView below attaches the
    // root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_post_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostBottomSheetBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Six lookups run in sequence. If tv_edit_post is missing, the first four succeed, id is left
    // as R.id.tv_edit_post when the break fires, and tv_edit_video is never looked up.
    missingId: {
      id = R.id.layout_download_video;
      LinearLayout layoutDownloadVideo = rootView.findViewById(id);
      if (layoutDownloadVideo == null) {
        break missingId;
      }

      id = R.id.layout_edit_post;
      LinearLayout layoutEditPost = rootView.findViewById(id);
      if (layoutEditPost == null) {
        break missingId;
      }

      id = R.id.layout_edit_video;
      LinearLayout layoutEditVideo = rootView.findViewById(id);
      if (layoutEditVideo == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      CustomFontTextView tvDownloadVideo = rootView.findViewById(id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_edit_post;
      CustomFontTextView tvEditPost = rootView.findViewById(id);
      if (tvEditPost == null) {
        break missingId;
      }

      id = R.id.tv_edit_video;
      CustomFontTextView tvEditVideo = rootView.findViewById(id);
      if (tvEditVideo == null) {
        break missingId;
      }

      return new EditPostBottomSheetBinding((LinearLayout) rootView, layoutDownloadVideo,
          layoutEditPost, layoutEditVideo, tvDownloadVideo, tvEditPost, tvEditVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/tv_edit_post, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
