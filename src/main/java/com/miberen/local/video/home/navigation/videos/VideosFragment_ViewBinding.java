/*
 * Binds the two views VideosFragment declares after the base binding has handled the inherited
 * ones, and releases them in reverse: its own fields first, then the base fields through
 * super.unbind.
 */
package com.miberen.local.video.home.navigation.videos;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.fragments.DefaultTabFragment_ViewBinding;

public class VideosFragment_ViewBinding extends DefaultTabFragment_ViewBinding {
  private VideosFragment target;

  @UiThread
  public VideosFragment_ViewBinding(VideosFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabsExpandListIcon = Utils.findRequiredViewAsType(source, R.id.tabsList, "field 'tabsExpandListIcon'", ImageButton.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call throws here before reaching
   * super.unbind.
   */
  @Override
  public void unbind() {
    VideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsExpandListIcon = null;
    target.appBarLayout = null;

    super.unbind();
  }
}
