/*
 * Shows a server-fetched list of reporters and returns the tapped one to the caller as an activity
 * result. onCreate applies the theme, binds views and starts one request through ResponseHandler
 * with type 11, which reports back through onResponse or onErrorResponse. A successful response
 * replaces pvReporterObjectList and fills the ExpandableListView. Tapping a group puts that
 * reporter's id and name into the result intent and finishes the activity. The etag sent with the
 * request starts at "0" and is replaced by the server's value.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PvReporterObject;
import com.miberen.local.video.community.model.PvReportersList;
import com.miberen.local.video.community.question.adapter.PvReporterListAdapter;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

public class PvReporterProfileListActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    private static final String TAG = PvReporterProfileListActivity.class.getSimpleName();
    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    @BindView(R.id.list_view)
    ExpandableListView listView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;

    private List<PvReporterObject> pvReporterObjectList;
    /**
     * Sent as the "etag" query parameter; after a type 11 response it holds the server's etag, or
     * null if the response was not a PvReportersList.
     */
    public String etagOfMainFeed = "0";
    public String firstETagForMainFeed = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the inflated layout uses it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pvreporter_list);
        ButterKnife.bind(this);
        // Hidden until a response arrives with no reporters.
        noPostsData.setVisibility(View.GONE);
        pvReporterObjectList = new ArrayList<>();
        pvReporterProfileNameList();

        // The group index i indexes pvReporterObjectList, the same list the adapter was built
        // from, so positions line up. Returning true consumes the click, so the group does not
        // expand.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                final PvReporterObject pvRporter = pvReporterObjectList.get(i);
                if(pvRporter != null) {
                    sendCategoryResults(pvRporter);
                    return true;
                }
                return false;
            }
        });
    }

    private void pvReporterProfileNameList() {
        refillTagsFeed();
    }

    /**
     * Shows the spinner, then either sends the request or, when offline, shows a toast and hides
     * the spinner. Type 11 must match the check in onResponse, or the result is ignored.
     */
    private void refillTagsFeed() {
        if(progressbar != null) {
            progressbar.setVisibility(View.VISIBLE);
        }
        final String url = getMainFeedUrl();
        if(TextUtils.isEmpty(url)) {
            return;
        }
        final ResponseHandler responseHandler = new ResponseHandler(PvReporterProfileListActivity.this);
        responseHandler.setClazz(PvReportersList.class);
        responseHandler.setListener(this);
        responseHandler.setType(11);
        if (Util.isConnectedToNetwork(PvReporterProfileListActivity.this)) {
            responseHandler.makeRequest(url);
        } else {
            Util.displayNoNetworkToast(PvReporterProfileListActivity.this);
            if(progressbar != null) {
                progressbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends the current etag as a query parameter; on the first load that value is "0".
     */
    private String getMainFeedUrl() {
        final String finalUrl = "https://api.newsapp.example/rest-2/restapi/reporter/reporters/list";
        final List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(Util.getNameValuePair("etag", etagOfMainFeed));
        return Util.buildUrl(finalUrl, valuePairs);
    }

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
        }
    }

    /**
     * Puts the reporter's id and name under the "post.question.reporter" keys and finishes with
     * RESULT_OK, delivering them to the caller's onActivityResult.
     */
    private void sendCategoryResults(PvReporterObject pvReporterObject) {
        if(pvReporterObject == null){
            return;
        }
        final Intent intent = new Intent();
        intent.putExtra("post.question.reporter.id", pvReporterObject.getId());
        intent.putExtra("post.question.reporter.name", pvReporterObject.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        String language = Util.getLocalizationString();
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    /**
     * On failure only the spinner is hidden; the list and the no-data text stay as they were.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError, int reqCode) {
        if(progressbar != null) {
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Object responseObj, int reqCode) {

        // A null response returns before the spinner is hidden.
        if (responseObj == null) {
            return;
        }

        if(progressbar != null) {
            progressbar.setVisibility(View.GONE);
        }

        if(reqCode == 11) {
            // A response of any other type leaves the list unchanged and sets the etag to null.
            final PvReportersList pvReportersList = (responseObj instanceof PvReportersList) ? (PvReportersList) responseObj : null;
            String eTagFromSever = null;
            if(pvReportersList != null) {
                pvReporterObjectList = pvReportersList.getList();
                eTagFromSever = pvReportersList.getEtag();
            }
            etagOfMainFeed = eTagFromSever;
            // A null or empty list shows the no-data text. Otherwise a new adapter is built from
            // the list each time a response arrives.
            if(!CollectionUtils.isEmpty(pvReporterObjectList)) {
                PvReporterListAdapter adapter = new PvReporterListAdapter(this,
                    pvReporterObjectList);
                listView.setAdapter(adapter);
            } else {
                noPostsData.setVisibility(View.VISIBLE);
                noPostsData.setText(R.string.no_data_found);
            }
        }
    }
}
