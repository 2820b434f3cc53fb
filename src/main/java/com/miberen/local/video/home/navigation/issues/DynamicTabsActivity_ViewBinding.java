/*
 * Wires DynamicTabsActivity to its layout: finds each required view under a root, casts it into
 * the activity's field and, for clickable views, attaches a listener that calls the matching
 * handler method. The subclass binds its own views after the inherited SimpleTabActivity bindings.
 * unbind reverses everything once, clearing fields and listeners before the parent does the same.
 */
package com.miberen.local.video.home.navigation.issues;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.other.SimpleTabActivity_ViewBinding;

public class DynamicTabsActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
  private DynamicTabsActivity target;

  private View shareView;
  private View followView;
  private View groupFabView;
  private View datePickerView;

  @UiThread
  public DynamicTabsActivity_ViewBinding(DynamicTabsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicTabsActivity_ViewBinding(DynamicTabsActivity target, View source) {
    // Parent bindings run first, so inherited views are ready before this class's views are looked
    // up.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'onShareClicked'");
    target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
    this.shareView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap triggers
    // at most one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followButtonView' and method 'onFollowClicked'");
    target.followButtonView = Utils.castView(view, R.id.follow_btn, "field 'followButtonView'", Button.class);
    this.followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    // Views without click handlers only need a typed lookup; no view reference is kept for them.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupFAB, "field 'groupFAB' and method 'onFloatingButtonClick'");
    target.groupFAB = Utils.castView(view, R.id.groupFAB, "field 'groupFAB'", FloatingActionButton.class);
    this.groupFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker, "field 'datePickerButtonView' and method 'onDatePickerButtonClick'");
    target.datePickerButtonView = Utils.castView(view, R.id.date_picker, "field 'datePickerButtonView'", ImageButton.class);
    this.datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicTabsActivity target = this.target;
    // A second unbind call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareButtonView = null;
    target.followButtonView = null;
    target.imageView = null;
    target.subtitleView = null;
    target.groupFAB = null;
    target.datePickerButtonView = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click classes.
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.followView.setOnClickListener(null);
    this.followView = null;
    this.groupFabView.setOnClickListener(null);
    this.groupFabView = null;
    this.datePickerView.setOnClickListener(null);
    this.datePickerView = null;

    super.unbind();
  }
}
