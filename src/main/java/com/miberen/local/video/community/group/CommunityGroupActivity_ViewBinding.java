/*
 * Generated ButterKnife binding: the base binding runs first, then each required view is looked up
 * in the given root and stored in the activity's fields. The follow and floating buttons also get
 * debounced click listeners that call onFollowClicked and onGroupFABClick. unbind clears every
 * field and listener and may run once.
 */
package com.miberen.local.video.community.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class CommunityGroupActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it and uses it to detect a second unbind.
   */
  private CommunityGroupActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View followBtnView;
  private View groupFabView;

  @UiThread
  public CommunityGroupActivity_ViewBinding(CommunityGroupActivity target) {
    // The decor view is the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityGroupActivity_ViewBinding(final CommunityGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    target.expandedTextView = Utils.findRequiredViewAsType(source, R.id.expanded_textview, "field 'expandedTextView'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    // One lookup serves both the field and the click handler; a missing view throws, naming both.
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onFollowClicked'");
    target.followBtn = Utils.castView(view, R.id.follow_btn, "field 'followBtn'", Button.class);
    followBtnView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not follow twice or open two template screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'headerTextView'", TextView.class);
    // A plain View, so no cast is needed.
    target.bgGradient = Utils.findRequiredView(source, R.id.bg_gradient, "field 'bgGradient'");
    view = Utils.findRequiredView(source, R.id.groupFAB, "field 'groupFAB' and method 'onGroupFABClick'");
    target.groupFAB = Utils.castView(view, R.id.groupFAB, "field 'groupFAB'", FloatingActionButton.class);
    groupFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupFABClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityGroupActivity target = this.target;
    // A second unbind throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.toolbar = null;
    target.backButton = null;
    target.expandedTextView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.followBtn = null;
    target.headerTextView = null;
    target.bgGradient = null;
    target.groupFAB = null;

    // Removing the listeners stops the views from holding the binding and, through it, the
    // activity.
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    groupFabView.setOnClickListener(null);
    groupFabView = null;

    // The base class's bindings are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
