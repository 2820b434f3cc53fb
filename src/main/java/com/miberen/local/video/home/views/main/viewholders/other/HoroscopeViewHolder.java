/*
 * Replaces the click behaviour inherited from CustomTopicItemViewHolder for the horoscope topic.
 * While offline a tap shows a toast; otherwise it opens HoroscopeActivity, passing the topic's alt
 * label and image URL. It then plays the custom transition on non-notch devices and logs a
 * horoscope analytics event with the page name as the origin.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.horoscope.HoroscopeActivity;
import com.miberen.local.video.other.CustomTopic;
import com.miberen.local.video.utils.Util;

public class HoroscopeViewHolder extends CustomTopicItemViewHolder {

    public HoroscopeViewHolder(View itemView, Activity activity, String pageName) {
        super(itemView, activity, pageName);
    }

    @Override
    public void setupOnClickListner(final CustomTopic model) {

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!Util.isConnectedToNetwork(activity)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_network), Toast.LENGTH_LONG).show();
                } else {
                    Intent i = new Intent(activity, HoroscopeActivity.class);
                    i.putExtra("channel", model.getAltLabel());
                    i.putExtra("image.url", model.getImageUrl());
                    activity.startActivity(i);
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

                    // The analytics bundle is built only on the online path, so taps made while
                    // offline are not logged.
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);

                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("horoscope"), bundle);
                }
            }
        });

    }
}
