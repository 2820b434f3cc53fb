/*
 * Renders the top-performing content section of the analytics screen in a RecyclerView row,
 * following the same steps as the low-performing card but with its own data source, title and
 * labels. Binding in the constructor sets the title. bind() keeps up to five posts from
 * AnalyticsContentHandler.topPerformingPosts(), hides the card when none remain, and otherwise
 * attaches a nested vertical list driven by MainFeedRecyclerViewAdapter. Here the adapter gets
 * Top_performance_card as its third argument, and a tap on the card opens the detail list with
 * "Top" in descending order.
 */
package com.miberen.local.video.home.creator_analytics.views.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miberen.local.video.R
import com.miberen.local.video.databinding.PerformingContentCardBinding
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager
import com.miberen.local.video.home.creator_analytics.AnalyticsContentHandler
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter

class TopPerformingContentCardViewHolder (private val activity: Activity, view: View): RecyclerView.ViewHolder(view) {

    private lateinit var binding: PerformingContentCardBinding

    init {
        bindView(view)
    }

    private fun bindView(view: View) {
        binding = PerformingContentCardBinding.bind(view)

        binding.sectionTitle.text = binding.root.context.resources.getString(R.string.top_performing_content)
    }

    // Keeps at most the first five posts of the list
    private fun displayContentLimit(): List<Any> {
        val onDisplayContent = ArrayList<Any>()
        for ((i, item) in AnalyticsContentHandler.topPerformingPosts().withIndex()) {
            // With 3 posts all three are kept; with 12, only indexes 0 through 4 are.
            if (i <= 4) {
                onDisplayContent.add(item)
            }
        }
        return onDisplayContent
    }

    fun bind() {
        val onDisplayContent = displayContentLimit()
        val showEmptyLayout = onDisplayContent.isEmpty()
        if (showEmptyLayout) {
            // A GONE root takes the card out of the parent list's layout when there is nothing to
            // show.
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Clears the inner list before a fresh layout manager and adapter replace the old ones
            // on each bind.
            binding.sectionList.removeAllViews()

            val layoutManager = WrapContentLinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL,
                false)

            binding.sectionList.layoutManager = layoutManager
            binding.sectionList.setHasFixedSize(true)
            // Nested scrolling is off so the outer list handles all scrolling.
            binding.sectionList.isNestedScrollingEnabled = false
            // The adapter receives the already trimmed list, so it never sees more than five
            // posts.
            val adapter = MainFeedRecyclerViewAdapter(activity,
                onDisplayContent,
                "Top_performance_card",
                ""
            )

            adapter.cardType = "performing_card"
            binding.sectionList.adapter = adapter

            binding.clickableView.setOnClickListener{
                AnalyticsUtils.navigateToDetailList("Top", activity, "DESC")
            }
        }
    }
}
