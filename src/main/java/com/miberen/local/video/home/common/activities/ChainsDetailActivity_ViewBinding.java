/*
 * Wires the chain detail screen's views into fields of its activity and routes four clicks to
 * activity methods, after the parent tab binding has bound the tab strip and pager. The
 * constructor finds each view by id in the source view, casts it to the declared type and stores
 * it on the target; a required lookup fails during binding if the view is missing or has the wrong
 * type. The four clickable views are also held here so that unbind can remove their listeners.
 * Unbind may run only once: it clears the target's fields, detaches the listeners and then lets
 * the parent clear its own.
 */
package com.miberen.local.video.home.common.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;

public class ChainsDetailActivity_ViewBinding extends DefaultTabActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private ChainsDetailActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners; back_button and
   * trace_layout get no field on the target, so these are the only references to them.
   */
  private View continueChainView;

  private View shareView;

  private View backButtonView;

  private View traceLayoutView;

  @UiThread
  public ChainsDetailActivity_ViewBinding(ChainsDetailActivity target) {
    // The one-argument form binds against the window's decor view, so ids resolve anywhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChainsDetailActivity_ViewBinding(final ChainsDetailActivity target, View source) {
    // The parent binds tabLayout and mViewPager before this class binds its own fields; unbind
    // runs in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.profile1Layout = Utils.findRequiredViewAsType(source, R.id.profile1_layout, "field 'profile1Layout'", LinearLayout.class);
    target.profile2Layout = Utils.findRequiredViewAsType(source, R.id.profile2_layout, "field 'profile2Layout'", LinearLayout.class);
    target.profile1VideoLayout = Utils.findRequiredViewAsType(source, R.id.profile1_video_layout, "field 'profile1VideoLayout'", FrameLayout.class);
    target.profile2VideoLayout = Utils.findRequiredViewAsType(source, R.id.profile2_video_layout, "field 'profile2VideoLayout'", FrameLayout.class);
    target.profile1ImageView = Utils.findRequiredViewAsType(source, R.id.profile1_image, "field 'profile1ImageView'", CustomCircularImageView.class);
    target.profile2ImageView = Utils.findRequiredViewAsType(source, R.id.profile2_image, "field 'profile2ImageView'", CustomCircularImageView.class);
    target.profile1PlayButton = Utils.findRequiredViewAsType(source, R.id.profile1_playButton, "field 'profile1PlayButton'", ImageView.class);
    target.profile2PlayButton = Utils.findRequiredViewAsType(source, R.id.profile2_playButton, "field 'profile2PlayButton'", ImageView.class);
    target.profile1Hint = Utils.findRequiredViewAsType(source, R.id.profile1_hint, "field 'profile1Hint'", TextView.class);
    target.profile2Hint = Utils.findRequiredViewAsType(source, R.id.profile2_hint, "field 'profile2Hint'", TextView.class);
    target.profile1Name = Utils.findRequiredViewAsType(source, R.id.profile1_name, "field 'profile1Name'", TextView.class);
    target.profile2Name = Utils.findRequiredViewAsType(source, R.id.profile2_name, "field 'profile2Name'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both, so
    // an error message points to both uses.
    view = Utils.findRequiredView(source, R.id.continue_chain, "field 'continueChainButton' and method 'continueWithChain'");
    target.continueChainButton = Utils.castView(view, R.id.continue_chain, "field 'continueChainButton'", LinearLayout.class);
    continueChainView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a double tap does not run continueWithChain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWithChain();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'shareButton' and method 'share'");
    target.shareButton = Utils.castView(view, R.id.share, "field 'shareButton'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.dottedView = Utils.findRequiredView(source, R.id.dotted_view, "field 'dottedView'");
    // back_button is bound only for its click; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.trace_layout, "method 'traceLayout'");
    traceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.traceLayout();
      }
    });
  }

  @Override
  public void unbind() {
    ChainsDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.profile1Layout = null;
    target.profile2Layout = null;
    target.profile1VideoLayout = null;
    target.profile2VideoLayout = null;
    target.profile1ImageView = null;
    target.profile2ImageView = null;
    target.profile1PlayButton = null;
    target.profile2PlayButton = null;
    target.profile1Hint = null;
    target.profile2Hint = null;
    target.profile1Name = null;
    target.profile2Name = null;
    target.continueChainButton = null;
    target.shareButton = null;
    target.dottedView = null;

    // The anonymous listeners capture target, so they are removed to stop these views from keeping
    // a reference to the activity.
    continueChainView.setOnClickListener(null);
    continueChainView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    traceLayoutView.setOnClickListener(null);
    traceLayoutView = null;

    // The parent is cleared last, mirroring the order used in the constructor.
    super.unbind();
  }
}
