/*
 * Extends SimpleTabActivity_ViewBinding, so the base binds its own views before the footer, join,
 * create and settings views of LiveShowsListActivity are bound. Clicks on these views go through
 * DebouncingOnClickListener to joinWithShow, createShow and liveConfSettings, each receiving the
 * clicked view. unbind clears this class's fields and listeners first and then calls super.unbind,
 * so the base can release its own bindings.
 */
package com.miberen.local.video.liveshows.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.other.SimpleTabActivity_ViewBinding;

public class LiveShowsListActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
  private LiveShowsListActivity target;

  /**
   * Holds the join_with_show_id view so its listener can be removed on unbind.
   */
  private View view7f0906f3;

  /**
   * Holds the create_show view for listener removal on unbind.
   */
  private View view7f090376;

  /**
   * Holds the live_conf_settings view for listener removal on unbind.
   */
  private View view7f090758;

  @UiThread
  public LiveShowsListActivity_ViewBinding(LiveShowsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveShowsListActivity_ViewBinding(final LiveShowsListActivity target, View source) {
    // The super call must come first: Java requires it, and it leaves the base views bound before
    // this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.join_with_show_id, "field 'joinWithShowIdView' and method 'joinWithShow'");
    target.joinWithShowIdView = Utils.castView(view, R.id.join_with_show_id, "field 'joinWithShowIdView'", TextView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinWithShow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_show, "field 'createShowView' and method 'createShow'");
    target.createShowView = Utils.castView(view, R.id.create_show, "field 'createShowView'", TextView.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createShow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_conf_settings, "field 'liveConfSettings' and method 'liveConfSettings'");
    target.liveConfSettings = Utils.castView(view, R.id.live_conf_settings, "field 'liveConfSettings'", ImageView.class);
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveConfSettings(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveShowsListActivity target = this.target;
    // Calling unbind twice throws here, before super.unbind is reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerView = null;
    target.joinWithShowIdView = null;
    target.createShowView = null;
    target.liveConfSettings = null;

    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;

    // Runs last, after this class's listeners are detached, so the base class clears its own
    // fields and listeners.
    super.unbind();
  }
}
