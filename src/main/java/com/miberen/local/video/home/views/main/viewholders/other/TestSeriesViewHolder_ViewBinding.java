/*
 * Connects the four view fields of TestSeriesViewHolder to the item layout and releases them
 * again. The constructor looks up each view by id and expected type in the source view, and unbind
 * nulls the fields. findRequiredViewAsType fails when a view with that id is missing or has
 * another type, and it names the quoted field in its error.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TestSeriesViewHolder_ViewBinding implements Unbinder {
  private TestSeriesViewHolder target;

  @UiThread
  public TestSeriesViewHolder_ViewBinding(TestSeriesViewHolder target, View source) {
    this.target = target;

    target.testSeriesLogoView = Utils.findRequiredViewAsType(source, R.id.test_series_logo, "field 'testSeriesLogoView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleTextView'", TextView.class);
    target.questionCountView = Utils.findRequiredViewAsType(source, R.id.questions_count, "field 'questionCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesViewHolder target = this.target;
    // unbind works once per binding; a second call throws because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testSeriesLogoView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.questionCountView = null;
  }
}
