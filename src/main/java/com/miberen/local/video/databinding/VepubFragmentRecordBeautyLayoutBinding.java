/*
 * Wraps the inflated record-beauty layout: a root LinearLayout plus eight child views (five
 * TextViews, two ImageViews and one ExtSeekBar2), each kept in a typed public field. Both inflate
 * overloads end in bind, and callers can also call bind on a root they inflated themselves. bind
 * looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds, so a finished binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubFragmentRecordBeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBeauty;

  @NonNull
  public final ImageView btnBeautyClose;

  @NonNull
  public final TextView btnBigeyes;

  @NonNull
  public final TextView btnFacelift;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final TextView btnRuddy;

  @NonNull
  public final TextView btnWhitening;

  @NonNull
  public final ExtSeekBar2 sbBeauty;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private VepubFragmentRecordBeautyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBeauty, @NonNull ImageView btnBeautyClose, @NonNull TextView btnBigeyes,
      @NonNull TextView btnFacelift, @NonNull ImageView btnReset, @NonNull TextView btnRuddy,
      @NonNull TextView btnWhitening, @NonNull ExtSeekBar2 sbBeauty) {
    this.rootView = rootView;
    this.btnBeauty = btnBeauty;
    this.btnBeautyClose = btnBeautyClose;
    this.btnBigeyes = btnBigeyes;
    this.btnFacelift = btnFacelift;
    this.btnReset = btnReset;
    this.btnRuddy = btnRuddy;
    this.btnWhitening = btnWhitening;
    this.sbBeauty = sbBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentRecordBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentRecordBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so LayoutInflater returns the layout's own root
    // rather than the parent, and that root is the view bind must search. The parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.vepub_fragment_record_beauty_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentRecordBeautyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first view, in lookup
    // order, that findViewById did not find. For example, if btn_beauty is present but
    // btnBeautyClose is not, the error names btnBeautyClose.
    missingId: {
      id = R.id.btn_beauty;
      TextView btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btnBeautyClose;
      ImageView btnBeautyClose = rootView.findViewById(id);
      if (btnBeautyClose == null) {
        break missingId;
      }

      id = R.id.btn_bigeyes;
      TextView btnBigeyes = rootView.findViewById(id);
      if (btnBigeyes == null) {
        break missingId;
      }

      id = R.id.btn_facelift;
      TextView btnFacelift = rootView.findViewById(id);
      if (btnFacelift == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_ruddy;
      TextView btnRuddy = rootView.findViewById(id);
      if (btnRuddy == null) {
        break missingId;
      }

      id = R.id.btn_whitening;
      TextView btnWhitening = rootView.findViewById(id);
      if (btnWhitening == null) {
        break missingId;
      }

      id = R.id.sb_beauty;
      ExtSeekBar2 sbBeauty = rootView.findViewById(id);
      if (sbBeauty == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, and only after all eight lookups have succeeded.
      return new VepubFragmentRecordBeautyLayoutBinding((LinearLayout) rootView, btnBeauty,
          btnBeautyClose, btnBigeyes, btnFacelift, btnReset, btnRuddy, btnWhitening, sbBeauty);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
