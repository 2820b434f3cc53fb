/*
 * Connects DraftsActivity's annotated fields to the views in its layout and routes clicks on the
 * back icon to backpress. The constructor that takes only the activity looks the views up from the
 * window's decor view, and each lookup fails if the id is missing or the view has another type.
 * unbind reverses all of this by nulling the fields and removing the click listener.
 */
package com.miberen.local.video.profile.offline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DraftsActivity_ViewBinding implements Unbinder {
  private DraftsActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view7f090143;

  @UiThread
  public DraftsActivity_ViewBinding(DraftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftsActivity_ViewBinding(final DraftsActivity target, View source) {
    this.target = target;

    View view;
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    target.scrolltotop = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.newsNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.news_not_found, "field 'newsNotFoundLayout'", LinearLayout.class);
    // The back icon is stored in backbutton and is also given the library's debouncing click
    // listener, which calls backpress.
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "field 'backbutton' and method 'backpress'");
    target.backbutton = Utils.castView(view, R.id.btnBackEditProfile, "field 'backbutton'", ImageView.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftsActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noPostsData = null;
    target.customprogress = null;
    target.scrolltotop = null;
    target.mRecyclerview = null;
    target.newsNotFoundLayout = null;
    target.backbutton = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
