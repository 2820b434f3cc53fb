/*
 * Fills one weather card in a RecyclerView list and makes tapping it open a forecast page. The
 * constructor binds the five annotated views through ButterKnife and keeps the hosting activity
 * and page name. bind loads the condition icon and vendor logo with Glide when they are present,
 * writes the temperature and condition text, and loads a background image from Util. A tap logs an
 * analytics event tagged with the page name. When online it opens the report's mobile link in a
 * Custom Tab; when offline it shows a connect-to-network toast.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.WeatherReport;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class WeatherReportItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgWeather)
    ImageView imgWeather;

    @BindView(R.id.txtWeather)
    TextView txtWeatherDetails;

    @BindView(R.id.txtTemperature)
    TextView txtTemperature;

    @BindView(R.id.redirect_icon)
    ImageView weatherRedirectIcon;

    @BindView(R.id.imageView)
    ImageView backgroundImageView;

    /**
     * Used as the Glide context, as the Custom Tab launcher and as the toast context.
     */
    private Activity activity;
    private String pageName;

    public WeatherReportItemViewHolder(View itemView, Activity context, String pageName) {
        super(itemView);
        // Must run before bind, since the annotated view fields stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this, itemView);
        this.activity = context;
        this.pageName = pageName;

    }

    public void bind(final WeatherReport weatherReport, int position) {
        // When the icon URL is null nothing is loaded or cleared, so a recycled card keeps the
        // previous item's icon. The same holds for the logo below.
        if(weatherReport.getWeatherIcon() != null
                && Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(weatherReport.getWeatherIcon())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imgWeather);
        }

        if(weatherReport.getVendorLogo() != null
                && Utils.isValidContextForGlide(activity)) {
            Glide.with(activity)
                    .load(weatherReport.getVendorLogo())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(weatherRedirectIcon);
        }

        // Both the temperature and its metric must be non-null. The shown text is String.valueOf
        // of the metric value with °C appended, so a value that prints as 31 shows "31°C".
        // Otherwise the view keeps its earlier text.
        if(weatherReport.getTemperature() != null && weatherReport.getTemperature().getMetric() != null) {
            String temperature = String.valueOf(weatherReport.getTemperature().getMetric().getValue());
            txtTemperature.setText(temperature + "°C");
        }

        if(!TextUtils.isEmpty(weatherReport.getWeatherText())) {
            txtWeatherDetails.setText(weatherReport.getWeatherText());
        }

        // The background does not depend on the report, so every weather card gets the same image
        // from Util.getWeatherImage.
        String weatherImage = Util.getWeatherImage();
        if (Utils.isValidContextForGlide(activity))
        Glide.with(activity)
                .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                .load(weatherImage)
                .error(R.drawable.placeholder)
                .into(backgroundImageView);

        // The listener is replaced on every bind and captures that bind's final weatherReport, so
        // a tap always acts on the item currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);  // Came from page name.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("weather_detail"), bundle);
                if (Util.isConnectedToNetwork(activity))
                {
                     String weatherUrl = "http://m.localnews.example/donor.html";
                    if (!TextUtils.isEmpty(weatherUrl)) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

                        // The page opened comes from the report's mobile link, passed through
                        // deriveWebviewUrl with a null second argument. A WebviewFallback object
                        // is handed along with it.
                        String url = Utils.deriveWebviewUrl(weatherReport.getMobileLink(), null);
                        CustomTabActivityHelper.openCustomTab(activity, customTabsIntent,
                                Uri.parse(url), new WebviewFallback());
                    }
                }

                else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
