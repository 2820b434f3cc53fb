/*
 * Plays one community post's video and shows its title and publish time, plus an analytics panel
 * once the post's status is high enough. onCreate first reads the post id and the parcelled post
 * from the launching intent. It then starts playback, fills the title area and decides on the
 * analytics panel, and each of those steps reads the postObj and postId fields set by that first
 * read. Playback goes through rdExoPlayerView: its state callback toggles the progress bar and the
 * screen-on flag, and the lifecycle methods pause, resume and release that same view.
 */
package com.miberen.local.video.videoplay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.miberen.local.video.R
import com.miberen.local.video.community.model.CommunityPost
import com.miberen.local.video.community.model.PostStats
import com.miberen.local.video.databinding.ActivityVideoDetailBinding
import com.miberen.local.video.databinding.ContentAnalyticsStateLayoutBinding
import com.miberen.local.video.databinding.ContentDetailInfoLayoutBinding
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.preferences.CountrySharedPreference
import com.miberen.local.video.utils.Util
import java.util.Locale

class VideoDetailActivity : AppCompatActivity() {

    private val TAG = VideoDetailActivity::class.java.simpleName
    private lateinit var binding: ActivityVideoDetailBinding
    private lateinit var titleViewBinding: ContentDetailInfoLayoutBinding
    private lateinit var analyticsViewBinding: ContentAnalyticsStateLayoutBinding
    private var postId: String? = null
    private var  sourcePage: String? = null
    private var  postObj: CommunityPost? = null

    /**
     * Reads the three extras by their fixed keys. A missing extra leaves its field null, and the
     * playback and display methods treat null as absent.
     */
    private fun buildParcelableData() {
        val intent: Intent? = intent
        if( intent != null) {
            postId = intent.getStringExtra("post.id")
            postObj = intent.getParcelableExtra("post.object")
            sourcePage = intent.getStringExtra("source.page")

        }
    }


    /**
     * The analytics section and the approved label are always shown or hidden together, and a null
     * post hides both.
     */
    private fun displayAnalytics() {
        if(postObj != null) {

            val status = postObj!!.status
            // analytics are only shown for posts from status 93 on
            if(status >= 93) {
                analyticsViewBinding.contentAnalyticsRoot.visibility = View.VISIBLE
                titleViewBinding.postApproved.visibility = View.VISIBLE
                displayAnalytics(postObj!!.stats)
            }
            else {
                analyticsViewBinding.contentAnalyticsRoot.visibility = View.GONE
                titleViewBinding.postApproved.visibility = View.GONE
            }
        }
        if(postObj == null) {
            analyticsViewBinding.contentAnalyticsRoot.visibility = View.GONE
            titleViewBinding.postApproved.visibility = View.GONE
        }
    }

    /**
     * Fills the title and the formatted publish time from the post. With no post only the title
     * view is hidden, and the time text keeps its layout value.
     */
    private fun displayTitle(titleViewBinding: ContentDetailInfoLayoutBinding) {
        if(postObj != null) {
            val content = postObj!!
            val description = content.title
            titleViewBinding.postTitle.text = description
            titleViewBinding.publishedTimeInfo.text = setPublishedDateWithContentStatus(content)
        }
        if(postObj == null)
            titleViewBinding.postTitle.visibility = View.GONE

    }

