/*
 * Binds the views of a UsersListActivity into its public fields and nulls them on unbind. These
 * cover the list, the empty-state text, the title, the back, filter and scroll-to-top buttons, and
 * the bottom progress bar. Lookups fail when a required id is missing or has the wrong view type,
 * and unbind can run only once per binding.
 */
package com.miberen.local.video.community.userslist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class UsersListActivity_ViewBinding implements Unbinder {
  private UsersListActivity target;

  @UiThread
  public UsersListActivity_ViewBinding(UsersListActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersListActivity_ViewBinding(UsersListActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so any view type may carry this id.
    target.bottomProgressBar = Utils.findRequiredView(source, R.id.progressBarBottom, "field 'bottomProgressBar'");
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnSearchFilter, "field 'btnFilter'", ImageButton.class);
    target.btnBackSearch = Utils.findRequiredViewAsType(source, R.id.btnBackSearch, "field 'btnBackSearch'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoPosts = Utils.findRequiredViewAsType(source, R.id.tvNoPosts, "field 'tvNoPosts'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tvKeywordPref, "field 'tvKeyword'", TextView.class);
    target.iv_start_button = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'iv_start_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersListActivity target = this.target;
    // Throws on a second call, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomProgressBar = null;
    target.btnFilter = null;
    target.btnBackSearch = null;
    target.mRecyclerView = null;
    target.tvNoPosts = null;
    target.tvKeyword = null;
    target.iv_start_button = null;
  }
}
