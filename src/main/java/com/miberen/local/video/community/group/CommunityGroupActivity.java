/*
 * Shows the post feed of one community group under a collapsing header with a banner, a follow
 * button and a button that opens TemplatesActivity. BuildParcelData finds the group, either from
 * the intent parcel or by id in the cached group list, and onCreate expects it to have run first:
 * with no group it finishes at once. Otherwise onCreate styles the header, sets the follow state,
 * starts the feed through the base class's recycler hooks and registers for post-change events,
 * which onDestroy drops. getMainFeedUrl and getPullToRequestUrl build request URLs from the stored
 * community location, using either a typed path with the community id or a coordinate-based nearby
 * path. mainFeedUrl, latitude, longitude, radius and useLocationCoordinatesForAPI are shared
 * between these steps, and subclasses change the endpoints by overriding the relative-path
 * getters.
 */
package com.miberen.local.video.community.group;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Community;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Community group feed activity
 */
public class CommunityGroupActivity extends DefaultRecyclerViewActivity {

	// Constants
	public static final String PAGE_NAME = "group";
	/**
	 * Formats the localts parameter of pull-to-refresh requests as fourteen digits, from year down
	 * to seconds. Locale.ENGLISH keeps the digits ASCII even after attachBaseContext changes the
	 * default locale.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

	// UI
	@BindView(R.id.banner) public ImageView banner;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.back_btn) public ImageButton backButton;
	@BindView(R.id.expanded_textview) public TextView expandedTextView;
	@BindView(R.id.collapse_toolbar) public CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.appbar) public AppBarLayout appBarLayout;
	@BindView(R.id.follow_btn) Button followBtn;
	@BindView(R.id.header_textview) public TextView headerTextView;
	@BindView(R.id.bg_gradient) View bgGradient;
	@BindView(R.id.groupFAB) public FloatingActionButton groupFAB;

	// Data
	private String sourcePage;
	/**
	 * Comes from the parcel or from a lookup by id in the cached group list. It stays null when
	 * neither finds a group, and onCreate then closes the screen.
	 */
	private Community genreModel;
	/**
	 * Only a positive value adds the startdt parameter to feed requests, and then only when
	 * Util.getLongValueOfDate gives a positive time.
	 */
	private int dateFilter;
	private int filterSelectedPosition = -1;
	/**
	 * radius, latitude and longitude are filled from the stored CommunityLocation by
	 * buildMainFeedUrl and sent as strings, unchanged.
	 */
	private String radius;
	private String latitude;
	private String longitude;
	/**
	 * True only when the location lacks an id or a type id, so the nearby path is used. Only then
	 * are coordinates and radius added to requests.
	 */
	public boolean useLocationCoordinatesForAPI;
	public boolean show;

	@Override
	public void BuildParcelData(Intent parcelIntent) {
		// Get group data
		genreModel = (Community) parcelIntent.getParcelableExtra("selected.group");
		// Read from the activity's own intent; it decides the back behaviour and is sent as the
		// analytics origin.
		sourcePage = getIntent().getStringExtra("source.page");

		// Fetch group data if not present
		if (genreModel == null) {
			String groupId = parcelIntent.getStringExtra("selected.group.id");
			// A missing or empty id, or no match in the cached list, leaves genreModel null. The
			// first model whose id matches is used.
			if (!TextUtils.isEmpty(groupId)) {
				List<Community> groupList = LabelsDatabase.getInstance().getCommunityGroupList();
				for (Community model : groupList) {
					if (model.getId().equals(groupId)) {
						genreModel = model;
						break;
					}
				}
			}
		}
	}

