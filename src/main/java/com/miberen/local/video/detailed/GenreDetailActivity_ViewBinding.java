/*
 * Binds the header views of GenreDetailActivity on top of SimpleTabActivity_ViewBinding, which the
 * constructor calls first. The share, follow, floating and date picker buttons are looked up as
 * required views, stored in the activity and given debouncing click listeners that call
 * onShareClicked, onFollowClicked, onFloatingButtonClick and onDatePickerButtonClick. The image
 * and subtitle are bound as typed fields only. The four clickable views are also kept in fields so
 * unbind can remove their listeners before releasing the base bindings.
 */
package com.miberen.local.video.detailed;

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

public class GenreDetailActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
  private GenreDetailActivity target;

  /**
   * Holds the share button view for unbind.
   */
  private View view7f0a04fa;

  /**
   * Holds the floating action button view for unbind.
   */
  private View view7f0a04de;

  /**
   * Holds the follow button view for unbind.
   */
  private View view7f0a02cf;

  /**
   * Holds the date picker button view for unbind.
   */
  private View view7f0a0171;

  @UiThread
  public GenreDetailActivity_ViewBinding(GenreDetailActivity target) {
    // The activity form binds against the window's decor view, so it must run after
    // setContentView, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenreDetailActivity_ViewBinding(final GenreDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'onShareClicked'");
    target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
    view7f0a04fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followButtonView' and method 'onFollowClicked'");
    target.followButtonView = Utils.castView(view, R.id.follow_btn, "field 'followButtonView'", Button.class);
    view7f0a02cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    // The image and subtitle need no click listener, so findRequiredViewAsType finds and casts
    // each one in a single step.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupFAB, "field 'groupFAB' and method 'onFloatingButtonClick'");
    target.groupFAB = Utils.castView(view, R.id.groupFAB, "field 'groupFAB'", FloatingActionButton.class);
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker, "field 'datePickerButtonView' and method 'onDatePickerButtonClick'");
    target.datePickerButtonView = Utils.castView(view, R.id.date_picker, "field 'datePickerButtonView'", ImageButton.class);
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    GenreDetailActivity target = this.target;
    // A repeat unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareButtonView = null;
    target.followButtonView = null;
    target.imageView = null;
    target.subtitleView = null;
    target.groupFAB = null;
    target.datePickerButtonView = null;

    // Listeners are detached so the views no longer call back into the activity.
    view7f0a04fa.setOnClickListener(null);
    view7f0a04fa = null;
    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
