/*
 * Gives typed access to one icon image, its RelativeLayout container and three text views (name,
 * date, description) in the zodiac_sign_item layout, under a RelativeLayout root. inflate builds
 * the tree and passes its root to bind. bind finds the five children by id in a fixed order and
 * constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ZodiacSignItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and is what getRoot() returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivZSignIcon;

  @NonNull
  public final RelativeLayout rlZSignIcon;

  @NonNull
  public final CustomFontTextView tvZSignDate;

  @NonNull
  public final CustomFontTextView tvZSignDesc;

  @NonNull
  public final CustomFontTextView tvZSignName;

  private ZodiacSignItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView ivZSignIcon, @NonNull RelativeLayout rlZSignIcon,
      @NonNull CustomFontTextView tvZSignDate, @NonNull CustomFontTextView tvZSignDesc,
      @NonNull CustomFontTextView tvZSignName) {
    this.rootView = rootView;
    this.ivZSignIcon = ivZSignIcon;
    this.rlZSignIcon = rlZSignIcon;
    this.tvZSignDate = tvZSignDate;
    this.tvZSignDesc = tvZSignDesc;
    this.tvZSignName = tvZSignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiacSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiacSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes bind receive this layout's own root while parent
    // still supplies its LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.zodiac_sign_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZodiacSignItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is checked first, so if it and tv_z_sign_name were both absent, the error would
      // name iv_z_sign_icon.
      id = R.id.iv_z_sign_icon;
      SelectableRoundedImageView ivZSignIcon = rootView.findViewById(id);
      if (ivZSignIcon == null) {
        break missingId;
      }

      id = R.id.rl_z_sign_icon;
      RelativeLayout rlZSignIcon = rootView.findViewById(id);
      if (rlZSignIcon == null) {
        break missingId;
      }

      id = R.id.tv_z_sign_date;
      CustomFontTextView tvZSignDate = rootView.findViewById(id);
      if (tvZSignDate == null) {
        break missingId;
      }

      id = R.id.tv_z_sign_desc;
      CustomFontTextView tvZSignDesc = rootView.findViewById(id);
      if (tvZSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_z_sign_name;
      CustomFontTextView tvZSignName = rootView.findViewById(id);
      if (tvZSignName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout; this
      // check comes only after all five lookups have succeeded.
      return new ZodiacSignItemBinding((RelativeLayout) rootView, ivZSignIcon, rlZSignIcon,
          tvZSignDate, tvZSignDesc, tvZSignName);
    }
    // getResourceName turns the last id tried into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
