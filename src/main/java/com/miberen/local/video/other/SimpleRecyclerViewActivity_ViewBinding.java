/*
 * Binds SimpleRecyclerViewActivity's back button, title view and root layout from a source view
 * into its public fields, after the parent binding has done its own views, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source.
 */
package com.miberen.local.video.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

@SuppressWarnings("unused")
public class SimpleRecyclerViewActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  private SimpleRecyclerViewActivity target;

  @UiThread
  public SimpleRecyclerViewActivity_ViewBinding(SimpleRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleRecyclerViewActivity_ViewBinding(SimpleRecyclerViewActivity target, View source) {
    // The parent binding runs first, so its fields are set before these.
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when the id is absent instead of throwing.
    target.backBtn = Utils.findOptionalViewAsType(source, R.id.btnBackSearch, "field 'backBtn'", ImageButton.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.tvKeywordPref, "field 'titleView'", TextView.class);
    target.rootLayout = Utils.findOptionalViewAsType(source, R.id.coordinator, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimpleRecyclerViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleView = null;
    target.rootLayout = null;

    // The subclass clears its own fields before the parent clears its fields.
    super.unbind();
  }
}
