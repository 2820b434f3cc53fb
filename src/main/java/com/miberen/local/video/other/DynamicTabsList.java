/*
 * Collects DynamicTab entries in insertion order together with the etag of the response they came
 * from.
 */
package com.miberen.local.video.other;

import java.util.LinkedList;
import java.util.List;

public class DynamicTabsList {
	static final long serialVersionUID = 9223372036854775806L;
	public String etag;
	List<DynamicTab> list = new LinkedList<>();

	public DynamicTabsList() {}

	/**
	 * Appends to the current list; after setList it appends to the list given there.
	 */
	public void addItem(DynamicTab tab) {
		list.add(tab);
	}

	public String getEtag() {
		return etag;
	}

	public List<DynamicTab> getList() {
		return list;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setList(List<DynamicTab> list) {
		this.list = list;
	}
}
