/*
 * Shows a creator's top- and low-performing posts from the last seven days as two cards in a
 * recycler list, or else a login prompt, a no-data message or an offline view. On view creation,
 * initiateUi sets up the list and attaches observers to the shared LiveData lists in
 * AnalyticsContentHandler. For logged-in reporters or premium professionals it then sends two POST
 * feed requests, one ordered DESC and one ASC. Each response passes through onResponse and
 * processResponse, which publish the posts into one LiveData list chosen by response type. The
 * observers then place the cards in masterList, with the top card at index 0 and the low card at
 * index 1.
 */
package com.miberen.local.video.home.creator_analytics.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.android.volley.VolleyError
import com.google.android.gms.common.util.CollectionUtils
import com.miberen.local.video.R
import com.miberen.local.video.appbase.AppContext
import com.miberen.local.video.community.model.CommunityPost
import com.miberen.local.video.databinding.AnalyticsOverviewLayoutFragmentBinding
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager
import com.miberen.local.video.home.creator_analytics.AnalyticsContentHandler
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.home.creator_analytics.headers.LowPerformingContentCard
import com.miberen.local.video.home.creator_analytics.headers.TopPerformingContentCard
import com.miberen.local.video.home.creator_analytics.model.DateRange
import com.miberen.local.video.home.creator_analytics.model.Range
import com.miberen.local.video.languages.InitialsScreensActivity
import com.miberen.local.video.login.MobileLoginActivity
import com.miberen.local.video.recoservice.model.PostResponseV2
import com.miberen.local.video.recoservice.util.PostResponseHandler
import com.miberen.local.video.utils.Util
import com.miberen.local.video.utils.typeface.TypefaceUtils

import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Serves as the PostResponseHandler listener for both feed requests and tells them apart only by
 * the type argument passed back with each response.
 */
