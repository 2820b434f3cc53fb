/*
 * Assigns OfflineQuestionsFragment's annotated fields from the given root view, failing if an id
 * is missing or has another type, and clears them again in unbind. No click listeners are attached
 * here, so the fragment sets up its own. Calling unbind a second time throws.
 */
package com.miberen.local.video.profile.offline;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class OfflineQuestionsFragment_ViewBinding implements Unbinder {
  private OfflineQuestionsFragment target;

  @UiThread
  public OfflineQuestionsFragment_ViewBinding(OfflineQuestionsFragment target, View source) {
    this.target = target;

    // The source is the layout the fragment inflated in onCreateView.
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    target.scrolltotop = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.newsNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.news_not_found, "field 'newsNotFoundLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noPostsData = null;
    target.customprogress = null;
    target.scrolltotop = null;
    target.mRecyclerview = null;
    target.newsNotFoundLayout = null;
  }
}
