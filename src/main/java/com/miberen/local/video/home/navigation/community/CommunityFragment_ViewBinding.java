/*
 * Binds CommunityFragment's views and click handlers from a given root view, using the same Butter
 * Knife pattern as its base class. The constructor binds the base views first. It then assigns
 * seven view fields and attaches five debouncing click listeners, each of which calls a fragment
 * method with no arguments. unbind clears the fields and the listeners and then calls the base
 * unbind, and a second call throws.
 */
package com.miberen.local.video.home.navigation.community;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment_ViewBinding;

public class CommunityFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
  /**
   * Becomes null after unbind, and the null check in unbind relies on that.
   */
  private CommunityFragment target;

  /**
   * These listener fields exist only so unbind can detach each listener from the same view
   * instance it was set on.
   */
  private View headerTextListenerView;

  private View distanceFilterListenerView;

  private View inviteListenerView;

  private View postListenerView;

  private View searchListenerView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
    View view;
    // The header text view is both a field and the trigger for searchBtnClicked, so tapping the
    // title runs the search handler.
    view = Utils.findRequiredView(source, R.id.header_textview, "field 'headerTextView' and method 'searchBtnClicked'");
    target.headerTextView = Utils.castView(view, R.id.header_textview, "field 'headerTextView'", TextView.class);
    headerTextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDistanceFilter, "field 'txtDistanceFilterView' and method 'distanceFilterClicked'");
    target.txtDistanceFilterView = Utils.castView(view, R.id.txtDistanceFilter, "field 'txtDistanceFilterView'", TextView.class);
    distanceFilterListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceFilterClicked();
      }
    });
    // castView throws IllegalStateException if the view at R.id.pic_icon is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.pic_icon, "field 'promotionRedirectionView' and method 'inviteRedirection'");
    target.promotionRedirectionView = Utils.castView(view, R.id.pic_icon, "field 'promotionRedirectionView'", ImageButton.class);
    inviteListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteRedirection();
      }
    });
    view = Utils.findRequiredView(source, R.id.questionFAB, "field 'floatingActionButtonView' and method 'postTypeRedirection'");
    target.floatingActionButtonView = Utils.castView(view, R.id.questionFAB, "field 'floatingActionButtonView'", FloatingActionButton.class);
    postListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postTypeRedirection();
      }
    });
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.notiBadge = Utils.findRequiredViewAsType(source, R.id.noti_badge, "field 'notiBadge'", TextView.class);
    // The search filter button gets a click handler but no field. Its view is held only in
    // searchListenerView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnSearchFilter, "method 'onSearchButtonClick'");
    searchListenerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayoutView = null;
    target.headerTextView = null;
    target.txtDistanceFilterView = null;
    target.promotionRedirectionView = null;
    target.floatingActionButtonView = null;
    target.notificationIcon = null;
    target.notiBadge = null;

    // All five listener views are detached and dropped, so none of them keeps a reference to the
    // fragment after unbind.
    headerTextListenerView.setOnClickListener(null);
    headerTextListenerView = null;
    distanceFilterListenerView.setOnClickListener(null);
    distanceFilterListenerView = null;
    inviteListenerView.setOnClickListener(null);
    inviteListenerView = null;
    postListenerView.setOnClickListener(null);
    postListenerView = null;
    searchListenerView.setOnClickListener(null);
    searchListenerView = null;

    // The base bindings are cleared after this class's own, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
