/*
 * Connects RoleSearchActivity's annotated fields and back-button handler to the views in its
 * layout. The constructor looks up the list view and search box by ID, assigns them to the
 * activity's fields, and hooks the back button's clicks to backButton through a debouncing
 * listener. unbind reverses all of this once.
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

public class RoleSearchActivity_ViewBinding implements Unbinder {
  private RoleSearchActivity target;

  private View viewBackButton;

  @UiThread
  public RoleSearchActivity_ViewBinding(RoleSearchActivity target) {
    // With no source view given, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSearchActivity_ViewBinding(final RoleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.roleListview = Utils.findRequiredViewAsType(source, R.id.role_list, "field 'roleListview'", ListView.class);
    target.autoCompleteRoleName = Utils.findRequiredViewAsType(source, R.id.et_topics_search, "field 'autoCompleteRoleName'", EditText.class);
    // Only the click handler is needed for the back button, so the view is kept here only to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'backButton'");
    viewBackButton = view;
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
    RoleSearchActivity target = this.target;
    // A second unbind is an error, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleListview = null;
    target.autoCompleteRoleName = null;

    // The listener is detached so the view no longer holds a reference that leads back to the
    // activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
