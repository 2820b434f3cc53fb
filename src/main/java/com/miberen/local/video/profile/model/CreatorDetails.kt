/*
 * Holds a creator's identity fields and optional location; every field may be null.
 */
package com.miberen.local.video.profile.model

data class CreatorDetails(
    val creatorLocation: CreatorLocation?,
    val function_id: String?,
    val id: String?,
    val image_url: String?,
    val name: String?,
    val role_id: String?
)
