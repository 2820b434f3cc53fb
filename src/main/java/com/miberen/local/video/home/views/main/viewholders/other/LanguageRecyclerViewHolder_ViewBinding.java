/*
 * Connects LanguageRecyclerViewHolder's layout and two label fields to the row's views and clears
 * them on unbind.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

/**
 * Butterknife binding class for Language Type Viewholder
 */
public class LanguageRecyclerViewHolder_ViewBinding implements Unbinder {
  private LanguageRecyclerViewHolder target;

  @UiThread
  public LanguageRecyclerViewHolder_ViewBinding(LanguageRecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row or names a view of another type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.languageChangeTitleView = Utils.findRequiredViewAsType(source, R.id.language_change_title, "field 'languageChangeTitleView'", TextView.class);
    target.languageChangeView = Utils.findRequiredViewAsType(source, R.id.language_change, "field 'languageChangeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageRecyclerViewHolder target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.languageChangeTitleView = null;
    target.languageChangeView = null;
  }
}
