/*
 * Shows the horoscope screen. onCreate picks the day or night theme, sets up a vertical list and
 * sends one request for the horoscope signs. ResponseHandler parses the reply into
 * HoroscopeResponse and calls back onResponse, which puts the returned signs into a
 * ZodiacSignAdapter. The activity's locale is forced to the app's localization string before its
 * base context attaches, and each resume logs a screen view when the device is connected to a
 * network.
 */
package com.miberen.local.video.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class HoroscopeActivity extends Activity implements ResponseHandler.ResponseHandlerListener{
    private ZodiacSign[] signs;
    private RecyclerView recycleView;
    private static final String TAG = HoroscopeActivity.class.getSimpleName();
    private TextView title;
    private SimpleDateFormat format = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);
    private HashMap<String, String> paramsMap;
    public static final String PAGE_NAME = "horoscope";

    /**
     * Builds the request URL from the user id and the default query parameters, then passes it
     * through Util.replaceWithParams with paramsMap. It sends the request through a
     * ResponseHandler set to parse into HoroscopeResponse and report back to this activity. Any
     * exception while building or sending the request is only logged.
     */
    private void zodiacRequest(){
        try{
            String params = Util.getDefaultParamsOld() ;
            String urlStr = "https://api.newsapp.example/rest-2/restapi/posts/horoscope?userid="+ AppContext.getUserId_2()
                    +"&"+params;
            urlStr = Util.replaceWithParams(urlStr, paramsMap);

            final ResponseHandler handler = new ResponseHandler(HoroscopeActivity.this);
            handler.setClazz(HoroscopeResponse.class);

            //set listener
            handler.setListener(HoroscopeActivity.this);
            handler.setType(22);
            handler.makeRequest(urlStr);
        }
        catch(final Exception e){
            Log.e(TAG,"zodiacrequest "+e);
        }

    }

    @Override
    protected void attachBaseContext(final Context base) {
        // The locale override is applied here, before super.attachBaseContext and before any
        // resources are read, so that strings and layouts load in the chosen language.
        final String lang = Util.getLocalizationString();
        final Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        final Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);

        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }


    @Override
    public void onBackPressed() {
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();

    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView so the inflated layout uses it. A night mode
        // value of 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        setContentView(R.layout.activity_horoscope);
        recycleView = findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        zodiacRequest();
    }

    @Override
    public void onResponse(final Object response, final int type) {
        try{
            // A reply of any other type fails this cast and is only logged, which leaves the list
            // without an adapter.
            HoroscopeResponse horoscopeResponse = (HoroscopeResponse) response;
            signs = horoscopeResponse.getItems();

            recycleView.setAdapter(new ZodiacSignAdapter(signs, HoroscopeActivity.this));
        }
        catch (final Exception e){
            Log.e(TAG,"zodiacrequest onresponse "+e);
        }

    }

    @Override
    public void onErrorResponse(final VolleyError error, final int type) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.isConnectedToNetwork(HoroscopeActivity.this)) {
            AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
        }
    }
}