	/**
	 * Hide Location header based on community type
	 */
	private void hideHeader(String communityTypeId) {
		// The five type ids are the same ones that buildMainFeedUrl maps to typed paths. Any other
		// type keeps the header visible.
		if (!TextUtils.isEmpty(communityTypeId)) {
			if (communityTypeId.equals("1")
					|| communityTypeId.equals("2")
					|| communityTypeId.equals("10")
					|| communityTypeId.equals("11")
					|| communityTypeId.equals("12")) {
				// Nothing in this class sets the header back to VISIBLE, so later location names
				// still fill it but stay hidden.
				headerTextView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Update Header UI
	 */
	private void updateHeader() {
		// Must come before getSupportActionBar, which has no action bar to return until a toolbar
		// is set.
		setSupportActionBar(toolbar);
		if (genreModel != null && !TextUtils.isEmpty(genreModel.getName())) {
			getSupportActionBar().setTitle(genreModel.getName());
			collapsingToolbarLayout.setTitle(genreModel.getName());
			toolbar.setTitle(genreModel.getName());
			expandedTextView.setText(genreModel.getName());
		}

		// Update title colors
		collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
		collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));

		// With no background URL the banner falls back to a fixed gradient drawable.
		if (genreModel != null && !TextUtils.isEmpty(genreModel.getBackgroundImageUrl())) {
			ImageLoader.getInstance().displayImage(genreModel.getBackgroundImageUrl(), banner, Utils.getDisplayImageOptionsArticle());
		} else {
			banner.setImageResource(R.drawable.breaking_news_gradient);
		}

		// The font follows the user's language id, so titles in other scripts get a matching face.
		Typeface tf = TypefaceUtils.getFontRegular(this, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
		collapsingToolbarLayout.setExpandedTitleTypeface(tf);
		collapsingToolbarLayout.setCollapsedTitleTypeface(tf);

		GradientDrawable gradient = new GradientDrawable();
		// Default colours apply unless the group name matches below. Most names are compared
		// exactly, ignoring case, but "tech" is a case-sensitive substring test: "fintech" matches
		// and "Tech" does not. Business, sports and travel match but keep the defaults. For
		// example, "Health" gives the health colours.
		int startColor = R.color.start_color;
		int endColor = R.color.end_color;
		if (genreModel == null || genreModel.getName() == null) {
		} else if (genreModel.getName().equalsIgnoreCase("politics")) {
			startColor = R.color.politics_start_color;
			endColor = R.color.politics_end_color;
		} else if (genreModel.getName().equalsIgnoreCase("entertainment")) {
			startColor = R.color.entertainment_start_color;
			endColor = R.color.entertainment_end_color;
		} else if (genreModel.getName().equalsIgnoreCase("business")) {
		} else if (genreModel.getName().contains("tech")) {
			startColor = R.color.techauto_start_color;
			endColor = R.color.techauto_end_color;
		} else if (genreModel.getName().equalsIgnoreCase("sports")) {
		} else if (genreModel.getName().equalsIgnoreCase("health")) {
			startColor = R.color.health_start_color;
			endColor = R.color.health_end_color;
		} else if (genreModel.getName().equalsIgnoreCase("lifestyle")) {
			startColor = R.color.lifestyle_start_color;
			endColor = R.color.lifestyle_end_color;
		} else if (genreModel.getName().equalsIgnoreCase("travel")) {
		}

		// Below API 16 no colours are set on the gradient.
		if (Build.VERSION.SDK_INT >= 16) {
			gradient.setColors(new int[]{getResources().getColor(startColor), getResources().getColor(endColor) });
		}
		gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		gradient.setShape(GradientDrawable.RECTANGLE);
		bgGradient.setBackgroundDrawable(gradient);
		collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.hometitleopacity45));
	}

	/**
	 * Update Location from passed value
	 */
	private void updateLocationText(String locationText) {
		// The literal text "null", in any case, is treated like an empty name and hides the
		// header.
		if (!TextUtils.isEmpty(locationText) && !locationText.equalsIgnoreCase("null")) {
			headerTextView.setText(locationText);
		} else {
			headerTextView.setVisibility(View.GONE);
			headerTextView.setText("");
		}
	}

	@Override
	public void onBackPressed() {
		// When the screen was opened from an unknown source, home is started in a fresh task on
		// its stories tab, so backing out lands on home.
		if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
			Intent intent = new Intent(CommunityGroupActivity.this, HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("tab.selection", "stories.tab");
			startActivity(intent);
		}
		finish();
		if (!Util.isNotchDevice(this)) {
			overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate() {
		// Returns before setContentView and binding, so no view field is set and the bus is not
		// registered.
		if (genreModel == null) {
			finish();
			return;
		}
		// The theme must be chosen before setContentView to affect the inflated layout.
		if (CountrySharedPreference.getInstance().getNightMode() == 0) {
			setTheme(R.style.AppMainTheme);
		} else {
			setTheme(R.style.AppMainThemeNight);
		}
		setContentView(R.layout.activity_community_group_detailed);

		// Binding needs the layout inflated first; the click handlers are wired here as well.
		ButterKnife.bind(this);

		Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
		followBtn.setTypeface(font);

		// Resets the app bar to full opacity on every scroll offset change.
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				appBarLayout.setAlpha(1.0F);
			}
		});

		// Hide header for country, state, district, mandal and location communities
		if (genreModel != null && !TextUtils.isEmpty(genreModel.getCommunityTypeId())) {
			hideHeader(genreModel.getCommunityTypeId());
		}

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		updateHeader();
		// The button's activated state is initialised from the stored follow list; onFollowClicked
		// later reads it as the current state.
		updateFollowStatus(LabelHelper.isFollowing(genreModel.getId(), CommunityTypeEnum.GROUP));
		// Recycler, then adapter, then first load: the base class's feed methods run in this
		// order.
		setRecyclerView();
		setupAdapter();
		loadInitialMainFeed();

