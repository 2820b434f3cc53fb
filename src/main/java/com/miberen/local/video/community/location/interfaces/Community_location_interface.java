/*
 * Callback that hands one PopularLocationInfo item to its implementer when invoked.
 */
package com.miberen.local.video.community.location.interfaces;

import com.miberen.local.video.community.model.PopularLocationInfo;

public interface Community_location_interface {
     void clickListner(PopularLocationInfo item);


}
