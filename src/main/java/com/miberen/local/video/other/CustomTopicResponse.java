/*
 * Holds a topic response: an etag, a list of CustomTopic items and separate error, no-data and
 * success message strings.
 */
package com.miberen.local.video.other;

import java.util.List;

public class CustomTopicResponse {
	static final long serialVersionUID = 9223372036854775806L;
	
	private String errorMsg;
	private String etag;
	/**
	 * Starts null and stays null until setItems runs, so callers must check it before iterating.
	 */
	private List<CustomTopic> items;
	private String noDataMsg;
	private String successMsg;
	
	public String getErrorMsg() {
		return errorMsg;
	}
	public String getEtag() {
		return etag;
	}
	public List<CustomTopic> getItems() {
		return items;
	}
	public String getNoDataMsg() {
		return noDataMsg;
	}

	public String getSuccessMsg() {
		return successMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}
	public void setItems(List<CustomTopic> items) {
		this.items = items;
	}
	public void setNoDataMsg(String noDataMsg) {
		this.noDataMsg = noDataMsg;
	}
	public void setSuccessMsg(String successMsg) {
		this.successMsg = successMsg;
	}
}
