/*
 * Lets the user pick channel, type and date filters and keeps the pending choices in the public
 * filters map, which child fragments read through the activity. onCreate picks the theme and a
 * preference store from the "type" extra, copies stored positive values into filters, wires the
 * toolbar and the three filter rows, and shows the channel fragment. Tapping a row swaps the
 * fragment in filter_frame and recolors the labels through setTextViewBg. Done stores filters only
 * when they differ from the stored values, Clear empties them, and the toolbar back button stores
 * them only after a Clear. The result extra "finished" is -100 when values were stored and -102
 * when they were not.
 */
package com.miberen.local.video.filters;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.HashMap;
import java.util.Locale;

public class FilterActivity extends Activity implements View.OnClickListener{

    private ImageButton backButton;
    private TextView tvFilterText, tvClear, tvDone;
    private Toolbar toolbar;
    private RelativeLayout btnChannel;
    private RelativeLayout btnType;
    private RelativeLayout btnDate;
    private TextView tvFilterChannel;
    private TextView tvFilterDate;
    private TextView tvFilterType;
    private int type;
    private View typedivider;
    private FilterSharedPreferences filterSharedPreferences;
    /**
     * Pending choices keyed "channel", "type" and "date", and read for "state". A key is present
     * only when a positive value was stored or a fragment set it, and an absent key is treated as
     * 0 everywhere in this class.
     */
    public HashMap<String, Integer> filters = new HashMap<>();
    private HashMap<Integer, RelativeLayout> layoutHashMap = new HashMap<>();
    /**
     * Filter labels keyed by their view id. setTextViewBg walks this map so that only one label is
     * highlighted.
     */
    private HashMap<Integer, TextView> hashMapTextView = new HashMap<>();
    /**
     * Set only when Clear empties a non-empty map. It makes the toolbar back button write the
     * current filters, zeros for absent keys, instead of leaving them unsaved.
     */
    private boolean isClearChanged = false;
    private int genreId = 0;
    private int countryId;
    private AppContext appContext;
    LinearLayout filterslayout;

