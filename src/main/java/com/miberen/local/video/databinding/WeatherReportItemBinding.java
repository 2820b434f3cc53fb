/*
 * Holds typed references to a weather card's views: four images, an inner RelativeLayout and two
 * text views. The inflate overloads load the card layout and pass its root to bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore has all seven fields set, and getRoot returns the
 * CardView itself so it can be added to a list or container.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class WeatherReportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView ivFilter1;

  @NonNull
  public final ImageView redirectIcon;

  @NonNull
  public final RelativeLayout relativeWeatherReport;

  @NonNull
  public final CustomFontTextView txtTemperature;

  @NonNull
  public final CustomFontTextView txtWeather;

  /**
   * Private constructor; instances come only from bind, after every lookup has succeeded.
   */
  private WeatherReportItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgWeather, @NonNull ImageView ivFilter1,
      @NonNull ImageView redirectIcon, @NonNull RelativeLayout relativeWeatherReport,
      @NonNull CustomFontTextView txtTemperature, @NonNull CustomFontTextView txtWeather) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgWeather = imgWeather;
    this.ivFilter1 = ivFilter1;
    this.redirectIcon = redirectIcon;
    this.relativeWeatherReport = relativeWeatherReport;
    this.txtTemperature = txtTemperature;
    this.txtWeather = txtWeather;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout params from the XML are not applied; a caller that adds
    // the card to a container later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the card itself. bind then casts it to
    // CardView, a cast that would fail on the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.weather_report_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherReportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order follows the fields. If ivFilter1 and txtWeather are both absent, id is
    // R.id.ivFilter1 at the break, and only that name reaches the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = (ImageView) rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.ivFilter1;
      ImageView ivFilter1 = (ImageView) rootView.findViewById(id);
      if (ivFilter1 == null) {
        break missingId;
      }

      id = R.id.redirect_icon;
      ImageView redirectIcon = (ImageView) rootView.findViewById(id);
      if (redirectIcon == null) {
        break missingId;
      }

      id = R.id.relativeWeatherReport;
      RelativeLayout relativeWeatherReport = (RelativeLayout) rootView.findViewById(id);
      if (relativeWeatherReport == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomFontTextView txtTemperature = (CustomFontTextView) rootView.findViewById(id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtWeather;
      CustomFontTextView txtWeather = (CustomFontTextView) rootView.findViewById(id);
      if (txtWeather == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other type throws ClassCastException.
      return new WeatherReportItemBinding((CardView) rootView, imageView, imgWeather, ivFilter1,
          redirectIcon, relativeWeatherReport, txtTemperature, txtWeather);
    }
    // Converts the numeric id into its package:id/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
