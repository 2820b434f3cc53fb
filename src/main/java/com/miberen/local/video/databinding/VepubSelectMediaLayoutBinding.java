/*
 * Binds the views of the vepub_select_media_layout layout to typed public fields: text views in
 * two custom fonts, image and ExtButton controls, a ViewPager, a RadioGroup with three
 * RadioButtons, two RecyclerViews and several containers. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up every required id under the root, in the same order as
 * the fields, and passes the results to the private constructor. A missing view stops the lookups
 * at that point and raises a NullPointerException that names the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubSelectMediaLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it from the View it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView browsePhotos;

  @NonNull
  public final CustomFontTextView browseVideos;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnClose;

  /**
   * Bound from R.id.btn_roll as an EnglishFontTextView, not an ExtButton, so button-specific calls
   * need the view's own type.
   */
  @NonNull
  public final EnglishFontTextView btnRoll;

  /**
   * The only ExtButton in this layout, bound from R.id.import_btn.
   */
  @NonNull
  public final ExtButton importBtn;

  @NonNull
  public final CustomFontTextView importInfoText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llPhotoBucket;

  /**
   * Bound from R.id.ll_to_video_selected_title; its type is RelativeLayout, whatever the field
   * prefix suggests.
   */
  @NonNull
  public final RelativeLayout llToVideoSelectedTitle;

  /**
   * A ViewPager from the androidx viewpager library; callers must give it their own adapter.
   */
  @NonNull
  public final ViewPager mediaViewPager;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPhoto;

  @NonNull
  public final RadioButton rbVideo;

  /**
   * Holds rbAll, rbPhoto and rbVideo only if the layout nests them in it. bind looks each one up
   * independently from the root.
   */
  @NonNull
  public final RadioGroup rgMenu;

  /**
   * Bound from R.id.rlAlbumBottomBar as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAlbumBottomBar;

  @NonNull
  public final RelativeLayout rlDirectory;

  @NonNull
  public final RecyclerView rvCheckedMedia;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final CustomFontTextView shootVideo;

  /**
   * Uses the same R.id.tv_media_hint constant as VepubSelectMediaLayout2Binding. R ids are shared
   * app-wide, but here the view is a CustomFontTextView.
   */
  @NonNull
  public final CustomFontTextView tvMediaHint;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private VepubSelectMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView browsePhotos, @NonNull CustomFontTextView browseVideos,
      @NonNull ImageView btnCamera, @NonNull ImageView btnClose, @NonNull EnglishFontTextView btnRoll,
      @NonNull ExtButton importBtn, @NonNull CustomFontTextView importInfoText,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llPhotoBucket,
      @NonNull RelativeLayout llToVideoSelectedTitle, @NonNull ViewPager mediaViewPager,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbPhoto, @NonNull RadioButton rbVideo,
      @NonNull RadioGroup rgMenu, @NonNull LinearLayout rlAlbumBottomBar,
      @NonNull RelativeLayout rlDirectory, @NonNull RecyclerView rvCheckedMedia,
      @NonNull RecyclerView rvDirectory, @NonNull CustomFontTextView shootVideo,
      @NonNull CustomFontTextView tvMediaHint, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.browsePhotos = browsePhotos;
    this.browseVideos = browseVideos;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnRoll = btnRoll;
    this.importBtn = importBtn;
    this.importInfoText = importInfoText;
    this.ivArrow = ivArrow;
    this.llPhotoBucket = llPhotoBucket;
    this.llToVideoSelectedTitle = llToVideoSelectedTitle;
    this.mediaViewPager = mediaViewPager;
    this.rbAll = rbAll;
    this.rbPhoto = rbPhoto;
    this.rbVideo = rbVideo;
    this.rgMenu = rgMenu;
    this.rlAlbumBottomBar = rlAlbumBottomBar;
    this.rlDirectory = rlDirectory;
    this.rvCheckedMedia = rvCheckedMedia;
    this.rvDirectory = rvDirectory;
    this.shootVideo = shootVideo;
    this.tvMediaHint = tvMediaHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSelectMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSelectMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create matching layout params. addView
    // then attaches, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vepub_select_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSelectMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path. id keeps the id
    // that failed, e.g. if btn_close is missing, id equals R.id.btn_close and nothing after it is
    // searched.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.browse_photos;
      CustomFontTextView browsePhotos = rootView.findViewById(id);
      if (browsePhotos == null) {
        break missingId;
      }

      id = R.id.browse_videos;
      CustomFontTextView browseVideos = rootView.findViewById(id);
      if (browseVideos == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_roll;
      EnglishFontTextView btnRoll = rootView.findViewById(id);
      if (btnRoll == null) {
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

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llPhotoBucket;
      LinearLayout llPhotoBucket = rootView.findViewById(id);
      if (llPhotoBucket == null) {
        break missingId;
      }

      id = R.id.ll_to_video_selected_title;
      RelativeLayout llToVideoSelectedTitle = rootView.findViewById(id);
      if (llToVideoSelectedTitle == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ViewPager mediaViewPager = rootView.findViewById(id);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_photo;
      RadioButton rbPhoto = rootView.findViewById(id);
      if (rbPhoto == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      RadioGroup rgMenu = rootView.findViewById(id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.rlAlbumBottomBar;
      LinearLayout rlAlbumBottomBar = rootView.findViewById(id);
      if (rlAlbumBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_directory;
      RelativeLayout rlDirectory = rootView.findViewById(id);
      if (rlDirectory == null) {
        break missingId;
      }

      id = R.id.rvCheckedMedia;
      RecyclerView rvCheckedMedia = rootView.findViewById(id);
      if (rvCheckedMedia == null) {
        break missingId;
      }

      id = R.id.rv_directory;
      RecyclerView rvDirectory = rootView.findViewById(id);
      if (rvDirectory == null) {
        break missingId;
      }

      id = R.id.shoot_video;
      CustomFontTextView shootVideo = rootView.findViewById(id);
      if (shootVideo == null) {
        break missingId;
      }

      id = R.id.tv_media_hint;
      CustomFontTextView tvMediaHint = rootView.findViewById(id);
      if (tvMediaHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here, after all lookups succeeded.
      return new VepubSelectMediaLayoutBinding((LinearLayout) rootView, browsePhotos, browseVideos,
          btnCamera, btnClose, btnRoll, importBtn, importInfoText, ivArrow, llPhotoBucket,
          llToVideoSelectedTitle, mediaViewPager, rbAll, rbPhoto, rbVideo, rgMenu, rlAlbumBottomBar,
          rlDirectory, rvCheckedMedia, rvDirectory, shootVideo, tvMediaHint, tvTitle);
    }
    // getResourceName yields the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
