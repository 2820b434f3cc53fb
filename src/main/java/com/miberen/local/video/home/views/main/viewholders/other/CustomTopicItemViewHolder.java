/*
 * Shows one custom topic as a list card and opens the timeline screen for it when tapped. The
 * constructor binds the views through ButterKnife and saves the overlay image; bind then fills the
 * title, caption and image from a CustomTopic and installs the click listener. The activity and
 * page name given at construction are used for image loading, for starting the next screen and for
 * tagging analytics with the source page.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.other.CustomTopic;
import com.miberen.local.video.timeline.TimelineActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class CustomTopicItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tvFilterName)
  TextView title;

  @BindView(R.id.tvCaption)
  TextView caption;

  @BindView(R.id.imageview)
  ImageView imageView;

  @BindView(R.id.ivFilter1)
  ImageView imageOpacityColor;

  /**
   * Overlay taken from the layout at construction; displayTitle clears it for untitled topics, and
   * this saved copy lets a reused holder show it again when the next topic has a title.
   */
  private Drawable overlayDrawable;

  public Activity activity;
  public String pageName;

  public CustomTopicItemViewHolder(View v, Activity activity, String pageName) {
    super(v);
    ButterKnife.bind(this, v);
    // Must follow ButterKnife.bind, since imageOpacityColor is null until binding assigns it.
    overlayDrawable = imageOpacityColor.getDrawable();
    this.activity = activity;
    this.pageName = pageName;
  }

  public void bind(final CustomTopic model, int position) {
    // A null model returns with nothing changed, so a recycled holder keeps the previous topic's
    // text, image and click target.
    if (model == null){
      return;
    }
    displayTitle(model.getAltLabel());
    displayCaption(model.getCaption());

    displayImage(model.getImageUrl());

    setupOnClickListner(model);

  }

  public void displayCaption( String captionString) {
    if (TextUtils.isEmpty(captionString)){
      caption.setVisibility(View.GONE);
    }else {
      caption.setVisibility(View.VISIBLE);
      caption.setText(captionString);
    }
  }

  public void displayImage( String imageUrl) {
    // When the activity cannot host a Glide request no load starts and imageView keeps what it
    // showed; a failed load falls back to the community placeholder.
    if(Utils.isValidContextForGlide(activity)) {
      Glide.with(activity).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder()).load(imageUrl).error(R.drawable.placeholder_community_cards).into(imageView);
    }
  }

  public void displayTitle( String altLable) {
    if (TextUtils.isEmpty(altLable)){
      title.setVisibility(View.GONE);
      // Resource 0 clears the overlay image.
      imageOpacityColor.setImageResource(0);
    }else {
      title.setVisibility(View.VISIBLE);
      imageOpacityColor.setImageDrawable(overlayDrawable);
      title.setText(altLable);
    }
  }

  public void setupOnClickListner(final CustomTopic model) {
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Offline taps only show a toast; no screen opens and no analytics event is logged.
        if (!Util.isConnectedToNetwork(activity)) {
          Toast.makeText(activity, activity.getResources().getString(R.string.no_network), Toast.LENGTH_LONG).show();
        } else {
          Intent intent = new Intent(activity, TimelineActivity.class);
          // TimelineActivity receives these string keys; keyword, title and banner image come from
          // the topic, and source.page records which list launched it.
          intent.putExtra("keyword", model.getKeywords());
          intent.putExtra("p.title", model.getAltLabel());
          intent.putExtra("preference.banner.image", model.getImageUrl());
          intent.putExtra("page.name", "timeline");
          intent.putExtra("source.page", pageName);
          activity.startActivity(intent);
          // The custom open and close animations are applied only on devices without a display
          // notch.
          if(!Util.isNotchDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
          }
          // Logged after startActivity, with the page name as origin.
          Bundle bundle = new Bundle();
          bundle.putString("origin", pageName);
          AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("timeline"), bundle);
        }
      }
    });
  }
}
