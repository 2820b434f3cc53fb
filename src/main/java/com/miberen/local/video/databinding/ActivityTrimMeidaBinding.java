/*
 * Wraps the inflated trim-media activity layout as one object whose final fields hold typed
 * references to its views, so callers never look views up by ID themselves. Control always ends in
 * bind: both inflate overloads create the view tree from R.layout.activity_trim_meida and hand its
 * root to bind. Bind finds each required view under that root, and the private constructor stores
 * the results. The object never changes after construction. A failed lookup ends with an exception
 * rather than a partly filled object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.crop.CropView;
import com.miberen.local.video.oldSdkPackage.ui.HorizontalScrollViewEx;
import com.miberen.local.video.vesdk.publik.ui.ProgressView;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.oldSdkPackage.ui.extrangseekbar.ExtRangeSeekbarPlus;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.VideoTrimFixedView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so one
 * instance always reflects the same view tree. Inflating the layout again requires a new binding.
 */
public final class ActivityTrimMeidaBinding implements ViewBinding {
  /**
   * This is the layout root, cast to RelativeLayout inside bind and returned unchanged by getRoot.
   * It is private, unlike the child views, so callers reach it only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ExtButton btnRight;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final CheckBox cbTrim1x1;

  @NonNull
  public final CropView cvVideoCrop;

  /**
   * This view and its counterpart without the Hori suffix are bound to different IDs. Bind
   * requires both to exist, so any layout variant used with this class must declare both IDs.
   */
  @NonNull
  public final CropView cvVideoCropHori;

  @NonNull
  public final ExtButton ebtnCancel;

  @NonNull
  public final ExtButton ebtnSure;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final VirtualVideoView epvPreviewHori;

  @NonNull
  public final HorizontalScrollViewEx hsvPlayer;

  @NonNull
  public final ImageView ivPlayerState;

  /**
   * The field name is the camel-case form of the XML ID ll_factor. Searching the layout for
   * "llFactor" will not find this view; search for the underscored ID.
   */
  @NonNull
  public final LinearLayout llFactor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final FrameLayout llmenu;

  /**
   * The field name again differs from its ID, m_extRangeSeekBar. The m prefix belongs to the ID,
   * not to a member-naming convention of this class.
   */
  @NonNull
  public final ExtRangeSeekbarPlus mExtRangeSeekBar;

  @NonNull
  public final RelativeLayout mTrimLayout;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View menuLine;

  @NonNull
  public final LinearLayout menuTrim;

  @NonNull
  public final RelativeLayout menuTrimAE;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ProgressView progressViewHori;

  @NonNull
  public final RelativeLayout progresslayout;

  @NonNull
  public final RelativeLayout publicMenuCancel;

  @NonNull
  public final RelativeLayout publicMenuSure;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RelativeLayout rlAddTime;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final PreviewFrameLayout rlPreviewHori;

  @NonNull
  public final PreviewFrameLayout rlPreviewPlayer;

  @NonNull
  public final PreviewFrameLayout rlPreviewPlayerHori;

  @NonNull
  public final FrameLayout rlSeekbarplus;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final VideoThumbNailAlterView splitVideoview;

  @NonNull
  public final ScrollView svPlayer;

  @NonNull
  public final LinearLayout timelineMedia;

  @NonNull
  public final RadioButton trimLong;

  @NonNull
  public final RadioGroup trimMenuGroup;

  @NonNull
  public final RadioButton trimShot;

  @NonNull
  public final EnglishFontTextView tvAddTime;

  @NonNull
  public final EnglishFontTextView tvFilter;

  @NonNull
  public final EnglishFontTextView tvInterceptBehindTime;

  @NonNull
  public final EnglishFontTextView tvInterceptFrontTime;

  @NonNull
  public final EnglishFontTextView tvOldTime;

  @NonNull
  public final EnglishFontTextView tvRemainDuration;

  @NonNull
  public final EnglishFontTextView tvSingleFixedTime;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final EnglishFontTextView tvVolume;

  @NonNull
  public final VideoTrimFixedView vtfvFixed;

