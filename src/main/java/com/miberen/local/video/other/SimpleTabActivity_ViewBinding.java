/*
 * Binds SimpleTabActivity's title and back button from a source view after the parent binding's
 * views, and nulls them on unbind. The one-argument constructor uses the window's decor view as
 * the source.
 */
package com.miberen.local.video.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity_ViewBinding;

@SuppressWarnings("unused")
public class SimpleTabActivity_ViewBinding extends DefaultTabActivity_ViewBinding {
  private SimpleTabActivity target;

  @UiThread
  public SimpleTabActivity_ViewBinding(SimpleTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleTabActivity_ViewBinding(SimpleTabActivity target, View source) {
    super(target, source);

    this.target = target;

    // The title may be missing from the layout; back_button is required, so binding throws if that
    // id is absent.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SimpleTabActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.backButton = null;

    super.unbind();
  }
}
