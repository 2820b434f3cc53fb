/*
 * Assigns the thirteen @BindView fields of a LiveShowCardViewHolder from its row view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor creates this binding, so all the
 * fields are set before the holder's bind method runs.
 */
package com.miberen.local.video.home.views.main.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LiveShowCardViewHolder_ViewBinding implements Unbinder {
  private LiveShowCardViewHolder target;

  @UiThread
  public LiveShowCardViewHolder_ViewBinding(LiveShowCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or its view is not of
    // the given class.
    target.isLiveView = Utils.findRequiredViewAsType(source, R.id.isLive, "field 'isLiveView'", TextView.class);
    target.showNameTextView = Utils.findRequiredViewAsType(source, R.id.show_name, "field 'showNameTextView'", TextView.class);
    target.showTimeTextView = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTimeTextView'", TextView.class);
    target.showParticipantsTextView = Utils.findRequiredViewAsType(source, R.id.show_participants, "field 'showParticipantsTextView'", TextView.class);
    target.showJoinedTextView = Utils.findRequiredViewAsType(source, R.id.show_joined, "field 'showJoinedTextView'", TextView.class);
    target.barSymbolView = Utils.findRequiredViewAsType(source, R.id.bar_symbol, "field 'barSymbolView'", TextView.class);
    // dividerView is declared as a plain View, so only its presence is checked, not its type.
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", RelativeLayout.class);
    target.deleteTextView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteTextView'", TextView.class);
    target.editTextView = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editTextView'", TextView.class);
    target.shareTextView = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareTextView'", TextView.class);
    target.vodVideosTextView = Utils.findRequiredViewAsType(source, R.id.vod_videos, "field 'vodVideosTextView'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.feed_progressbar, "field 'progressBarView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowCardViewHolder target = this.target;
    // Because target is set to null right after this check, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the holder reads as null, so any use of them must come
    // before unbind.
    target.isLiveView = null;
    target.showNameTextView = null;
    target.showTimeTextView = null;
    target.showParticipantsTextView = null;
    target.showJoinedTextView = null;
    target.barSymbolView = null;
    target.dividerView = null;
    target.footerView = null;
    target.deleteTextView = null;
    target.editTextView = null;
    target.shareTextView = null;
    target.vodVideosTextView = null;
    target.progressBarView = null;
  }
}
