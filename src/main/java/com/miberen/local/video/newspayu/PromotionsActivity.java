/*
 * Screen that fetches the promotion list from the server and shows it with
 * PromotionsRecyclerViewAdapter. onCreate sets the theme, binds views, reads the source page and
 * calls loadFeed, which requests the list with the page name and the last etag. ResponseHandler
 * reports back through onResponse or onErrorResponse. On success the activity stores the new etag
 * and either fills the list or shows the empty-state text. Back navigation returns to HomeActivity
 * when the source page was "unknown".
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

import androidx.annotation.Nullable;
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

public class PromotionsActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {
    private static final String TAG = CommunityFragment.class.getSimpleName();

    /**
     * Sent as the pagename query parameter, passed to the adapter, and logged as the screen view
     * name.
     */
    public static final String PAGE_NAME = "promotion_activity";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;

    /**
     * Starts at "0" for the first request and is then replaced by the etag from each successful
     * response, so a later loadFeed call sends the latest one.
     */
    private String eTag= "0";
    private String sourcePage;

    /**
     * A null or empty list leaves the current adapter in place. Each non-empty response builds a
     * new adapter.
     */
    private void setAdapter(List<Promo> postList) {
        if (postList != null && !CollectionUtils.isEmpty(postList)) {
            PromotionsRecyclerViewAdapter adapter = new PromotionsRecyclerViewAdapter(this, postList, PAGE_NAME);
            mRecyclerView.setAdapter(adapter);
        }
    }


    private void setUpRecyclerView() {
        // LinearLayoutManager
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The localisation string is applied as both the default locale and the override
        // configuration, and this happens before the base context is attached.
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    /**
     * Listener method for the click event on back button
     *
     */
    @OnClick(R.id.back_btn)
    public void backButtonClick() {
        onBackPressed();
    }

    /**
     * Hides the empty-state text, shows the progress bar, then builds the URL from pagename and
     * etag and fires the request.
     */
    public void loadFeed() {
        try {

            // Only the progress bar is null-checked, but the empty-state text is hidden inside the
            // same check.
            if (progressBarView != null) {
                noPostsData.setVisibility(View.GONE);
                progressBarView.setVisibility(View.VISIBLE);
            }

            final List<NameValuePair> list = new ArrayList<>();

            list.add(Util.getNameValuePair("pagename", getPageName()));
            list.add(Util.getNameValuePair("etag", eTag));

            final String baseUrl = "https://api.appvendor.example/pvrest-2/restapi/promos/list";
            final String url = Util.buildUrl(baseUrl, list);
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(PromoList.class);
            responseHandler.setListener(PromotionsActivity.this);
            // The request type code is set on the handler together with the result class and the
            // listener.
            responseHandler.setType(607);
            responseHandler.makeRequest(url);
        } catch (Exception e) {
            // Any exception is only logged, so the progress bar stays visible and neither callback
            // fires.
            Timber.e(e, "Exception fetching promotion list");
        }
    }

    public String getPageName(){
        return PAGE_NAME;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the source page is "unknown", HomeActivity is restarted in a cleared task on the
        // stories tab instead of returning to a previous screen.
        if(!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")){
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        // Called after super.onBackPressed so the activity closes whether or not HomeActivity was
        // started.
        finish();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen from the night mode setting before setContentView, so the inflated
        // views use it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_promotions);
        // Fills the bound view fields, which setUpRecyclerView and loadFeed use right afterwards.
        ButterKnife.bind(this);

        if(getIntent()!=null){
            sourcePage = getIntent().getStringExtra("source.page");
        }

        setUpRecyclerView();
        loadFeed();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Only the progress bar is hidden on error; the empty-state text stays hidden.
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Object object, int type) {
        // A null result returns early, leaving the progress bar visible.
        if (object == null) {
            return;
        }

        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }

        List<Promo> postList = null;
        if (object instanceof PromoList) {
            PromoList postListWrapper = (PromoList) object;
            if (postListWrapper != null) {
                postList = postListWrapper.getList();
                // The etag is taken as the response carries it, even if that is null.
                eTag = postListWrapper.getEtag();
            }
        }

        // Also covers a response that is not a PromoList, since postList stays null then.
        if (CollectionUtils.isEmpty(postList)) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_news_found);
        }

        setAdapter(postList);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
