/*
 * Binds a CreateFragment's required helpBtn after the parent binding has filled the base fields,
 * and throws if the layout lacks it. unbind clears helpBtn before the parent runs its own unbind,
 * and calling unbind a second time throws.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CreateFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
  private CreateFragment target;

  @UiThread
  public CreateFragment_ViewBinding(CreateFragment target, View source) {
    super(target, source);

    this.target = target;

    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.helpBtn, "field 'helpBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpBtn = null;

    super.unbind();
  }
}
