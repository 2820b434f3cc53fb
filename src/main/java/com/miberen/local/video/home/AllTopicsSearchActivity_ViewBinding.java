/*
 * Connects AllTopicsSearchActivity's six view fields and two click handlers to its layout. The
 * constructor finds each id under the source view, casts it to the field's type and assigns it.
 * The back and microphone buttons also get debounced listeners that call onBackButtonClick and
 * speechToText. unbind nulls every field, detaches both listeners, and can run only once.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class AllTopicsSearchActivity_ViewBinding implements Unbinder {
  private AllTopicsSearchActivity target;

  private View backButtonClickView;

  private View voiceButtonClickView;

  @UiThread
  public AllTopicsSearchActivity_ViewBinding(AllTopicsSearchActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTopicsSearchActivity_ViewBinding(final AllTopicsSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description if the id is missing, and the cast fails if
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    backButtonClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // These four fields have no click handler, so the lookup and the cast are done in one call and
    // no view is kept for unbinding.
    target.tagsSearchView = Utils.findRequiredViewAsType(source, R.id.tags_search, "field 'tagsSearchView'", EditText.class);
    target.clearTextButtonView = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'clearTextButtonView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'hintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_audio, "field 'voiceButtonView' and method 'speechToText'");
    target.voiceButtonView = Utils.castView(view, R.id.input_audio, "field 'voiceButtonView'", ImageView.class);
    voiceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, because speechToText anchors the language popup to it.
        target.speechToText(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTopicsSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.tagsSearchView = null;
    target.clearTextButtonView = null;
    target.recyclerView = null;
    target.hintText = null;
    target.voiceButtonView = null;

    // Removing the listeners means these views no longer hold callbacks into the released
    // activity.
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    voiceButtonClickView.setOnClickListener(null);
    voiceButtonClickView = null;
  }
}
