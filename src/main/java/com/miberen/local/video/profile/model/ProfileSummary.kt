/*
 * Pairs a nullable response with a success flag that is never null.
 */
package com.miberen.local.video.profile.model

data class ProfileSummary(
    val response: Response?,
    val success: Boolean
)
