/*
 * Holds a creator's district and state ranks; either rank may be null.
 */
package com.miberen.local.video.profile.model

data class CreatorRanks(
    val districtRank: Int?,
    val stateRank: Int?
)
