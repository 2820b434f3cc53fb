/*
 * A plain serializable record for one weather row. It holds an id, start and end hours kept as
 * text, a weather type, an image URL, default text and a nameRequired flag, all filled and read
 * through getters and setters.
 */
package com.miberen.local.video.appdb;

import java.io.Serializable;

public class WeatherInfo implements Serializable {


    public int id;
    /**
     * Holds decimal hour text such as "6". The database connection writes it to an int column and
     * reads it back as text.
     */
    public String startHour;
    public String weatherType;
    /**
     * Used as the exclusive upper bound when the connection matches the current hour.
     */
    public String endHour;
    public String imageUrl;
    public String defaultText;
    /**
     * Persisted as 0 or 1 by the database connection.
     */
    public boolean nameRequired;

    public String getDefaultText() {
        return defaultText;
    }

    public String getEndHour() {
        return endHour;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getNameRequired() {
        return nameRequired;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNameRequired(boolean nameRequired) {
        this.nameRequired = nameRequired;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes, and a null field appears as 'null'.
        return "WeatherInfo{" +
                "id=" + id +
                ", startHour='" + startHour + '\'' +
                ", weatherType='" + weatherType + '\'' +
                ", endHour='" + endHour + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", defaultText='" + defaultText + '\'' +
                ", nameRequired=" + nameRequired +
                '}';
    }
}