		// Registered last, after the views the event handler touches exist.
		BusHandler.getInstance().getBus().register(this);
	}

	@Override
	public void onDestroy() {
		try {
			// Otto throws when unregistering an object that was never registered, as happens after
			// the early finish in onCreate; the exception is ignored so super.onDestroy still
			// runs.
			BusHandler.getInstance().getBus().unregister(this);
		} catch (Exception e){
		}
		super.onDestroy();
	}

	/**
	 * Handle follow button clicks
	 */
	@OnClick(R.id.follow_btn)
	public void onFollowClicked() {
		if (genreModel == null) {
			return;
		}

		// The button's activated state is taken as the current follow state and decides between
		// follow and unfollow.
		if (!followBtn.isActivated()) {
			MemberUtils.follow(genreModel.getId(), CommunityTypeEnum.GROUP, genreModel.getName(), genreModel.getImageUrl(), "1");
		} else {
			MemberUtils.unfollow(genreModel.getId(), CommunityTypeEnum.GROUP);
		}
		// The button flips right after the call, without checking what the call returned.
		updateFollowStatus(!followBtn.isActivated());
	}

	/**
	 * Handle float button clicks
	 */
	@OnClick(R.id.groupFAB)
	public void onGroupFABClick() {
		Intent intent = new Intent(this, TemplatesActivity.class);
		startActivity(intent);
		if (!Util.isNotchDevice(this)) {
			overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
		}
	}

	// Post update callbacks
	@Subscribe
	public void onPostInfoChanged(PostInfoChangedEvent event) {
		updatePost(event);
	}

	@Override
	public void onResume() {
		super.onResume();

		Bundle analyticParams = new Bundle();
		// dim1 carries the group id.
		analyticParams.putString("dim1", genreModel.getId());
		analyticParams.putString("origin", sourcePage);
		AnalyticsHelper.getInstance().logScreenView(getPageName(), analyticParams);
	}

	/**
	 * Update follow status
	 */
	public void updateFollowStatus(boolean follow) {
		// Both states keep white text; only the label and the activated flag differ.
		if (follow) {
			followBtn.setActivated(true);
			followBtn.setText(R.string.unfollow);
			followBtn.setTextColor(getResources().getColor(R.color.white));
		} else {
			followBtn.setActivated(false);
			followBtn.setText(R.string.channelfollow);
			followBtn.setTextColor(getResources().getColor(R.color.white));
		}
	}

	@Override
	public String getPageName() { return PAGE_NAME; }

	@Override
	protected void attachBaseContext(Context newBase) {
		// Sets the process-wide default locale and the application configuration's locale before
		// the base context is attached; newBase itself is passed on unchanged.
		String localizationString = Util.getLocalizationString();
		Locale locale = new Locale(localizationString);
		Locale.setDefault(locale);
		Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
		configuration.setLocale(locale);
		super.attachBaseContext(newBase);
	}

	@Override
	public String getMainFeedUrl(String nextUrl) {
		// The URL is rebuilt from the stored location on every call. This also refreshes latitude,
		// longitude, radius and the header text.
		CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
		mainFeedUrl = buildMainFeedUrl(communityLocation);

		mainFeedQParams = new ArrayList<>();
		mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
		// etagOfMainFeed comes from the base class, unlike the pull-to-refresh path, which takes
		// the etag as an argument.
		mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		if (!TextUtils.isEmpty(genreModel.getId())) {
			mainFeedQParams.add(Util.getNameValuePair("genre", genreModel.getId()));
		}

		if (dateFilter > 0) {
			long toDate = Util.getLongValueOfDate(dateFilter);
			if (toDate > 0l) {
				mainFeedQParams.add(Util.getNameValuePair("startdt", Util.longToDateString(toDate)));
			}
		}

		// For example, a location with no id, latitude "17.3", longitude "78.4" and radius "5"
		// uses the nearby path and adds all three. A radius of "0" or an empty one is left out.
		if (useLocationCoordinatesForAPI) {
			if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
				mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
				mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
			}				
			if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
				mainFeedQParams.add(Util.getNameValuePair("radius", radius));
			}
		}

		String url = !TextUtils.isEmpty(mainFeedUrl) ? mainFeedUrl : null;
		// With no stored location mainFeedUrl is null, and no request URL is produced.
		if (TextUtils.isEmpty(url)) {
			return null;
		}

		return Util.buildUrl(url, nextUrl, mainFeedQParams);
	}

	@Override
	public String getPullToRequestUrl(String etag, String nextUrl) {
		// The URL is rebuilt only when there is none yet, so coordinates and radius from the last
		// build are reused.
		if (TextUtils.isEmpty(mainFeedUrl)) {
			CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
			mainFeedUrl = buildMainFeedUrl(communityLocation);
		}

		mainFeedQParams = new ArrayList<>();
		mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
		mainFeedQParams.add(Util.getNameValuePair("etag", etag));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		if (!TextUtils.isEmpty(genreModel.getId())) {
			mainFeedQParams.add(Util.getNameValuePair("genre", genreModel.getId()));
		}

		if (dateFilter > 0) {
			long toDate = Util.getLongValueOfDate(dateFilter);
			if (toDate > 0l) {
				mainFeedQParams.add(Util.getNameValuePair("startdt", Util.longToDateString(toDate)));
			}
		}

		if (useLocationCoordinatesForAPI) {
			if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
				mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
				mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
			}
			if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
				mainFeedQParams.add(Util.getNameValuePair("radius", radius));
			}
		}
		// Only pull-to-refresh requests carry the device's local time.
		mainFeedQParams.add(Util.getNameValuePair("localts", format.format(new Date())));

		// Unlike getMainFeedUrl, a null url is passed on to Util.buildUrl instead of returning
		// null early.
		String url = !TextUtils.isEmpty(mainFeedUrl) ? mainFeedUrl : null;
		return Util.buildUrl(url, nextUrl, mainFeedQParams);
	}

	/**
	 * Maps a community type id to its endpoint and also stores the result in mainFeedUrl. For
	 * example, type "2" with id "45" gives the base plus the state path plus "45/batch/". Unknown
	 * types get the nearby path with no id. communityTypeId must not be null; the caller checks it
	 * is non-empty.
	 */
	private String buildMainFeedUrl(String communityTypeId, String communityId) {

        if (communityTypeId.equals("1")) {
            mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getCountryRelativeUrl() + communityId + "/batch/";
        } else if (communityTypeId.equals("2")) {
            mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getStateRelativeUrl() + communityId + "/batch/";
        } else if (communityTypeId.equals("10")) {
            mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getDistrictRelativeUrl() + communityId + "/batch/";
        } else if (communityTypeId.equals("11")) {
            mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getMandalRelativeUrl() + communityId + "/batch/";
        } else if (communityTypeId.equals("12")) {
            mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getLocationRelativeUrl() + communityId + "/batch/";
        } else {
			mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getNearbyRelativeUrl();
		}
		return mainFeedUrl;
	}

	private String buildMainFeedUrl(CommunityLocation communityLocation) {
		if (communityLocation == null) {
			return null;
		}

		// Coordinates are overwritten only by non-empty values, so earlier ones survive a location
		// that lacks them.
		if (!TextUtils.isEmpty(communityLocation.getLatitude())) {
			latitude = communityLocation.getLatitude();
		}
		if (!TextUtils.isEmpty(communityLocation.getLongitude())) {
			longitude = communityLocation.getLongitude();
		}

		if (!TextUtils.isEmpty(communityLocation.getName())) {
			updateLocationText(communityLocation.getName());
		}

		// Unlike the coordinates, radius is always replaced and may become null or empty, which
		// drops it from requests.
		radius = communityLocation.getRadius();
		// The typed path needs both the id and the type id; if either is missing the
		// coordinate-based nearby path is used.
		if (!TextUtils.isEmpty(communityLocation.getId()) && !TextUtils.isEmpty(communityLocation.getCommunityTypeId())) {
			mainFeedUrl = buildMainFeedUrl(communityLocation.getCommunityTypeId(), communityLocation.getId());
			useLocationCoordinatesForAPI = false;
		} else {
			if (!TextUtils.isEmpty(communityLocation.getLatitude()) && !TextUtils.isEmpty(communityLocation.getLongitude())) {
				latitude = communityLocation.getLatitude();
				longitude = communityLocation.getLongitude();
			}
			radius = communityLocation.getRadius();
			// The nearby path already ends in "batch/", as in the typed fallback.
			mainFeedUrl = "https://api.video-app.example/pvrest-2/restapi/" + getNearbyRelativeUrl();
			useLocationCoordinatesForAPI = true;
		}
		return mainFeedUrl;
	}


	/**
	 * Typed paths end with "/" so the community id follows directly; CommunityPollsActivity
	 * overrides all six getters.
	 */
	public String getStateRelativeUrl() {
		return "vposts/latest/state/";
	}

	public String getDistrictRelativeUrl() {
		return "vposts/latest/district/";
	}

	public String getCountryRelativeUrl() {
		return "vposts/latest/country/";
	}

	public String getMandalRelativeUrl() {
		return "vposts/latest/mandal/";
	}

	public String getLocationRelativeUrl() {
		return "vposts/latest/location/";
	}

	public String getNearbyRelativeUrl() {
		return "vposts/nearby/batch/";
	}
}
