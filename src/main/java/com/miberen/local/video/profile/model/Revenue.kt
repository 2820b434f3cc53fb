package com.miberen.local.video.profile.model

/**
 * Estimated earnings in a creator's stats summary (CreatorStats.revenue). No screen reads its
 * fields yet; the names follow the per-post PostStats.revenue amount. Either value may be null.
 */
data class Revenue(
    val total: Double?,
    val currency: String?
)
