/*
 * Looks up the classifieds row's four views into the holder's fields and nulls them again in
 * unbind. The recycler view lookup is optional, so a layout without it leaves that field null,
 * while the other three must exist or the constructor throws.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ClassifiedsViewHolder_ViewBinding implements Unbinder {
  private ClassifiedsViewHolder target;

  @UiThread
  public ClassifiedsViewHolder_ViewBinding(ClassifiedsViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a missing id yields null instead of an exception.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.readMoreView = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call throw at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mainLayout = null;
    target.titleView = null;
    target.readMoreView = null;
  }
}