    private fun handleBackBtnClick() {
        binding.backBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * A parcelled post wins over a bare id. With neither, the activity finishes and shows a toast,
     * but finish() does not return early, so onCreate still runs the display steps after this.
     */
    private fun loadVideoData() {
        if(postObj != null)
            playVideoWithExoPlayer(postObj!!)
        else {
            if(postId != null)
                fetchPostObjFromPostId(postId!!)
            else {
                finish()
                Toast.makeText(this, "Can't play this video", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The URL is set and playback started before the state listener is attached.
     */
    private fun playExoPlayerVideo(url: String) {
        binding.rdExoPlayerView.setUrl(url)
        binding.rdExoPlayerView.startPlayer()
        // State 1 hides the spinner and lets the screen sleep. State 2 shows the spinner and keeps
        // the screen on. State 3 hides the spinner, makes the view fully opaque and keeps the
        // screen on. State 4 clears playWhenReady. Any other value changes nothing.
        binding.rdExoPlayerView.setPlayerStateListener { playbackState ->
            when (playbackState) {

                1 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.rdExoPlayerView.setKeepScreenOn(false)
                }
                2 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rdExoPlayerView.setKeepScreenOn(true)
                }
                3 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.rdExoPlayerView.alpha = 1.0f
                    binding.rdExoPlayerView.setKeepScreenOn(true)
                }
                4 -> {
                    binding.rdExoPlayerView.player?.playWhenReady = false
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A post with a null video URL starts no playback and shows no message.
     */
    private fun playVideoWithExoPlayer(content: CommunityPost) {

        val streamUrl = content.videoUrl
        if(streamUrl != null)
            playExoPlayerVideo(streamUrl)
    }

    /**
     * Joins the formatted day-month-year and the time of publishedDate, with the bullet string and
     * two spaces on each side between them.
     */
    private fun setPublishedDateWithContentStatus(communityPost: CommunityPost) : CharSequence {
        return Util.getDelimitedString(
            arrayOf(
                Util.toDayMonthYearFormat(communityPost.publishedDate),
                Util.toTimeFormat(communityPost.publishedDate)
            ),
            "  " + getString(R.string.bullet) + "  "
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before the layout is inflated, or the inflated views won't pick it
        // up. nightMode 0 selects the day theme, and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().nightMode == 0) {
            setTheme(R.style.AppMainTheme)
        }
        else {

            setTheme(R.style.AppMainThemeNight)
        }

        binding = ActivityVideoDetailBinding.inflate(LayoutInflater.from(this))
        val root: ConstraintLayout = binding.root
        // Both sub-bindings are ready before the display methods run. The analytics binding is the
        // included section's own, so hiding its root hides that section, not the whole page.
        titleViewBinding = ContentDetailInfoLayoutBinding.bind(root)
        analyticsViewBinding = titleViewBinding.contentAnalyticsLayout

        setContentView(root)

        // This has to run first, because every later step here reads the fields it fills.
        buildParcelableData()
        loadVideoData()

        displayTitle(titleViewBinding)
        displayAnalytics()
        handleBackBtnClick()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources when the activity goes away. The view is not used after
        // this.
        binding.rdExoPlayerView.releasePlayers()
    }

    override fun onPause() {
        super.onPause()
        binding.rdExoPlayerView.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the state is above 1 and is not 4. A player in state 1 or 4 stays as
        // it is when the activity comes back.
        if (binding.rdExoPlayerView.playbackState > 1) {
            if (binding.rdExoPlayerView.playbackState != 4) binding.rdExoPlayerView.resumePlayer()
        }
    }

    private fun fetchPostObjFromPostId(postId: String) {
    }

    /**
     * The post date line is filled whenever this runs. With null stats, the views, watch time and
     * revenue texts keep their layout defaults.
     */
    private fun displayAnalytics(stats: PostStats?) {

        analyticsViewBinding.postDateInfo.text = resources.getString(
            R.string.post_date_info_text,
            Util.twoDatesBetweenTimeExtended(postObj?.publishedDate)
        )


        if(stats != null) {
            // views is narrowed to Int before shortening. A null result from shortCount is shown
            // as "0".
            val count = AnalyticsUtils.shortCount(stats.views.toInt())
            if(count == null)
                analyticsViewBinding.postViewsInfo.text = "0"
            else
                analyticsViewBinding.postViewsInfo.text = count

            // For example, 150 watch minutes gives 2.5 hours, shown as "2.50". Locale.ENGLISH
            // keeps the decimal separator a dot whatever the device locale.
            val watchTimeHour = stats.watchMins.toDouble() / 60
            analyticsViewBinding.postWatchTimeInfo.text = String.format(Locale.ENGLISH, "%.2f", watchTimeHour)

            val revenue = stats.revenue
            // post earned 0
            if(revenue == null)
                analyticsViewBinding.postEstimatedRevenueInfo.text = String.format(Locale.ENGLISH, "%.2f", 0.0)
            else
                analyticsViewBinding.postEstimatedRevenueInfo.text = String.format(Locale.ENGLISH, "%.2f", revenue.toDouble())
        }
    }
}
