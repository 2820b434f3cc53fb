/*
 * Gives typed access to the select_media_layout2 views: a back button, two RecyclerViews named for
 * directories and media, and two EnglishFontTextViews. The inflate overloads lead into bind, which
 * looks up the five children in declaration order. It constructs the binding only when all five
 * are present; otherwise it throws with the resource name of the first one that is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class SelectMediaLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnBack;

  @NonNull
  public final RecyclerView recyclerViewDir;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  @NonNull
  public final EnglishFontTextView tvMediaHint;

  @NonNull
  public final EnglishFontTextView tvTitle;

  /**
   * Reached only from bind, once every lookup has succeeded, so the stored references are all
   * non-null.
   */
  private SelectMediaLayout2Binding(@NonNull LinearLayout rootView, @NonNull ExtButton btnBack,
      @NonNull RecyclerView recyclerViewDir, @NonNull RecyclerView recyclerViewMedia,
      @NonNull EnglishFontTextView tvMediaHint, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerViewDir = recyclerViewDir;
    this.recyclerViewMedia = recyclerViewMedia;
    this.tvMediaHint = tvMediaHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMediaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMediaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent's layout parameters apply to the root; attaching
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_media_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMediaLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so the code after the block can report which view
    // failed. For instance, a layout lacking tv_media_hint stops at that step: btnBack and both
    // RecyclerViews were already found but are discarded, and tvTitle is never searched.
    missingId: {
      id = R.id.btnBack;
      ExtButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewDir;
      RecyclerView recyclerViewDir = rootView.findViewById(id);
      if (recyclerViewDir == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedia;
      RecyclerView recyclerViewMedia = rootView.findViewById(id);
      if (recyclerViewMedia == null) {
        break missingId;
      }

      id = R.id.tv_media_hint;
      EnglishFontTextView tvMediaHint = rootView.findViewById(id);
      if (tvMediaHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectMediaLayout2Binding((LinearLayout) rootView, btnBack, recyclerViewDir,
          recyclerViewMedia, tvMediaHint, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
