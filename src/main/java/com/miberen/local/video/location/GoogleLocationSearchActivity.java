/*
 * Lets the user type a place name and pick one match, which is returned to the caller. Each text
 * change, when the device is online, schedules a lookup one second later. That lookup clears the
 * shown matches and, for two or more characters, shows the spinner and sends a request through
 * ResponseHandler with this activity as listener. onResponse or onErrorResponse hides the spinner,
 * and a non-empty result replaces locations_model and gets a new adapter. Tapping a row puts that
 * LocationsModel on the launching intent under "location" and finishes with RESULT_OK.
 */
package com.miberen.local.video.location;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to search for a particular location among the
 * result which we get from auto complete search. If the user wants to search for
 * a specific place, like city name, then country, etc.
 * 
 */
public class GoogleLocationSearchActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

	private static String TAG = GoogleLocationSearchActivity.class.getSimpleName();

	private EditText locationname;
	private ListView list;
	private GoogleLocationSearchAdapter adapter;
	private ImageButton btnBackSearch;

	/**
	 * Backs the list, and the adapter is built over this same list object, so clearing it here
	 * empties the rows once notifyDataSetChanged runs. onResponse swaps in a new list together
	 * with a new adapter.
	 */
	private List<LocationsModel> locations_model = new ArrayList<LocationsModel>();
	/**
	 * Created with the activity, so the delayed searches run on the thread that built it.
	 */
	private Handler mHandler = new Handler();
    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale string becomes the default locale and is set on the configuration. That
        // configuration is applied as an override before the base context is attached, so this
        // activity's resources resolve in that language.
        String localeString = Util.getLocalizationString();
        Locale locale = new Locale(localeString);
        Locale.setDefault(locale);
        Resources resources = AppContext.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Night mode value 0 selects the day theme and any other value the night theme. The theme
		// is set before setContentView so the inflated views use it.
		if (CountrySharedPreference.getInstance().getNightMode() == 0) {
			setTheme(R.style.AppMainTheme);
		} else {
			setTheme(R.style.AppMainThemeNight);
		}
		setContentView(R.layout.addlocations);
        ButterKnife.bind(this);
		locationname = findViewById(R.id.locationName);
		list = findViewById(R.id.locations_list);
        btnBackSearch = findViewById(R.id.btnBackSearch);

		TypefaceUtils.setFontRegular(locationname,this,null);
		locationname.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (Util.isConnectedToNetwork(GoogleLocationSearchActivity.this)) {
                    // Each keystroke posts a run delayed by 1000 ms. When one runs, it ends by
                    // removing every callback still queued on mHandler, so keystrokes that posted
                    // while it waited produce no further run.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            locations_model.clear();
                            if (adapter != null)
                                adapter.notifyDataSetChanged();

                            // Fewer than two characters only clears the list: for example "h"
                            // shows nothing, while "hy" sends a request.
                            if (s.length() >= 2) {
                                customprogress.setVisibility(View.VISIBLE);
                                // The typed text is percent-encoded with Uri.encode so spaces and
                                // reserved characters stay inside one path segment; for example
                                // "new york" becomes "new%20york".
                                String url = "https://api.videofeed.example/pvrest-2/restapi/locationfeed/search/"
                                        + Uri.encode(String.valueOf(s)) + "?" + Util.getDefaultParamsOld();

                                ResponseHandler responseHandler = new ResponseHandler(GoogleLocationSearchActivity.this);
                                // Tells ResponseHandler to parse the reply into Locations, which
                                // onResponse then casts to.
                                responseHandler.setClazz(Locations.class);
                                responseHandler.setListener(GoogleLocationSearchActivity.this);
                                responseHandler.makeRequest(url);
                            }
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(GoogleLocationSearchActivity.this,
                            getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			    if(Util.isConnectedToNetwork(GoogleLocationSearchActivity.this)) {
                    // The position indexes locations_model, which is the same list the current
                    // adapter shows, so the tapped row and the returned model match.
                    LocationsModel model = (LocationsModel) locations_model.get(position);
                    // The chosen model goes back on the intent that started this activity, under
                    // the key "location", for the caller to read from the result.
                    getIntent().putExtra("location", model);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }else{
                    Toast.makeText(GoogleLocationSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_LONG).show();
                }
			}
		});
        btnBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoogleLocationSearchActivity.this.finish();
            }
        });
	}

    @Override
    public void onResponse(Object response, int requestId) {
        // The spinner is hidden for every reply, including one with no matches.
        customprogress.setVisibility(View.GONE);
        if (response != null) {
            Locations mlocations = (Locations) response;
            if (mlocations != null && mlocations.getLocations() != null) {
                // An empty array leaves the list as the pending search cleared it, so no rows
                // show; requestId is not consulted.
                if (mlocations.getLocations().length > 0) {
                    // A new adapter is created over the converted list, so the list the rows come
                    // from and locations_model stay the same object.
                    locations_model = Util.convertLocationList(mlocations.getLocations());
                    adapter = new GoogleLocationSearchAdapter(this, locations_model);
                    list.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * On errors the spinner is hidden, the list stays empty and a short message is shown.
     */
    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        customprogress.setVisibility(View.GONE);
        Toast.makeText(GoogleLocationSearchActivity.this,
                getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
    }
}
