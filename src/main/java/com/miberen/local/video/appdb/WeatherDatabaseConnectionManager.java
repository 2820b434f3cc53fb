package com.miberen.local.video.appdb;

import java.util.List;

/**
 * Contract for storing weather entries and looking up the one that applies to the current hour.
 */
public interface WeatherDatabaseConnectionManager{
    /**
     * Delete all weather entries from the database
     */
    void deleteData();

    /**
     * Return a list of weather entries
     */
    List<WeatherInfo> getList();

    WeatherInfo getWeatherInfo();

    /**
     * Insert a weather entry in the database
     *
     * @param weatherInfo
     */
    void insert(WeatherInfo weatherInfo);
}
