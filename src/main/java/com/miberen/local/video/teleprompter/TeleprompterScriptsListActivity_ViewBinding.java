/*
 * ButterKnife binder for the script list screen. The parent binder fills the inherited fields
 * first. This one then binds the footer card and the two action texts and sends their clicks to
 * editTeleprompterClick and writeScriptsClick. unbind clears this class's fields and listeners
 * before handing over to the parent's unbind.
 */
package com.miberen.local.video.teleprompter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.other.SimpleRecyclerViewActivity_ViewBinding;

public class TeleprompterScriptsListActivity_ViewBinding extends SimpleRecyclerViewActivity_ViewBinding {
  private TeleprompterScriptsListActivity target;

  /**
   * The two action views are kept so unbind can detach their listeners.
   */
  private View view2131297340;

  private View view2131300510;

  @UiThread
  public TeleprompterScriptsListActivity_ViewBinding(TeleprompterScriptsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeleprompterScriptsListActivity_ViewBinding(final TeleprompterScriptsListActivity target,
      View source) {
    // The parent binder runs first, so inherited views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.edit_teleprompter, "field 'editTeleprompter' and method 'editTeleprompterClick'");
    // One lookup serves both the field and the click handler, with castView checking the type.
    target.editTeleprompter = Utils.castView(view, R.id.edit_teleprompter, "field 'editTeleprompter'", TextView.class);
    view2131297340 = view;
    // Debouncing drops rapid repeat taps, so a double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTeleprompterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_scripts, "field 'writeScriptsView' and method 'writeScriptsClick'");
    target.writeScriptsView = Utils.castView(view, R.id.write_scripts, "field 'writeScriptsView'", TextView.class);
    view2131300510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeScriptsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeleprompterScriptsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerView = null;
    target.editTeleprompter = null;
    target.writeScriptsView = null;

    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131300510.setOnClickListener(null);
    view2131300510 = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
