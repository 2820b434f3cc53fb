/*
 * Holds typed references to the thirty views of the trim-media layout, including a
 * VirtualVideoView preview, a CropView, a TrimRangeSeekbarPlus, a VideoTrimFixedView, radio
 * controls and several text and container views, all under a LinearLayout root. Callers obtain an
 * instance through an inflate overload or by passing an inflated root to bind. Each inflate
 * overload ends in bind. bind resolves the IDs one by one in a fixed order and stops at the first
 * one that is absent, reporting it by resource name in a NullPointerException. Only when all
 * thirty resolve does it call the private constructor, so every public field is non-null for the
 * binding's life.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.crop.CropView;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.TrimRangeSeekbarPlus;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.VideoTrimFixedView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubActivityTrimMeidaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final CheckBox cbTrim1x1;

  @NonNull
  public final CropView cvVideoCrop;

  @NonNull
  public final EnglishFontTextView ebtnCancel;

  @NonNull
  public final EnglishFontTextView ebtnSure;

  /**
   * VirtualVideoView comes from the com.vecore library, as do PreviewFrameLayout below; the layout
   * must declare exactly these classes under the matching IDs.
   */
  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final FrameLayout llmenu;

  /**
   * Filled from R.id.m_extRangeSeekBar; the layout ID, not this field name, is what must exist in
   * the layout.
   */
  @NonNull
  public final TrimRangeSeekbarPlus mExtRangeSeekBar;

  @NonNull
  public final RelativeLayout mTrimLayout;

  @NonNull
  public final LinearLayout menuTrim;

  @NonNull
  public final RelativeLayout progresslayout;

  @NonNull
  public final RelativeLayout publicMenuCancel;

  @NonNull
  public final RelativeLayout publicMenuSure;

  @NonNull
  public final RelativeLayout rlPlayer;

  /**
   * Filled from R.id.rlPreview_player, whose mixed camel and snake form collapses to this field
   * name.
   */
  @NonNull
  public final PreviewFrameLayout rlPreviewPlayer;

  @NonNull
  public final FrameLayout rlSeekbarplus;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final VideoThumbNailAlterView splitVideoview;

  @NonNull
  public final ScrollView svTemp;

  @NonNull
  public final LinearLayout timelineMedia;

  @NonNull
  public final RadioButton trimLong;

  @NonNull
  public final RadioGroup trimMenuGroup;

  @NonNull
  public final RadioButton trimShot;

  @NonNull
  public final EnglishFontTextView tvInterceptBehindTime;

  @NonNull
  public final EnglishFontTextView tvInterceptFrontTime;

  @NonNull
  public final EnglishFontTextView tvRemainDuration;

  @NonNull
  public final TextView tvSingleFixedTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoTrimFixedView vtfvFixed;

  /**
   * Takes the root plus thirty views in the same order bind passes them. Several neighbours share
   * a type, such as publicMenuCancel and publicMenuSure or the two intercept-time text views, so
   * swapping arguments still compiles. Any added view must change the fields, this list, the
   * assignments and the bind call together, keeping positions aligned.
   */
  private VepubActivityTrimMeidaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRotate, @NonNull CheckBox cbTrim1x1, @NonNull CropView cvVideoCrop,
      @NonNull EnglishFontTextView ebtnCancel, @NonNull EnglishFontTextView ebtnSure,
      @NonNull VirtualVideoView epvPreview, @NonNull ImageView ivPlayerState,
      @NonNull FrameLayout llmenu, @NonNull TrimRangeSeekbarPlus mExtRangeSeekBar,
      @NonNull RelativeLayout mTrimLayout, @NonNull LinearLayout menuTrim,
      @NonNull RelativeLayout progresslayout, @NonNull RelativeLayout publicMenuCancel,
      @NonNull RelativeLayout publicMenuSure, @NonNull RelativeLayout rlPlayer,
      @NonNull PreviewFrameLayout rlPreviewPlayer, @NonNull FrameLayout rlSeekbarplus,
      @NonNull RelativeLayout rlTitleBar, @NonNull VideoThumbNailAlterView splitVideoview,
      @NonNull ScrollView svTemp, @NonNull LinearLayout timelineMedia,
      @NonNull RadioButton trimLong, @NonNull RadioGroup trimMenuGroup,
      @NonNull RadioButton trimShot, @NonNull EnglishFontTextView tvInterceptBehindTime,
      @NonNull EnglishFontTextView tvInterceptFrontTime,
      @NonNull EnglishFontTextView tvRemainDuration, @NonNull TextView tvSingleFixedTime,
      @NonNull TextView tvTitle, @NonNull VideoTrimFixedView vtfvFixed) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.cbTrim1x1 = cbTrim1x1;
    this.cvVideoCrop = cvVideoCrop;
    this.ebtnCancel = ebtnCancel;
    this.ebtnSure = ebtnSure;
    this.epvPreview = epvPreview;
    this.ivPlayerState = ivPlayerState;
    this.llmenu = llmenu;
    this.mExtRangeSeekBar = mExtRangeSeekBar;
    this.mTrimLayout = mTrimLayout;
    this.menuTrim = menuTrim;
    this.progresslayout = progresslayout;
    this.publicMenuCancel = publicMenuCancel;
    this.publicMenuSure = publicMenuSure;
    this.rlPlayer = rlPlayer;
    this.rlPreviewPlayer = rlPreviewPlayer;
    this.rlSeekbarplus = rlSeekbarplus;
    this.rlTitleBar = rlTitleBar;
    this.splitVideoview = splitVideoview;
    this.svTemp = svTemp;
    this.timelineMedia = timelineMedia;
    this.trimLong = trimLong;
    this.trimMenuGroup = trimMenuGroup;
    this.trimShot = trimShot;
    this.tvInterceptBehindTime = tvInterceptBehindTime;
    this.tvInterceptFrontTime = tvInterceptFrontTime;
    this.tvRemainDuration = tvRemainDuration;
    this.tvSingleFixedTime = tvSingleFixedTime;
    this.tvTitle = tvTitle;
    this.vtfvFixed = vtfvFixed;
  }

  /**
   * Returns the outer LinearLayout, the single view a caller attaches to show this layout; the
   * other fields are descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivityTrimMeidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityTrimMeidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent. That root is what bind must search and cast. parent is still passed so LayoutParams
    // match it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vepub_activity_trim_meida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityTrimMeidaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. No later IDs are checked after that.
    missingId: {
      id = R.id.btnRotate;
      // findViewById searches rootView and its descendants and infers the target type from this
      // variable. A view found under the ID but of another class throws ClassCastException on
      // assignment.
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

      id = R.id.ebtnCancel;
      EnglishFontTextView ebtnCancel = rootView.findViewById(id);
      if (ebtnCancel == null) {
        break missingId;
      }

      id = R.id.ebtnSure;
      EnglishFontTextView ebtnSure = rootView.findViewById(id);
      if (ebtnSure == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      // If the layout's view under epvPreview is not a VirtualVideoView, the failure is a
      // ClassCastException on this line, not the missing-view exception below.
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.llmenu;
      FrameLayout llmenu = rootView.findViewById(id);
      if (llmenu == null) {
        break missingId;
      }

      // The layout ID m_extRangeSeekBar differs in form from the field mExtRangeSeekBar; a renamed
      // ID must be changed here as well.
      id = R.id.m_extRangeSeekBar;
      TrimRangeSeekbarPlus mExtRangeSeekBar = rootView.findViewById(id);
      if (mExtRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.mTrimLayout;
      RelativeLayout mTrimLayout = rootView.findViewById(id);
      if (mTrimLayout == null) {
        break missingId;
      }

      id = R.id.menuTrim;
      LinearLayout menuTrim = rootView.findViewById(id);
      if (menuTrim == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = rootView.findViewById(id);
      if (progresslayout == null) {
        break missingId;
      }

      // The cancel and confirm containers use snake-case IDs, public_menu_cancel and
      // public_menu_sure, mapped to camel-case fields.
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

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rlPreview_player;
      PreviewFrameLayout rlPreviewPlayer = rootView.findViewById(id);
      if (rlPreviewPlayer == null) {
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

      id = R.id.sv_temp;
      ScrollView svTemp = rootView.findViewById(id);
      if (svTemp == null) {
        break missingId;
      }

      id = R.id.timeline_media;
      LinearLayout timelineMedia = rootView.findViewById(id);
      if (timelineMedia == null) {
        break missingId;
      }

      // trim_long, trim_menu_group and trim_shot are checked in this order. If only the group is
      // absent, trim_long has already resolved and the message names trim_menu_group.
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

      id = R.id.tvRemainDuration;
      EnglishFontTextView tvRemainDuration = rootView.findViewById(id);
      if (tvRemainDuration == null) {
        break missingId;
      }

      // tv_single_fixed_time maps to tvSingleFixedTime; it is a plain TextView, unlike the
      // EnglishFontTextView time fields checked just before it.
      id = R.id.tv_single_fixed_time;
      TextView tvSingleFixedTime = rootView.findViewById(id);
      if (tvSingleFixedTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all twenty-nine earlier IDs resolve.
      id = R.id.vtfv_fixed;
      VideoTrimFixedView vtfvFixed = rootView.findViewById(id);
      if (vtfvFixed == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The argument order
      // must match the constructor's parameter order exactly.
      return new VepubActivityTrimMeidaBinding((LinearLayout) rootView, btnRotate, cbTrim1x1,
          cvVideoCrop, ebtnCancel, ebtnSure, epvPreview, ivPlayerState, llmenu, mExtRangeSeekBar,
          mTrimLayout, menuTrim, progresslayout, publicMenuCancel, publicMenuSure, rlPlayer,
          rlPreviewPlayer, rlSeekbarplus, rlTitleBar, splitVideoview, svTemp, timelineMedia,
          trimLong, trimMenuGroup, trimShot, tvInterceptBehindTime, tvInterceptFrontTime,
          tvRemainDuration, tvSingleFixedTime, tvTitle, vtfvFixed);
    }
    // getResourceName maps the saved numeric id to its package:type/entry name, so a missing
    // vtfv_fixed yields a message ending in id/vtfv_fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
