/*
 * Holds one server-defined tab: its id and display name, plus an optional web URL, target activity
 * name, and that activity's parameters and API endpoint. It implements Serializable so it can be
 * carried in an Intent or Bundle.
 */
package com.miberen.local.video.other;

import java.io.Serializable;

public class DynamicTab implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String webUrl;
	private String activity;
	private String activityParams;
	private String activityAPIUrl;
	private String activityAPIParams;

	/**
	 * Only id and name are set here; every other field stays null until its setter is called.
	 */
	public DynamicTab(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getActivity() {
		return activity;
	}

	public String getActivityAPIParams() {
		return activityAPIParams;
	}

	public String getActivityAPIUrl() {
		return activityAPIUrl;
	}

	public String getActivityParams() {
		return activityParams;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setActivityAPIParams(String activityAPIParams) {
		this.activityAPIParams = activityAPIParams;
	}

	public void setActivityAPIUrl(String activityAPIUrl) {
		this.activityAPIUrl = activityAPIUrl;
	}

	public void setActivityParams(String activityParams) {
		this.activityParams = activityParams;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
}
