/*
 * Shows the reporter's locations as a grouped expandable list. onCreate uses the locations cached
 * in UserSharedPref when that list is non-empty; otherwise it requests them with the stored etag.
 * A request of type 11 that returns a non-empty list replaces the cached etag and list and
 * rebuilds the view. Both paths group the labels through LabelHelper before creating the adapter,
 * and a failed request leaves the list as it was.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelResponse;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

public class ReporterLocationActivity extends AppCompatActivity implements PreferenceHanlder.PreferenceListner {

    @BindView(R.id.mExpandabelListView)
    ExpandableListView expandableListView;
    /**
     * Null until a non-empty label list arrives; expandAndCloseGroup runs only after it is set.
     */
    private ReporterLocationsAdapter adapter;

    /**
     * With more than one group, the first group is collapsed; with exactly one, it is expanded so
     * its items show at once. For example, 3 groups leave group 0 collapsed.
     */
    private void expandAndCloseGroup() {
        int groupCount = adapter.getGroupCount();
        if (groupCount > 1)
            expandableListView.collapseGroup(0);
        else
            expandableListView.expandGroup(0);
    }

    /**
     * Builds the URL from the member id, the default query parameters and the cached etag; type 11
     * tags the request so onResponse parses it as a CommunityLabelResponse.
     */
    private void fetchReporterLocations() {
        String memberId = AppContext.getMemberId();
        String url = "https://api.newsapp.example/pvrest-2/restapi/community/reporter/" + memberId + "/locations";
        String param = Util.getDefaultParamsOld();
        String etag = UserSharedPref.getInstance().getReporterLocationsEtag();
        url += "?" + param + "&etag=" + etag;
        PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
        preferenceHanlder.setType(11);
        preferenceHanlder.setPreferenceListner(this);
        preferenceHanlder.setClassType(CommunityLabelResponse.class);
        preferenceHanlder.makePreferenceRequest(url);
    }

    private void updateLocations(List<GroupLabelInfo> labels) {
        // A null or empty list keeps any existing adapter.
        if (!CollectionUtils.isEmpty(labels)) {
            adapter = new ReporterLocationsAdapter(this, labels);
            expandableListView.setAdapter(adapter);
            expandAndCloseGroup();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set before finishing and is skipped on notch devices.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        finish();
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_reporter_location);
        ButterKnife.bind(this);
        // The cache is used only when it holds a non-empty list; otherwise a network fetch fills
        // the list later through onResponse.
        CommunityLabelResponse response = UserSharedPref.getInstance().getReporterLocations();
        if (response != null && !CollectionUtils.isEmpty(response.getList())) {
            List<GroupLabelInfo> labels = LabelHelper.getCategorizedCommunityLocations(response.getList());
            updateLocations(labels);
        } else {
            fetchReporterLocations();
        }


    }

    @Override
    public void onResponse(Object response, int requestType) {
        if (response == null) {
            return;
        }
        // Only request type 11 is handled, matching the tag set in fetchReporterLocations.
        switch (requestType) {
            case 11:
                try {
                    CommunityLabelResponse commLabelResponse = (CommunityLabelResponse) response;
                    if (commLabelResponse != null && !CollectionUtils.isEmpty(commLabelResponse.getList())) {
                        UserSharedPref sharedPref = UserSharedPref.getInstance();
                        // The etag and the list are stored together, so later launches use the
                        // cache and the next fetch sends this etag.
                        sharedPref.putReporterLocationsEtag(commLabelResponse.getEtag());
                        sharedPref.putReporterLocations(commLabelResponse);
                        List<GroupLabelInfo> labels = LabelHelper.getCategorizedCommunityLocations(commLabelResponse.getList());
                        updateLocations(labels);
                    }
                } catch (Exception e) {}
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
