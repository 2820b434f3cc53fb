/*
 * Binds the invitefriends layout: a RelativeLayout root with a contacts section and icon, and a
 * second share section with an icon and text. inflate passes the new root to bind. bind requires
 * all five children and throws, naming the first it cannot find. Callers then use the public final
 * fields instead of making their own findViewById calls.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class InvitefriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final RelativeLayout whatsappLayout;

  @NonNull
  public final CustomFontTextView whatsappTxt;

  private InvitefriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactsLayout, @NonNull ImageView imgContacts,
      @NonNull ImageView imgWhatsapp, @NonNull RelativeLayout whatsappLayout,
      @NonNull CustomFontTextView whatsappTxt) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
    this.imgContacts = imgContacts;
    this.imgWhatsapp = imgWhatsapp;
    this.whatsappLayout = whatsappLayout;
    this.whatsappTxt = whatsappTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root instead of parent lets bind cast it. attachToParent true
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth. If two views share an ID, the first match found is the one stored.
      id = R.id.contacts_layout;
      RelativeLayout contactsLayout = rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.imgContacts;
      ImageView imgContacts = rootView.findViewById(id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = rootView.findViewById(id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      RelativeLayout whatsappLayout = rootView.findViewById(id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_txt;
      CustomFontTextView whatsappTxt = rootView.findViewById(id);
      if (whatsappTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all five lookups have
      // passed.
      return new InvitefriendsBinding((RelativeLayout) rootView, contactsLayout, imgContacts,
          imgWhatsapp, whatsappLayout, whatsappTxt);
    }
    // If only whatsapp_txt is missing, four lookups succeed and id ends at R.id.whatsapp_txt. The
    // NullPointerException message is the fixed text followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
