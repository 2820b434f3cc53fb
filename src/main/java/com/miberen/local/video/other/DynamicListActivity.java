/*
 * Shows a list screen whose feed endpoint, query parameters, card type and title all come from
 * intent extras, so one activity can serve many server-defined lists. BuildParcelData fills the
 * fields that the feed-URL methods later read. Both URL builders rebuild the inherited
 * mainFeedQParams and mainFeedUrl on every call from apiUrl and apiParams, then append etag and
 * page name. The activity also relays post-change bus events to the list and logs a screen view on
 * each resume.
 */
package com.miberen.local.video.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.NameValuePair;

public class DynamicListActivity extends SimpleRecyclerViewActivity {
	private static final String TAG = DynamicListActivity.class.getSimpleName();
	public static final String PAGE_NAME = "dynamic_list";
	String apiUrl;
	String apiParams;
	/**
	 * When true, the main feed asks the server for posts in a failed or processing state.
	 */
	boolean isPendingPosts;
	String sourcePage;

	/**
	 * Reads all list settings from the intent extras; getExtras must not return null, and missing
	 * string keys leave their fields null, while is_pending_posts defaults to false.
	 */
	@Override
	public void BuildParcelData(Intent intent) {
		Bundle extras = intent.getExtras();
		title = extras.getString("activity.title");
		apiUrl = extras.getString("api.url");
		apiParams = extras.getString("api.params");
		cardType = extras.getString("card.type");
		sourcePage = extras.getString("source.page");
		isPendingPosts = extras.getBoolean("is_pending_posts", false);
	}

	@Override
	public String getCardType() {
		return cardType;
	}

	@Override
	public String getHeaderTitle() {
		return title;
	}

	/**
	 * Returns null when no API URL was supplied. Otherwise it copies every apiParams entry into
	 * the query, adds etag and page name, and adds the pending-status filter when needed.
	 */
	@Override
	public String getMainFeedUrl(String batchId) {
		if(TextUtils.isEmpty(apiUrl)){
			return null;
		}
		mainFeedQParams = new ArrayList<NameValuePair>();
		Map<String, String> params = Utils.stringToParams(apiParams);

		if (params != null) {
			Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
			while(iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
			}
		}
		mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		if (isPendingPosts) {
			mainFeedQParams.add(Util.getNameValuePair("status", "failedorprocessing"));
		}
		// A "{batchid}" placeholder is cut off together with everything after it, and the batch id
		// is appended instead: "host/feed/{batchid}" with batch "b9" gives a base "host/feed/"
		// built with "b9".
		boolean hasBatch = apiUrl.contains("{batchid}");
		boolean hasBatchId = false;
		if(hasBatch) {
			mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
			hasBatchId = true;
		}else{
			mainFeedUrl = apiUrl;
		}

		// The batch-id form is also chosen when the URL merely contains "batch" anywhere, for
		// example "host/batchfeed", even without a placeholder.
		hasBatch = apiUrl.contains("batch");
		if (!hasBatch){
			hasBatch = hasBatchId;
		}
		if (hasBatch) {
			return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
		}
		return Util.buildUrl(mainFeedUrl, mainFeedQParams);
	}

	/**
	 * Builds the refresh URL like getMainFeedUrl but with the caller's etag, no pending-status
	 * filter, and the batch id used only when the "{batchid}" placeholder is present.
	 */
	@Override
	public String getPullToRequestUrl(String etag, String batchId) {
		if(TextUtils.isEmpty(apiUrl)){
			return null;
		}
		mainFeedQParams = new ArrayList<NameValuePair>();
		Map<String, String> params = Utils.stringToParams(apiParams);

		if (params != null) {
			Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
			while(iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
			}
		}
		mainFeedQParams.add(Util.getNameValuePair("etag", etag));
		mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
		boolean hasBatch = apiUrl.contains("{batchid}");
		boolean hasBatchId = false;
		if(hasBatch) {
			mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
			hasBatchId = true;
		}else{
			mainFeedUrl = apiUrl;
		}
		if (hasBatchId) {
			return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
		}
		return Util.buildUrl(mainFeedUrl, mainFeedQParams);
	}

	@Override
	public void onDestroy() {
		// Unregistering throws if the activity was never registered on the bus, so the exception
		// is ignored and super.onDestroy still runs.
		try {
			BusHandler.getInstance().getBus().unregister(this);
		}catch (Exception e){}

		super.onDestroy();
	}

	@Override
	@Subscribe
	public void onPostInfoChanged(PostInfoChangedEvent event) {
		updatePost(event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list title goes into dim1 so screen views of different dynamic lists can be told
		// apart.
		Bundle bundle = new Bundle();
		bundle.putString("dim1", title);
		AnalyticsHelper.getInstance().logScreenView(getPageName(), bundle);
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}
}
