/*
 * Connects ReporterLocationSearchActivity's three view fields to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view. Each lookup
 * throws an error naming the field if the id is missing or the view has a different type. unbind
 * nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ReporterLocationSearchActivity_ViewBinding implements Unbinder {
  private ReporterLocationSearchActivity target;

  @UiThread
  public ReporterLocationSearchActivity_ViewBinding(ReporterLocationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReporterLocationSearchActivity_ViewBinding(ReporterLocationSearchActivity target,
      View source) {
    this.target = target;

    target.backButtonView = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButtonView'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.searchLocationLayout = Utils.findRequiredViewAsType(source, R.id.search_location, "field 'searchLocationLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReporterLocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail the check above.
    this.target = null;

    target.backButtonView = null;
    target.recyclerView = null;
    target.searchLocationLayout = null;
  }
}
