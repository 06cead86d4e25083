/*
 * Full-screen activity that plays one HLS stream, either an on-demand video or a live broadcast
 * chosen by the launching intent's action, and reports viewing analytics. onCreate copies the
 * intent extras into fields, onStart builds a PlayerHelper and seeks to the saved position, and
 * onStop saves the position and releases the player, so each return to the foreground rebuilds
 * playback from scratch. The Player.Listener drives the rest: play and pause start and stop a
 * one-second trackingRunnable that sets watch-milestone flags and sends events, and playback end
 * or back press hands those flags and the position back to the caller as the activity result.
 * Playback errors release the player, then either restart at once or poll connectivity until a
 * network appears. trackingRunnable and connectionChecker share one main-thread handler, and
 * several paths call removeCallbacksAndMessages(null) on it, so stopping either loop also cancels
 * the other.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.dispatch.IntentParcelableHelper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.ui.PlayerView
import androidx.media3.ui.PlayerView.ControllerVisibilityListener

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityPlayerBinding
import com.dalvolia.indonesia.model.content.ModelContentId
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.PlayerHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * Implements ControllerVisibilityListener so that hiding and showing the player controls can also
 * hide and show the toolbar and system bars; the listener is attached only once playback first
 * reaches STATE_READY.
 */
@Suppress("DEPRECATION")
@SuppressLint("SourceLockedOrientationActivity")
class ActivitySupportPlayer : ActivityBase(), ControllerVisibilityListener {

    companion object {
        const val CLASS_TAG = "Activity Photo Detail"
    }

    /**
     * Set by componentActivity?.inject in onCreate. If componentActivity is null no injection
     * happens, and the first tracking call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Nullable, so every call on it is safe-called and silently does nothing when injection has
     * not filled it.
     */
    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    override var isOptEdgeEnable = false

    private lateinit var binding: ActivityPlayerBinding

    /**
     * Stays null for an unknown intent action or a missing extra; initPlayer then builds a player
     * but loads no media, and onStop leaves startPosition untouched.
     */
    private var videoUrl: String? = null

    private var pageTitle: String? = null

    private var liveContainer: LinearLayout? = null

    private var logoView: AppCompatImageView? = null

    private var loadingBar: ContentLoadingProgressBar? = null

    /**
     * "Detail Video" for the video action, the intent's value for live. The value "Live Streaming"
     * makes Resume, Pause and 3-second events use liveBreakingNewsType as their category instead.
     */
    private var videoType: String? = null

    private var playerHelper: PlayerHelper? = null

    /**
     * Playback position in milliseconds. It is read from the intent and updated by onStop and
     * onPlayerError, and initPlayer seeks to it, so a rebuilt player resumes where the old one
     * stopped.
     */
    private var startPosition = 0L

    /**
     * True for both handled actions; any other action leaves it false, so the player is built
     * paused.
     */
    private var autoPlay = false

    private var optionsMenu: Menu? = null

    private var isLive = false

    /**
     * Supplies channel, sub-channel and news id for non-live event labels; when it is null those
     * parts are formatted as the text "null".
     */
    private var contentId: ModelContentId? = null

    /**
     * Main-looper handler shared by trackingRunnable and connectionChecker; its callbacks run on
     * the UI thread, so the fields below need no locking.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Gate for trackingRunnable: true between a play and the next pause. When the runnable sees it
     * false, it resets totalPlayLiveStream and clears the handler.
     */
    private var trackingActive = false
    /**
     * Milestone flags make each watch event fire at most once. For the video action they are
     * seeded from the intent and returned in the result intent, so milestones already reported are
     * not sent again.
     */
    private var watched3Sec = false
    private var watched25Percent = false
    private var watched50Percent = false
    private var watched75Percent = false
    private var watchedFinished = false
    /**
     * Set by any position discontinuity, such as a seek, so that the next play is not counted as a
     * resume.
     */
    private var positionDiscontinuity = false
    /**
     * Counts play transitions not preceded by a discontinuity; Resume events are sent only once it
     * passes 2.
     */
    private var resumeCount = 0

    private var liveBreakingNewsType: String? = null

