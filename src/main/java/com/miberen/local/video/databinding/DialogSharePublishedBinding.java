/*
 * Binds the dialog_share_published layout to typed fields for four share icons. inflate builds the
 * view tree and passes its root to bind, which looks up each icon by ID and stores them with the
 * root in an object whose fields never change. Callers show getRoot() and attach click handling
 * through the public image fields. If any icon ID is absent from the tree, binding stops with a
 * NullPointerException that names the ID, so a partly filled binding is never returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class DialogSharePublishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * bind makes no child lookup for this field: it stores the root itself, so llcomplete and
   * getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llcomplete;

  private DialogSharePublishedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFb,
      @NonNull ImageView imgOthers, @NonNull ImageView imgTwitter, @NonNull ImageView imgWhatsapp,
      @NonNull LinearLayout llcomplete) {
    this.rootView = rootView;
    this.imgFb = imgFb;
    this.imgOthers = imgOthers;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.llcomplete = llcomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent still supplies layout params to
    // the root; attaching is done by hand below. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_share_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePublishedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgFb;
      ImageView imgFb = rootView.findViewById(id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.imgOthers;
      ImageView imgOthers = rootView.findViewById(id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = rootView.findViewById(id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = rootView.findViewById(id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      LinearLayout llcomplete = (LinearLayout) rootView;

      // The casts require the layout's root to be a LinearLayout; any other root type makes bind
      // fail with ClassCastException before a binding exists.
      return new DialogSharePublishedBinding((LinearLayout) rootView, imgFb, imgOthers, imgTwitter,
          imgWhatsapp, llcomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