class OverviewFragment : DefaultRecyclerViewFragment(), PostResponseHandler.ResponseHandlerListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AnalyticsOverviewLayoutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            AnalyticsOverviewLayoutFragmentBinding.inflate(layoutInflater, container, false)
        ButterKnife.bind(this, binding.root)
        // Runs on every view creation, so observers are re-attached and, when allowed, requests
        // are re-sent each time the view is rebuilt.
        initiateUi()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers use the activity as their lifecycle owner, not this view, so they would
        // keep firing into a destroyed binding unless removed here.
        AnalyticsContentHandler.topPerformingList.removeObservers(requireActivity())
        AnalyticsContentHandler.lowPerformingList.removeObservers(requireActivity())
    }

    /**
     * Applies the cached low list at once, but only replaces slot 1 when masterList already holds
     * at least two items; with fewer items the card is left for the observer to add.
     */
    private fun addLowPerformingCard(masterList: MutableList<Any>) {
        val localList = AnalyticsContentHandler.lowPerformingPosts()
        observeLowPerformingList(masterList)
        if ((localList.isNotEmpty() && masterList.size > 1)) {
            nextBatchOfMainFeed = null
            masterList[1] = LowPerformingContentCard(localList)
            mAdapter.notifyItemChanged(1) // position of Low performing content card.
        }
    }

    /**
     * Handles both arrival orders: low first on an empty list puts it at 0, then a later top list
     * sees size 1 and inserts at 0, pushing low to 1; top first leaves size 1, so low is appended
     * at 1.
     */
    private fun addLowPerformingList(
        masterList: MutableList<Any>,
        contentList: List<CommunityPost>
    ) {
        if (masterList.isEmpty()) {
            masterList.add(LowPerformingContentCard(contentList))
            mAdapter.notifyItemInserted(0)
        } else if (masterList.size > 1) {
            masterList[1] = LowPerformingContentCard(contentList)
            mAdapter.notifyItemChanged(1) // position of Low performing content card.
        } else {
            masterList.add(LowPerformingContentCard(contentList))
            mAdapter.notifyItemInserted(1)
        }
    }

    /**
     * Replaces slot 0 with the cached top list only when masterList already has an item there; on
     * an empty list nothing changes and the observer adds the card later.
     */
    private fun addTopPerformingCard(masterList: MutableList<Any>) {
        val localList = AnalyticsContentHandler.topPerformingPosts()
        observeTopPerformingList(masterList)
        if (localList.isNotEmpty() && masterList.isNotEmpty()) {
            nextBatchOfMainFeed = null
            masterList[0] = TopPerformingContentCard(localList)
            mAdapter.notifyItemChanged(0) // position of top performing content card.
        }
    }

    private fun addTopPerformingList(
        masterList: MutableList<Any>,
        contentList: List<CommunityPost>
    ) {
        if (masterList.isEmpty()) {
            masterList.add(TopPerformingContentCard(contentList))
            mAdapter.notifyItemInserted(0)
        } else if (masterList.size > 1) {
            masterList[0] =
                TopPerformingContentCard(contentList)
            mAdapter.notifyItemChanged(0) // position of top performing content card.
        } else {
            // Inserting at 0 instead of appending keeps the top card first when the low card
            // arrived alone, and the adapter shifts that card to index 1.
            masterList.add(0, TopPerformingContentCard(contentList))
            mAdapter.notifyItemInserted(0)
        }
    }

    private fun checkIfUserLoggedIn() {
        if (!Util.isMobileLoggedin()) {
            initiateGuestUserFlow()
        } else {
            initiateLoggedInFlow()
        }
    }

    /**
     * Shown to logged-in users who are neither reporters nor premium professionals; the login
     * button is hidden because logging in again would not change the outcome.
     */
    private fun displayTextForNonPremiumMembers() {
        binding.noFeed.tvNoAnalytics.visibility = View.VISIBLE
        binding.noFeed.login.visibility = View.GONE
        binding.noFeed.tvNoAnalytics.setText(R.string.no_analytics_data_found)
    }

    /**
     * A null context skips the request silently, and an exception while building it is only
     * printed, so no callback arrives for that request.
     */
    private fun fetchPerformingContentList(context: AppContext?, orderBy: String) {
        if (null != context) {
            try {
                val requestURL =
                    "http://creatorstats.example/feed?" + Util.getDefaultParamsOld()
                val postResponseHandler = PostResponseHandler(context)
                postResponseHandler.setClazz(PostResponseV2::class.java)
                postResponseHandler.setListener(this)
                // The payload asks for posts ordered by orderBy within a range that starts
                // LAST_7_DAYS.rangeDiff days back and ends at the current date and time.
                postResponseHandler.setPayload(
                    AnalyticsUtils.setFeedRequestBody(
                        orderBy,
                        Range(
                            AnalyticsUtils.fetchFromNthDays(DateRange.LAST_7_DAYS.rangeDiff),
                            AnalyticsUtils.fetchCurrentDateAndTime()
                        )
                    )
                )
                // This type is handed back to onResponse and onErrorResponse, and processResponse
                // switches on it to pick the target list.
                postResponseHandler.setType(AnalyticsUtils.fetchResponseType(orderBy))
                postResponseHandler.setRequestType("post")
                postResponseHandler.makeRequest(requestURL)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The two requests are independent and their responses may come back in either order, which
     * the add*List methods absorb by index.
     */
    private fun initiateAPIRequest() {
        fetchPerformingContentList(AppContext.getInstance(), "DESC")
        fetchPerformingContentList(AppContext.getInstance(), "ASC")
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * The login button starts MobileLoginActivity in signup mode for a result; onActivityResult
     * matches it by OVERVIEW_LOGIN_REQUEST.
     */
    private fun initiateGuestUserFlow() {
        binding.noFeed.tvNoAnalytics.visibility = View.VISIBLE
        binding.noFeed.tvNoAnalytics.setText(R.string.analytics_login)
        binding.noFeed.login.visibility = View.VISIBLE
        binding.noFeed.login.setOnClickListener {
            val loginIntent =
                Intent(activity, MobileLoginActivity::class.java)
            loginIntent.putExtra(
                "mobile.login.type",
                "signup"
            )
            startActivityForResult(
                loginIntent,
                OVERVIEW_LOGIN_REQUEST
            )
            // no animations for notchDevice.
            if (Util.isNotchDevice(context as Activity).not()) (context as Activity).overridePendingTransition(
                R.anim.activity_open_translate,
                R.anim.activity_close_scale
            )
        }
    }

    /**
     * Only reporters or premium professionals get data; the swipe layout stays hidden and the
     * progress bar shows until an observer callback calls showView.
     */
    private fun initiateLoggedInFlow() {
        if (Util.amIReporter().not() && Util.amIPremiumProfessional().not()) {
            displayTextForNonPremiumMembers()
        } else {
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.noFeed.childProgressbar.visibility = View.VISIBLE
            initiateAPIRequest()
            // Both calls also re-register their observers, replacing the ones set in initiateUi,
            // since each removes all observers for the activity first.
            addTopPerformingCard(masterList)
            addLowPerformingCard(masterList)
        }
    }

    private fun initiateRecyclerView() {
        resetAtomicBooleans()
        TypefaceUtils.setFontRegular(
            scrolltotop,
            activity,
            AppContext.getInstance().languageId
        )
        layoutManager =
            WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(false)
        setRecyclerView()
        setupAdapter()
    }

    /**
     * Adapter and observers are set up before the login check so that responses from the requests
     * always find an adapter and an observer.
     */
    private fun initiateUi() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        initiateRecyclerView()
        observePerformingList()
        if (Util.isConnectedToNetwork(binding.root.context)) {
            checkIfUserLoggedIn()
        } else {
            showOfflineView()
        }
    }

    /**
     * The isAdded and activity check guards requireActivity, which throws when the fragment is
     * detached.
     */
    private fun observeLowPerformingList(masterList: MutableList<Any>) {
        if (isAdded && activity != null) {
            AnalyticsContentHandler.lowPerformingList.removeObservers(requireActivity())
            // LiveData hands the latest value to a new observer once the owner is active, so an
            // earlier cached list is delivered here straight away.
            AnalyticsContentHandler.lowPerformingList.observe(
                requireActivity()
            ) { contentList: List<CommunityPost> ->
                showView()
                // Logged-in with posts adds the card; otherwise entitled users see the no-data
                // message and everyone else gets the guest login flow.
                if (Util.isMobileLoggedin() && contentList.isNotEmpty()) {
                    addLowPerformingList(masterList, contentList)
                } else if (Util.amIReporter() || Util.amIPremiumProfessional()) {
                    showNoAnalyticsDataFound()
                } else {
                    initiateGuestUserFlow()
                }
            }
        }
    }

    private fun observePerformingList() {
        observeTopPerformingList(masterList)
        observeLowPerformingList(masterList)
    }

    private fun observeTopPerformingList(masterList: MutableList<Any>) {
        if (isAdded && activity != null) {
            AnalyticsContentHandler.topPerformingList.removeObservers(requireActivity())
            AnalyticsContentHandler.topPerformingList.observe(
                requireActivity()
            ) { contentList: List<CommunityPost> ->
                showView()
                if (Util.isMobileLoggedin() && contentList.isNotEmpty()) {
                    addTopPerformingList(masterList, contentList)
                } else if (Util.amIReporter() || Util.amIPremiumProfessional()) {
                    showNoAnalyticsDataFound()
                } else {
                    initiateGuestUserFlow()
                }
            }
        }
    }

    /**
     * Null posts are dropped, and the LiveData is only set when at least one post remains; types
     * other than 614 and 615 publish nothing.
     */
    private fun processResponse(response: PostResponseV2?, type: Int) {
        val newPosts: MutableList<CommunityPost> = ArrayList()
        if (null != response && response.success == true && null != response.response) {
            val posts = response.response.posts
            if (CollectionUtils.isEmpty(posts).not()) {
                if (null != posts) for (post in posts) {
                    if (post == null) continue
                    newPosts.add(post)
                }
                when (type) {
                    614 -> AnalyticsContentHandler.topPerformingList.value = newPosts
                    615 -> AnalyticsContentHandler.lowPerformingList.value = newPosts
                }
            }
        }
        // The refresh spinner is stopped for every parsed response, whether or not it carried
        // posts.
        binding.swipeRefreshLayout.isRefreshing = false
        if (newPosts.isEmpty()) {
            binding.noFeed.childProgressbar.visibility = View.GONE
            // For example, if the ASC request returns no posts while the DESC card is already in
            // masterList, the list stays visible instead of showing the no-data text.
            if (masterList.isEmpty()) showNoAnalyticsDataFound() else showView()
        }
    }

    /**
     * These three overrides give the base fragment its card type, page name and request method.
     */
    override fun getCardType(): String {
        return "analytics_performing_content_card"
    }

    override fun getPageName(): String {
        return "page_analytics_overview"
    }

    override fun getMainFeedRequestType(): String {
        return "post"
    }

    private fun showNoAnalyticsDataFound() {
        binding.noFeed.tvNoAnalytics.visibility = View.VISIBLE
        binding.noFeed.tvNoAnalytics.setText(R.string.no_analytics_data_found)
    }

    /**
     * Only the list and the offline layout are toggled; the no-feed text and login button keep
     * their current visibility, so callers hide them when needed.
     */
    private fun showOfflineView() {
        binding.recyclerView.visibility = View.GONE
        binding.offlineView.homePocketOffline.visibility = View.VISIBLE
    }

    /**
     * Resets every overlay at once so the list is the only visible content, whichever state came
     * before.
     */
    private fun showView() {
        nextBatchOfMainFeed = null
        binding.noFeed.childProgressbar.visibility = View.GONE
        binding.noFeed.tvNoAnalytics.visibility = View.GONE
        binding.offlineView.homePocketOffline.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login the app restarts at InitialsScreensActivity with CLEAR_TASK and
        // NEW_TASK, which clears the current task, and the host activity is finished.
        if (requestCode == OVERVIEW_LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                val intent = Intent(activity, InitialsScreensActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                requireActivity().finish()
            } catch (exception: Exception) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs for a failure of either request, ending the spinner and showing the no-data text no
     * matter which type failed.
     */
    override fun onErrorResponse(error: VolleyError?, type: Int) {
        binding.swipeRefreshLayout.isRefreshing = false
        showNoAnalyticsDataFound()
        binding.noFeed.childProgressbar.visibility = View.GONE
    }

    /**
     * The checks run in order: connectivity, login, entitlement, then a throttle on how often
     * requests may be re-sent.
     */
    override fun onRefresh() {
        val isConnected = Util.isConnectedToNetwork(activity)
        if (isConnected) {
            if (Util.isMobileLoggedin()) {
                if (!Util.amIReporter() && !Util.amIPremiumProfessional()) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.offlineView.homePocketOffline.visibility = View.GONE
                    showNoAnalyticsDataFound()
                    return
                }
                val currentTs: DateTime = DateTime()
                // Before any refresh pullToRefreshTs is null and 600 seconds is assumed; otherwise
                // it is the time since the last sent refresh, e.g. 45 seconds against a wait of 60
                // only stops the spinner.
                val seconds =
                    if (pullToRefreshTs != null) Seconds.secondsBetween(
                        pullToRefreshTs,
                        currentTs
                    ).seconds else 600
                if (seconds > Util.getPullToRefreshWaitTimeSeconds()) {
                    initiateAPIRequest()
                    // The timestamp is only advanced when requests are actually sent, so throttled
                    // pulls do not extend the wait.
                    pullToRefreshTs = DateTime()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                binding.offlineView.homePocketOffline.visibility = View.GONE
                binding.noFeed.tvNoAnalytics.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                initiateGuestUserFlow()
            }
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.noFeed.tvNoAnalytics.visibility = View.GONE
            binding.noFeed.login.visibility = View.GONE
            showOfflineView()
        }
    }

    override fun onResponse(response: Any?, type: Int, statusCode: Int) {
        // Responses that are null or not PostResponseV2 are ignored and never reach
        // processResponse.
        if (null != response && response is PostResponseV2) {
            processResponse(response, type)
        }
    }

    companion object {
        /**
         * Request code for the login screen, checked in onActivityResult.
         */
        private const val OVERVIEW_LOGIN_REQUEST = 9622
    }
}
