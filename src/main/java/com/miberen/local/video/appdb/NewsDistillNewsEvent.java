/*
 * Marker type for items the database connection classes store and return.
 */
package com.miberen.local.video.appdb;

import java.io.Serializable;

public interface NewsDistillNewsEvent extends Serializable {
	public static final long serialVersionUID = Long.MAX_VALUE;
}
