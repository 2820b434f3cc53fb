/*
 * Binds the activity_streaming layout to typed references for seventeen child views under a
 * LinearLayout root: buttons, a filter list, a seek bar and several text views. Both inflate
 * overloads end in bind, which runs one findViewById per view in a fixed order. It builds the
 * binding only when every lookup returns a view. The first missing id aborts the whole bind with a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.base.lib.ui.RotateImageView;

/**
 * Holds one final reference per required view. Only bind creates instances, so every public field
 * is non-null for the binding's whole life.
 */
public final class ActivityStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateImageView btnFlash;

  @NonNull
  public final RotateImageView btnLiveChat;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final RotateImageView btnSetResolution;

  @NonNull
  public final RotateImageView btnShareLiveUrls;

  @NonNull
  public final RotateImageView btnSwap;

  @NonNull
  public final Button btnToggle;

  @NonNull
  public final RotateImageView btnVolumeCtrl;

  @NonNull
  public final RotateImageView btnZoomCtrl;

  @NonNull
  public final FrameLayout liveChatBtnLayout;

  @NonNull
  public final LinearLayout liveVideoControlsLayout;

  @NonNull
  public final ListView lvFilter;

  @NonNull
  public final TextView notificationAlertText;

  @NonNull
  public final SeekBar sbAttr;

  @NonNull
  public final CustomFontTextView streamLiveStatus;

  @NonNull
  public final TextView tvRtmp;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The arguments follow the same order as the fields and the lookups in bind; reordering the
   * parameters means changing the call in bind to match.
   */
  private ActivityStreamingBinding(@NonNull LinearLayout rootView, @NonNull RotateImageView btnFlash,
      @NonNull RotateImageView btnLiveChat, @NonNull Button btnScreenshot,
      @NonNull RotateImageView btnSetResolution, @NonNull RotateImageView btnShareLiveUrls,
      @NonNull RotateImageView btnSwap, @NonNull Button btnToggle,
      @NonNull RotateImageView btnVolumeCtrl, @NonNull RotateImageView btnZoomCtrl,
      @NonNull FrameLayout liveChatBtnLayout, @NonNull LinearLayout liveVideoControlsLayout,
      @NonNull ListView lvFilter, @NonNull TextView notificationAlertText, @NonNull SeekBar sbAttr,
      @NonNull CustomFontTextView streamLiveStatus, @NonNull TextView tvRtmp,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnLiveChat = btnLiveChat;
    this.btnScreenshot = btnScreenshot;
    this.btnSetResolution = btnSetResolution;
    this.btnShareLiveUrls = btnShareLiveUrls;
    this.btnSwap = btnSwap;
    this.btnToggle = btnToggle;
    this.btnVolumeCtrl = btnVolumeCtrl;
    this.btnZoomCtrl = btnZoomCtrl;
    this.liveChatBtnLayout = liveChatBtnLayout;
    this.liveVideoControlsLayout = liveVideoControlsLayout;
    this.lvFilter = lvFilter;
    this.notificationAlertText = notificationAlertText;
    this.sbAttr = sbAttr;
    this.streamLiveStatus = streamLiveStatus;
    this.tvRtmp = tvRtmp;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. The optional addView follows, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id first and then searches the root and its descendants. A null result
    // breaks out with that id kept for the error message. For example, if btn_flash is found but
    // btnLiveChat is not, the checks stop there and no later view is looked up.
    missingId: {
      id = R.id.btn_flash;
      RotateImageView btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnLiveChat;
      RotateImageView btnLiveChat = rootView.findViewById(id);
      if (btnLiveChat == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      // findViewById casts its result to the declared type, so a view under btn_screenshot that is
      // not a Button throws ClassCastException on this assignment. The same holds for every typed
      // lookup here.
      Button btnScreenshot = rootView.findViewById(id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.btnSetResolution;
      RotateImageView btnSetResolution = rootView.findViewById(id);
      if (btnSetResolution == null) {
        break missingId;
      }

      id = R.id.btnShareLiveUrls;
      RotateImageView btnShareLiveUrls = rootView.findViewById(id);
      if (btnShareLiveUrls == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      RotateImageView btnSwap = rootView.findViewById(id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      Button btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btnVolumeCtrl;
      RotateImageView btnVolumeCtrl = rootView.findViewById(id);
      if (btnVolumeCtrl == null) {
        break missingId;
      }

      id = R.id.btnZoomCtrl;
      RotateImageView btnZoomCtrl = rootView.findViewById(id);
      if (btnZoomCtrl == null) {
        break missingId;
      }

      id = R.id.liveChatBtnLayout;
      FrameLayout liveChatBtnLayout = rootView.findViewById(id);
      if (liveChatBtnLayout == null) {
        break missingId;
      }

      id = R.id.liveVideoControlsLayout;
      LinearLayout liveVideoControlsLayout = rootView.findViewById(id);
      if (liveVideoControlsLayout == null) {
        break missingId;
      }

      id = R.id.lv_filter;
      ListView lvFilter = rootView.findViewById(id);
      if (lvFilter == null) {
        break missingId;
      }

      id = R.id.notification_alert_text;
      TextView notificationAlertText = rootView.findViewById(id);
      if (notificationAlertText == null) {
        break missingId;
      }

      id = R.id.sb_attr;
      SeekBar sbAttr = rootView.findViewById(id);
      if (sbAttr == null) {
        break missingId;
      }

      id = R.id.stream_live_status;
      CustomFontTextView streamLiveStatus = rootView.findViewById(id);
      if (streamLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_rtmp;
      TextView tvRtmp = rootView.findViewById(id);
      if (tvRtmp == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Reaching this line means all
      // seventeen lookups returned a view.
      return new ActivityStreamingBinding((LinearLayout) rootView, btnFlash, btnLiveChat,
          btnScreenshot, btnSetResolution, btnShareLiveUrls, btnSwap, btnToggle, btnVolumeCtrl,
          btnZoomCtrl, liveChatBtnLayout, liveVideoControlsLayout, lvFilter, notificationAlertText,
          sbAttr, streamLiveStatus, tvRtmp, tvSpeed);
    }
    // In the btnLiveChat case the message becomes Missing required view with ID:
    // com.miberen.local.video:id/btnLiveChat, so a failure points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
