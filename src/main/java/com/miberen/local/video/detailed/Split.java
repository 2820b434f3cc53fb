/*
 * Serializable holder for one content element: its type, its text data and an image URL, set
 * through the constructor or the setters.
 */
package com.miberen.local.video.detailed;

import java.io.Serializable;

public class Split implements Serializable {

	private String elementType,imageUrl,data;
	public Split() {
		
	}
	public String getData() {
		return data;
	}
	public String getElementType() {
		return elementType;
	}

    public String getImageUrl() {
        return imageUrl;
    }

    public void setData(String data) {
		this.data = data;
	}

	public void setElementType(String type) {
		this.elementType = type;
	}

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
	/**
	 * Arguments come as type, data, url, not in field declaration order.
	 */
	public Split(String type, String data, String url) {
		this.elementType = type;
		this.data = data;
        this.imageUrl = url;
	}

}
