/*
 * Binds the select_media_layout view tree: a LinearLayout root holding fifteen required views,
 * including a back ImageButton, an import ExtButton, an ExtViewPagerNoScroll, a RadioGroup with
 * photo and video RadioButtons, a RecyclerView and several text views. Both inflate overloads end
 * in bind, which searches for each child by ID in a fixed order. It builds an immutable instance
 * only if all fifteen are found; otherwise it stops at the first gap and throws a
 * NullPointerException naming that resource. getRoot returns the LinearLayout that every lookup
 * searched.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ExtViewPagerNoScroll;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class SelectMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView browseVideos;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ExtButton importBtn;

  @NonNull
  public final CustomFontTextView importInfoText;

  @NonNull
  public final RelativeLayout llToVideoSelectedTitle;

  @NonNull
  public final ExtViewPagerNoScroll mediaViewPager;

  @NonNull
  public final RadioButton rbPhoto;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final LinearLayout rlAlbumBottomBar;

  @NonNull
  public final RecyclerView rvCheckedMedia;

  @NonNull
  public final CustomFontTextView shootVideo;

  @NonNull
  public final CustomFontTextView takePhoto;

  @NonNull
  public final CustomFontTextView tvMediaHint;

  @NonNull
  public final EnglishFontTextView tvTitle;

  /**
   * Private and fed only by bind, so each public field holds a view that was verified to exist in
   * this root's hierarchy.
   */
  private SelectMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView browseVideos, @NonNull ImageButton btnBack,
      @NonNull ExtButton importBtn, @NonNull CustomFontTextView importInfoText,
      @NonNull RelativeLayout llToVideoSelectedTitle,
      @NonNull ExtViewPagerNoScroll mediaViewPager, @NonNull RadioButton rbPhoto,
      @NonNull RadioButton rbVideo, @NonNull RadioGroup rgFormat,
      @NonNull LinearLayout rlAlbumBottomBar, @NonNull RecyclerView rvCheckedMedia,
      @NonNull CustomFontTextView shootVideo, @NonNull CustomFontTextView takePhoto,
      @NonNull CustomFontTextView tvMediaHint, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.browseVideos = browseVideos;
    this.btnBack = btnBack;
    this.importBtn = importBtn;
    this.importInfoText = importInfoText;
    this.llToVideoSelectedTitle = llToVideoSelectedTitle;
    this.mediaViewPager = mediaViewPager;
    this.rbPhoto = rbPhoto;
    this.rbVideo = rbVideo;
    this.rgFormat = rgFormat;
    this.rlAlbumBottomBar = rlAlbumBottomBar;
    this.rvCheckedMedia = rvCheckedMedia;
    this.shootVideo = shootVideo;
    this.takePhoto = takePhoto;
    this.tvMediaHint = tvMediaHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static SelectMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so parent can shape layout parameters during inflation; addView
    // below attaches only when asked, and then parent must be non-null or it throws.
    View root = inflater.inflate(R.layout.select_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMediaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a search returns null the break leaves id
    // pointing at that view for the error below. Lookups run in the order shown and stop at the
    // first failure: if rbVideo is missing, the six views before it were found, and rgFormat and
    // everything after are never searched.
    missingId: {
      id = R.id.browse_videos;
      // findViewById assigns to the declared type, so a view with this ID but a different class
      // throws ClassCastException rather than breaking out with a missing-ID error.
      CustomFontTextView browseVideos = rootView.findViewById(id);
      if (browseVideos == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Here btnBack is typed ImageButton, so the view with this ID in this layout must be an
      // ImageButton or a subclass.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.import_btn;
      ExtButton importBtn = rootView.findViewById(id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.import_info_text;
      CustomFontTextView importInfoText = rootView.findViewById(id);
      if (importInfoText == null) {
        break missingId;
      }

      id = R.id.ll_to_video_selected_title;
      RelativeLayout llToVideoSelectedTitle = rootView.findViewById(id);
      if (llToVideoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ExtViewPagerNoScroll mediaViewPager = rootView.findViewById(id);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = R.id.rbPhoto;
      RadioButton rbPhoto = rootView.findViewById(id);
      if (rbPhoto == null) {
        break missingId;
      }

      id = R.id.rbVideo;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = rootView.findViewById(id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.rlAlbumBottomBar;
      LinearLayout rlAlbumBottomBar = rootView.findViewById(id);
      if (rlAlbumBottomBar == null) {
        break missingId;
      }

      id = R.id.rvCheckedMedia;
      RecyclerView rvCheckedMedia = rootView.findViewById(id);
      if (rvCheckedMedia == null) {
        break missingId;
      }

      id = R.id.shoot_video;
      CustomFontTextView shootVideo = rootView.findViewById(id);
      if (shootVideo == null) {
        break missingId;
      }

      id = R.id.take_photo;
      CustomFontTextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tv_media_hint;
      // The same tv_media_hint ID is typed CustomFontTextView in this layout, so the view declared
      // for it here must match that class.
      CustomFontTextView tvMediaHint = rootView.findViewById(id);
      if (tvMediaHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // after all fifteen lookups have succeeded.
      return new SelectMediaLayoutBinding((LinearLayout) rootView, browseVideos, btnBack,
          importBtn, importInfoText, llToVideoSelectedTitle, mediaViewPager, rbPhoto, rbVideo,
          rgFormat, rlAlbumBottomBar, rvCheckedMedia, shootVideo, takePhoto, tvMediaHint, tvTitle);
    }
    // getResourceName yields the full package:type/entry name used in the message and throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
