/*
 * Ids and names for a creator's state, district and constituency; none may be null.
 */
package com.miberen.local.video.profile.model

data class CreatorLocation(
    val constituencyId: String,
    val constituencyName: String,
    val districtId: String,
    val districtName: String,
    val stateId: String,
    val stateName: String
)
