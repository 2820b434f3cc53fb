/*
 * Lets the user pick an occupation from a list that narrows by name prefix while they type, then
 * hands the choice back to the caller. onCreate fills the list from LabelCache. requsetToNetWork
 * can instead load it from the server and install a fresh adapter. Each keystroke schedules a
 * filter pass, one second later, that refills filteredItems from allItems; filteredItems is the
 * same list the adapter shows. Tapping a row puts its numeric id and name on the launching intent
 * and finishes with RESULT_OK, and the locale and theme come from stored preferences before any
 * view is created.
 */
package com.miberen.local.video.profile.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class OccupationSearchActivity extends AppCompatActivity {

    public static final String PAGE_NAME = "occupation_search";
    @BindView(R.id.occupation_list)
    ListView occupationList;
    @BindView(R.id.et_occupation_search)
    EditText autoCompleteOccupationName;
    private LoaderDialog loaderdialog;
    /**
     * Full, unfiltered list; the filter pass reads from here and never changes it.
     */
    private List<Function> allItems;
    /**
     * The adapter is built over this exact list, so clearing and refilling it in place changes
     * what the list view shows once notifyDataSetChanged runs.
     */
    private List<Function> filteredItems;
    private OccupationSearchAdapter adapter;
    /**
     * Created when the activity is constructed on the main thread, so the posted filter tasks run
     * on the UI thread.
     */
    private Handler mHandler = new Handler();

    private void requsetToNetWork() {
        // One LoaderDialog instance is reused, and showLoading is skipped while it is already
        // showing so loaders do not stack.
        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(this);
        }
         String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/labels/memberroles");
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        // Gson parses the response array into the list; a null or empty result
                        // returns early, which leaves any earlier adapter in place.
                        allItems = new Gson().fromJson(array.toString(),
                                new TypeToken<List<Role>>() {}.getType());

                        if (allItems == null) return;

                        if (allItems.size() == 0) return;

                        // The adapter gets a copy, so the filter can clear filteredItems without
                        // losing the entries in allItems.
                        filteredItems = new ArrayList<>(allItems);

                        adapter = new OccupationSearchAdapter(OccupationSearchActivity.this, filteredItems);
                        occupationList.setAdapter(adapter);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                // Any Volley failure, not only a lost connection, shows the no-network message.
                Toast.makeText(OccupationSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String language;
        // The default locale and the resource configuration are set from the stored language
        // before the base context is attached, so strings load in that language.
        language = Util.getLocalizationString();
        Locale newLocale = new Locale(language);
        Locale.setDefault(newLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(newLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.btnBackEditProfile)
    public void backButton(View view) {

        // Only the back button is bound to this handler; any other id falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.btnBackEditProfile:
                hideKeyboard(view);
                onBackPressed();
                break;


            default:
                break;
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The custom exit animation is skipped whenever Util.isNotchDevice returns true.
        if(!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the inflated views use it; a night-mode
        // value of 0 selects the day theme, and any other value selects the night theme.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        }else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_occupation_search);
        ButterKnife.bind(this);
        allItems = LabelCache.getInstance().getFunctions();
        filteredItems = new ArrayList<>(allItems);
        // When the cached list is empty, adapter stays null and typing cannot filter anything.
        if (!CollectionUtils.isEmpty(filteredItems)) {
            adapter = new OccupationSearchAdapter(OccupationSearchActivity.this, filteredItems);
            occupationList.setAdapter(adapter);
        }
        AppContext.getInstance().setRegularFont(autoCompleteOccupationName);
        TypefaceUtils.setFontRegular(autoCompleteOccupationName, this);
        autoCompleteOccupationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs only when connected or the list is loaded. Otherwise a toast
                // appears and the list is left as it was.
                final boolean hasInternetConnection = Util.isConnectedToNetwork(OccupationSearchActivity.this);
                // With no adapter but a working connection, the delayed task is still posted, but
                // it returns as soon as it runs.
                if (adapter != null || hasInternetConnection) {
                    // Each keystroke posts a task for one second later; the first task to run
                    // filters with the text it captured, then removes every task still pending on
                    // mHandler.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter == null) return;

                            filteredItems.clear();
                            for (Function function : allItems) {
                                // The match is a case-insensitive prefix test: with the text "te",
                                // "Teacher" matches and "Artist" does not.
                                boolean isFiltered = function.getName().toLowerCase().
                                        startsWith(charSequence.toString().toLowerCase());
                                if (isFiltered) filteredItems.add(function);
                            }
                            adapter.notifyDataSetChanged();
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(OccupationSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        occupationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int idValue = 0;
                // A null row or a blank id gives 0, and an id that is not an integer is logged and
                // also gives 0; for example, "12" gives 12 and "abc" gives 0.
                if (filteredItems.get(position) != null && !TextUtils.isEmpty(filteredItems.get(position).getId())) {
                    try {
                        idValue = Integer.parseInt(filteredItems.get(position).getId());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The result rides on the activity's own launching intent, which setResult hands
                // back to the caller.
                getIntent().putExtra("id", idValue);
                getIntent().putExtra("name", filteredItems.get(position).getName());
                setResult(RESULT_OK, getIntent());
                finish();
                hideKeyboard(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under PAGE_NAME each time the activity comes back to the foreground.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

}
