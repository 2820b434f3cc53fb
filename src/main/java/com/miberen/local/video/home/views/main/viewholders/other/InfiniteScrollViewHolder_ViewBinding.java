/*
 * Connects InfiniteScrollViewHolder's two view fields to the views in its row layout and
 * disconnects them again on unbind. It lives in the holder's package because it writes the
 * holder's fields directly.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;

/**
 * Butterknife binding class for InfiniteScroll Viewholder
 */
public class InfiniteScrollViewHolder_ViewBinding implements Unbinder {
  private InfiniteScrollViewHolder target;

  @UiThread
  public InfiniteScrollViewHolder_ViewBinding(InfiniteScrollViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the row or its view has a different type. The
    // quoted field name identifies the field in that failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", DiscreteScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfiniteScrollViewHolder target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
