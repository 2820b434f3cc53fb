/*
 * Shows a list of promotions fetched from a REST endpoint. onCreate picks the day or night theme,
 * binds the views, sets up the list and calls loadFeed. loadFeed shows a spinner and sends a
 * request with the page name and the last eTag. ResponseHandler then calls onResponse or
 * onErrorResponse, which hide the spinner and either install the adapter or show a no-news
 * message. On leaving, a screen opened from an "unknown" source restarts HomeActivity on the
 * stories tab.
 */
package com.miberen.local.video.newspayu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.navigation.community.CommunityFragment;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

import timber.log.Timber;

public class NewsPayUActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    public static final String PAGE_NAME = "promotion_activity";
    private static final String TAG = CommunityFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;

    /**
     * Last etag from the server, starting at "0". Each PromoList response overwrites it, and the
     * next loadFeed sends it.
     */
    private String eTag = "0";
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    /**
     * Read from the "source.page" extra; if it equals "unknown" in any letter case, leaving the
     * screen reopens HomeActivity.
     */
    private String sourcePage;

    private void setAdapter(List<Promo> payUList) {
        if (!CollectionUtils.isEmpty(payUList)) {
            NewsPayURecyclerViewAdapter adapter = new NewsPayURecyclerViewAdapter(this, payUList, PAGE_NAME);
            mRecyclerView.setAdapter(adapter);
        }
    }

    private void setUpRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext so the activity's resources are
        // built in the chosen language.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        this.applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_btn)
    public void backButtonClick() {
        onBackPressed();
    }

    public void loadFeed() {
        try {
            // The no-data message is hidden only when the progress bar is present, so both change
            // together.
            if (progressBarView != null) {
                noPostsData.setVisibility(View.GONE);
                progressBarView.setVisibility(View.VISIBLE);
            }
            // The page name and the current eTag go into the request URL as query parameters.
            List<NameValuePair> params = new ArrayList<>();
            params.add(Util.getNameValuePair("pagename", getPageName()));
            params.add(Util.getNameValuePair("etag", eTag));
            String url = Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/promos/payulist", params);
            // The handler parses the reply as PromoList and reports back through this activity's
            // onResponse or onErrorResponse.
            ResponseHandler handler = new ResponseHandler(this);
            handler.setClazz(PromoList.class);
            handler.setListener(this);
            handler.setType(607);
            handler.makeRequest(url);
        } catch (Exception e) {
            Timber.e(e, "Exception fetching promotion list");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from an unknown source: start HomeActivity on the stories tab in a new task,
        // clearing the existing task.
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        // The custom exit animation is skipped on notch devices.
        if(!Util.isNotchDevice(NewsPayUActivity.this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        // Night mode 0 picks the day theme and any other value the night theme. setTheme must come
        // before setContentView so the inflated views use it.
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_news_pay_u);
        // ButterKnife fills the @BindView fields and wires the back button click; this needs the
        // layout set just above.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }
        setUpRecyclerView();
        loadFeed();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Errors only stop the spinner; the no-data message is not shown here.
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Object obj, int type) {
        if (obj == null) {
            // A null response hides the progress bar and shows the no-news message.
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_news_found);
            return;
        }
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
        List<Promo> resp = null;
        // An object of any other type leaves resp null, and it is treated as an empty result.
        if (obj instanceof PromoList) {
            PromoList list = (PromoList) obj;
            if (list != null) {
                resp = list.getList();
                eTag = list.getEtag();
            }
        }
        // An empty list shows the message. setAdapter then skips installing an adapter, so any
        // earlier adapter stays in place.
        if (CollectionUtils.isEmpty(resp)) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_news_found);
        }
        setAdapter(resp);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first display.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    public String getPageName() {
        return PAGE_NAME;
    }
}
