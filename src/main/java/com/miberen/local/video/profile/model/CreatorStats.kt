/*
 * Counts of a creator's engagement, plus a fractional score, a Long video duration and revenue;
 * every field may be null.
 */
package com.miberen.local.video.profile.model

data class CreatorStats(
    val comments: Int?,
    val followers: Int?,
    val likes: Int?,
    val posts: Int?,
    val score: Double?,
    val shares: Int?,
    val video_duration: Long?,
    val video_plays: Int?,
    val views: Int?,
    val revenue: com.miberen.local.video.profile.model.Revenue?
)
