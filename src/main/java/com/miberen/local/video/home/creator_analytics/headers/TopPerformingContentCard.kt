/*
 * Card model carrying an optional, mutable list of top-performing posts.
 */
package com.miberen.local.video.home.creator_analytics.headers

import com.miberen.local.video.community.model.CommunityPost

class TopPerformingContentCard(var list:List<CommunityPost>? = null)
