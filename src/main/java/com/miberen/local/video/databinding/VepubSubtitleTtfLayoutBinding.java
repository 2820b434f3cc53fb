/*
 * Wraps the vepub_subtitle_ttf_layout resource: a LinearLayout root and one required GridView.
 * inflate inflates the resource and delegates to bind, which looks up the GridView and builds the
 * binding or throws naming the missing id. The root itself fills subtitleTtfLayout, so getRoot and
 * that field return the same view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubSubtitleTtfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child lookup in this binding; it must be a GridView or a subclass.
   */
  @NonNull
  public final GridView gridviewTtf;

  @NonNull
  public final LinearLayout subtitleTtfLayout;

  private VepubSubtitleTtfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewTtf, @NonNull LinearLayout subtitleTtfLayout) {
    this.rootView = rootView;
    this.gridviewTtf = gridviewTtf;
    this.subtitleTtfLayout = subtitleTtfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSubtitleTtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since the attach branch calls addView on
   * parent.
   */
  @NonNull
  public static VepubSubtitleTtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and the false flag leaves attaching to the
    // branch below, so root stays the returned view.
    View root = inflater.inflate(R.layout.vepub_subtitle_ttf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSubtitleTtfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only ever name gridview_ttf when the block is left early.
    missingId: {
      id = R.id.gridview_ttf;
      GridView gridviewTtf = rootView.findViewById(id);
      if (gridviewTtf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout subtitleTtfLayout = (LinearLayout) rootView;

      return new VepubSubtitleTtfLayoutBinding((LinearLayout) rootView, gridviewTtf,
          subtitleTtfLayout);
    }
    // The failed id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