  /**
   * The constructor checks nothing itself and relies on bind having already rejected every null
   * lookup. Its parameters must stay in the same order as the argument list in bind. A swap
   * between two parameters of the same type would still compile but would bind the wrong view.
   */
  private ActivityTrimMeidaBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnLeft,
      @NonNull ExtButton btnRight, @NonNull ImageView btnRotate, @NonNull CheckBox cbTrim1x1,
      @NonNull CropView cvVideoCrop, @NonNull CropView cvVideoCropHori,
      @NonNull ExtButton ebtnCancel, @NonNull ExtButton ebtnSure,
      @NonNull VirtualVideoView epvPreview, @NonNull VirtualVideoView epvPreviewHori,
      @NonNull HorizontalScrollViewEx hsvPlayer, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llFactor, @NonNull LinearLayout llFilter, @NonNull FrameLayout llmenu,
      @NonNull ExtRangeSeekbarPlus mExtRangeSeekBar, @NonNull RelativeLayout mTrimLayout,
      @NonNull View menuLine, @NonNull LinearLayout menuTrim, @NonNull RelativeLayout menuTrimAE,
      @NonNull ProgressView progressView, @NonNull ProgressView progressViewHori,
      @NonNull RelativeLayout progresslayout, @NonNull RelativeLayout publicMenuCancel,
      @NonNull RelativeLayout publicMenuSure, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RelativeLayout rlAddTime, @NonNull RelativeLayout rlPlayer,
      @NonNull PreviewFrameLayout rlPreview, @NonNull PreviewFrameLayout rlPreviewHori,
      @NonNull PreviewFrameLayout rlPreviewPlayer,
      @NonNull PreviewFrameLayout rlPreviewPlayerHori, @NonNull FrameLayout rlSeekbarplus,
      @NonNull RelativeLayout rlTitleBar, @NonNull VideoThumbNailAlterView splitVideoview,
      @NonNull ScrollView svPlayer, @NonNull LinearLayout timelineMedia,
      @NonNull RadioButton trimLong, @NonNull RadioGroup trimMenuGroup,
      @NonNull RadioButton trimShot, @NonNull EnglishFontTextView tvAddTime,
      @NonNull EnglishFontTextView tvFilter, @NonNull EnglishFontTextView tvInterceptBehindTime,
      @NonNull EnglishFontTextView tvInterceptFrontTime, @NonNull EnglishFontTextView tvOldTime,
      @NonNull EnglishFontTextView tvRemainDuration, @NonNull EnglishFontTextView tvSingleFixedTime,
      @NonNull EnglishFontTextView tvTitle, @NonNull EnglishFontTextView tvVolume,
      @NonNull VideoTrimFixedView vtfvFixed) {
    // Each final field is assigned exactly once here. The order of the assignments has no effect,
    // because no assignment reads another field.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRotate = btnRotate;
    this.cbTrim1x1 = cbTrim1x1;
    this.cvVideoCrop = cvVideoCrop;
    this.cvVideoCropHori = cvVideoCropHori;
    this.ebtnCancel = ebtnCancel;
    this.ebtnSure = ebtnSure;
    this.epvPreview = epvPreview;
    this.epvPreviewHori = epvPreviewHori;
    this.hsvPlayer = hsvPlayer;
    this.ivPlayerState = ivPlayerState;
    this.llFactor = llFactor;
    this.llFilter = llFilter;
    this.llmenu = llmenu;
    this.mExtRangeSeekBar = mExtRangeSeekBar;
    this.mTrimLayout = mTrimLayout;
    this.menuLine = menuLine;
    this.menuTrim = menuTrim;
    this.menuTrimAE = menuTrimAE;
    this.progressView = progressView;
    this.progressViewHori = progressViewHori;
    this.progresslayout = progresslayout;
    this.publicMenuCancel = publicMenuCancel;
    this.publicMenuSure = publicMenuSure;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rlAddTime = rlAddTime;
    this.rlPlayer = rlPlayer;
    this.rlPreview = rlPreview;
    this.rlPreviewHori = rlPreviewHori;
    this.rlPreviewPlayer = rlPreviewPlayer;
    this.rlPreviewPlayerHori = rlPreviewPlayerHori;
    this.rlSeekbarplus = rlSeekbarplus;
    this.rlTitleBar = rlTitleBar;
    this.splitVideoview = splitVideoview;
    this.svPlayer = svPlayer;
    this.timelineMedia = timelineMedia;
    this.trimLong = trimLong;
    this.trimMenuGroup = trimMenuGroup;
    this.trimShot = trimShot;
    this.tvAddTime = tvAddTime;
    this.tvFilter = tvFilter;
    this.tvInterceptBehindTime = tvInterceptBehindTime;
    this.tvInterceptFrontTime = tvInterceptFrontTime;
    this.tvOldTime = tvOldTime;
    this.tvRemainDuration = tvRemainDuration;
    this.tvSingleFixedTime = tvSingleFixedTime;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.vtfvFixed = vtfvFixed;
  }

  /**
   * This implements ViewBinding and returns the exact view that was passed to bind. When the
   * binding was built through inflate, that view is the freshly inflated top-level view of the
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root element's layout parameters cannot be resolved against
   * a container. The view is therefore returned detached, for the caller to attach or set as
   * content.
   */
  @NonNull
  public static ActivityTrimMeidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimMeidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, LayoutInflater returns the
    // parent instead of the new view, and bind would then search the wrong root and cast the
    // parent.
    View root = inflater.inflate(R.layout.activity_trim_meida, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView is called on
    // null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment. A missing view therefore throws while the incomplete tree is
    // already inside the parent.
    return bind(root);
  }

  /**
   * This can also wrap a tree that was inflated elsewhere, for example by an activity or an
   * include. It checks the IDs one at a time in the order written and stops at the first one that
   * is absent.
   */
  @NonNull
  public static ActivityTrimMeidaBinding bind(@NonNull View rootView) {
    // The variable is set to each ID just before its lookup. When a lookup fails, it still holds
    // the ID that produced the null, and the error message uses it.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls to the exception
    // path. The return is reached only when every lookup has succeeded.
    missingId: {
      id = R.id.btnLeft;
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the ID. A view with the right ID but the wrong class would instead fail with a
      // ClassCastException at this assignment.
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ExtButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Suppose btnLeft and btnRight are found but btnRotate is absent. The id is set to
      // R.id.btnRotate here, the lookup returns null, and the break jumps to the end. The
      // exception then names btnRotate, and none of the later IDs are checked.
      id = R.id.btnRotate;
      ImageView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.cbTrim1x1;
      CheckBox cbTrim1x1 = rootView.findViewById(id);
      if (cbTrim1x1 == null) {
        break missingId;
      }

      id = R.id.cvVideoCrop;
      CropView cvVideoCrop = rootView.findViewById(id);
      if (cvVideoCrop == null) {
        break missingId;
      }

      id = R.id.cvVideoCropHori;
      CropView cvVideoCropHori = rootView.findViewById(id);
      if (cvVideoCropHori == null) {
        break missingId;
      }

      id = R.id.ebtnCancel;
      ExtButton ebtnCancel = rootView.findViewById(id);
      if (ebtnCancel == null) {
        break missingId;
      }

      id = R.id.ebtnSure;
      ExtButton ebtnSure = rootView.findViewById(id);
      if (ebtnSure == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.epvPreviewHori;
      VirtualVideoView epvPreviewHori = rootView.findViewById(id);
      if (epvPreviewHori == null) {
        break missingId;
      }

      id = R.id.hsvPlayer;
      HorizontalScrollViewEx hsvPlayer = rootView.findViewById(id);
      if (hsvPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      // The ID is looked up by its underscored resource name, while the local and the field use
      // the camel-case form llFactor.
      id = R.id.ll_factor;
      LinearLayout llFactor = rootView.findViewById(id);
      if (llFactor == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llmenu;
      FrameLayout llmenu = rootView.findViewById(id);
      if (llmenu == null) {
        break missingId;
      }

      id = R.id.m_extRangeSeekBar;
      ExtRangeSeekbarPlus mExtRangeSeekBar = rootView.findViewById(id);
      if (mExtRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.mTrimLayout;
      RelativeLayout mTrimLayout = rootView.findViewById(id);
      if (mTrimLayout == null) {
        break missingId;
      }

      id = R.id.menu_line;
      // The lookup is untyped because the layout entry is used only as a generic View.
      View menuLine = rootView.findViewById(id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.menuTrim;
      LinearLayout menuTrim = rootView.findViewById(id);
      if (menuTrim == null) {
        break missingId;
      }

      id = R.id.menuTrimAE;
      RelativeLayout menuTrimAE = rootView.findViewById(id);
      if (menuTrimAE == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressViewHori;
      ProgressView progressViewHori = rootView.findViewById(id);
      if (progressViewHori == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = rootView.findViewById(id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.public_menu_cancel;
      RelativeLayout publicMenuCancel = rootView.findViewById(id);
      if (publicMenuCancel == null) {
        break missingId;
      }

      id = R.id.public_menu_sure;
      RelativeLayout publicMenuSure = rootView.findViewById(id);
      if (publicMenuSure == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rlAddTime;
      RelativeLayout rlAddTime = rootView.findViewById(id);
      if (rlAddTime == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewHori;
      PreviewFrameLayout rlPreviewHori = rootView.findViewById(id);
      if (rlPreviewHori == null) {
        break missingId;
      }

      // Both the player preview and its Hori counterpart are required, as with the other paired
      // views above.
      id = R.id.rlPreview_player;
      PreviewFrameLayout rlPreviewPlayer = rootView.findViewById(id);
      if (rlPreviewPlayer == null) {
        break missingId;
      }

      id = R.id.rlPreview_playerHori;
      PreviewFrameLayout rlPreviewPlayerHori = rootView.findViewById(id);
      if (rlPreviewPlayerHori == null) {
        break missingId;
      }

      id = R.id.rlSeekbarplus;
      FrameLayout rlSeekbarplus = rootView.findViewById(id);
      if (rlSeekbarplus == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.split_videoview;
      VideoThumbNailAlterView splitVideoview = rootView.findViewById(id);
      if (splitVideoview == null) {
        break missingId;
      }

      id = R.id.svPlayer;
      ScrollView svPlayer = rootView.findViewById(id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.timeline_media;
      LinearLayout timelineMedia = rootView.findViewById(id);
      if (timelineMedia == null) {
        break missingId;
      }

      id = R.id.trim_long;
      RadioButton trimLong = rootView.findViewById(id);
      if (trimLong == null) {
        break missingId;
      }

      id = R.id.trim_menu_group;
      RadioGroup trimMenuGroup = rootView.findViewById(id);
      if (trimMenuGroup == null) {
        break missingId;
      }

      id = R.id.trim_shot;
      RadioButton trimShot = rootView.findViewById(id);
      if (trimShot == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      EnglishFontTextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      EnglishFontTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvInterceptBehindTime;
      EnglishFontTextView tvInterceptBehindTime = rootView.findViewById(id);
      if (tvInterceptBehindTime == null) {
        break missingId;
      }

      id = R.id.tvInterceptFrontTime;
      EnglishFontTextView tvInterceptFrontTime = rootView.findViewById(id);
      if (tvInterceptFrontTime == null) {
        break missingId;
      }

      id = R.id.tvOldTime;
      EnglishFontTextView tvOldTime = rootView.findViewById(id);
      if (tvOldTime == null) {
        break missingId;
      }

      id = R.id.tvRemainDuration;
      EnglishFontTextView tvRemainDuration = rootView.findViewById(id);
      if (tvRemainDuration == null) {
        break missingId;
      }

      // The resource ID tv_single_fixed_time maps to the camel-case field tvSingleFixedTime,
      // following the same rule as the other underscored IDs.
      id = R.id.tv_single_fixed_time;
      EnglishFontTextView tvSingleFixedTime = rootView.findViewById(id);
      if (tvSingleFixedTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      EnglishFontTextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, every view the constructor needs is
      // non-null.
      id = R.id.vtfv_fixed;
      VideoTrimFixedView vtfvFixed = rootView.findViewById(id);
      if (vtfvFixed == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException here, not with a missing-view message.
      return new ActivityTrimMeidaBinding((RelativeLayout) rootView, btnLeft, btnRight, btnRotate,
          cbTrim1x1, cvVideoCrop, cvVideoCropHori, ebtnCancel, ebtnSure, epvPreview, epvPreviewHori,
          hsvPlayer, ivPlayerState, llFactor, llFilter, llmenu, mExtRangeSeekBar, mTrimLayout,
          menuLine, menuTrim, menuTrimAE, progressView, progressViewHori, progresslayout,
          publicMenuCancel, publicMenuSure, recyclerViewFilter, rlAddTime, rlPlayer, rlPreview,
          rlPreviewHori, rlPreviewPlayer, rlPreviewPlayerHori, rlSeekbarplus, rlTitleBar,
          splitVideoview, svPlayer, timelineMedia, trimLong, trimMenuGroup, trimShot, tvAddTime,
          tvFilter, tvInterceptBehindTime, tvInterceptFrontTime, tvOldTime, tvRemainDuration,
          tvSingleFixedTime, tvTitle, tvVolume, vtfvFixed);
    }
    // getResourceName turns the numeric ID into its resource name, in the form package:type/entry.
    // The error therefore names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers either get a fully bound object or none at
    // all. Only the first missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