    /**
     * Theme style chosen in onCreate; setTextViewBg resolves the text_large attribute against it.
     */
    private int resourceId;

    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {

        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    /**
     * Returns true when any of date, type or channel differs from the store. A missing key counts
     * as 0, the same default the preference getters return, so an unset filter matches an unset
     * preference. For example, filters {"date": 2} with stored date 0 returns true at the first
     * test.
     */
    private boolean compareValuesInSharedPreferences() {

        int type = 0;
        int date = 0;
        int channel = 0;

        if (filters.get("type") != null) {
            type = filters.get("type");
        }
        if (filters.get("date") != null) {
            date = filters.get("date");
        }

        if (filters.get("channel") != null) {
            channel = filters.get("channel");
        }

        if (date != filterSharedPreferences.getDate()) {
            return true;
        }
        else if (type != filterSharedPreferences.getType()) {
            return true;
        }
        else if (channel != filterSharedPreferences.getChannel()) {
            return true;
        }
        return false;
    }

    private void initializeMenuViews(Toolbar toolbar) {

        backButton = (ImageButton) toolbar.findViewById(R.id.btnBackSearch);
        tvFilterText = (TextView) toolbar.findViewById(R.id.tvFilterText);
        tvClear = (TextView) toolbar.findViewById(R.id.tvClearFilter);
        tvDone = (TextView) toolbar.findViewById(R.id.tvDoneFilter);
    }

    /**
     * Calls appContext, so onCreate must assign appContext before calling this.
     */
    private void initializeViews() {

        filterslayout = (LinearLayout)findViewById(R.id.home_filter);
        btnChannel = (RelativeLayout)findViewById(R.id.rlChannel);
        btnType = (RelativeLayout)findViewById(R.id.rlNewsType);
        btnDate = (RelativeLayout)findViewById(R.id.rlDate);
        typedivider = (View)findViewById(R.id.typedivider);
        tvFilterChannel = (TextView)findViewById(R.id.channel_text);
        tvFilterType = (TextView)findViewById(R.id.type_text);
        tvFilterDate = (TextView)findViewById(R.id.date_text);

        appContext.setSemiBoldFont(tvFilterChannel);
        appContext.setSemiBoldFont(tvFilterType);
        appContext.setSemiBoldFont(tvFilterDate);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Stays null for ids not handled below; only the three filter rows register this listener.
        Fragment fragment = null;
        switch(v.getId()) {
            case R.id.rlChannel:
                setTextViewBg(tvFilterChannel.getId());
                fragment = new ChannelFragment();
                Bundle bundle = new Bundle();
                // The channel fragment gets the genre id passed to this activity, or 0 when the
                // extra was absent.
                bundle.putInt("genreid", genreId);
                fragment.setArguments(bundle);
                break;
            case R.id.rlNewsType:
                fragment = new TypeFragment();
                setTextViewBg(tvFilterType.getId());
                break;
            case R.id.rlDate:
                fragment = new DateFrament();
                setTextViewBg(tvFilterDate.getId());
                break;
        }
        // replace swaps out whichever filter fragment is currently in filter_frame.
        getFragmentManager().beginTransaction().replace(R.id.filter_frame, fragment).commit();

    }

    // highlights the selected filter label with the theme's text_large color
    private void setTextViewBg(final int textViewId) {

        for (Integer key : hashMapTextView.keySet()) {
            // key is an Integer and textViewId an int, so == unboxes and compares values, not
            // references.
            if (key == textViewId) {

                // Looks up text_large in the chosen theme style to get a color resource id, then
                // turns it into a color. The TypedArray is recycled once the id has been read.
                TypedArray a = hashMapTextView.get(key).getContext().getTheme().obtainStyledAttributes(resourceId, new int[] {R.attr.text_large});
                int attributeResourceId = a.getResourceId(0, 0);
                hashMapTextView.get(key).setTextColor(hashMapTextView.get(key).getResources().getColor(attributeResourceId));
                a.recycle();
            }
            else {
                hashMapTextView.get(key).setTextColor(getResources().getColor(R.color.filter_item_text_normal));
            }
        }
    }

    /**
     * Handles the toolbar buttons: back, Clear and Done.
     */
    private class MenuItemClickListner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnBackSearch:
                    // Without a prior Clear, back returns -102 and keeps the stored filters. After
                    // a Clear, it writes whatever filters now holds and returns -100.
                    if (!isClearChanged) {
                        Intent i = new Intent();
                        i.putExtra("finished", -102);
                        setResult(RESULT_OK, i);
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    }
                    else {
                        storeValuesinSharedPreferences();
                        Intent i = new Intent();
                        i.putExtra("finished", -100);
                        setResult(RESULT_OK, i);
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    }
                    break;
                case R.id.tvClearFilter:
                    // Clearing an already empty map does nothing, so isClearChanged stays false.
                    // Otherwise the channel fragment is reloaded with its label highlighted.
                    if (!filters.isEmpty()) {
                        filters.clear();
                        showToastMessage(getResources().getString(R.string.filter_clear));
                        loadChannelFragment();
                        setTextViewBg(tvFilterChannel.getId());
                        isClearChanged = true;
                    }
                    break;
                case R.id.tvDoneFilter:
                    // When something changed, the choices are written and -100 returned with a
                    // toast; otherwise -102. In both cases filters is emptied before the activity
                    // finishes.
                    if (compareValuesInSharedPreferences()) {
                        storeValuesinSharedPreferences();
                        filters.clear();
                        Intent i = new Intent();
                        i.putExtra("finished", -100);
                        setResult(RESULT_OK, i);
                        showToastMessage(getResources().getString(R.string.filter_apply));
                    }
                    else {
                        Intent i = new Intent();
                        i.putExtra("finished", -102);
                        setResult(RESULT_OK, i);
                        filters.clear();
                    }
                    finish();
                    overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    break;
            }
        }
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies only positive stored values, so a stored 0 leaves the key absent and the fragments
     * see no selection.
     */
    private void storeValuesinHashMap() {
        if (filterSharedPreferences.getChannel() > 0) {
            filters.put("channel", filterSharedPreferences.getChannel());
        }
        if (filterSharedPreferences.getType() > 0) {
            filters.put("type", filterSharedPreferences.getType());
        }
        if (filterSharedPreferences.getDate() > 0) {
            filters.put("date", filterSharedPreferences.getDate());
        }
    }

    /**
     * An absent key is written as 0, so clearing filters and then storing resets all three stored
     * values to 0.
     */
    private void storeValuesinSharedPreferences() {

        int stateId = 0;
        int channelId = 0;
        int dateId = 0;
        int typeId = 0;

        if (filters.get("state") != null) {
            stateId = filters.get("state");
        }
        if (filters.get("channel") != null) {
            channelId = filters.get("channel");
        }
        if (filters.get("type") != null) {
            typeId = filters.get("type");
        }
        if (filters.get("date") != null) {
            dateId = filters.get("date");
        }

        filterSharedPreferences.putChannel(channelId);
        filterSharedPreferences.putType(typeId);
        filterSharedPreferences.putDate(dateId);
    }

    /**
     * Does the same as the channel branch of onClick, and is used on open and after Clear.
     */
    private void loadChannelFragment() {
        setTextViewBg(tvFilterChannel.getId());
        Fragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("genreid", genreId);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.filter_frame, fragment).commit();
    }

    private void loadStateFragment() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before setContentView so the layout inflates with the night or day theme.
        // resourceId keeps the choice for setTextViewBg.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
            setTheme(R.style.AppMainTheme);
        }
        else {
            resourceId = R.style.AppMainThemeNight;
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_filters1);
        toolbar = (Toolbar)findViewById(R.id.headerToolbar);

        // Without extras, type and genreId stay 0, which selects the home preference file below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            genreId = bundle.getInt("genreid",0);
        }

        // Type 3 selects the trending file, 4 the videos file, and any other value, 1 included,
        // the home file.
        if (type == 1) {
            filterSharedPreferences = FilterSharedPreferences.getInstance();
        }
        else if(type == 3){
            filterSharedPreferences = FilterSharedPreferences.getTrendingInstance();
        }

        else if(type == 4){
            filterSharedPreferences = FilterSharedPreferences.getVideosInstance();
        }

        else {
            filterSharedPreferences = FilterSharedPreferences.getInstance();
        }

        // Must come after filterSharedPreferences is chosen, because it reads from that store.
        storeValuesinHashMap();
        appContext = AppContext.getInstance();

        initializeViews();
        initializeMenuViews(toolbar);
        MenuItemClickListner menuItemClickListner = new MenuItemClickListner();

        backButton.setOnClickListener(menuItemClickListner);
        tvClear.setOnClickListener(menuItemClickListner);
        tvDone.setOnClickListener(menuItemClickListner);
        tvFilterText.setText(R.string.filters);

        hashMapTextView.put(tvFilterChannel.getId(), tvFilterChannel);
        hashMapTextView.put(tvFilterType.getId(), tvFilterType);
        hashMapTextView.put(tvFilterDate.getId(), tvFilterDate);

        btnChannel.setOnClickListener(this);
        layoutHashMap.put(btnChannel.getId(), btnChannel);
        btnType.setOnClickListener(this);
        layoutHashMap.put(btnType.getId(), btnType);
        btnDate.setOnClickListener(this);
        layoutHashMap.put(btnDate.getId(), btnDate);
        loadChannelFragment();

        filterslayout.setVisibility(View.GONE);

        // Example: with countryId 0 and type 3, the type row and its divider are hidden and the
        // method returns before highlighting. With type 6 this block is skipped and the channel
        // label is highlighted.
        if (countryId != 1 && type != 6) {
            if (type == 1 || type ==21 ||type == 3) {
                btnType.setVisibility(View.GONE);
                typedivider.setVisibility(View.GONE);
            }
            return;
        }
        setTextViewBg(tvFilterChannel.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
