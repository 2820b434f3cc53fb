/*
 * Gives typed access to recycler_inscription, which has a RelativeLayout root, one Button and
 * three EnglishFontTextView fields. bind looks up btn_use, tv_content, tv_people and tv_title in
 * that order and stops at the first one missing, throwing a NullPointerException with that
 * resource name. Only when all four are found does it build the instance, so none of its fields is
 * null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RecyclerInscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final EnglishFontTextView tvContent;

  @NonNull
  public final EnglishFontTextView tvPeople;

  @NonNull
  public final EnglishFontTextView tvTitle;

  /**
   * Three parameters share the EnglishFontTextView type. Swapping tvContent, tvPeople or tvTitle
   * in the call from bind would still compile but bind the wrong views.
   */
  private RecyclerInscriptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUse,
      @NonNull EnglishFontTextView tvContent, @NonNull EnglishFontTextView tvPeople,
      @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.tvContent = tvContent;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the RelativeLayout root rather than parent. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EnglishFontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_people;
      EnglishFontTextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root type throws ClassCastException,
      // and only after all four lookups have succeeded.
      return new RecyclerInscriptionBinding((RelativeLayout) rootView, btnUse, tvContent, tvPeople,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A break is the only way to reach here. id still holds the first ID that was not found, so if
    // tv_people and tv_title are both absent, the message names tv_people.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
