/*
 * Shows one survey's header in a collapsing app bar and lists survey sub-locations near the
 * device. BuildParcelData fills the survey id, title, description, source page and add-location
 * flag from Intent extras. onCreate builds the header, then either loads locations when all four
 * permissions in appPermissions are granted or shows a prompt that requests the missing ones.
 * Loading reads any cached position, makes sure GPS is on and asks LocationRefreshHandler for a
 * fix; onLocationChanged stores the coordinates and starts the inherited list, whose request URLs
 * come from getMainFeedUrl and getPullToRequestUrl. App bar offsets drive fades of the header
 * details and the toolbar title, and the ID card icon checks reporter status over Volley before
 * opening a preview or a registration screen.
 */
package com.miberen.local.video.survey;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.other.CustomPermissionDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.SurveyLocationsResponse;
import com.miberen.local.video.survey.model.SurveyReporterStatus;
import com.miberen.local.video.utils.ReadMoreOption;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SurveyActivity extends DefaultRecyclerViewActivity {
    /**
     * Same string that getPageName returns as a literal, so changing one without the other makes
     * them differ.
     */
    public static final String PAGE_NAME = "survey";
    /**
     * Handed to CustomPermissionDialog and matched in onActivityResult, where the four permissions
     * are checked again on return.
     */
    public static final int REQUEST_PERMISSION_SETTING = 23;
    /**
     * Only matched in onActivityResult, where an OK result with this code reloads locations.
     */
    public static final int REQ_CODE_SURVEY_GENDER = 102;
    /**
     * Passed in requestPermissions and checked in onRequestPermissionsResult.
     */
    public static final int REQ_PERMISSION_CODE = 7;
    /**
     * Fade length in milliseconds, the unit AlphaAnimation.setDuration takes, used for both the
     * header details and the toolbar title.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 100;
    /**
     * Collapsed fraction at or above which metadataLayout fades out; it fades back in below it.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;
    /**
     * Collapsed fraction at or above which the toolbar title fades in and the back icon switches;
     * between 0.3 and 0.7 neither the details nor the title is shown.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.7f;
    /**
     * Passed to Utils.enableGPS; only an OK result with this code in onActivityResult retries
     * loadLocations.
     */
    private static final int REQUEST_GPS_ENABLED = 1113;
    @BindView(R.id.add_locations)
    public TextView addLocationView;
    @BindView(R.id.add_locations_layout)
    public RelativeLayout addLocationLayoutView;
    @BindView(R.id.back_button)
    public ImageButton backButton;
    @BindView(R.id.enable_button)
    public RelativeLayout enableButtonView;
    @BindView(R.id.enable_gps_layout)
    public LinearLayout enablePermissionsLayout;
    @BindView(R.id.id_card_icon)
    public ImageView idCardView;
    @BindView(R.id.metadata_layout)
    public LinearLayout metadataLayout;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.survey_description)
    public TextView surveyDescription;
    @BindView(R.id.survey_header)
    public TextView surveyHeader;
    @BindView(R.id.title)
    public TextView titleTextView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Read from the is.show.add.location extra with a default of false; onCreate uses it to enable
     * or disable the add-location button.
     */
    private boolean isShowAddLocationView;
    /**
     * Coordinates kept as strings; null or empty means no position yet, and both URL builders
     * return null in that case.
     */
    private String latitude;
    private String longitude;
    /**
     * The four permissions getPendingPermissions checks; onActivityResult repeats the same four
     * checks by name, so the two places must change together.
     */
    String[] appPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Missing permissions collected by getPendingPermissions and passed to the system request; in
     * this code only refreshIconClick clears it.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    private String sourcePage;
    private String surveyDesc;
    /**
     * Each visibility flag records the state the last fade left, so a fade starts once per
     * threshold crossing rather than on every offset change.
     */
    private boolean mIsTheTitleVisible = false;
    /**
     * Back button drawable saved before the light icon replaces it, restored when the title fades
     * out.
     */
    private Drawable mExpandedBackIcon;
    /**
     * Starts true because the header details are shown while the bar is expanded.
     */
    private boolean mIsTheTitleContainerVisible = true;
    private String surveyId;
    private String surveyTitle;

    /**
     * A null Intent leaves every field at its default; a missing title is then replaced by
     * "Survey" in updateTitle.
     */
    @Override
    public void BuildParcelData(Intent intent) {
        if (intent != null) {
            this.surveyId = intent.getStringExtra("id");
            this.surveyTitle = intent.getStringExtra("key.title");
            this.surveyDesc = intent.getStringExtra("description");
            this.sourcePage = intent.getStringExtra("source.page");
            this.isShowAddLocationView = intent.getBooleanExtra("is.show.add.location", false);
        }
    }

    @OnClick({R.id.back_button})
    public void backButtonClick() {
        onBackPressed();
    }

    /**
     * Called once from updateHeader; each offset change passes the same fraction to both fade
     * handlers.
     */
    private void appBarScrollListener() {
        this.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The vertical offset is zero when expanded and negative while
            // collapsing, so the absolute value over the range is the collapsed fraction, from 0
            // to 1. For example, a range of 400 and an offset of -120 give 0.3.
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // With a scroll range of 0 and an offset of 0 the float division gives NaN, every
                // >= test on it is false, and both handlers act as if the bar were expanded.
                float percentage = ((float) Math.abs(verticalOffset)) / ((float) totalScrollRange);
                SurveyActivity.this.handleAlphaOnTitle(percentage);
                SurveyActivity.this.handleToolbarTitleVisibility(percentage, false);
            }
        });
    }

    /**
     * Example: moving from 0.25 to 0.35 fades the details out once and clears the flag; going on
     * to 0.5 starts nothing; dropping back to 0.2 fades them in again.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (this.mIsTheTitleContainerVisible) {
                startAlphaAnimation(this.metadataLayout, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                this.mIsTheTitleContainerVisible = false;
            }
        } else if (!this.mIsTheTitleContainerVisible) {
            startAlphaAnimation(this.metadataLayout, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
            this.mIsTheTitleContainerVisible = true;
        }
    }

    /**
     * The title fades in at 0.7 or more and out below it, with the back icon swapped in step.
     */
    private void handleToolbarTitleVisibility(float percentage, boolean z) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!this.mIsTheTitleVisible) {
                startAlphaAnimation(this.titleTextView, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                this.mIsTheTitleVisible = true;
                // Saved before the swap so the branch below can restore whatever icon the expanded
                // bar showed.
                this.mExpandedBackIcon = this.backButton.getDrawable();
                this.backButton.setImageResource(R.drawable.ic_back_light);
            }
        } else if (this.mIsTheTitleVisible) {
            startAlphaAnimation(this.titleTextView, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
            this.mIsTheTitleVisible = false;
            this.backButton.setImageDrawable(this.mExpandedBackIcon);
        }
    }

    /**
     * When GPS is off the system prompt is shown; an OK result comes back to onActivityResult,
     * which runs loadLocations again.
     */
    private void detectGPS() {
        if (Util.checkIsGpsEnabled(this)) {
            detectLocation();
        } else {
            Utils.enableGPS(this, REQUEST_GPS_ENABLED);
        }
    }

    /**
     * Shows the spinner and hides the permission prompt while a fix is requested. The result
     * arrives in onLocationChanged.
     */
    private void detectLocation() {
        // The spinner is hidden again in onLocationChanged.
        ProgressBar progressBar = this.progressbar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = this.enablePermissionsLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        LocationRefreshHandler instance = LocationRefreshHandler.getInstance(this);
        // Registers this activity for the result; onDestroy removes it.
        instance.addListener(this);
        instance.getCurrentLocation();
    }

    /**
     * Asks the server whether the user is a reporter for this survey. A status of 1 or more opens
     * IdCardPreviewActivity when stored ID card data exists, otherwise IdCardRegisterActivity. A
     * lower status, a parse failure or a network error shows a toast, and a null parse result only
     * hides the spinner.
     */
    private void fetchReporterStatus() {
        ProgressBar progressBar = this.progressbar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        String url = Util.appendApiKey("https://api.localfeed.example/rest-2/restapi/political/survey/reporterstatus?surveyid=" + this.surveyId + "&" + Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                ProgressBar progressBar = SurveyActivity.this.progressbar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                try {
                    // Parsed from the response text with Gson; a JSON shape that Gson cannot map
                    // throws into the catch below.
                    SurveyReporterStatus surveyReporterStatus = new Gson().fromJson(response.toString(), SurveyReporterStatus.class);
                    if (surveyReporterStatus != null) {
                        if (surveyReporterStatus.getStatus() >= 1) {
                            if (CountrySharedPreference.getInstance().getIdCardData() != null) {
                                Intent intent = new Intent(SurveyActivity.this, IdCardPreviewActivity.class);
                                intent.putExtra("id.card.obj", CountrySharedPreference.getInstance().getIdCardData());
                                SurveyActivity.this.startActivity(intent);
                                // The slide transition runs only where Util.isNotchDevice is
                                // false; both branches end the handler.
                                if (!Util.isNotchDevice(SurveyActivity.this)) {
                                    SurveyActivity.this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                    return;
                                }
                                return;
                            }
                            Intent intent = new Intent(SurveyActivity.this, IdCardRegisterActivity.class);
                            // Tells the registration screen which page opened it.
                            intent.putExtra("source.page", SurveyActivity.this.getPageName());
                            SurveyActivity.this.startActivity(intent);
                            if (!Util.isNotchDevice(SurveyActivity.this)) {
                                SurveyActivity.this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                return;
                            }
                            return;
                        }
                        Toast.makeText(SurveyActivity.this, "You are not valid reporter", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SurveyActivity.this, "You are not valid reporter", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(SurveyActivity.this, "You are not valid reporter", Toast.LENGTH_LONG).show();
                ProgressBar progressBar = SurveyActivity.this.progressbar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                volleyError.printStackTrace();
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Seeds the coordinates from LocationResults only when a latitude is cached; the longitude is
     * copied along without its own check. detectGPS runs in every case.
     */
    private void getCurrentLocation() {
        LocationResults instance = LocationResults.getInstance();
        if (instance != null && !TextUtils.isEmpty(instance.getLatitude())) {
            this.latitude = instance.getLatitude();
            this.longitude = instance.getLongitude();
        }
        detectGPS();
    }

    /**
     * Returns true only when every entry of appPermissions is granted.
     * Each missing permission is appended to pendingPermissions.
     */
    private boolean getPendingPermissions() {
        for (String permission : this.appPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Appends without clearing, so callers that need a fresh list clear it first, as
                // refreshIconClick does.
                this.pendingPermissions.add(permission);
            }
        }
        if (this.pendingPermissions.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The list is set up here only if a cached latitude was found; otherwise setup waits for the
     * fix that arrives in onLocationChanged.
     */
    private void loadLocations() {
        getCurrentLocation();
        if (!TextUtils.isEmpty(this.latitude)) {
            setRecyclerView();
            setupAdapter();
            loadInitialMainFeed();
        }
    }

    private void requestPermissions(List<String> list) {
        // The outcome arrives in onRequestPermissionsResult under REQ_PERMISSION_CODE.
        ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), REQ_PERMISSION_CODE);
    }

    /**
     * Does nothing if the view is not bound. An empty or null description hides the view;
     * otherwise the text from Utils.setHtmlText is shown through ReadMoreOption with a length of 3
     * under TYPE_LINE_OPEN_SCREEN and blue more and less labels.
     */
    private void showSurveyDescription(String title, String description) {
        TextView textView = this.surveyDescription;
        if (textView != null) {
            if (!TextUtils.isEmpty(description)) {
                TypefaceUtils.setFontRegular(this.surveyDescription, this);
                new ReadMoreOption.Builder(this).textLengthType(ReadMoreOption.TYPE_LINE_OPEN_SCREEN).textLength(3).moreLabel("...Read more").lessLabel("...less").moreLabelColor(getResources().getColor(R.color.blue_color)).lessLabelColor(getResources().getColor(R.color.blue_color)).labelUnderLine(false).expandAnimation(true).build().addReadMoreTo(this.surveyDescription, Utils.setHtmlText(description), getPageName(), title, description);
                return;
            }
            textView.setVisibility(View.GONE);
        }
    }

    private void updateHeader() {
        // Runs first so surveyTitle holds its "Survey" fallback before the header text and the
        // description use it.
        updateTitle();
        appBarScrollListener();
        this.surveyHeader.setText(this.surveyTitle);
        showSurveyDescription(this.surveyTitle, this.surveyDesc);
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(this.surveyTitle)) {
            this.titleTextView.setText(this.surveyTitle);
        } else {
            // Stored back so surveyHeader and showSurveyDescription use the same fallback.
            this.surveyTitle = "Survey";
            this.titleTextView.setText("Survey");
        }
        // Starts invisible to match mIsTheTitleVisible being false. It fades in once the bar
        // is 70% collapsed.
        this.titleTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns null while either coordinate is missing. Otherwise it builds the sublocations URL
     * from both coordinates, the survey id, this page's name and the stored etagOfMainFeed, and
     * records the base URL in mainFeedUrl.
     */
    @Override
    public String getMainFeedUrl(String batchId) {
        if (TextUtils.isEmpty(this.latitude) || TextUtils.isEmpty(this.longitude)) {
            return null;
        }
        // A new list on each call keeps parameters from an earlier call from piling up.
        this.mainFeedQParams = new ArrayList();
        this.mainFeedQParams.add(Util.getNameValuePair("currentlatitude", this.latitude));
        this.mainFeedQParams.add(Util.getNameValuePair("currentlongitude", this.longitude));
        this.mainFeedQParams.add(Util.getNameValuePair("surveyid", this.surveyId));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
        this.mainFeedUrl = "https://api.localfeed.example/rest-2/restapi/v3/pulse/sublocations";
        return Util.buildUrl("https://api.localfeed.example/rest-2/restapi/v3/pulse/sublocations", this.mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return "survey";
    }

    /**
     * Prefers cached coordinates, taken only when both are present, over the stored ones. With no
     * coordinates at all it shows a toast and returns null; otherwise it builds the same query as
     * getMainFeedUrl but with nextBatchId in the etag parameter.
     */
    @Override
    public String getPullToRequestUrl(String etag, String nextBatchId) {
        LocationResults instance = LocationResults.getInstance();
        if (instance != null && !TextUtils.isEmpty(instance.getLatitude()) && !TextUtils.isEmpty(instance.getLongitude())) {
            this.latitude = instance.getLatitude();
            this.longitude = instance.getLongitude();
        }
        if (TextUtils.isEmpty(this.latitude) || TextUtils.isEmpty(this.longitude)) {
            Toast.makeText(this, "Please turn on location ", Toast.LENGTH_LONG).show();
            return null;
        }
        this.mainFeedQParams = new ArrayList();
        this.mainFeedQParams.add(Util.getNameValuePair("currentlatitude", this.latitude));
        this.mainFeedQParams.add(Util.getNameValuePair("currentlongitude", this.longitude));
        this.mainFeedQParams.add(Util.getNameValuePair("surveyid", this.surveyId));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", nextBatchId));
        this.mainFeedUrl = "https://api.localfeed.example/rest-2/restapi/v3/pulse/sublocations";
        return Util.buildUrl("https://api.localfeed.example/rest-2/restapi/v3/pulse/sublocations", this.mainFeedQParams);
    }

    @Override
    public Class getResponseType() {
        return SurveyLocationsResponse.class;
    }

    @OnClick({R.id.id_card_icon})
    public void idCardIconClick() {
        // With no survey id there is nothing to query, so the click does nothing.
        if (!TextUtils.isEmpty(this.surveyId)) {
            fetchReporterStatus();
        }
    }

    @Override
    public void noPostsAvailable() {
        // Replaces the empty-list text with the survey-specific string when the view exists.
        TextView textView = this.noPostsData;
        if (textView != null) {
            textView.setText(getResources().getText(R.string.survey_locations_not_found));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings return has no OK requirement; the grants themselves are checked instead.
        if (requestCode == REQUEST_GPS_ENABLED && resultCode == RESULT_OK) {
            loadLocations();
        } else if (requestCode == REQUEST_PERMISSION_SETTING) {
            // Any one of the four still denied leaves the screen unchanged.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                loadLocations();
            }
        } else if (requestCode == REQ_CODE_SURVEY_GENDER && resultCode == RESULT_OK) {
            loadLocations();
        }
    }

    @Override
    public void onCreate() {
        // The theme is set before setContentView because it only applies to views inflated after
        // it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_survey);
        // Fills every @BindView field and @OnClick handler; all view access below depends on it.
        ButterKnife.bind(this);
        // Replaces the debounced listener that binding set on the back button, so its clicks go to
        // this activity's own onClick instead of backButtonClick.
        this.backButton.setOnClickListener(this);
        updateHeader();
        // getPendingPermissions also fills pendingPermissions, which the prompt's click listener
        // then requests.
        if (getPendingPermissions()) {
            this.enablePermissionsLayout.setVisibility(View.GONE);
            loadLocations();
        } else {
            this.enablePermissionsLayout.setVisibility(View.VISIBLE);
            this.enablePermissionsLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SurveyActivity.this.requestPermissions(SurveyActivity.this.pendingPermissions);
                }
            });
        }
        // Util.isEnabledIdCardView decides whether the ID card entry point is offered.
        if (Util.isEnabledIdCardView()) {
            this.idCardView.setVisibility(View.VISIBLE);
        } else {
            this.idCardView.setVisibility(View.GONE);
        }
        // With the flag set, the button looks enabled and its text opens SurveyMapActivity for
        // this survey.
        if (this.isShowAddLocationView) {
            this.addLocationLayoutView.setEnabled(true);
            this.addLocationLayoutView.setBackgroundResource(R.drawable.add_location_button_enabled_bg_shape);
            this.addLocationView.setTextColor(getResources().getColor(R.color.white));
            this.addLocationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(SurveyActivity.this, SurveyMapActivity.class);
                    intent.putExtra("id", SurveyActivity.this.surveyId);
                    intent.putExtra("source.page", SurveyActivity.this.getPageName());
                    SurveyActivity.this.startActivity(intent);
                    if (!Util.isNotchDevice(SurveyActivity.this)) {
                        SurveyActivity.this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            });
            return;
        }
        // Disabling the layout does not disable its text view, so taps on the text still reach the
        // listener below and show the disabled message.
        this.addLocationLayoutView.setEnabled(false);
        this.addLocationView.setTextColor(getResources().getColor(R.color.app_gray_two));
        this.addLocationLayoutView.setBackgroundResource(R.drawable.add_location_button_disabled_bg_shape);
        this.addLocationView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(SurveyActivity.this, SurveyActivity.this.getString(R.string.add_location_disabled), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener detectLocation added to the shared LocationRefreshHandler.
        LocationRefreshHandler.getInstance(this).removeListener(this);
    }

    /**
     * Hides the spinner, then rejects with a toast any fix where either coordinate is exactly 0.0.
     * Otherwise it compares the fix with the stored position, and only when
     * Utils.distance_calculation gives more than 0.1 does it store the new coordinates and rebuild
     * the list.
     */
    @Override
    public void onLocationChanged(double lat, double lng, int status) {
        double distance;
        ProgressBar progressBar = this.progressbar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (lat == 0.0d || lng == 0.0d) {
            Toast.makeText(this, "Unable to get current location. Please turn on location ", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // With no stored position, or coordinates that fail to parse, the distance is forced
            // to 100, above the 0.1 threshold, so the first fix always loads the list.
            distance = (TextUtils.isEmpty(this.latitude) || TextUtils.isEmpty(this.longitude)) ? 100.0d : Utils.distance_calculation(Double.parseDouble(this.latitude), Double.parseDouble(this.longitude), lat, lng);
        } catch (Exception e) {
            e.printStackTrace();
            distance = 100.0d;
        }
        // Example: a fix at distance 0.05 from the cached coordinates keeps the list that
        // loadLocations already built from them; at 0.5 the list is rebuilt for the new point.
        if (distance > 0.1d) {
            this.latitude = String.valueOf(lat);
            this.longitude = String.valueOf(lng);
            setRecyclerView();
            setupAdapter();
            loadInitialMainFeed();
        }
    }

    /**
     * Only REQ_PERMISSION_CODE is handled; other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean neverAskAgain;
        if (requestCode == REQ_PERMISSION_CODE) {
            // Collects each denied permission. With no denials everything is granted and locations
            // load.
            HashMap deniedPermissions = new HashMap();
            int length = grantResults.length;
            int deniedCount = 0;
            for (int index = 0; index < length; index++) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.put(permissions[index], grantResults[index]);
                    deniedCount++;
                }
            }
            if (deniedCount == 0) {
                loadLocations();
                return;
            }
            // Walks the denied entries in HashMap order. Each one that still allows a rationale
            // re-requests the whole pending list and the walk goes on. The first one for which
            // shouldShowRequestPermissionRationale is false, as it is after the user chose not to
            // be asked again, stops the walk with neverAskAgain set.
            Iterator it = deniedPermissions.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    neverAskAgain = false;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, (String) entry.getKey())) {
                    neverAskAgain = true;
                    break;
                }
                requestPermissions(this.pendingPermissions);
            }
            // Builds one message from the denied permissions' names as Util.getValidPermissionName
            // gives them, each distinct name once. Example: names A, A and B give "Please allow A,
            // B permissions from settings to conduct the survey."
            if (neverAskAgain && !deniedPermissions.isEmpty()) {
                ArrayList permissionNames = new ArrayList();
                Iterator it2 = deniedPermissions.entrySet().iterator();
                while (it2.hasNext()) {
                    String validPermissionName = Util.getValidPermissionName((String) ((Map.Entry) it2.next()).getKey());
                    if (!permissionNames.contains(validPermissionName)) {
                        permissionNames.add(validPermissionName);
                    }
                }
                if (!permissionNames.isEmpty()) {
                    StringBuilder sb = new StringBuilder("Please allow ");
                    for (int index = 0; index < permissionNames.size(); index++) {
                        if (index > 0) {
                            sb.append(", ");
                        }
                        sb.append((String) permissionNames.get(index));
                    }
                    sb.append(" permissions from settings to conduct the survey.");
                    // onActivityResult handles REQUEST_PERMISSION_SETTING on return.
                    DialogFragment customPermissionDialog = new CustomPermissionDialog(REQUEST_PERMISSION_SETTING);
                    // The framework manager, matching CustomPermissionDialog's
                    // android.app.DialogFragment base.
                    FragmentManager fragmentManager = getFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", sb.toString());
                    customPermissionDialog.setArguments(bundle);
                    customPermissionDialog.show(fragmentManager, "Sample Fragment");
                }
            }
        }
    }

    /**
     * Clears pendingPermissions before checking again, so the list holds only what is missing now,
     * then repeats onCreate's choice between loading and showing the prompt.
     */
    @OnClick({R.id.refresh_icon})
    public void refreshIconClick() {
        List<String> list = this.pendingPermissions;
        if (list != null) {
            list.clear();
        }
        if (getPendingPermissions()) {
            this.enablePermissionsLayout.setVisibility(View.GONE);
            loadLocations();
            return;
        }
        this.enablePermissionsLayout.setVisibility(View.VISIBLE);
        this.enablePermissionsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SurveyActivity.this.requestPermissions(SurveyActivity.this.pendingPermissions);
            }
        });
    }

    /**
     * A visibility of View.VISIBLE fades in and any other value fades out. Fill-after keeps the end alpha without
     * changing the view's visibility. Callers pass ALPHA_ANIMATIONS_DURATION.
     */
    public void startAlphaAnimation(View view, long duration, int visibility) {
        AlphaAnimation alphaAnimation = visibility == View.VISIBLE ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }
}
