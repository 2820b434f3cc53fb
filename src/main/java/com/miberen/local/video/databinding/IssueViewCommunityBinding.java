/*
 * Binds the issue_view_community resource, holding the root RelativeLayout and three required
 * children: an image view and two text views. inflate creates the tree and hands it to bind, which
 * can also be called directly on a view that is already inflated. Either path fails with a
 * NullPointerException naming the first absent ID.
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
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class IssueViewCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopAlignedImageView image;

  @NonNull
  public final CustomFontTextView tvIssueDetail;

  @NonNull
  public final CustomFontTextView txtTime;

  private IssueViewCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull TopAlignedImageView image, @NonNull CustomFontTextView tvIssueDetail,
      @NonNull CustomFontTextView txtTime) {
    this.rootView = rootView;
    this.image = image;
    this.tvIssueDetail = tvIssueDetail;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueViewCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueViewCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.issue_view_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueViewCommunityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById searches the root and all its descendants, and its generic result is cast to
      // the declared type. A view with this ID but of another class throws ClassCastException
      // rather than giving null.
      TopAlignedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_issue_detail;
      CustomFontTextView tvIssueDetail = rootView.findViewById(id);
      if (tvIssueDetail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomFontTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new IssueViewCommunityBinding((RelativeLayout) rootView, image, tvIssueDetail, txtTime);
    }
    // Reached only through a break. With image present but tv_issue_detail missing, id is
    // R.id.tv_issue_detail and txtTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
