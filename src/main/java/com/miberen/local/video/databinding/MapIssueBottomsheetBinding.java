/*
 * Gives typed access to the views of the map_issue_bottomsheet layout, whose root is a
 * RelativeLayout also exposed as rlListGenres. Inflating builds the tree and passes its root to
 * bind. bind resolves four child views by ID and either returns a binding holding all of them or
 * throws a NullPointerException naming the first ID it did not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class MapIssueBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton cbFilter;

  @NonNull
  public final SelectableRoundedImageView ivFilter;

  @NonNull
  public final CustomFontTextView labelTxt;

  /**
   * Refers to the root itself, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlListGenres;

  @NonNull
  public final CustomFontTextView tvFilterName;

  private MapIssueBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton cbFilter, @NonNull SelectableRoundedImageView ivFilter,
      @NonNull CustomFontTextView labelTxt, @NonNull RelativeLayout rlListGenres,
      @NonNull CustomFontTextView tvFilterName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivFilter = ivFilter;
    this.labelTxt = labelTxt;
    this.rlListGenres = rlListGenres;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIssueBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The inflater call never attaches, so addView
   * is the only place where the root joins the parent.
   */
  @NonNull
  public static MapIssueBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_issue_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapIssueBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cbFilter;
      ToggleButton cbFilter = rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      SelectableRoundedImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      // The root is cast here, after three lookups. A root that is not a RelativeLayout but lacks
      // cbFilter, ivFilter or label_txt therefore reports the missing ID rather than a
      // ClassCastException.
      RelativeLayout rlListGenres = (RelativeLayout) rootView;

      id = R.id.tvFilterName;
      CustomFontTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new MapIssueBottomsheetBinding((RelativeLayout) rootView, cbFilter, ivFilter, labelTxt,
          rlListGenres, tvFilterName);
    }
    // The message carries the full resource name from the root's resources, in package:type/entry
    // form, so the layout entry at fault can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
