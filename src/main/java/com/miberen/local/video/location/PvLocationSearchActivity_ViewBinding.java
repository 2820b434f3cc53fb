/*
 * Connects the four @BindView fields of the search activity to views found by id, and clears them
 * again on unbind. Each lookup is required and typed. A missing view, or one of another class,
 * fails at bind time, and the error message quotes the field name. The one-argument constructor
 * searches the window's decor view.
 */
package com.miberen.local.video.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PvLocationSearchActivity_ViewBinding implements Unbinder {
  private PvLocationSearchActivity target;

  @UiThread
  public PvLocationSearchActivity_ViewBinding(PvLocationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PvLocationSearchActivity_ViewBinding(PvLocationSearchActivity target, View source) {
    this.target = target;

    target.btnBackSearch = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'btnBackSearch'", ImageButton.class);
    target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationname'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PvLocationSearchActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBackSearch = null;
    target.customprogress = null;
    target.locationname = null;
    target.list = null;
  }
}
