package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Current weather for the user's location (weather/currentconditions): condition text and icon,
 * temperature, the weather vendor's logo and the link to the full forecast. An empty instance is
 * used as a placeholder card in feeds.
 */
public class WeatherReport {

    @SerializedName("weatherText")
    @Expose
    private String weatherText;
    @SerializedName("weatherIcon")
    @Expose
    private String weatherIcon;
    @SerializedName("temperature")
    @Expose
    private Temperature temperature;
    @SerializedName("vendorLogo")
    @Expose
    private String vendorLogo;
    @SerializedName("mobileLink")
    @Expose
    private String mobileLink;

    public String getWeatherText() {
        return weatherText;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    /**
     * The temperature; only the metric reading is used.
     */
    public static class Temperature {

        @SerializedName("metric")
        @Expose
        private Metric metric;

        public Metric getMetric() {
            return metric;
        }
    }

    /**
     * One temperature reading, in degrees Celsius for the metric one.
     */
    public static class Metric {

        @SerializedName("value")
        @Expose
        private double value;

        public double getValue() {
            return value;
        }
    }
}
