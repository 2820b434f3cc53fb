/*
 * Groups a creator's id with their details, ranks and stats; each may be null.
 */
package com.miberen.local.video.profile.model

data class CreatorSummary(
    val creatorDetails: CreatorDetails?,
    val creatorId: String?,
    val creatorRanks: CreatorRanks?,
    val creatorStats: CreatorStats?
)
