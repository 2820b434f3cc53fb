/*
 * Shows a feed of nearby outdoor advertising properties for the device's location under a
 * collapsing header, built on the recycler-view feed machinery of DefaultRecyclerViewActivity.
 * onCreate sets the theme and layout, binds the views and calls loadFeed. loadFeed fills the
 * header from the launching intent, takes any cached coordinates, starts the permission, GPS and
 * location chain, and then loads the feed. The latitude and longitude strings are shared state:
 * they drive the place-name lookup that replaces the subtitle, the feed URLs and the empty-feed
 * message, and they stay empty until a location is known. Answers to the permission, GPS and
 * settings requests come back through onRequestPermissionsResult and onActivityResult, and the
 * first non-zero fix from LocationRefreshHandler reloads the feed.
 */
package com.miberen.local.video.timeline;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.OOHProperty;
import com.miberen.local.video.community.model.OOHResponse;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.headers.LocadHeader;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class NearbyOOHActivity extends DefaultRecyclerViewActivity implements LocationChangeListener {

    /**
     * Page name reported to analytics and sent as the pagename feed parameter.
     */
    public static final String PAGE_NAME = "nearby_locad";
    /**
     * This code, REQUEST_LOCATION and REQ_PERMISSION_SETTING_LOCATION tell apart which callback is
     * answering: the runtime permission request, the GPS enabling request, or the settings screen
     * opened from the permissions dialog.
     */
    private static final int REQ_PERMISSION_CODE = 1112;
    private static final int REQUEST_LOCATION = 1113;
    private String bannerImageUrl;
    private String title;
    private String subtitle;
    private String description;
    private String sourcePage;
    private String type;
    /**
     * Coordinates are stored as strings and stay null until LocationResults or onLocationChanged
     * supplies them; several methods test them for emptiness to decide whether a location is
     * known.
     */
    private String latitude;
    private String longitude;

    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.back_btn)
    public ImageButton backButton;
    @BindView(R.id.expanded_textview)
    public TextView expandedTextView;
    @BindView(R.id.subtitle)
    public TextView subTitleView;
    @BindView(R.id.description)
    public TextView descriptionView;
    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;

    /**
     * Package-private, so the binding class in the same package can assign it.
     */
    @BindView(R.id.bg_gradient)
    View bgGradient;
    @BindView(R.id.enable_gps_layout)
    public LinearLayout enableGapsLayout;
    @BindView(R.id.enable_button)
    public RelativeLayout enableButtonView;

    public boolean show;
    private static final int REQ_PERMISSION_SETTING_LOCATION = 4;

    @Override
    public void BuildParcelData(Intent intent) {
        // Reads extras from getIntent() rather than from the intent argument. A missing or empty
        // title or description falls back to the take-photo string resources, while the subtitle
        // and banner URL stay null and are handled later by updateHeader.
        title = getIntent().getStringExtra("key.title");
        subtitle = getIntent().getStringExtra("subtitle");
        description = getIntent().getStringExtra("text");
        bannerImageUrl = getIntent().getStringExtra("preference.banner.image");
        sourcePage = getIntent().getStringExtra("source.page");
        type = getIntent().getStringExtra("type");
        if(TextUtils.isEmpty(title)){
            title = getResources().getString(R.string.takephoto_and_earn_money);
        }
        if(TextUtils.isEmpty(description)){
            description = getResources().getString(R.string.takephoto_and_earn_money_subtitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // For example, type "navigator" is logged as "explore"; any other value, null included,
        // gives "nearbycommunity".
        bundle.putString("type", "navigator".equals(type)? "explore" : "nearbycommunity");
        bundle.putString("dim1", title);
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(getPageName(), bundle);
    }


    /**
     * Second link of the chain: with GPS on, location detection starts at once; otherwise the user
     * is asked to enable GPS, and the flow resumes in onActivityResult with REQUEST_LOCATION.
     */
    private void detectGPS() {
        if(Util.checkIsGpsEnabled(this)){
            detectLocation();
        } else {
           Utils.enableGPS(this,REQUEST_LOCATION);
        }
    }

    private void detectLocation() {
        // Registering before the request lets onLocationChanged receive the fix. The listener is
        // removed after the first non-zero fix or in onDestroy.
        LocationRefreshHandler refreshHandler = LocationRefreshHandler.getInstance(this);
        refreshHandler.addListener(this);
        refreshHandler.getCurrentLocation();
    }

    /**
     * Entry to the chain of permission, then GPS, then location. Without the permission, the
     * answer arrives in onRequestPermissionsResult.
     */
    private void getCurrentLocation(){
        if(Utils.checkLocPermission(this)){
            detectGPS();
        } else {
            Utils.reqLocPermission(this, REQ_PERMISSION_CODE);
        }
    }

    private void loadFeed(){
        backButton.setOnClickListener(this);
        setCurrentLocationClickListener();
        // Cached coordinates, when present, are copied before updateLocationName and
        // loadInitialMainFeed run, so both can use them; a fresh fix is still requested. Without
        // cached coordinates the enable-location prompt is shown and both feed URL methods return
        // null.
        LocationResults locationResults = LocationResults.getInstance();
        if(locationResults != null && !TextUtils.isEmpty(locationResults.getLatitude())) {
            latitude = locationResults.getLatitude();
            longitude = locationResults.getLongitude();
            getCurrentLocation();
        } else {
            enableGapsLayout.setVisibility(View.VISIBLE);
        }
        updateHeader();
        updateLocationName(latitude, longitude);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registered last, after the adapter has been set up; onDestroy unregisters.
        BusHandler.getInstance().getBus().register(this);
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
    public void onCreate() {
        // The theme must be set before setContentView inflates the layout. A night mode value of 0
        // picks the day theme, and any other value picks the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_nearby_ooh);
        // Binding must come before any use of the view fields below and in loadFeed.
        ButterKnife.bind(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Sets the app bar alpha back to fully opaque on every offset change.
                appBarLayout.setAlpha(1.0f);
            }
        });
        loadFeed();
    }
    private static final int CAMERA_REQUEST = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The GPS enabling result is acted on only with RESULT_OK. The settings branch checks the
        // fine-location permission itself instead of resultCode, so coming back from settings with
        // the permission granted resumes at detectGPS.
        if(requestCode == REQUEST_LOCATION && resultCode == RESULT_OK){
            detectLocation();
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            startPostComposingActivity();
        } else if (requestCode==REQ_PERMISSION_SETTING_LOCATION &&
                ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            detectGPS();
        }
    }

    private void startPostComposingActivity() {
        // Does nothing unless localImage holds a URI. The object attached to localImage is cast to
        // OOHProperty and sent as the property, together with a one-photo list and the post type
        // "locad".
        if(localImage != null && localImage.getUri() != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(localImage.getUri());
            OOHProperty oohProperty = (OOHProperty) localImage.getObject();
            Intent i = new Intent(this, PostComposingActivity.class);
            i.putParcelableArrayListExtra("photo.post.object", uris);
            i.putExtra("post.type", "locad");
            i.putExtra("ooh.property", oohProperty);
            startActivity(i);
            // The open and close animations are skipped on notch devices, as in onBackPressed.
            if(!Util.isNotchDevice(this)){
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }

    private void updateHeader() {
        setSupportActionBar(toolbar);
        // The same title goes to the action bar, the collapsing layout, the toolbar and the
        // expanded text view, so the collapsed and expanded states match.
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
            collapsingToolbarLayout.setTitle(title);
            toolbar.setTitle(title);
            expandedTextView.setText(title);
        }
        // An empty subtitle hides its view; updateLocationName may later fill it with the place
        // name and show it.
        if(TextUtils.isEmpty(subtitle)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subtitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));
        // A non-empty banner URL is loaded only while the context is still valid for Glide, with
        // the placeholder drawable used both while loading and on error. With no URL the gradient
        // drawable is shown instead.
        if (!TextUtils.isEmpty(bannerImageUrl)) {
            if (Utils.isValidContextForGlide(this)) {
                Glide.with(this).load(bannerImageUrl).placeholder(R.drawable.placeholder_community_cards).error(R.drawable.placeholder_community_cards).into(banner);
            }
        } else {
            banner.setImageResource(R.drawable.breaking_news_gradient);
        }
        // The font is chosen by the stored language id and applied to both title states.
        Typeface typeface = TypefaceUtils.getFontRegular(this, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.hometitleopacity45));
    }

    private void updateLocationName(String latitude, String longitude) {
        // Without a latitude there is nothing to resolve, so the enable-location prompt is left as
        // it is.
        if(TextUtils.isEmpty(latitude)){
            return;
        }
        try{
            // Hides the enable-location prompt as soon as coordinates are known, before the
            // request is sent.
            enableGapsLayout.setVisibility(View.GONE);
            List<NameValuePair> params = new ArrayList<>();
            params.add(Util.getNameValuePair("currentlatitude", latitude));
            params.add(Util.getNameValuePair("currentlongitude", longitude));
            String url = "https://api.localvideo.example/pvrest-2/restapi/community/nearbylocation";
            // The URL gets the currentlatitude and currentlongitude query parameters first, then
            // the API key appended.
            url = Util.buildUrl(url, params);
            url = Util.appendApiKey(url);

            JsonObjectRequest request  = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        try{
                            Gson gson = new Gson();
                            CommunityLocation location = gson.fromJson(response.toString(), CommunityLocation.class);
                            // Only a parsed location with a non-empty name replaces the subtitle
                            // and makes it visible, even if the intent gave none. A parse failure
                            // is printed and leaves the header unchanged.
                            if(location != null && !TextUtils.isEmpty(location.getName())){
                                subTitleView.setText(location.getName());
                                subTitleView.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            } );
            // The request runs on the shared queue from AppContext, so the response listener runs
            // later, after this method has returned.
            AppContext.getInstance().addToRequestQueue(request);
        } catch (Throwable t){}

    }


    @Override
    public boolean isAdsEnabledOnPage() {
        // Ads are turned off on this page.
        return false;
    }

    @Override
    public void onBackPressed() {
        // A source page of "unknown", in any letter case, starts HomeActivity in a fresh task with
        // the stories tab selected before this screen closes.
        if(!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")){
            Intent i = new Intent(this, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("tab.selection", "stories.tab");
            startActivity(i);
        }
        finish();
        if(!Util.isNotchDevice(this)){
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onDestroy() {
        try {
            // Removing the location listener and unregistering from the bus share one try block,
            // so an exception from either is dropped and super.onDestroy still runs.
            LocationRefreshHandler refreshHandler = LocationRefreshHandler.getInstance(this);
            refreshHandler.removeListener(this);
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == REQ_PERMISSION_CODE){
            // Location detection continues only when the first two results are both granted.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                detectGPS();
            } else{
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

                // When the system would not show a rationale, a dialog carrying
                // REQ_PERMISSION_SETTING_LOCATION is shown; a return through onActivityResult with
                // that code re-checks the permission.
                if (!showRationale) {
                    FragmentManager fm = getFragmentManager();
                    DialogFragment fragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_LOCATION);
                    fragment.setArguments(new Bundle());
                    // Show Dialog
                    fragment.show(fm, "Sample Fragment");
                }
            }
        }
    }

    @Override
    public Object getQuestionPostHeader() {
        return new LocadHeader();
    }

    @Override
    public void addHeaderOnNoData() {
        // getQuestionPostHeader always returns a new LocadHeader here, so the check passes and one
        // header is added when the feed has no data.
        if (getQuestionPostHeader() != null) {
            masterList.add(getQuestionPostHeader());
        }
    }

    @Override
    public String getPullToRequestUrl(String etag, String referrer) {
        // Builds the same query as getMainFeedUrl, but takes the etag from the caller and shows a
        // toast when no location is known, returning null instead of a URL. Both methods overwrite
        // the shared mainFeedQParams and mainFeedUrl.
        if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            mainFeedQParams = new ArrayList<NameValuePair>();
            mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
            mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
            mainFeedQParams.add(Util.getNameValuePair("etag", etag));
            mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedUrl = "https://api.localvideo.example/pvrest-2/restapi/locad/nearbyproperties/batch/";
            return Util.buildUrl(mainFeedUrl, referrer, mainFeedQParams);
        } else {
            Toast.makeText(this, "Please turn on location for hoardings around you", Toast.LENGTH_LONG).show();
            return null;
        }
    }

    @Override
    public String getMainFeedUrl(String referrer) {
        if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            mainFeedQParams = new ArrayList<NameValuePair>();
            mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
            mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
            // Uses the stored main-feed etag. Without coordinates it returns null silently, so a
            // load before any location is known gets no URL.
            mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
            mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedUrl = "https://api.localvideo.example/pvrest-2/restapi/locad/nearbyproperties/batch/";
            return Util.buildUrl(mainFeedUrl, referrer, mainFeedQParams);
        } else {
                return null;
        }
    }

    @Override
    public Class getResponseType() {
        // Feed responses are parsed as OOHResponse.
        return OOHResponse.class;
    }

    @Override
    public void noPostsAvailable() {
        // The empty-feed message tells apart a missing location from a known location with no
        // hoardings nearby.
        if(TextUtils.isEmpty(latitude)) {
            noPostsData.setText(getString(R.string.please_turn_on_hoardings_location));
        } else {
            noPostsData.setText(getString(R.string.hoarding_are_not_available));
        }
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, int requestType) {
        // A zero coordinate counts as no fix. For example, (0.0, 77.5) is ignored and the listener
        // stays registered, while (12.97, 77.59) stores "12.97" and "77.59", refreshes the place
        // name and reloads the feed.
        if(latitude != 0.0d && longitude != 0.0d) {
            progressbar.setVisibility(View.GONE);
            this.latitude = String.valueOf(latitude);
            this.longitude = String.valueOf(longitude);
            updateLocationName(String.valueOf(latitude), String.valueOf(longitude));
            loadInitialMainFeed();
            // Removing the listener after the first usable fix keeps later fixes from reloading
            // the feed again.
            LocationRefreshHandler refreshHandler = LocationRefreshHandler.getInstance(this);
            refreshHandler.removeListener(this);
        }

    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Bus events about a changed post are handed to updatePost.
        updatePost(event);
    }
}
