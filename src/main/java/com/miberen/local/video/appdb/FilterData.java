/*
 * Declares persistence of filter choices: genres, countries, labels and a remote config response
 * are stored, and then countries, their languages, search labels and remote configs as a string
 * map are read back.
 */
package com.miberen.local.video.appdb;

import com.miberen.local.video.filterbean.CountryModel;
import com.miberen.local.video.filterbean.LanguageModel;
import com.miberen.local.video.filters.Country;
import com.miberen.local.video.filters.Genre;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.remoteconfig.model.RemoteConfigResponse;

import java.util.HashMap;
import java.util.List;

public interface  FilterData {
    /**
     * Takes a country position along with the language position, since languages are listed per
     * country through getLanguagesList(countryPos).
     */
    LanguageModel getLangObject(int countryPos, int languagePos);

    int getLanguageCount();

    CountryModel getCountryObject(int countryPos);

    void storeGenresinDB(List<Genre> genres);

    void storeCountriesinDB(List<Country> countries);

    void storeLablesinDB(List<Label> labels);

    void storeRemoteConfigsInDB(RemoteConfigResponse response);

    List<Label> getSearchLabelsList();

    List<CountryModel> getCountriesList();

    List<LanguageModel> getLanguagesList(int countryPos);


    public void deleteLabels();

   public HashMap<String,String>getRemoteConfigs();
}
