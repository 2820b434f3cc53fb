/*
 * Wires ScriptsListActivity's footer card, its two buttons and their click handlers, after the
 * superclass binding has filled in the inherited tab views. unbind reverses this: it clears this
 * class's fields and listeners, then lets the superclass clear its own.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.other.SimpleTabActivity_ViewBinding;

public class ScriptsListActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
  private ScriptsListActivity target;

  private View createVoiceOverClickView;
  private View writeScriptsClickView;

  @UiThread
  public ScriptsListActivity_ViewBinding(ScriptsListActivity target) {
    // The default search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptsListActivity_ViewBinding(final ScriptsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required-view lookups throw IllegalStateException when the id is absent from the layout
    // or the view has the wrong class. The message names the field involved.
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.create_voice_over, "field 'createVoiceOverView' and method 'createVoiceOverClick'");
    target.createVoiceOverView = Utils.castView(view, R.id.create_voice_over, "field 'createVoiceOverView'", TextView.class);
    createVoiceOverClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createVoiceOverClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_scripts, "field 'writeScriptsView' and method 'writeScriptsClick'");
    target.writeScriptsView = Utils.castView(view, R.id.write_scripts, "field 'writeScriptsView'", TextView.class);
    writeScriptsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeScriptsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScriptsListActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerView = null;
    target.createVoiceOverView = null;
    target.writeScriptsView = null;

    createVoiceOverClickView.setOnClickListener(null);
    createVoiceOverClickView = null;
    writeScriptsClickView.setOnClickListener(null);
    writeScriptsClickView = null;

    super.unbind();
  }
}
