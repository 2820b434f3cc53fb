/*
 * Wires OrgSearchActivity's annotated view fields and its back-button click to views in the
 * layout, and undoes that wiring in unbind.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class OrgSearchActivity_ViewBinding implements Unbinder {
  private OrgSearchActivity target;

  private View view7f090143;

  @UiThread
  public OrgSearchActivity_ViewBinding(OrgSearchActivity target) {
    // Binds against the window's decor view, so setContentView must already have run; a required
    // view missing from the layout makes ButterKnife throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgSearchActivity_ViewBinding(final OrgSearchActivity target, View source) {
    this.target = target;

    View view;
    target.roleListview = Utils.findRequiredViewAsType(source, R.id.role_list, "field 'roleListview'", ListView.class);
    target.autoCompleteRoleName = Utils.findRequiredViewAsType(source, R.id.et_topics_search, "field 'autoCompleteRoleName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'backButton'");
    view7f090143 = view;
    // The debouncing listener drops repeat clicks that arrive before its posted reset runs, so a
    // fast double tap calls backButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgSearchActivity target = this.target;
    // A second unbind throws; clearing the target and its fields drops this binding's references
    // to the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleListview = null;
    target.autoCompleteRoleName = null;

    // The back-button view is kept in a field only so its listener can be removed here.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
