/*
 * Describes one explore entry: display names, image URLs, position and rank, plus an optional web
 * URL or a target activity with its parameters and API endpoint. Rank and position are kept as
 * strings, so any ordering by them must convert them first.
 */
package com.miberen.local.video.other;

public class ExploreItem {
	static final long serialVersionUID = 9223372036854775806L;
	private String activity;
	private String activityAPIParams;
	private String activityAPIUrl;
	private String activityParams;
	private String altName;
	private String backgroundImageUrl;
	private String id;
	private String imageUrl;
	private String name;
	private String positionId;
	private String rank;
	private String webUrl;

	/**
	 * Leaves every field null, for filling through the setters.
	 */
	public ExploreItem() {}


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

	public String getAltName() {
		return altName;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getPositionId() {
		return positionId;
	}

	public String getRank() {
		return rank;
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

	public void setAltName(String altName) {
		this.altName = altName;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	/**
	 * Sets only the identifying and naming fields; images, rank, web URL and activity data stay
	 * null.
	 */
	public ExploreItem(String positionId, String id, String name, String altName) {
		this.positionId = positionId;
		this.id = id;
		this.name = name;
		this.altName = altName;
	}
}
