/*
 * Shows a story feed filtered to one location and optionally one genre, on top of the shared
 * recycler-view screen. BuildParcelData copies the title, location type, location id and genre
 * from the launching intent into fields. getMainFeedUrl and getPullToRequestUrl read those fields,
 * so they rely on BuildParcelData having run first. Each URL builder rebuilds the inherited query
 * list and feed URL before building the request. The activity receives post-change events from the
 * shared Otto bus, unregisters from it on destroy, and logs a screen view on every resume.
 */
package com.miberen.local.video.detailed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class LocationGenreActivity extends SimpleRecyclerViewActivity {
	public static final String PAGE_NAME = "genre_activity";
	private static final String TAG = LocationGenreActivity.class
			.getSimpleName();

	/**
	 * Set only by BuildParcelData from intent extras; Bundle.getString leaves them null when a key
	 * is absent.
	 */
	String locationTypeId;
	String locationId;
	String genreId;

	// Maps the location type id to the matching feed endpoint
	private String getLocationUrl(String type, String id) {
		// Only the type ids "1", "2", "10", "11" and "12" select a location endpoint with the id
		// in its path; any other type falls to the tagged endpoint, which ignores the id. For
		// example, type "2" with id "36" gives a path ending in state/36/batch/.
		if (type.equals("1")) {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/latest/country/" + id
					+ "/batch/";
		} else if (type.equals("2")) {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/latest/state/" + id
					+ "/batch/";
		} else if (type.equals("10")) {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/latest/district/" + id
					+ "/batch/";
		} else if (type.equals("11")) {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/latest/mandal/" + id
					+ "/batch/";
		} else if (type.equals("12")) {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/latest/location/" + id
					+ "/batch/";
		} else {
			return "https://api.newsapp.example/pvrest-2/restapi/stories/tagged/batch/";
		}
	}

	@Override
	public void BuildParcelData(Intent data) {
		// A null intent leaves every field at its previous value.
		if (data != null) {
			Bundle bundle = data.getExtras();
			this.title = bundle.getString("key.title");
			this.locationTypeId = bundle.getString("location.type.id");
			this.locationId = bundle.getString("location.id");
			this.genreId = bundle.getString("genreid");
		}
	}

	@Override
	public void addContentParams() {
		// Sends the title as the adapter's tag filter, so an empty title sends an empty tag.
		mAdapter.addParams("tag=" + title);
	}

	@Override
	public String getHeaderTitle() {
		// A null or empty title falls back to the generic topic string resource.
		if (!TextUtils.isEmpty(title)) {
			return title;
		}
		return this.getResources().getString(R.string.topic);
	}

	@Override
	public String getMainFeedUrl(final String lastPackOnPage) {
		// A fresh list on each call keeps parameters from earlier page loads from piling up in the
		// shared field.
		mainFeedQParams = new ArrayList<>();
		mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		// The genre filter is added only when a genre id was passed in.
		if (!TextUtils.isEmpty(genreId)) {
			mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
		}
		mainFeedUrl = getLocationUrl(locationTypeId, locationId);
		String url = Util.buildUrl(mainFeedUrl, lastPackOnPage, mainFeedQParams);
		return url;
	}

	@Override
	public String getPullToRequestUrl(final String etag,
			final String lastPackOnPage) {
		// Matches getMainFeedUrl except that the etag comes from the caller instead of the stored
		// etagOfMainFeed.
		mainFeedQParams = new ArrayList<>();
		mainFeedQParams.add(Util.getNameValuePair("etag", etag));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		if (!TextUtils.isEmpty(genreId)) {
			mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
		}
		mainFeedUrl = getLocationUrl(locationTypeId, locationId);
		String url = Util.buildUrl(mainFeedUrl, lastPackOnPage, mainFeedQParams);
		return url;
	}

	@Override
	public void onDestroy() {
		// Any exception from unregistering is dropped so that super.onDestroy always runs.
		try {
			BusHandler.getInstance().getBus().unregister(this);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Otto calls this on each PostInfoChangedEvent post while the activity is registered; the work
	 * is done by the inherited updatePost.
	 */
	@Subscribe
	@Override
	public void onPostInfoChanged(final PostInfoChangedEvent event) {
		updatePost(event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged after super.onResume, so it fires on every return to the screen, not just the
		// first open.
		AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
	}

	@Override
	public String getPageName() {
		// Same literal as PAGE_NAME, so analytics and the feed's pagename parameter report the
		// same name.
		return "genre_activity";
	}

}
