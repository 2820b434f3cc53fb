/*
 * Looks up each view a video card holder needs in the inflated item view, stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor must run before any of
 * the holder's views are used. Every lookup is required, so a layout missing any listed id makes
 * construction fail instead of leaving a field null. unbind may run once per binding: it drops its
 * own reference first, so a second call throws.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.NewCircularImageView;

public class VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here and later cleared; it is null once unbind has run, which
   * is how a repeat unbind is detected.
   */
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the found view against the given class, so a layout that uses this
    // id for another widget type fails here; the quoted field name only labels the error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'imageView'", SelectableRoundedImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
    target.videoHeader = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'videoHeader'", LinearLayout.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channel_logos, "field 'channelLogo'", NewCircularImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'videoTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvDuration'", TextView.class);
    target.txtHot = Utils.findRequiredViewAsType(source, R.id.tvhot, "field 'txtHot'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.dots, "field 'moreButton'", ImageView.class);
    target.postCountLayout = Utils.findRequiredViewAsType(source, R.id.more_sources_layout, "field 'postCountLayout'", LinearLayout.class);
    target.bucketNumberCount = Utils.findRequiredViewAsType(source, R.id.bucket_number_count, "field 'bucketNumberCount'", TextView.class);
    target.numberCountName = Utils.findRequiredViewAsType(source, R.id.number_count_name, "field 'numberCountName'", TextView.class);
    target.numberCountNameOne = Utils.findRequiredViewAsType(source, R.id.number_count_name_one, "field 'numberCountNameOne'", TextView.class);
    // dummyView is stored as a plain View, so it gets no type check, only the required-presence
    // check.
    target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind is refused even though the
    // fields below are nulled one by one.
    this.target = null;

    target.imageView = null;
    target.videoIcon = null;
    target.videoHeader = null;
    target.channelLogo = null;
    target.videoTitle = null;
    target.tvDuration = null;
    target.txtHot = null;
    target.moreButton = null;
    target.postCountLayout = null;
    target.bucketNumberCount = null;
    target.numberCountName = null;
    target.numberCountNameOne = null;
    target.dummyView = null;
  }
}
