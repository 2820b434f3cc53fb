/*
 * Keeps the low- and top-performing post lists in lazily created, process-wide LiveData. The two
 * getters return an empty list until a value has been set.
 */
package com.miberen.local.video.home.creator_analytics

import androidx.lifecycle.MutableLiveData

import com.miberen.local.video.community.model.CommunityPost

object AnalyticsContentHandler {
    val lowPerformingList: MutableLiveData<List<CommunityPost>> by lazy { MutableLiveData() }
    val topPerformingList: MutableLiveData<List<CommunityPost>> by lazy { MutableLiveData() }

    fun lowPerformingPosts(): List<CommunityPost> = lowPerformingList.value ?: emptyList()
    fun topPerformingPosts(): List<CommunityPost> = topPerformingList.value ?: emptyList()
}
