/*
 * Connects TestSeriesActivity's layout to its fields and click handlers, following the Butter
 * Knife view-binding pattern. The constructor runs the base class binding first. It then looks up
 * each view by id and assigns it to the activity, and on four views it installs a debouncing click
 * listener that calls an activity method. unbind reverses this: it nulls every assigned field,
 * detaches the four listeners and then lets the base class clear its own bindings. Only the first
 * unbind call on a binding succeeds.
 */
package com.miberen.local.video.home.navigation.ca;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class TestSeriesActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that null is also how a later unbind detects
   * that the bindings were already cleared.
   */
  private TestSeriesActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove the listeners. The
   * anonymous listeners capture the activity, so leaving them attached would keep the activity
   * reachable from the view.
   */
  private View correctLayoutListenerView;

  private View wrongLayoutListenerView;

  private View pendingLayoutListenerView;

  private View retestButtonListenerView;

  @UiThread
  public TestSeriesActivity_ViewBinding(TestSeriesActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesActivity_ViewBinding(final TestSeriesActivity target,
                                        View source) {
    // The base bindings are made before this class's own lookups, and unbind reverses that order
    // by calling super last.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has the wrong type. A layout change that drops one of
    // these ids therefore fails at bind time rather than later.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'headerTextView'", TextView.class);
    target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_textview, "field 'subTextView'", TextView.class);
    target.testSeriesLayoutView = Utils.findRequiredViewAsType(source, R.id.test_series_layout, "field 'testSeriesLayoutView'", CardView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", LinearLayout.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    View view;
    // The view is found once and used for both the field and the click listener. The description
    // names both, so an error for a missing id mentions each use.
    view = Utils.findRequiredView(source, R.id.correct_layout, "field 'correctLayout' and method 'redirectToWrongAnswers'");
    target.correctLayout = Utils.castView(view, R.id.correct_layout, "field 'correctLayout'", LinearLayout.class);
    correctLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToWrongAnswers();
      }
    });
    target.correctCount = Utils.findRequiredViewAsType(source, R.id.correct_count, "field 'correctCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wrong_layout, "field 'wrongLayout' and method 'redirectToCorrectAnswers'");
    target.wrongLayout = Utils.castView(view, R.id.wrong_layout, "field 'wrongLayout'", LinearLayout.class);
    wrongLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToCorrectAnswers();
      }
    });
    target.wrongCount = Utils.findRequiredViewAsType(source, R.id.wrong_count, "field 'wrongCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pending_layout, "field 'pendingLayout' and method 'redirectToPendingAnswers'");
    target.pendingLayout = Utils.castView(view, R.id.pending_layout, "field 'pendingLayout'", LinearLayout.class);
    pendingLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToPendingAnswers();
      }
    });
    target.pendingCount = Utils.findRequiredViewAsType(source, R.id.pending_count, "field 'pendingCount'", TextView.class);
    target.dummyView = Utils.findRequiredView(source, R.id.dummyview, "field 'dummyView'");
    // The retest button has no field on the activity. It is looked up only to attach its click
    // handler, so the only reference to it is retestButtonListenerView.
    view = Utils.findRequiredView(source, R.id.retest_button, "method 'retestButtonClick'");
    retestButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retestButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TestSeriesActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.backButton = null;
    target.headerTextView = null;
    target.subTextView = null;
    target.testSeriesLayoutView = null;
    target.totalLayout = null;
    target.totalCount = null;
    target.correctLayout = null;
    target.correctCount = null;
    target.wrongLayout = null;
    target.wrongCount = null;
    target.pendingLayout = null;
    target.pendingCount = null;
    target.dummyView = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the activity.
    correctLayoutListenerView.setOnClickListener(null);
    correctLayoutListenerView = null;
    wrongLayoutListenerView.setOnClickListener(null);
    wrongLayoutListenerView = null;
    pendingLayoutListenerView.setOnClickListener(null);
    pendingLayoutListenerView = null;
    retestButtonListenerView.setOnClickListener(null);
    retestButtonListenerView = null;

    // The base class clears its bindings last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
