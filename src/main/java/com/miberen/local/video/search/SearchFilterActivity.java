/*
 * Runs the search filter screen, where two tab rows switch a shared frame between the type list
 * and the date list. Both lists record picks in the public filtersSearch map as position + 1, and
 * 0 or a missing entry means no filter. On start the map is filled from SearchSharedPreferences.
 * The toolbar's Done saves the map back only when it differs from what is stored and returns
 * "finished" as -100, or -102 when nothing changed, while Clear empties the map and reloads the
 * lists. An intent extra "type" of 1 hides the type tab, so only the date filter is offered.
 */
package com.miberen.local.video.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.HashMap;
import java.util.Locale;

public class SearchFilterActivity extends Activity implements View.OnClickListener {

    public static final String PAGE_NAME = "search_filter";
    /**
     * Holds the pending choices under "type" and "date". Fragments read it once their views are
     * ready and adapters write it while binding, so it outlives tab switches.
     */
    public HashMap<String, Integer> filtersSearch = new HashMap<String, Integer>();
    private ImageButton backButton;
    private TextView tvFilterText, tvClear, tvDone;
    private RelativeLayout btnType, btnDate;
    private TextView tvFilterType, tvFilterDate;
    private HashMap<Integer, RelativeLayout> layoutHashMap = new HashMap<Integer, RelativeLayout>();
    private HashMap<Integer, TextView> hashMapTextView = new HashMap<Integer, TextView>();
    private Toolbar toolbar;
    /**
     * Set once Clear empties a non-empty map. It makes the back button save the map and report a
     * change.
     */
    private boolean isClearChanged = false;
    private SearchSharedPreferences searchSharedPreferences;
    private int type;
    private AppContext appContext;
    /**
     * Theme style chosen in onCreate. setTextViewBg reads the highlight color from this style, so
     * it must be set first.
     */
    private int resourceId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Builds the locale from the stored language code and applies it as an override
        // configuration before the base context is attached, so this screen's resources resolve in
        // that language.
        String currentLanguageCode = Util.getLocalizationString();

