/*
 * Runs the creator analytics screen as a tab fragment whose only default tab is
 * ANALYTICS_OVERVIEW. onCreateView inflates the layout, binds ButterKnife fields to its root,
 * resets the inherited adapter and calls setupTabs(0), then shows the tab bar only when more than
 * one tab results.
 */
package com.miberen.local.video.home.creator_analytics.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.miberen.local.video.databinding.AnalyticsFragmentBinding
import com.miberen.local.video.home.common.fragments.DefaultTabFragment
import com.miberen.local.video.other.TabEnum

class AnalyticsFragment : DefaultTabFragment() {
    private lateinit var binding: AnalyticsFragmentBinding

    /**
     * Returns a single tab, so the tab bar stays hidden unless the tabs list from the base class
     * ends up with more entries.
     */
    override fun getDefaultTabs(): List<Any> {
            val tempTabs = ArrayList<Any>()
            tempTabs.add(TabEnum.ANALYTICS_OVERVIEW)
            return tempTabs
        }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // ButterKnife binds the view fields from this root.
        binding = AnalyticsFragmentBinding.inflate(layoutInflater, container, false)

        ButterKnife.bind(this, binding.root)

        adapter = null
        setupTabs(0)

        // The tab bar is only shown when there is more than one tab
        if (tabs.size > 1) {
            tabLayout.visibility = View.VISIBLE
        } else {
            tabLayout.visibility = View.GONE
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Left empty, so a reorder request with any request code changes nothing here.
     */
    override fun reorderTabs(requestCode: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
