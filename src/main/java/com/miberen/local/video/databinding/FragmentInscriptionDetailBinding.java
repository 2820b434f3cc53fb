/*
 * Binds the fragment_inscription_detail layout, keeping the LinearLayout root with two ExtButtons,
 * a ListTextView and an EnglishFontTextView. Both inflate overloads end in bind, which resolves
 * the four children in a fixed order and either returns a fully filled instance or throws, so no
 * field is ever null after construction.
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
import com.miberen.local.video.oldSdkPackage.demo.zishuo.ListTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class FragmentInscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ExtButton btnUse;

  @NonNull
  public final ListTextView ltvDetail;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private FragmentInscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnLeft, @NonNull ExtButton btnUse, @NonNull ListTextView ltvDetail,
      @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnUse = btnUse;
    this.ltvDetail = ltvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding to it happens below.
    View root = inflater.inflate(R.layout.fragment_inscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInscriptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order btnLeft, btn_use, ltv_detail, tv_title; if several are missing, the
    // first in that order is the one reported.
    missingId: {
      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_use;
      ExtButton btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ltv_detail;
      ListTextView ltvDetail = rootView.findViewById(id);
      if (ltvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new FragmentInscriptionDetailBinding((LinearLayout) rootView, btnLeft, btnUse,
          ltvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
