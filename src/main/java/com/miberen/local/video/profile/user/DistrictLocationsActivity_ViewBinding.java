/*
 * Connects DistrictLocationsActivity's header title and list fields and its back-button click to
 * views in a layout, and undoes that in unbind. The one-argument constructor looks views up under
 * the activity window's decor view. Required lookups through findRequiredViewAsType and
 * findRequiredView throw when a view is missing or of the wrong type. unbind clears the fields and
 * the click listener and can run once.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DistrictLocationsActivity_ViewBinding implements Unbinder {
  private DistrictLocationsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0900f5;

  @UiThread
  public DistrictLocationsActivity_ViewBinding(DistrictLocationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictLocationsActivity_ViewBinding(final DistrictLocationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    view7f0900f5 = view;
    // The debouncing listener filters rapid repeat clicks before calling backButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictLocationsActivity target = this.target;
    // A second unbind throws instead of failing silently on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind reaches the check above.
    this.target = null;

    target.headerTitleView = null;
    target.recyclerView = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