        Locale newLocale = new Locale(currentLanguageCode);
        Locale.setDefault(newLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();

        config.setLocale(newLocale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {

        // Leaves without saving the pending choices.
        finish();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        super.onBackPressed();
    }

    private boolean compareValuesInSharedPreferences() {

        int typeId = 0;
        int categoryId = 0;

        if (filtersSearch.get("type") != null) {

            typeId = filtersSearch.get("type");

        }


        if (filtersSearch.get("date") != null) {

            categoryId = filtersSearch.get("date");
        }


        // A missing map key counts as 0, matching the stored default, so an untouched filter never
        // differs. For example, a map holding {date: 2} against a stored date of 0 gives true.
        if ((categoryId != searchSharedPreferences.getDate()) || (typeId != searchSharedPreferences.getType())) {
            return true;
        }
        return false;
    }

    /**
     * Uses appContext for fonts, so onCreate must assign appContext before calling this.
     */
    private void initializeViews() {
        btnType = (RelativeLayout) findViewById(R.id.rlNewsType);
        btnDate = (RelativeLayout) findViewById(R.id.rlDate);

        tvFilterType = (TextView) findViewById(R.id.type_text);
        tvFilterDate = (TextView) findViewById(R.id.date_text);

        appContext.setSemiBoldFont(tvFilterType);
        appContext.setSemiBoldFont(tvFilterDate);

    }


    private void loadDateFragment() {
        SearchDateFrament dateFrament = new SearchDateFrament();
        getFragmentManager().beginTransaction().replace(R.id.filter_frame, dateFrament).commit();
    }


    private void loadStateFragment() {
        SearchTypeFragment locationFragment = new SearchTypeFragment();
        getFragmentManager().beginTransaction().replace(R.id.filter_frame, locationFragment).commit();
    }


    /**
     * Highlights the label whose id matches selectedId and resets the others. Only labels
     * registered in hashMapTextView are touched.
     */
    private void setTextViewBg(int selectedId) {

        for (Integer key : hashMapTextView.keySet()) {
            if (key == selectedId) {

                // The highlight color comes from the text_large attribute of the resourceId style.
                // If that style lacks it, getResourceId returns 0 and getColor fails, so both
                // themes need that attribute as a color reference.
                TypedArray attributes = hashMapTextView.get(key).getContext().getTheme().
                        obtainStyledAttributes(resourceId,
                                new int[]{R.attr.text_large});
                int indexOfAttrTextSize = 0;
                final int textSizeAttr = attributes.getResourceId(indexOfAttrTextSize, 0);
                hashMapTextView.get(key).setTextColor(hashMapTextView.get(key).getResources().getColor(textSizeAttr));
                attributes.recycle();

            } else {
                hashMapTextView.get(key).setTextColor(getResources().getColor(R.color.filter_item_text_normal));
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        Fragment fragment = null;
        // A new fragment is built on each tab click and restores its checks from filtersSearch, so
        // choices survive switching tabs.
        switch (view.getId()) {
            case R.id.rlNewsType:
                fragment = new SearchTypeFragment();
                setTextViewBg(tvFilterType.getId());
                break;
            case R.id.rlDate:
                fragment = new SearchDateFrament();
                setTextViewBg(tvFilterDate.getId());
                break;
            default:
                break;
        }
        getFragmentManager().beginTransaction().replace(R.id.filter_frame, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int mode = CountrySharedPreference.getInstance().getNightMode();
        // Night mode 0 picks the day theme and any other value picks the night one. setTheme must
        // come before setContentView so the layout inflates with that theme.
        if (mode == 0) {
            resourceId = R.style.AppMainTheme;
            setTheme(resourceId);
        } else {
            resourceId = R.style.AppMainThemeNight;
            setTheme(resourceId);
        }

        setContentView(R.layout.filters_search);
        appContext = AppContext.getInstance();

        searchSharedPreferences = SearchSharedPreferences.getInstance();
        toolbar = (Toolbar) findViewById(R.id.headerToolbar);
        // Needs searchSharedPreferences, which is set just above, and fills the map before any
        // fragment reads it.
        storeValuesinHashMap();
        backButton = (ImageButton) toolbar.findViewById(R.id.btnBackSearch);
        tvFilterText = (TextView) toolbar.findViewById(R.id.tvFilterText);
        tvClear = (TextView) toolbar.findViewById(R.id.tvClearFilter);
        tvDone = (TextView) toolbar.findViewById(R.id.tvDoneFilter);

        MenuItemClickListner listner = new MenuItemClickListner();

        backButton.setOnClickListener(listner);
        tvClear.setOnClickListener(listner);
        tvDone.setOnClickListener(listner);
        tvFilterText.setText(R.string.filters);

        initializeViews();
        hashMapTextView.put(tvFilterType.getId(), tvFilterType);
        hashMapTextView.put(tvFilterDate.getId(), tvFilterDate);
        btnType.setOnClickListener(this);
        layoutHashMap.put(btnType.getId(), btnType);
        btnDate.setOnClickListener(this);
        layoutHashMap.put(btnDate.getId(), btnDate);
        setTextViewBg(tvFilterType.getId());
        loadStateFragment();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the extra is absent, which leaves both tabs shown.
            type = extras.getInt("type");
        }
        // Type 1 shows only the date filter
        if (type == 1) {
            btnType.setVisibility(View.GONE);
            // Replacing the frame a second time means the date list wins over the type list loaded
            // above.
            loadDateFragment();
            findViewById(R.id.viewTypeSeparator).setVisibility(View.GONE);
            setTextViewBg(tvFilterDate.getId());
        }

    }

    private void storeValuesinHashMap() {


        // Only positive stored values are copied, so an unset filter leaves no key and an
        // untouched screen starts with an empty map.
        if (searchSharedPreferences.getType() > 0) {
            filtersSearch.put("type", searchSharedPreferences.getType());
        }



        if (searchSharedPreferences.getDate() > 0) {
            filtersSearch.put("date", searchSharedPreferences.getDate());
        }

    }

    private void storeValuesinSharedPreferences() {

        int typeId = 0;

        if (filtersSearch.get("type") != null) {

            typeId = filtersSearch.get("type");
        }

        int categoryId = 0;

        if (filtersSearch.get("date") != null) {

            categoryId = filtersSearch.get("date");
        }


        // Absent keys are written as 0, so cleared or deselected filters also clear the stored
        // value. Each put commits on its own.
        searchSharedPreferences.putType(typeId);
        searchSharedPreferences.putDate(categoryId);
    }

    private void showToastMessage(String message) {
        Toast.makeText(SearchFilterActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Handles the toolbar buttons. Each exit path sets "finished" to -100 when the stored filters
     * were changed and to -102 otherwise.
     */
    private class MenuItemClickListner implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnBackSearch:
                    // Without a prior Clear, back discards any new picks and reports no change.
                    // After a Clear, back saves the whole map, including picks made since.
                    if (!isClearChanged) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("finished", -102);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else {
                        storeValuesinSharedPreferences();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("finished", -100);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }

                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    break;
                case R.id.tvClearFilter:
                    // A map holding only a deselected entry such as {date: 0} still counts as
                    // non-empty, so Clear runs and shows its toast.
                    if (!filtersSearch.isEmpty()) {
                        filtersSearch.clear();
                        // Reloading rebuilds the adapters from the now empty map, so every toggle
                        // shows unchecked. With type 1 the frame then swaps back to the date list.
                        loadStateFragment();
                        setTextViewBg(tvFilterType.getId());
                        if (type == 1) {
                            loadDateFragment();
                            setTextViewBg(tvFilterDate.getId());
                        }
                        showToastMessage(getResources().getString(R.string.filter_clear));
                        isClearChanged = true;
                    }
                    break;
                case R.id.tvDoneFilter:
                    // Both branches empty the map and finish. Only a real difference from the
                    // stored values writes the preferences and shows the applied toast.
                    if (compareValuesInSharedPreferences()) {
                        storeValuesinSharedPreferences();
                        filtersSearch.clear();
                        Intent intent = new Intent();
                        intent.putExtra("finished", -100);
                        setResult(Activity.RESULT_OK, intent);
                        showToastMessage(getResources().getString(R.string.filter_apply));
                    } else {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("finished", -102);
                        setResult(Activity.RESULT_OK, returnIntent);
                        filtersSearch.clear();
                    }

                    finish();
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    break;
                default:
                    break;
            }

        }
    }

}
