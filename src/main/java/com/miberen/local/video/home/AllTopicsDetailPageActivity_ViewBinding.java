/*
 * Connects AllTopicsDetailPageActivity's search button field and its two click handlers to views
 * in the layout, on top of the binding done by the DefaultTabActivity base. The constructor looks
 * up each id under the source view and keeps the view for unbinding. It then attaches debounced
 * listeners that call the activity's handlers. unbind reverses all of this and may run only once.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity_ViewBinding;

public class AllTopicsDetailPageActivity_ViewBinding extends DefaultTabActivity_ViewBinding {
  private AllTopicsDetailPageActivity target;

  private View searchButtonClickView;

  private View backButtonClickView;

  @UiThread
  public AllTopicsDetailPageActivity_ViewBinding(AllTopicsDetailPageActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTopicsDetailPageActivity_ViewBinding(final AllTopicsDetailPageActivity target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup fails with this description if the id is missing, so a layout
    // without btnSearch breaks at bind time.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'searchButtonView' and method 'searchIconClick'");
    target.searchButtonView = Utils.castView(view, R.id.btnSearch, "field 'searchButtonView'", ImageButton.class);
    searchButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchIconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllTopicsDetailPageActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchButtonView = null;

    searchButtonClickView.setOnClickListener(null);
    searchButtonClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;

    // The parent bindings are cleared last, after this class has released its own views and
    // listeners.
    super.unbind();
  }
}
