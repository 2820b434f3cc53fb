/*
 * Binds the article page layout and gives typed access to its coordinator, pager and screenshot
 * frame. Each path goes through bind, which checks the three views in a fixed order and stops at
 * the first one it cannot find, reporting that view's resource name in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;

public final class LightWeightArticlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout screenshotParentAct;

  private LightWeightArticlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager pager,
      @NonNull FrameLayout screenshotParentAct) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.pager = pager;
    this.screenshotParentAct = screenshotParentAct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightWeightArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the inflated root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightWeightArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_weight_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightWeightArticlePageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookup order decides which id is reported: if the coordinator is found but the pager is not,
    // id already holds R.id.pager when the break happens, so the message names the pager and the
    // screenshot frame is never searched.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.screenshot_parent_act;
      FrameLayout screenshotParentAct = rootView.findViewById(id);
      if (screenshotParentAct == null) {
        break missingId;
      }

      return new LightWeightArticlePageBinding((RelativeLayout) rootView, coordinator, pager,
          screenshotParentAct);
    }
    // getResourceName returns a package:type/entry string, for example one ending in id/pager,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
