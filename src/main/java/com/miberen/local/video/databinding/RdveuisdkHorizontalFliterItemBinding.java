/*
 * Binds the rdveuisdk_horizontal_fliter_item layout, which has a LinearLayout root with an
 * ExtCircleImageView and an EnglishFontTextView. inflate builds the tree from the layout and
 * passes it to bind. bind looks up ivFliter and then tvFliter, and throws a NullPointerException
 * naming the first one absent.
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
import com.miberen.local.video.vesdk.publik.ui.ExtCircleImageView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkHorizontalFliterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleImageView ivFliter;

  @NonNull
  public final EnglishFontTextView tvFliter;

  private RdveuisdkHorizontalFliterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExtCircleImageView ivFliter, @NonNull EnglishFontTextView tvFliter) {
    this.rootView = rootView;
    this.ivFliter = ivFliter;
    this.tvFliter = tvFliter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkHorizontalFliterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and its layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkHorizontalFliterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching that container. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rdveuisdk_horizontal_fliter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkHorizontalFliterItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break on a missing tvFliter leaves id equal to
    // R.id.tvFliter, after ivFliter was already found.
    missingId: {
      id = R.id.ivFliter;
      ExtCircleImageView ivFliter = rootView.findViewById(id);
      if (ivFliter == null) {
        break missingId;
      }

      id = R.id.tvFliter;
      EnglishFontTextView tvFliter = rootView.findViewById(id);
      if (tvFliter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new RdveuisdkHorizontalFliterItemBinding((LinearLayout) rootView, ivFliter, tvFliter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
