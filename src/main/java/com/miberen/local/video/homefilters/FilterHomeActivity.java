/*
 * Hosts the filter screen: a menu of channel, type, date and genre rows beside a frame that shows
 * one filter fragment at a time. onCreate copies stored values from FilterHomeSharedPreferences
 * and HomeSharedPref into the filters, channelFilter and genreFilter maps, and the fragments edit
 * the shared filters map directly. Done and back either write the map back to preferences and
 * finish with a "finished" extra of -100, or finish without saving and with -102. The "type" and
 * "Newsplayer" extras hide parts of the menu, and Newsplayer 1 also makes done always save.
 */
package com.miberen.local.video.homefilters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class FilterHomeActivity extends Activity implements View.OnClickListener, FilterDoneInterface {
    private int type;
    private AppContext appContext;
    private int resourceId;
    /**
     * Integer filter values keyed "channel", "type" and "date"; a missing key means no filter, and
     * "date" holds the row position plus one. Fragments read and write this map directly.
     */
    public HashMap<String, Integer> filters = new HashMap<>();
    /**
     * Channel and genre strings from HomeSharedPref, compared against the stored values when done
     * is pressed.
     */
    protected HashMap<String, String> channelFilter = new HashMap<>();
    protected HashMap<String, String> genreFilter = new HashMap<>();

    private View divider, channelDivider, dateDivider;
    private ImageButton backButton;

    private LinearLayout home_linear;

    private RelativeLayout btnChannel, btnType, btnDate, relativeLayoutgenre;
    private HashMap<Integer, RelativeLayout> layoutHashMap = new HashMap<>();
    private HashMap<Integer, TextView> hashMapTextView = new HashMap<>();
    private Toolbar toolbar;
    private TextView tvFilterChannel, tvFilterType, tvFilterDate, tvFilterText, tvClear, tvDone, tvFilterGenre;
    private FilterHomeSharedPreferences filterSharedPreferences;
    /**
     * Set once the user clears filters; makes back save the emptied map instead of leaving without
     * saving.
     */
    private boolean isClearChanged = false;
    /**
     * 1 normally and 2 when opened with Newsplayer 1; with 2, filterDone saves and returns -100
     * whether or not values changed.
     */
    private int channeltype = 1;
    private int fromHome;
    /**
     * Read once in onCreate; the clear action reloads the channel fragment only when it equals 1.
     */
    private int countryId;
    private boolean checkstopnews = false;
    private int newsplayerintent;


    /**
     * This method checks the selected channel and genre values against the stored home values
     *
     * @return true if a selected value is empty or differs from the stored one, otherwise false
     */
    private boolean compareValuesInSharedPreferences() {
        // A missing map entry becomes "", which counts as changed, and the comparison ignores
        // case. E.g. channel "News" against a stored "news" matches, but a missing genre makes the
        // result true.
        String selectedChannelValue = "";
        String selectedGenreValue = "";

        if (channelFilter.get("channel") != null) {
            selectedChannelValue = channelFilter.get("channel");
        } else {
            selectedChannelValue = "";
        }

        if (genreFilter.get("genre") != null) {
            selectedGenreValue = genreFilter.get("genre");
        } else {
            selectedGenreValue = "";
        }


        return (TextUtils.isEmpty(selectedChannelValue) || !selectedChannelValue.equalsIgnoreCase(HomeSharedPref.getInstance().getChannel())
                || TextUtils.isEmpty(selectedGenreValue) || !selectedGenreValue.equalsIgnoreCase(HomeSharedPref.getInstance().getGenre()));
    }

    private void initializeMenuViews(Toolbar toolbar) {
        // These toolbar views get their listeners in onCreate, so this must run before that.
        backButton = (ImageButton) toolbar.findViewById(R.id.btnBackSearch);
        tvFilterText = (TextView) toolbar.findViewById(R.id.tvFilterText);
        tvClear = (TextView) toolbar.findViewById(R.id.tvClearFilter);
        tvDone = (TextView) toolbar.findViewById(R.id.tvDoneFilter);
    }

    /**
     * This method initializes the UI components in the Filter activity
     */
    private void initializeViews() {
        btnChannel = (RelativeLayout) findViewById(R.id.rlChannel);
        btnType = (RelativeLayout) findViewById(R.id.rlNewsType);
        btnDate = (RelativeLayout) findViewById(R.id.rlDate);
        relativeLayoutgenre = ((RelativeLayout) findViewById(R.id.rlgenre));
        divider = findViewById(R.id.typedivider);
        dateDivider = (View)findViewById(R.id.date_divider);
        home_linear = (LinearLayout) findViewById(R.id.home_filter);
        // newsplayerintent is read from the extras before this method runs; when it is 1 only the
        // channel row stays visible.
        if(newsplayerintent==1){
            btnType.setVisibility(View.GONE);
            btnDate.setVisibility(View.GONE);
            relativeLayoutgenre.setVisibility(View.GONE);
             divider.setVisibility(View.GONE);
             dateDivider.setVisibility(View.GONE);
        }

        tvFilterChannel = (TextView) findViewById(R.id.channel_text);
        tvFilterType = (TextView) findViewById(R.id.type_text);
        tvFilterDate = (TextView) findViewById(R.id.date_text);
        tvFilterGenre = (TextView) findViewById(R.id.genre_text);

        appContext.setSemiBoldFont(tvFilterChannel);
        appContext.setSemiBoldFont(tvFilterType);
        appContext.setSemiBoldFont(tvFilterDate);
        appContext.setSemiBoldFont(tvFilterGenre);

    }

    /**
     * This method loads the channel filter fragment
     */
    private void loadChannelFragment() {
        // replace removes whatever fragment is in filter_frame and shows the channel fragment in
        // its place.
        Fragment channelFragment = ChannelHomeFragment.newInstance(tvDone, tvClear, backButton, this,channeltype);

        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.filter_frame, channelFragment).commit();
    }

    /**
     * This method set the text color for the selected Menu text
     *
     * @param id
     */
    private void setTextViewBg(int id) {
        // The row whose id matches gets the color named by the text_large attribute of the theme
        // in resourceId; every other row gets the normal color.
        for (int i : hashMapTextView.keySet()) {
            if (i == id) {

                int value = 0;
                TypedArray typedArray = hashMapTextView.get(i).getContext().getTheme()
                        .obtainStyledAttributes(resourceId, new int[]{R.attr.text_large});
                // The typed array holds a single attribute, so index 0 is text_large; it is
                // recycled once the color is set.
                value = typedArray.getResourceId(0, 0);
                hashMapTextView.get(i).setTextColor(hashMapTextView.get(i).getResources().getColor(value));
                typedArray.recycle();

            } else {
                hashMapTextView.get(i).setTextColor(getResources().getColor(R.color.filter_item_text_normal));

            }
        }

    }


    //Show the toast message
    private void showToastMessage(String message) {
        final Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * fetch the shared preference values and store it into Hashmap
     */
    private void storeValuesinHashMap() {
        // Only positive stored values go in the map, so a stored 0 leaves the key absent and reads
        // as no filter.
        if (filterSharedPreferences.getChannel() > 0) {
            filters.put("channel", filterSharedPreferences.getChannel());
        }
        if (filterSharedPreferences.getType() > 0) {
            filters.put("type", filterSharedPreferences.getType());
        }
        if (filterSharedPreferences.getDate() > 0) {
            filters.put("date", filterSharedPreferences.getDate());
        }
        channelFilter.put("channel", HomeSharedPref.getInstance().getChannel());
        genreFilter.put("genre", HomeSharedPref.getInstance().getGenre());
    }

    /**
     * When user click the Menu button save the data into the Shared Preferences
     */
    private void storeValuesinSharedPreferences() {
        if (filters.get("state") != null) {
            int filterState1 = filters.get("state");
        }
        // Missing keys are saved as 0, so after a clear all three filters are stored as 0, which
        // storeValuesinHashMap later skips.
        int filterChannel = 0;
        if (filters.get("channel") != null) {
            filterChannel = filters.get("channel");
        }

        int filterType = 0;
        if (filters.get("type") != null) {
            filterType = filters.get("type");
        }

        int filterDate = 0;
        if (filters.get("date") != null) {
            filterDate = filters.get("date");
        }

        filterSharedPreferences.putChannel(filterChannel);
        // The same channel number is also saved as a string under the news player channel key.
        filterSharedPreferences.putNewsPlayerChannel(String.valueOf(filterChannel));
        filterSharedPreferences.putType(filterType);
        filterSharedPreferences.putDate(filterDate);
    }


    /**
     * Applies the app localization before attaching the base context for the Filter activity
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is set as the default and applied as an override configuration before the
        // base context is attached, so this activity's resources load in the app's chosen
        // language.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration cfg = AppContext.getInstance().getResources().getConfiguration();
        cfg.setLocale(locale);
        applyOverrideConfiguration(cfg);
        super.attachBaseContext(newBase);
    }


    @Override
    public void filterBack() {
        checkstopnews = true;
        // Without a clear, nothing is saved and the caller gets -102; after a clear, the emptied
        // map is saved and the caller gets -100. Both use RESULT_OK.
        if (!isClearChanged) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("finished", -102);
            setResult(RESULT_OK, returnIntent);
            finish();
            // Called after finish to set the exit animation.
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        } else {
            storeValuesinSharedPreferences();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("finished", -100);
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

    }

    @Override
    public void filterClear() {
        // Only raises the flag; filterBack then saves the map instead of leaving it unsaved.
        isClearChanged = true;
    }

    @Override
    public void filterDone() {
        // Saves when opened from the news player or when the channel or genre differs from
        // HomeSharedPref; otherwise returns -102 without saving. All three maps are emptied in
        // both branches.
        if (channeltype == 2 || compareValuesInSharedPreferences()) {
            storeValuesinSharedPreferences();
            filters.clear();
            channelFilter.clear();
            genreFilter.clear();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("finished", -100);
            // The toast shows only when values are saved.
            showToastMessage(getResources().getString(R.string.filter_apply));
            setResult(RESULT_OK, returnIntent);
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("finished", -102);
            setResult(RESULT_OK, returnIntent);
            filters.clear();
            channelFilter.clear();
            genreFilter.clear();
        }

        // For channeltype 2 the result is set again to -100; setResult keeps only the last value
        // given before finish.
        if(channeltype==2){
            filters.clear();
            channelFilter.clear();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("finished", -100);
            setResult(RESULT_OK, returnIntent);
        }
        finish();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

    }

    @Override
    public void onBackPressed() {
        // No result is set here, so the caller gets whatever an earlier setResult gave, or
        // RESULT_CANCELED if none.
        finish();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    /**
     * Shows the matching filter fragment when a filter menu row is clicked
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // Only the channel, type and date rows have a case; any other id, including the genre row,
        // leaves fragment null and changes nothing.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.rlChannel:
                fragment = new ChannelHomeFragment();
                setTextViewBg(tvFilterChannel.getId());
                break;

            case R.id.rlNewsType:
                fragment = new TypeHomeFragment();
                setTextViewBg(tvFilterType.getId());
                break;
            case R.id.rlDate:
                fragment = new DateHomeFrament();
                setTextViewBg(tvFilterDate.getId());
                break;
        }
        if (fragment == null) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();
        // Each click builds a new fragment, which replaces the one in filter_frame; the date
        // fragment, for one, reads its preselection from the filters map again.
        fragmentManager.beginTransaction().replace(R.id.filter_frame, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with it; resourceId
        // keeps it for setTextViewBg.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
            setTheme(R.style.AppMainTheme);
        } else {
            resourceId = R.style.AppMainThemeNight;
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_filters1);
        channeltype = 1;
        isClearChanged = false;


        // Bundle.getInt returns 0 for a missing key, so absent extras leave type, fromHome and
        // newsplayerintent at 0.
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            try {
                type = bundle.getInt("type");
                fromHome = bundle.getInt("isfromhome");
                newsplayerintent = bundle.getInt("Newsplayer");
            } catch (Exception e) {
                Timber.e(e, "Error retrieving the bundle");
            }
        }
        filterSharedPreferences = FilterHomeSharedPreferences.getInstance();
        countryId = filterSharedPreferences.getCountry();
        // Loads stored values before any fragment is shown, since the fragments read the filters
        // map.
        storeValuesinHashMap();
        toolbar = (Toolbar) findViewById(R.id.headerToolbar);
        appContext = AppContext.getInstance();

         // initializeViews needs newsplayerintent, so it runs after the extras are read.
         initializeViews();
        initializeMenuViews(toolbar);

        final MenuItemClickListner listner = new MenuItemClickListner();
        backButton.setOnClickListener(listner);
        tvClear.setOnClickListener(listner);
        tvDone.setOnClickListener(listner);
        tvFilterText.setText(R.string.filters);
        if(newsplayerintent==1) {
            channeltype = 2;
            // With Newsplayer 1 the menu list is hidden, leaving only the channel fragment.
            home_linear.setVisibility(View.GONE);
            tvFilterText.setText(R.string.filters);
        }
        // Keyed by view id so setTextViewBg can find the row to highlight.
        hashMapTextView.put(tvFilterChannel.getId(), tvFilterChannel);
        hashMapTextView.put(tvFilterType.getId(), tvFilterType);
        hashMapTextView.put(tvFilterDate.getId(), tvFilterDate);
        hashMapTextView.put(tvFilterGenre.getId(), tvFilterGenre);

        btnChannel.setOnClickListener(this);
        layoutHashMap.put(btnChannel.getId(), btnChannel);
        btnType.setOnClickListener(this);
        layoutHashMap.put(btnType.getId(), btnType);
        btnDate.setOnClickListener(this);
        layoutHashMap.put(btnDate.getId(), btnDate);
        relativeLayoutgenre.setOnClickListener(this);
        layoutHashMap.put(relativeLayoutgenre.getId(), relativeLayoutgenre);


        // The channel filter is shown first, with its row highlighted.
        loadChannelFragment();
        setTextViewBg(tvFilterChannel.getId());
        // type 1 hides the type row; type 3 hides the whole menu, as Newsplayer 1 does.
        if (type == 1)
        {
            btnType.setVisibility(View.GONE);
        } else if (type == 3) {
            home_linear.setVisibility(View.GONE);
            tvFilterText.setText(R.string.filters);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the toolbar's back, clear and done buttons; back does the same as filterBack.
     */
    private class MenuItemClickListner implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnBackSearch:
                    if (!isClearChanged) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("finished", -102);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

                    } else {
                        storeValuesinSharedPreferences();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("finished", -100);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    }

                    break;
                case R.id.tvClearFilter:
                    // Clearing an empty map does nothing: no toast, and the flag stays as it was.
                    if (!filters.isEmpty()) {
                        filters.clear();
                        showToastMessage(getResources().getString(R.string.filter_clear));
                        if (countryId == 1) {
                            loadChannelFragment();
                            setTextViewBg(tvFilterChannel.getId());
                        }

                        isClearChanged = true;

                    }
                    break;

                case R.id.tvDoneFilter:
                        // Unlike filterDone, this ignores channeltype, leaves channelFilter and
                        // genreFilter untouched, and returns result code 2 when saving and 1
                        // otherwise rather than RESULT_OK.
                        if (compareValuesInSharedPreferences()) {
                            storeValuesinSharedPreferences();
                            filters.clear();

                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("finished", -100);
                            setResult(2, returnIntent);
                        } else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("finished", -102);
                            setResult(1, returnIntent);
                            filters.clear();

                        }
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    break;
            }
        }
    }
}
