/*
 * Shows one post row in a performing-content list, with its title, thumbnail, duration and view
 * count, and opens the post on tap. The constructor binds the layout once. bindPosts fills each
 * field from a CommunityPost and skips any field whose value is null, leaving that view as it was.
 * It also sets a click listener that launches VideoDetailActivity with the post id, the post
 * itself and the sourcePage given at construction. A null post leaves the row untouched.
 */
package com.miberen.local.video.home.creator_analytics.views.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miberen.local.video.R
import com.miberen.local.video.community.model.CommunityPost
import com.miberen.local.video.databinding.PerformingContentListItemBinding
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.utils.Utils
import com.miberen.local.video.videoplay.VideoDetailActivity

class PerformingContentItemViewHolder (private val view: View, private val canPostViewDisplay: Boolean, private val sourcePage: String) : RecyclerView.ViewHolder(view) {

    private lateinit var binding: PerformingContentListItemBinding

    init {
        bindViews(view)
    }

    private fun bindContentClick(postObj: CommunityPost?) {
        if (postObj != null) {
            val intent = Intent(view.context, VideoDetailActivity::class.java)
            intent.putExtra("post.id", postObj.postId)
            // The whole post goes into the Intent next to its id, so CommunityPost has to be a
            // type an Intent extra can carry.
            intent.putExtra("post.object", postObj)
            intent.putExtra("source.page", sourcePage)
            view.context.startActivity(intent)
        }
    }

    private fun bindViews(view: View) {
        binding = PerformingContentListItemBinding.bind(view)
    }

    private fun setImage(it: CommunityPost) {
        // When imageUrl is null no load starts; otherwise a failed load shows
        // placeholder_community_cards.
        it.imageUrl?.let {
            Glide.with(binding.root.context)
                .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                .load(it)
                .error(R.drawable.placeholder_community_cards)
                .into(binding.postImage)
        }
    }

    private fun setPostTimer(postObj: CommunityPost) {
        postObj.videoLengthMS?.let {
            // If stringForTime returns null, the timer shows 1:00 instead.
            binding.postTimer.text = AnalyticsUtils.stringForTime(it.toLong()) ?: "1:00"
        }
    }

    private fun setPostViews(postObj: CommunityPost) {
        postObj.views?.let {
            // canPostViewDisplay only matters when views is non-null; with null views the
            // visibility is left as it was.
            if (canPostViewDisplay) {
                binding.postViews.visibility = View.VISIBLE
                // views is converted with toInt before shortCount formats it into the
                // creator_views_count string.
                binding.postViews.text = view.context.getString(R.string.creator_views_count, AnalyticsUtils.shortCount(it.toInt()))
            } else {
                binding.postViews.visibility = View.GONE
            }
        }
    }

    private fun setTitle(it: CommunityPost) {
        it.title?.let { title ->
            binding.postTitle.text = title
        }
    }

    fun bindPosts(postObj: CommunityPost?) {
        if (postObj != null) {
            setTitle(postObj)
            setImage(postObj)
            setPostTimer(postObj)
            setPostViews(postObj)

            binding.postObj.setOnClickListener {
                bindContentClick(postObj)
            }
        }
    }
}
