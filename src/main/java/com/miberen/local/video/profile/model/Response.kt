package com.miberen.local.video.profile.model

/**
 * The "response" part of a profile summary reply: the creator summary, which may be absent.
 */
data class Response(
    val creatorSummary: CreatorSummary?
)