    /**
     * Seconds of live play counted by trackingRunnable, one per tick. It returns to 0 whenever a
     * tick finds tracking inactive, so live time milestones measure one uninterrupted stretch.
     */
    var totalPlayLiveStream: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar mode and the SDK 35 setup are applied before super.onCreate runs.
        typeStatusBar = TypeStatusBar.FULLSCREEN_MEDIA
        setupStatusBarsSdk35()

        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent != null) {
            // Only these two actions fill the fields; any other action leaves every field at its
            // default.
            when (intent.action) {
                "action_video" -> {
                    videoUrl = intent.getStringExtra("argument_video")
                    pageTitle = intent.getStringExtra("argument_title")
                    startPosition = intent.getLongExtra("argument_position", 0)
                    // On API 33 and up the helper reads the parcelable; below that the deprecated
                    // getter is used, and the safe cast yields null for a missing or foreign
                    // object instead of throwing.
                    contentId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentParcelableHelper.getContentId(intent)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("id") as? ModelContentId
                    } as ModelContentId?
                    videoType = "Detail Video"
                    isLive = false
                    autoPlay = true
                    // Only the video action restores milestone flags; live playback always starts
                    // with them false.
                    watched3Sec = intent.getBooleanExtra("argument_video_3_sec", false)
                    watched50Percent = intent.getBooleanExtra("argument_video_50_percent", false)
                    watched25Percent = intent.getBooleanExtra("argument_video_25_percent", false)
                    watched75Percent = intent.getBooleanExtra("argument_video_75_percent", false)
                    watchedFinished = intent.getBooleanExtra("argument_video_finished", false)
                }

                "action_live" -> {
                    videoType = intent.getStringExtra("argument_type_live")
                    videoUrl = intent.getStringExtra("argument_video")
                    pageTitle = intent.getStringExtra("argument_title")
                    startPosition = intent.getLongExtra("argument_position", 0)
                    contentId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentParcelableHelper.getContentId(intent)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("id") as? ModelContentId
                    } as ModelContentId?
                    videoType = intent.getStringExtra("argument_type_live")
                    try {
                        liveBreakingNewsType =
                            intent.getStringExtra("argument_type_live_breaking_news")
                    } catch (e: Exception) {
                    }
                    isLive = true
                    autoPlay = true
                }
            }
        }

        // Injection runs after intent parsing but before the player exists, so no listener
        // callback can reach the trackers first.
        componentActivity?.inject(this)

        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as owner and enabled from the start, so system back and
        // the toolbar home item both end in backPressedCallback, which sets the result and
        // finishes.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Must follow setContentView, since initView looks up views through binding.
        initView()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initView() {
        // These views come from the player view's control layout; findViewById returns null if an
        // id is absent there, hence the safe calls below.
        liveContainer = binding.viewPlayerView.findViewById(R.id.exo_live_container)
        logoView = binding.viewPlayerView.findViewById(R.id.exo_logo)
        loadingBar = binding.viewPlayerView.findViewById(R.id.exo_loading)

        setSupportActionBar(binding.viewPlayerToolbar)

        // The live container is hidden for live streams and shown for on-demand video.
        liveContainer?.visibility = if (isLive) View.GONE else View.VISIBLE
        logoView?.visibility = View.GONE

        supportActionBar?.title = pageTitle
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_player, menu)
        optionsMenu = menu

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_player_orientation -> {
                // Flips to the opposite fixed orientation. Any orientation value other than
                // portrait or landscape changes nothing and sends no event.
                val currentOrientation = resources.configuration.orientation
                when (currentOrientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        trackOrientation(false)
                    }

                    Configuration.ORIENTATION_PORTRAIT -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        trackOrientation(true)
                    }
                }
            }

            R.id.menu_player_volume -> {
                // Toggles mute. Example: volume 0F means muted, so the volume becomes 1F and the
                // icon ic_volume; any other value mutes. With no player, volume is null, mute is
                // false, the icon switches to ic_volume_mute and the assignment does nothing.
                val volume = playerHelper?.player?.volume
                val mute = volume == 0F

                optionsMenu?.findItem(R.id.menu_player_volume)?.setIcon(if (mute) R.drawable.ic_volume else R.drawable.ic_volume_mute)
                playerHelper?.player?.volume = if (mute) 1F else 0F

                if (isLive) {
                    firebaseAnalyticHelper.trackEvent(
                        "live streaming",
                        if (mute) "unmute" else "mute",
                        "acme channel",
                        "wp"
                    )
                }
            }

            // Sends a close or back event, then dispatches back so that backPressedCallback
            // returns the result and finishes.
            android.R.id.home -> {
                if (isLive) {
                    firebaseAnalyticHelper.trackEvent(
                        "live streaming",
                        "tap close",
                        "acme channel",
                        "wp"
                    )
                } else {
                    firebaseAnalyticHelper.trackEvent(
                        "video",
                        "tap back minimize",
                        "detail artikel",
                        intent.getStringExtra("article_page_type")
                            .toString(),
                        intent.getStringExtra("article_page_chanel")
                    )
                }

                onBackPressedDispatcher.onBackPressed()
            }

            else -> return super.onOptionsItemSelected(item)
        }

        // Handled items still return the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }

    // Polls every 3 seconds until the network is back, then restarts playback.
    var connectionChecker: Runnable = object : Runnable {
        // Network check: when any active network exists it clears every handler callback, tracking
        // ticks included, and rebuilds playback through onStart; otherwise it checks again after
        // 3000 ms.
        override fun run() {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                try {
                    handler.removeCallbacksAndMessages(null)
                    // Calling onStart directly hides the status view and runs initPlayer, which
                    // seeks to the startPosition saved by onPlayerError.
                    onStart()
                } catch (e: Exception) {
                }
            } else {
                handler.postDelayed(this, 3000)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Hides the status view that onPlayerError shows while offline.
        binding.exoStatus.visibility = View.GONE

        // Runs on every start, so a player released in onStop is rebuilt at startPosition.
        initPlayer()
    }

    override fun onResume() {
        super.onResume()
        if (isLive) {
            firebaseAnalyticHelper.trackScreenView("Acme Channel/Live Stream")
        }
        showToolbar()

        // Builds a player only if none exists; onStart normally created one already.
        if (playerHelper == null) {
            initPlayer()
        }
        // Screen name follows the current orientation for live and on-demand playback alike.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> utilAnalyticTracker?.setScreen(
                "Acme Channel/Potrait Screen"
            )

            Configuration.ORIENTATION_LANDSCAPE -> utilAnalyticTracker?.setScreen(
                "Acme Channel/ Landscape Screen"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops both the tracking ticks and any pending connectivity poll.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // Saves the position before release so the next onStart resumes there; without a URL the
        // position is left as it was.
        if (videoUrl != null) playerHelper?.player?.let { startPosition = it.currentPosition }
        playerHelper?.releasePlayer()
    }

    override fun onDestroy() {
        playerHelper?.releasePlayer()
        super.onDestroy()
    }

    private fun initPlayer() {
        // Every call creates a new PlayerHelper and overwrites the field; media loads only when
        // videoUrl is non-null, starting in window 0 at startPosition.
        binding.viewPlayerView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)
        playerHelper = PlayerHelper(
            this,
            binding.viewPlayerView,
            playerListener,
            autoPlay
        )
        binding.viewPlayerView.requestFocus()
        videoUrl?.let {
            playerHelper?.setHls(it, "")
            playerHelper?.player?.playWhenReady = autoPlay
            playerHelper?.player?.seekTo(0, startPosition)
        }
    }

    private fun showToolbar() {
        // Layout flags let content extend under the system bars while they stay visible, and the
        // toolbar slides back to its resting position.
        binding.viewPlayerView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0

        binding.viewPlayerToolbar.animate()?.translationY(0f)
            ?.setInterpolator(DecelerateInterpolator())?.start()
    }

    override fun onVisibilityChanged(visibility: Int) {
        when (visibility) {
            View.GONE -> {
                // Controls hidden: hides status and navigation bars in sticky immersive mode and
                // slides the toolbar up by its own height, so it leaves the screen entirely.
                binding.viewPlayerView.systemUiVisibility =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else 0

                binding.viewPlayerToolbar.animate()?.translationY(-binding.viewPlayerToolbar.height.toFloat())
                    ?.setInterpolator(DecelerateInterpolator())?.start()
            }

            View.VISIBLE -> {
                showToolbar()
            }
        }
    }

    private fun trackPlayPause(play: Boolean) {
        // Play and pause events are sent only for live streams.
        if (isLive) {
            firebaseAnalyticHelper.trackEvent(
                "live streaming",
                if (play) "play" else "pause",
                "acme channel",
                "wp"
            )
        }
    }

    private fun trackLiveTime(time: String) {
        firebaseAnalyticHelper.trackEvent("live streaming", time, "acme channel", "wp")
    }

    /**
     * Only live streams report orientation changes from the menu toggle.
     */
    private fun trackOrientation(landscape: Boolean) {
        if (isLive) {
            firebaseAnalyticHelper.trackEvent(
                "live streaming",
                if (landscape) "landscape" else "portrait",
                "acme channel",
                "wp"
            )
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads the system auto-rotate setting, which defaults to 0 if unreadable. A value of 1
        // gives sensor rotation; anything else locks the current orientation, replacing whatever
        // the menu toggle requested.
        val isConfigChange = Settings.System.getInt(
            this.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        )

        requestedOrientation =
            if (isConfigChange == 1) ActivityInfo.SCREEN_ORIENTATION_SENSOR else {
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        // On-demand video stops here, so orientation screen names after a rotation are sent only
        // for live streams.
        if (!isLive) return
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                utilAnalyticTracker?.setScreen("Acme Channel/ Landscape Screen")
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                utilAnalyticTracker?.setScreen("Acme Channel/Potrait Screen")
            }
        }
    }

    /**
     * For live streams the player is released before the result is built. The result carries the
     * current position and all milestone flags for the caller to pass back on its next launch.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isLive) {
                playerHelper?.releasePlayer()
            }
            val intent = Intent()
            intent.putExtra("argument_position", playerHelper?.player?.currentPosition)
            intent.putExtra("argument_video_3_sec", watched3Sec)
            intent.putExtra("argument_video_25_percent", watched25Percent)
            intent.putExtra("argument_video_50_percent", watched50Percent)
            intent.putExtra("argument_video_75_percent", watched75Percent)
            intent.putExtra("argument_video_finished", watchedFinished)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private val playerListener = object : Player.Listener {

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Marks the next play transition as seek-driven rather than a user resume.
            positionDiscontinuity = true
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

            // Live labels are the title alone; otherwise channel, sub-channel, news id and title
            // joined by slashes, e.g. "a/b/7/T".
            val label = if (isLive) "%s".format(
                pageTitle
            ) else "%s/%s/%s/%s".format(
                contentId?.channelName,
                contentId?.subChannelName,
                contentId?.newsId,
                pageTitle
            )

            if (playWhenReady) {
                trackPlayPause(true)

                trackingActive = true
                // Removing any pending tick before running one immediately keeps a single tracking
                // loop when play toggles quickly.
                handler.removeCallbacks(trackingRunnable)
                trackingRunnable.run()

                if (positionDiscontinuity) {
                    positionDiscontinuity = false
                } else {
                    // Example: the first two plain plays raise the count to 1 and 2 and send
                    // nothing; the third and later ones send Resume.
                    resumeCount++
                    if (resumeCount > 2) {
                        if (videoType == "Live Streaming") {
                            utilAnalyticTracker?.setAction(
                                liveBreakingNewsType,
                                "Resume",
                                label
                            )
                        } else {
                            utilAnalyticTracker?.setAction(
                                videoType.toString(),
                                "Resume",
                                label
                            )
                        }
                    }
                }
            } else {
                // Stopping tracking makes the next tick reset the live counter and clear the
                // handler; a seek flag that arrived before a pause is discarded.
                trackPlayPause(false)
                trackingActive = false
                positionDiscontinuity = false
                if (videoType == "Live Streaming") {
                    utilAnalyticTracker?.setAction(
                        liveBreakingNewsType,
                        "Pause",
                        label
                    )
                } else {
                    utilAnalyticTracker?.setAction(
                        videoType.toString(),
                        "Pause",
                        label
                    )
                }
            }
        }


        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_ENDED -> {

                    // Video finish is sent at most once, including across launches, because the
                    // flag round-trips through the intent.
                    if (!watchedFinished) {
                        watchedFinished = true

                        val label =
                            if (isLive) "%s".format(pageTitle) else "%s/%s/%s/%s".format(
                                contentId?.channelName,
                                contentId?.subChannelName,
                                contentId?.newsId,
                                pageTitle
                            )
                        utilAnalyticTracker?.setAction(
                            videoType.toString(),
                            "Video finish",
                            label
                        )
                    }

                    val label =
                        if (isLive) "%s".format(pageTitle) else "%s/%s/%s/%s".format(
                            contentId?.channelName,
                            contentId?.subChannelName,
                            contentId?.newsId,
                            pageTitle,
                        )

                    // Reaching the end returns the same result as back press and closes the
                    // activity.
                    val intent = Intent()

                    intent.putExtra(
                        "argument_position",
                        playerHelper?.player?.currentPosition
                    )
                    intent.putExtra("argument_video_3_sec", watched3Sec)
                    intent.putExtra("argument_video_25_percent", watched25Percent)
                    intent.putExtra("argument_video_50_percent", watched50Percent)
                    intent.putExtra("argument_video_75_percent", watched75Percent)
                    intent.putExtra("argument_video_finished", watchedFinished)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    loadingBar?.visibility = View.GONE
                }

                Player.STATE_READY -> {
                    // Controls and the visibility listener are enabled only once media is ready,
                    // so bars and toolbar stay as they are while loading.
                    binding.viewPlayerView.useController = true
                    binding.viewPlayerView.setControllerVisibilityListener(this@ActivitySupportPlayer)
                    loadingBar?.visibility = View.GONE
                }

                Player.STATE_BUFFERING -> {
                    loadingBar?.visibility = View.VISIBLE
                }

                Player.STATE_IDLE -> {
                    loadingBar?.visibility = View.GONE
                }

                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Saves the position and releases the player. With a network, playback restarts at
            // once; offline, the status view is shown and connectionChecker polls until a network
            // returns.
            playerHelper?.player?.let { startPosition = it.currentPosition }
            playerHelper?.releasePlayer()
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                onStart()
            } else {
                binding.exoStatus.visibility = View.VISIBLE
                try {
                    connectionChecker.run()
                } catch (e: Exception) {
                }
            }
        }
    }

    // Runs once a second while playing to report watch milestones.
    private val trackingRunnable = object : Runnable {
        override fun run() {
            // Each tick runs only while tracking is active and reschedules itself one second
            // later.
            if (trackingActive) {
                try {
                    val label =
                        if (isLive) "%s".format(pageTitle) else "%s/%s/%s/%s".format(
                            contentId?.channelName,
                            contentId?.subChannelName,
                            contentId?.newsId,
                            pageTitle
                        )
                    playerHelper?.player?.let {
                        val currentPosition = it.currentPosition

                        // Percent watched uses whole-number division. Example: position 45000 ms
                        // of 90000 ms gives 50, which falls in the 50% band. Only the highest band
                        // reached is checked per tick, so a jump straight past 75% reports 75%
                        // only.
                        if (!isLive) {
                            (100 * currentPosition / it.duration.toInt()).let { position ->
                                when {
                                    position >= 75L -> {
                                        // The 75% event also requires a duration other than 1 and
                                        // a position short of the full duration.
                                        if (it.duration.toInt() != 1 && !watched75Percent && currentPosition != it.duration) {
                                            watched75Percent = true

                                            utilAnalyticTracker?.setAction(
                                                "Detail Video",
                                                "75% played",
                                                label
                                            )
                                        }
                                    }

                                    position >= 50L -> {
                                        if (!watched50Percent) {
                                            watched50Percent = true
                                            utilAnalyticTracker?.setAction(
                                                "Detail Video",
                                                "50% played",
                                                label
                                            )
                                        }
                                    }

                                    position >= 25L -> {
                                        if (!watched25Percent) {
                                            watched25Percent = true

                                            utilAnalyticTracker?.setAction(
                                                "Detail Video",
                                                "25% played",
                                                label
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Uses the player position, not elapsed time, so seeking past 3 seconds
                        // also triggers it.
                        if (currentPosition > 3000L && !watched3Sec) {
                            watched3Sec = true


                            if (isLive) {
                                if (videoType == "Live Streaming") {
                                    utilAnalyticTracker?.setAction(
                                        liveBreakingNewsType,
                                        "3 seconds",
                                        label,
                                    )
                                } else {
                                    utilAnalyticTracker?.setAction(
                                        videoType.toString(),
                                        "3 seconds",
                                        label
                                    )
                                }
                            } else {
                                utilAnalyticTracker?.setAction(
                                    "Detail Video",
                                    "3 seconds",
                                    label
                                )
                            }
                        }
                    }

                    if (isLive) {
                        // Counts ticks, not player position. Example: after 60 uninterrupted ticks
                        // "1 min" is sent, and after 3600 "1 jam".
                        totalPlayLiveStream += 1
                        when (totalPlayLiveStream) {
                            3L -> {
                                trackLiveTime("3 seconds")
                            }

                            60L -> {
                                trackLiveTime("1 min")
                            }

                            300L -> {
                                trackLiveTime("5 min")
                            }

                            600L -> {
                                trackLiveTime("10 min")
                            }

                            1800L -> {
                                trackLiveTime("30 min")
                            }

                            3600L -> {
                                trackLiveTime("1 jam")
                            }

                            else -> {
                                // Past the listed steps, each further multiple of 3600 ticks sends
                                // a label built from the quotient, e.g. 7200 gives 2.
                                if (totalPlayLiveStream % 3600L == 0L) {
                                    val faktorPengali = totalPlayLiveStream / 3600
                                    trackLiveTime("$faktorPengali min")
                                }
                            }
                        }
                    }
                    // Reposting is what keeps the loop alive; it stops when tracking goes inactive
                    // or an exception occurs.
                    handler.postDelayed(this, 1000L)
                } catch (e: Exception) {
                    // Any exception in the tick, such as dividing by a zero duration, clears every
                    // handler callback, so tracking stops until the next play.
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                // An inactive tick resets the live counter, so the time milestones start again
                // from zero on the next play.
                totalPlayLiveStream = 0L
                handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
