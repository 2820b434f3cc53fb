/*
 * Process-wide cache of community feed data in the "communityFeed" preferences file. It stores one
 * JSON-free raw string per feed section (popular, latest news, videos, vibe and template) plus one
 * boolean option. Getters return null for a missing string and false for the missing flag. Every
 * write uses commit. The single instance is built on the first getInstance call from AppContext.
 */
package com.miberen.local.video.community.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

public class CommunitySharedPref {
	/**
	 * Null until the first getInstance call; every later call returns the same object.
	 */
	private static CommunitySharedPref instance;
	private static final String COMMUNITY_FILE_NAME = "communityFeed";
	/**
	 * Key names inside the file; the stored values depend on them, so renaming a key loses what
	 * was cached under it.
	 */
	private static final String POPUALR_OFFLINE_DATA = "popular.offline.data";

	private static final String LATEST_NEWS_OFFLINE_DATA = "latest.news.offline.data";
	private static final String VIDEO_OFFLINE_DATA = "video.offline.data";
	private static final String VIBE_OFFLINE_DATA = "vibe.offline.data";
	private static final String OFFLINE_TEMPLATE_DATA = "offline.template.data";
	private static final String WOW_OPTIONS = "wow.options";

	private SharedPreferences sharedPreferences;

	public static CommunitySharedPref getInstance() {
		if (instance == null) {
			instance = new CommunitySharedPref(AppContext.getInstance());
		}
		return instance;
	}

	private CommunitySharedPref(Context context) {
		sharedPreferences = context.getSharedPreferences(COMMUNITY_FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Returns false until a value has been written.
	 */
	public Boolean getWoWOptions() {
		return sharedPreferences.getBoolean(WOW_OPTIONS, false);
	}

	public void putWoWOptions(boolean value) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(WOW_OPTIONS, value);
		// commit writes to disk before returning, blocking the calling thread; its success result
		// is not checked.
		editor.commit();
	}

	/**
	 * Null means nothing has been cached for this section yet.
	 */
	public String getLatestNewsOfflineData() {
		return sharedPreferences.getString(LATEST_NEWS_OFFLINE_DATA, null);
	}

	public String getPopularOfflineData() {
		return sharedPreferences.getString(POPUALR_OFFLINE_DATA, null);
	}

	public String getVideosOfflineData() {
		return sharedPreferences.getString(VIDEO_OFFLINE_DATA, null);
	}

	public String getVibeOfflineData() {
		return sharedPreferences.getString(VIBE_OFFLINE_DATA, null);
	}

	public String getOfflineTemplateData() {
		return sharedPreferences.getString(OFFLINE_TEMPLATE_DATA, null);
	}

	/**
	 * Gives callers direct access to the same file, for keys or listeners this class does not
	 * cover.
	 */
	public SharedPreferences getPreferences() {
		return sharedPreferences;
	}

	/**
	 * Passing null removes the key, so the getter returns null again.
	 */
	public void putLatestNewsOfflineData(String data) {
		SharedPreferences.Editor shareEditor = sharedPreferences.edit();
		shareEditor.putString(LATEST_NEWS_OFFLINE_DATA, data);
		shareEditor.commit();
	}

	public void putPopularOfflineData(String data) {
		SharedPreferences.Editor shareEditor = sharedPreferences.edit();
		shareEditor.putString(POPUALR_OFFLINE_DATA, data);
		shareEditor.commit();
	}

	public void putVideosOfflineData(String data) {
		SharedPreferences.Editor shareEditor = sharedPreferences.edit();
		shareEditor.putString(VIDEO_OFFLINE_DATA, data);
		shareEditor.commit();
	}

	public void putVibeOfflineData(String data) {
		SharedPreferences.Editor shareEditor = sharedPreferences.edit();
		shareEditor.putString(VIBE_OFFLINE_DATA, data);
		shareEditor.commit();
	}

	public void putOfflineTemplateData(String data) {
		SharedPreferences.Editor shareEditor = sharedPreferences.edit();
		shareEditor.putString(OFFLINE_TEMPLATE_DATA, data);
		shareEditor.commit();
	}
}
