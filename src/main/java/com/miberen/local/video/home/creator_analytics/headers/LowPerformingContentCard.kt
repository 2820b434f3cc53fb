/*
 * Card model carrying an optional, mutable list of low-performing posts.
 */
package com.miberen.local.video.home.creator_analytics.headers

import com.miberen.local.video.community.model.CommunityPost

class LowPerformingContentCard(var list:List<CommunityPost>? = null)
