/*
 * Turns the vepub_fragment_mask layout into a typed holder of its views. inflate builds the tree
 * from that resource, optionally adds it to a parent, and passes the root to bind. bind finds five
 * children by id and keeps them in final fields beside the RelativeLayout root that getRoot
 * returns. It throws as soon as one required child is absent, so a returned instance always has
 * every field set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubFragmentMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmergence;

  @NonNull
  public final LinearLayout llMune;

  @NonNull
  public final RecyclerView maskType;

  @NonNull
  public final ExtSeekBar2 sbarStrength;

  @NonNull
  public final TextView tvPosition;

  private VepubFragmentMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmergence, @NonNull LinearLayout llMune,
      @NonNull RecyclerView maskType, @NonNull ExtSeekBar2 sbarStrength,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.llEmergence = llEmergence;
    this.llMune = llMune;
    this.maskType = maskType;
    this.sbarStrength = sbarStrength;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new view rather than parent. parent
    // still supplies layout params for the root, and attachment is done separately below.
    View root = inflater.inflate(R.layout.vepub_fragment_mask, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentMaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so a break leaves id set to the first missing
    // view, which the message below names.
    missingId: {
      id = R.id.llEmergence;
      LinearLayout llEmergence = rootView.findViewById(id);
      if (llEmergence == null) {
        break missingId;
      }

      id = R.id.llMune;
      LinearLayout llMune = rootView.findViewById(id);
      if (llMune == null) {
        break missingId;
      }

      id = R.id.mask_type;
      RecyclerView maskType = rootView.findViewById(id);
      if (maskType == null) {
        break missingId;
      }

      id = R.id.sbarStrength;
      ExtSeekBar2 sbarStrength = rootView.findViewById(id);
      if (sbarStrength == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VepubFragmentMaskBinding((RelativeLayout) rootView, llEmergence, llMune, maskType,
          sbarStrength, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
