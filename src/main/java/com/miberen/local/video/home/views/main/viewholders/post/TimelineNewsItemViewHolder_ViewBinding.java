/*
 * Binds the timeline row's dot, time, day and card-container views onto the holder's fields, and
 * clears them on unbind; any missing or mistyped view makes the constructor throw.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TimelineNewsItemViewHolder_ViewBinding implements Unbinder {
  private TimelineNewsItemViewHolder target;

  @UiThread
  public TimelineNewsItemViewHolder_ViewBinding(TimelineNewsItemViewHolder target, View source) {
    this.target = target;

    // viewDot is fetched as a plain View, so its class is not checked.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayView'", TextView.class);
    target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cards_container, "field 'cardsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the four fields; a second call throws because target is already null.
    TimelineNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDot = null;
    target.time = null;
    target.dayView = null;
    target.cardsContainer = null;
  }
}
