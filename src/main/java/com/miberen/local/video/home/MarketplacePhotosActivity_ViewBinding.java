/*
 * Binds MarketplacePhotosActivity's count label, download card and progress bar, and wires the
 * back and search buttons to its click methods. The parent binding runs first for the inherited
 * views. Required lookups throw when the layout lacks an id. unbind clears this class's fields and
 * listeners before handing over to the parent.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity_ViewBinding;

public class MarketplacePhotosActivity_ViewBinding extends DefaultTabActivity_ViewBinding {
  private MarketplacePhotosActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131296501;

  private View view2131296656;

  @UiThread
  public MarketplacePhotosActivity_ViewBinding(MarketplacePhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketplacePhotosActivity_ViewBinding(final MarketplacePhotosActivity target,
      View source) {
    // The parent binding must run before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.selectedImagesCount = Utils.findRequiredViewAsType(source, R.id.selectedImagesCount, "field 'selectedImagesCount'", TextView.class);
    target.downloadCard = Utils.findRequiredViewAsType(source, R.id.downloadCard, "field 'downloadCard'", CardView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
    view2131296501 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'searchImagesClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchImagesClick();
      }
    });
  }

  @Override
  public void unbind() {
    MarketplacePhotosActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedImagesCount = null;
    target.downloadCard = null;
    target.progressbar = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;

    // The parent unbinds last, after this class's own references are released.
    super.unbind();
  }
}
