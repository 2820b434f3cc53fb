/*
 * Collects ExploreItem entries in insertion order together with the etag of the response they came
 * from.
 */
package com.miberen.local.video.other;

import java.util.LinkedList;
import java.util.List;

public class ExploreList {
	static final long serialVersionUID = 9223372036854775806L;
	public String etag;
	List<ExploreItem> list = new LinkedList<>();

	public ExploreList(){}

	/**
	 * Appends to the current list, which is whatever setList last supplied.
	 */
	public void addItem(ExploreItem item) {
		list.add(item);
	}

	public String getEtag() {
		return etag;
	}

	public List<ExploreItem> getList() {
		return list;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setList(List<ExploreItem> list) {
		this.list = list;
	}
}
