/*
 * Shows a collapsing-header feed of community posts near the user's location, built on the shared
 * recycler-view activity base. The feed URLs need both latitude and longitude. These come either
 * from the cached LocationResults at creation or from a fresh fix after the user taps the
 * enable-GPS button. That tap runs a permission check, then a GPS check, then a location request,
 * each step continuing from its Android callback. When a fix arrives the coordinates are stored, a
 * place name is fetched over Volley into the subtitle, and the feed is reloaded. The activity
 * stays on the event bus, and possibly on the location handler, until onDestroy.
 */
package com.miberen.local.video.timeline;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.headers.VibeHeader;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class NearbyCommunityActivity
        extends DefaultRecyclerViewActivity {

    /**
     * Request code passed to the enable-GPS prompt and matched in onActivityResult.
     */
    private static final int REQUEST_LOCATION = 1113;

    public static final String PAGE_NAME = "nearby_community";
    public boolean show;
    private String type;

    private String title;
    private String subtitle;
    private String description;
    private String bannerImageUrl;
    private String sourcePage;
    /**
     * Coordinates held as decimal strings; empty or null means no location yet, which makes both
     * feed-URL methods return null and switches the empty-feed message to the GPS prompt.
     */
    private String latitude;
    private String longitude;
    private String locationName;

    @BindView(R.id.back_btn)
    public ImageButton backButton;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.expanded_textview)
    public TextView expandedTextView;
    @BindView(R.id.post_floating)
    public FloatingActionButton postFloatingButton;
    @BindView(R.id.subtitle)
    public TextView subTitleView;
    @BindView(R.id.description)
    public TextView descriptionView;
    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.bg_gradient)
    View bgGradient;
    @BindView(R.id.enable_button)
    public RelativeLayout enableButtonView;
    /**
     * Request code for the location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_CODE = 1112;
    @BindView(R.id.enable_gps_layout)
    public LinearLayout enableGapsLayout;

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getMainFeedUrl(String nextOrPrevString) {
        // Without both coordinates no URL can be built and null is returned; otherwise the
        // inherited query list and main feed URL are replaced with latitude, longitude, the stored
        // etag and the page name.
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        mainFeedQParams = new ArrayList<NameValuePair>();
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/stories/nearbycommunity/batch/";
        return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/stories/nearbycommunity/batch/", nextOrPrevString, mainFeedQParams);
    }

    @Override
    public void noPostsAvailable() {
        // An empty latitude shows the turn-on-GPS text; a known location with an empty feed shows
        // the no-news text.
        if (TextUtils.isEmpty(latitude)) {
            noPostsData.setText(R.string.turn_on_gps);
        } else {
            noPostsData.setText(R.string.no_news_found);
        }
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public String getPullToRequestUrl(String latestEtag, String nextOrPrevString) {
        // Same query as getMainFeedUrl, using the caller's newest etag; without coordinates a
        // toast asks for GPS and null is returned.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            mainFeedQParams = new ArrayList<NameValuePair>();
            mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
            mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
            mainFeedQParams.add(Util.getNameValuePair("etag", latestEtag));
            mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/stories/nearbycommunity/batch/";
            return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/stories/nearbycommunity/batch/", nextOrPrevString, mainFeedQParams);
        } else {
            Toast.makeText(this, R.string.turn_on_gps, Toast.LENGTH_LONG).show();
            return null;
        }
    }


    @Override
    public void BuildParcelData(Intent who) {
        // Extras come from getIntent(); an empty title or description falls back to the nearby
        // strings, while an empty subtitle stays empty and is hidden by updateHeader until a place
        // name arrives.
        title = getIntent().getStringExtra("key.title");
        subtitle = getIntent().getStringExtra("subtitle");
        description = getIntent().getStringExtra("text");
        bannerImageUrl = getIntent().getStringExtra("preference.banner.image");
        sourcePage = getIntent().getStringExtra("source.page");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(title)){
            title = getResources().getString(R.string.nearby);
        }
        if (TextUtils.isEmpty(description)){
            description = getResources().getString(R.string.nearby_subtitle);
        }
    }

    @Override
    public void onBackPressed() {
        // A source page of unknown, in any letter case, starts a fresh home task on the stories
        // tab before this screen finishes.
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(NearbyCommunityActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        if (!Util.isNotchDevice(NearbyCommunityActivity.this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate() {
        // The theme is chosen before setContentView so the layout inflates with day or night
        // colours; night mode 0 means day.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        setContentView(R.layout.activity_nearby_community);
        ButterKnife.bind(this);
        Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.f);
            }
        });
        backButton.setOnClickListener(this);
        // The enable button is wired before the location check, so it works whenever the GPS
        // layout is shown.
        setCurrentLocationClickListener();
        LocationResults locationResults = LocationResults.getInstance();
        // A cached latitude means the cached coordinates are reused; otherwise the enable-GPS
        // layout is shown, and the feed-URL methods return null until a fix arrives.
        if (locationResults!=null && !TextUtils.isEmpty(locationResults.getLatitude())) {
            latitude = locationResults.getLatitude();
            longitude = locationResults.getLongitude();
        } else {
            enableGapsLayout.setVisibility(View.VISIBLE);
        }
        updateHeader();
        // Returns at once when no latitude was cached, so the place-name request runs only with
        // known coordinates.
        updateLocationName(latitude, longitude);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
    }

    @OnClick(R.id.post_floating)
    public void onGroupFABClick() {
        startActivity(new Intent(this, TemplatesActivity.class));
        if (!Util.isNotchDevice(NearbyCommunityActivity.this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    private void updateHeader() {
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
            collapsingToolbarLayout.setTitle(title);
            toolbar.setTitle(title);
            expandedTextView.setText(title);
        }
        // The subtitle and description views are hidden when their text is empty, so no blank rows
        // remain in the header.
        if (TextUtils.isEmpty(subtitle)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subtitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));
        // Glide loads the banner from its URL only while the context is still valid, using the
        // same placeholder during loading and on error; without a URL the gradient drawable is
        // shown.
        if (!TextUtils.isEmpty(bannerImageUrl)) {
            if (Utils.isValidContextForGlide(this)) {
                Glide.with(this).load(bannerImageUrl)
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(banner);
            }
        } else {
            banner.setImageResource(R.drawable.breaking_news_gradient);
        }
        Typeface roboto = TypefaceUtils.getFontRegular(this, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
        collapsingToolbarLayout.setExpandedTitleTypeface(roboto);
        collapsingToolbarLayout.setCollapsedTitleTypeface(roboto);

        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.hometitleopacity45));
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions from either unregistration are swallowed, so super.onDestroy always runs.
            LocationRefreshHandler.getInstance(this).removeListener(this);
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    private void detectGPS() {
        // With GPS on, this goes straight to a location request. With GPS off, it hands over to
        // Utils.enableGPS with REQUEST_LOCATION, and a RESULT_OK for that code in onActivityResult
        // continues with detectLocation.
        boolean isGpsEnabled = Util.checkIsGpsEnabled(this);
        if (isGpsEnabled) {
            detectLocation();
        } else {
            Utils.enableGPS(this, REQUEST_LOCATION);
        }
    }
    private void detectLocation() {
        // Registers this activity as a listener before asking for the current location, so the fix
        // reaches onLocationChanged; the listener is removed there or in onDestroy.
        LocationRefreshHandler locationRefreshHandler = LocationRefreshHandler.getInstance(this);
        locationRefreshHandler.addListener(this);
        locationRefreshHandler.getCurrentLocation();
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, int accuracy) {
        // A fix whose latitude or longitude is exactly 0 is ignored, and the listener stays
        // registered. For a fix of 12.97, 77.59 the fields become "12.97" and "77.59", the
        // progress bar is hidden, the place name is requested, and the feed is reloaded with those
        // coordinates before the listener is removed.
        if (latitude!=0 && longitude !=0){
            progressbar.setVisibility(View.GONE);
            this.latitude = String.valueOf(latitude);
            this.longitude = String.valueOf(longitude);

            updateLocationName(String.valueOf(latitude), String.valueOf(longitude));

            loadInitialMainFeed();
            LocationRefreshHandler.getInstance(this).removeListener(this);
        }
    }

    private void getCurrentLocation() {
        // With permission granted this leads to detectGPS; otherwise the permission prompt is
        // shown, and onRequestPermissionsResult continues with detectGPS if the first result is a
        // grant.
        if (Utils.checkLocPermission(this)) {
            detectGPS();
        } else {
            Utils.reqLocPermission(this, REQ_PERMISSION_CODE);
        }
    }

    private void setCurrentLocationClickListener() {
        enableButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentLocation();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the enable-GPS request restarts location detection; any
        // other result leaves the screen waiting for another tap.
        if (requestCode==REQUEST_LOCATION && resultCode== Activity.RESULT_OK){
            detectLocation();
        }
    }

    private void updateLocationName(String latitude, String longitude) {
        // An empty latitude leaves the subtitle and the GPS layout as they are.
        if (TextUtils.isEmpty(latitude)) return;
        try {
            // Hides the enable-GPS layout as soon as coordinates exist, before the name lookup
            // completes.
            enableGapsLayout.setVisibility(View.GONE);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(Util.getNameValuePair("currentlatitude", latitude));
            params.add(Util.getNameValuePair("currentlongitude", longitude));
            // Sends currentlatitude and currentlongitude, plus the key added by Util.appendApiKey,
            // as a GET through the app-wide Volley queue.
            String urlString = Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/community/nearbylocation", params);
            urlString = Util.appendApiKey(urlString);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urlString, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        try {
                            Gson gson = new Gson();
                            // The response JSON is mapped to CommunityLocation with Gson, and only
                            // a non-empty name replaces the subtitle. Parse errors, network errors
                            // and failures while building the request all leave the header
                            // unchanged.
                            CommunityLocation location = gson.fromJson(response.toString(), CommunityLocation.class);
                            if (location != null && !TextUtils.isEmpty(location.getName())) {
                                subTitleView.setText(location.getName());
                                subTitleView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            AppContext.getInstance().addToRequestQueue(request);
        } catch (Throwable ex) {

        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        String type = null;
        // The analytics type is explore for the navigator type and nearbycommunity otherwise,
        // including null; the title and source page go along as dim1 and origin.
        if(this.type != null && "navigator".equals(this.type)) {
            type="explore";
        }else{
            type="nearbycommunity";
        }
        bundle.putString("type",type);
        bundle.putString("dim1", this.title);
        bundle.putString("origin", this.sourcePage);
        AnalyticsHelper.getInstance().logScreenView(getPageName(),bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only when the permission request code returns with its first result granted;
        // an empty result array, as on a cancelled prompt, is ignored.
        if (requestCode == REQ_PERMISSION_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            detectGPS();
        }
    }

    @Override
    public Object getQuestionPostHeader() {
        return new VibeHeader();
    }
}
