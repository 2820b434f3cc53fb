/*
 * Connects OccupationSearchActivity to its layout by finding the list and the search box by id,
 * casting them and storing them in the activity's fields. Clicks on the back button go to
 * backButton along with the clicked view. unbind clears those fields and the listener, and it
 * throws if called a second time.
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

public class OccupationSearchActivity_ViewBinding implements Unbinder {
  private OccupationSearchActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f0a0076;

  @UiThread
  public OccupationSearchActivity_ViewBinding(OccupationSearchActivity target) {
    // Searches the whole window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OccupationSearchActivity_ViewBinding(final OccupationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.occupationList = Utils.findRequiredViewAsType(source, R.id.occupation_list, "field 'occupationList'", ListView.class);
    target.autoCompleteOccupationName = Utils.findRequiredViewAsType(source, R.id.et_occupation_search, "field 'autoCompleteOccupationName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'backButton'");
    view7f0a0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because backButton switches on its id and uses it to hide
        // the keyboard.
        target.backButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OccupationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occupationList = null;
    target.autoCompleteOccupationName = null;

    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
  }
}
