/*
 * Poll version of the group screen: it reuses all header, follow and feed logic and changes only
 * the page name and the six relative paths, so requests go to the poll endpoints. It keeps its own
 * copy of the source page, because the base field is private.
 */
package com.miberen.local.video.community.group;

import android.content.Intent;
import android.text.TextUtils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.utils.Util;

public class CommunityPollsActivity extends CommunityGroupActivity {
	
	// Constants
	public static final String PAGE_NAME = "polls";
	
	// Data
	private String sourcePage;
	
	@Override
	public void BuildParcelData(Intent parcelIntent) {
		super.BuildParcelData(parcelIntent);
		// Reads the same extra as the base class, guarded against a missing intent.
		if (getIntent() != null) {
			sourcePage = getIntent().getStringExtra("source.page");
		}
	}

	@Override
	public void onBackPressed() {
		if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
			Intent intent = new Intent(CommunityPollsActivity.this, HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("tab.selection", "stories.tab");
			startActivity(intent);
		}
		finish();
		if (!Util.isNotchDevice(this)) {
			overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
		}
		// This runs CommunityGroupActivity's override, which reads the same extra from the same
		// intent and runs the same checks before the framework's back handling.
		super.onBackPressed();
	}

	/**
	 * "polls" is used as the analytics screen name and as the pagename query parameter.
	 */
	@Override
	public String getPageName() { return PAGE_NAME; }

	@Override
	public String getStateRelativeUrl() {
		return "polls/latest/state/";
	}

	@Override
	public String getDistrictRelativeUrl() {
		return "polls/latest/district/";
	}

	@Override
	public String getCountryRelativeUrl() {
		return "polls/latest/country/";
	}

	@Override
	public String getMandalRelativeUrl() {
		return "polls/latest/mandal/";
	}

	@Override
	public String getLocationRelativeUrl() {
		return "polls/latest/location/";
	}

	@Override
	public String getNearbyRelativeUrl() {
		// As the base class's: the coordinate path appends the batch id to it.
		return "polls/latest/nearby/batch/";
	}
}
