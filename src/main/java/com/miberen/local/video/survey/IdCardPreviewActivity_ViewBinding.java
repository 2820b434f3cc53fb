/*
 * Connects an IdCardPreviewActivity to its views. The constructor finds four required views by
 * resource id and stores them in the activity's fields, then gives the back button a debounced
 * click listener that calls backClick. unbind undoes both steps and may run only once per binding.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;

public class IdCardPreviewActivity_ViewBinding implements Unbinder {
  private IdCardPreviewActivity target;

  private View view2131296500;

  @UiThread
  public IdCardPreviewActivity_ViewBinding(IdCardPreviewActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardPreviewActivity_ViewBinding(final IdCardPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.id_display_layout, "field 'idCardLayout'", RelativeLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImageView'", CustomCircularImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.name, "field 'profileName'", TextView.class);
    target.bloodGroupName = Utils.findRequiredViewAsType(source, R.id.blood_group, "field 'bloodGroupName'", TextView.class);
    // The back button is kept here only as a listener target, so unbind can detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardPreviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardLayout = null;
    target.profileImageView = null;
    target.profileName = null;
    target.bloodGroupName = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
