/*
 * Holds the parsed reply of the horoscope request: three status messages, an etag and the array of
 * zodiac signs. These are exposed both as public fields and through getters and setters.
 * HoroscopeActivity reads only the items array.
 */
package com.miberen.local.video.horoscope;

import java.io.Serializable;

public class HoroscopeResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	public String successMsg;
	public String noDataMsg;
	public String errorMsg;
	public String etag;
	public ZodiacSign[] items;


	public String getErrorMsg() {
		return errorMsg;
	}

	public String getEtag() {
		return etag;
	}

	public ZodiacSign[] getItems() {
		return items;
	}

	public String getNoDataMsg() {
		return noDataMsg;
	}

	public String getSuccessMsg() {
		return successMsg;
	}

	public void setErrorMsg(final String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setEtag(final String etag) {
		this.etag = etag;
	}

	public void setItems(final ZodiacSign[] items) {
		this.items = items;
	}

	public void setNoDataMsg(final String noDataMsg) {
		this.noDataMsg = noDataMsg;
	}

	public void setSuccessMsg(final String successMsg) {
		this.successMsg = successMsg;
	}


}
