/*
 * Connects the five view fields of a WeatherReportItemViewHolder to children of an inflated card
 * view, and clears them on unbind. Each view is looked up by id inside source and cast to its
 * declared type. A missing or wrongly typed view fails with the field name in the message. unbind
 * is single-use: it drops its target reference and throws if called again.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class WeatherReportItemViewHolder_ViewBinding implements Unbinder {
  private WeatherReportItemViewHolder target;

  @UiThread
  public WeatherReportItemViewHolder_ViewBinding(WeatherReportItemViewHolder target, View source) {
    this.target = target;

    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.imgWeather, "field 'imgWeather'", ImageView.class);
    target.txtWeatherDetails = Utils.findRequiredViewAsType(source, R.id.txtWeather, "field 'txtWeatherDetails'", TextView.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txtTemperature, "field 'txtTemperature'", TextView.class);
    target.weatherRedirectIcon = Utils.findRequiredViewAsType(source, R.id.redirect_icon, "field 'weatherRedirectIcon'", ImageView.class);
    // The lookup is scoped to source, so reusing the common imageView id for the background does
    // not pick up a view from another card.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'backgroundImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherReportItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a repeated unbind hits the guard above rather than
    // clearing the fields twice.
    this.target = null;

    target.imgWeather = null;
    target.txtWeatherDetails = null;
    target.txtTemperature = null;
    target.weatherRedirectIcon = null;
    target.backgroundImageView = null;
  }
}
