/*
 * Shows a vertical recycler list in the small-card layout, on top of DefaultRecyclerViewFragment.
 * onCreateView inflates the binding, binds ButterKnife fields to its root, resets the base class's
 * atomic flags, and sets the scroll-to-top font for the app's language. It then attaches a
 * wrap-content linear layout manager and sets up the recycler view and adapter, all before the
 * first feed load is requested. That request is skipped when there is no network.
 */
package com.miberen.local.video.home.creator_analytics.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.miberen.local.video.appbase.AppContext
import com.miberen.local.video.databinding.DefaultSmallCardFragmentBinding
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager
import com.miberen.local.video.utils.Util
import com.miberen.local.video.utils.typeface.TypefaceUtils

class LeaderboardFragment : DefaultRecyclerViewFragment() {
    private lateinit var binding: DefaultSmallCardFragmentBinding
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DefaultSmallCardFragmentBinding.inflate(layoutInflater, container, false)

        ButterKnife.bind(this, binding.root)

        // Runs before setupAdapter and the first load, so both start from freshly reset flags.
        resetAtomicBooleans()

        TypefaceUtils.setFontRegular(scrolltotop, activity, AppContext.getInstance().languageId)

        layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // With ?. a null mRecyclerView skips these two calls instead of throwing.
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(false)
        setRecyclerView()

        setupAdapter()

        checkNetworkConnectivity()

        return binding.root
    }

    // Loads the feed only when a network connection is available
    private fun checkNetworkConnectivity() {
        // Without a connection nothing is loaded here and the list keeps whatever state
        // setupAdapter left.
        val isConnectedToNetwork = Util.isConnectedToNetwork(activity)
        if (isConnectedToNetwork) {
            loadInitialMainFeed()
        }
    }
}
