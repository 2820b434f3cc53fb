/*
 * Groups CustomTopic entries with an etag string.
 */
package com.miberen.local.video.other;

import java.util.LinkedList;
import java.util.List;

public class CustomTopicList {
	static final long serialVersionUID = 9223372036854775806L;
	
	public String etag;
	/**
	 * The list starts as an empty LinkedList, so addItem works without a setList call. setList
	 * replaces the reference, so later addItem calls add to the caller's list.
	 */
	public List<CustomTopic> list = new LinkedList<CustomTopic>();
	
	public void addItem(CustomTopic customTopic) {
		list.add(customTopic);
	}

	public String getEtag() {
		return etag;
	}

	public List<CustomTopic> getList() {
		return list;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setList(List<CustomTopic> list) {
		this.list = list;
	}	
	
}
