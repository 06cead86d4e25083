/*
 * Plays an HLS stream in an ExoPlayer view, either an on-demand video or a live broadcast,
 * depending on the launching intent's action. onCreate reads the URL, title, start position and
 * content id from the intent, then sets up the toolbar and seek bar. The player is created and
 * started in onStart or onResume and released in onStop or onPause, depending on API level.
 * releasePlayer saves the position, window index and play flag so the next startPlayback resumes
 * there. A player listener switches the loading, error and controller views, sends analytics
 * actions, and on completion returns the position to the caller.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.content.ModelContentId
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.analytics.HitBuilders
import listener.ExpandClickListener
import javax.inject.Inject
import kotlin.jvm.JvmField

@SuppressLint("Registered")
class ActivityPlayerLive : ActivityBase(), PlayerControlView.VisibilityListener {

    private var videoUrl : String? = null
    private var videoTitle : String? = null
    private var analyticsCategory : String? =null
    private var contentId: ModelContentId? = null
    private var optionsMenu: Menu? = null
    /**
     * Offset in milliseconds taken from the "argument_position" extra; releasePlayer overwrites
     * it, so a recreated player resumes where the old one stopped.
     */
    private var startPosition: Long = 0
    private val isActive: Boolean = true
    /**
     * Selects whether the seek bar is hidden and which analytics label format is used.
     */
    private var isLive: Boolean = false
    /**
     * Stays 0 until releasePlayer copies the player's current window index into it.
     */
    private var windowIndex: Int = 0
    /**
     * Only the two recognised intent actions set this to true; otherwise a prepared player does
     * not start on its own.
     */
    private var playWhenReady: Boolean = false
    /**
     * Filled by componentActivity?.inject(this) in onCreate; while null, every analytics call is
     * skipped through safe calls.
     */
    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null
    /**
     * Null before createPlayer and after releasePlayer or onDestroy; the lifecycle methods test
     * this to decide whether to build a new player.
     */
    private var player : SimpleExoPlayer? = null
    companion object {
        const val CLASS_TAG = "Activity Photo Detail"

        val LAYOUT_RESOURCE = R.layout.activity_player_live
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches read the same extras and differ only in analytics category and isLive; any
        // other action leaves every field at its default.
        if (intent?.action == "action_video") {
            videoUrl = intent?.getStringExtra("argument_video")
            videoTitle = intent?.getStringExtra("argument_title")
            startPosition = intent.getLongExtra("argument_position", 0)
            contentId = intent?.getParcelableExtra("id")
            analyticsCategory="Detail Video"
            isLive=false
            playWhenReady = true
        }else if(intent?.action == "action_live"){
            videoUrl = intent?.getStringExtra("argument_video")
            videoTitle = intent?.getStringExtra("argument_title")
            startPosition = intent.getLongExtra("argument_position", 0)
            contentId = intent?.getParcelableExtra("id")
            analyticsCategory="Live Streaming"
            isLive=true
            playWhenReady = true
        }

        componentActivity?.inject(this)

        setContentView(R.layout.activity_player_live)

        val toolbar : Toolbar? = findViewById(R.id.view_player_toolbar_livestream)
        setSupportActionBar(toolbar)

        // The seek bar is hidden for live streams and shown for on-demand video.
        findViewById<LinearLayout>(R.id.exo_seekbar_livestream)?.visibility = if (isLive)View.GONE else View.VISIBLE

        findViewById<AppCompatImageView>(R.id.exo_fullscreen_livestream)?.visibility = View.GONE

        supportActionBar?.title = videoTitle
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Keeps the screen awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<TextView>(R.id.text_expand)?.setOnClickListener(ExpandClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_item_rotate -> {
                // Toggles between the two orientations based on the current configuration; an
                // undefined orientation leaves the request unchanged.
                val orientation = this.resources.configuration.orientation
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            R.id.menu_item_volume -> {
                // A volume of 1f gives unmute = true, which mutes to 0f and shows the volume-off
                // icon; a volume of 0f restores 1f and the volume-up icon.
                val unmute = player?.volume != 0F
                optionsMenu?.findItem(R.id.menu_item_volume)?.setIcon(if (unmute) R.drawable.ic_volume_off_white_24dp else R.drawable.ic_volume_up_white_24dp)
                player?.volume = if (unmute) 0f else 1f
            }
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the PlayerView controller only after STATE_READY registers this activity as its
     * listener. VISIBLE restores the system bars and toolbar. GONE enters immersive sticky mode
     * and slides the toolbar up by its own height.
     */
    override fun onVisibilityChange(visibility: Int) {
        when(visibility) {
            View.VISIBLE -> showControls()
            View.GONE -> {
                findViewById<PlayerView>(R.id.view_player_view_livestream)?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                findViewById<Toolbar>(R.id.view_player_toolbar_livestream)?.animate()
                        ?.translationY(-findViewById<Toolbar>(R.id.view_player_toolbar_livestream)!!.height.toFloat())
                        ?.setInterpolator(DecelerateInterpolator())?.start()
            }
        }
    }

    /**
     * Requires createPlayer to have run first; with a null player every call here is skipped. It
     * applies the saved play flag, window index and position, so playback resumes from the state
     * that releasePlayer stored.
     */
    private fun startPlayback(){
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this,"cnbc"))
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.playWhenReady = playWhenReady
        player?.seekTo(windowIndex, startPosition)
    }

    /**
     * Builds a fresh player, attaches it to the view and installs a listener that drives the
     * loading spinner, error text, controller and analytics from player events.
     */
    private fun createPlayer(){
        findViewById<PlayerView>(R.id.view_player_view_livestream)?.setUseArtwork(false)
        player = SimpleExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.view_player_view_livestream)?.requestFocus()
        findViewById<PlayerView>(R.id.view_player_view_livestream)?.player = player
        player?.addListener(object : Player.Listener{
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            // Shows the status text and turns the controller off; only a later STATE_READY turns
            // the controller back on.
            override fun onPlayerError(error: PlaybackException) {
                findViewById<AppCompatTextView>(R.id.exo_status_livestream)?.visibility = View.VISIBLE
                findViewById<PlayerView>(R.id.view_player_view_livestream)?.setUseController(false)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // The spinner shows while buffering and is hidden again further down on idle,
                    // ready or ended.
                    Player.STATE_BUFFERING -> findViewById<ContentLoadingProgressBar>(R.id.exo_loading_livestream)?.visibility = View.VISIBLE
                    Player.STATE_READY -> {
                        findViewById<PlayerView>(R.id.view_player_view_livestream)?.setUseController(true)
                        // Registering the visibility listener only here means onVisibilityChange
                        // cannot fire before the stream first becomes ready.
                        findViewById<PlayerView>(R.id.view_player_view_livestream)?.setControllerVisibilityListener(this@ActivityPlayerLive)
                    }else -> {}
                }
                // On completion the handler reports "Complete" and returns the current position as
                // the result. An on-demand label looks like "channel/sub/42/Title"; with no
                // content id it reads "null/null/null/Title". A live label is just the title.
                if (playbackState == Player.STATE_ENDED) {
                    val value =if(isLive) {
                        String.format("%s", videoTitle)
                    }else{
                        String.format("%s/%s/%s/%s", contentId?.channelName, contentId?.subChannelName, contentId?.newsId, videoTitle)
                    }
                    utilAnalyticTracker?.setAction(analyticsCategory.toString(),"Complete",value)
                    val intent = Intent()
                    intent.putExtra("argument_position", player?.currentPosition)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
                    findViewById<ContentLoadingProgressBar>(R.id.exo_loading_livestream)?.visibility = View.GONE
                }
                // Every state change, including the ended one just reported, also sends "Resume"
                // or "Pause" based on playWhenReady; any exception from building or sending the
                // label is swallowed.
                try {
                    val value = if(isLive) {
                        String.format("%s", videoTitle)
                    }else{
                        String.format("%s/%s/%s/%s", contentId?.channelName, contentId?.subChannelName, contentId?.newsId, videoTitle)
                    }
                    utilAnalyticTracker?.setAction(analyticsCategory.toString(),if (playWhenReady) "Resume" else "Pause",value)
                }catch (e : Exception){

                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
            }
        })

    }

    /**
     * Does nothing when no player exists. Otherwise it stores the playback state before release so
     * startPlayback can continue from it, then clears the field so onResume or onStart will
     * rebuild the player.
     */
    private fun releasePlayer() {
        player?.apply {
            startPosition = currentPosition
            windowIndex = currentWindowIndex
            // The qualifier is needed because inside apply the bare name refers to the player's
            // own playWhenReady.
            this@ActivityPlayerLive.playWhenReady = playWhenReady
            release()
            player = null
        }
    }

    /**
     * Clears the immersive flags and slides the toolbar back to its resting offset of 0.
     */
    private fun showControls() {
        findViewById<PlayerView>(R.id.view_player_view)?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        findViewById<Toolbar>(R.id.view_player_toolbar_livestream)?.animate()
                ?.translationY(0f)?.setInterpolator(DecelerateInterpolator())?.start()
    }

    /**
     * Returns the current position to the caller in the same extra that onCreate reads, so the
     * caller can continue playback from there.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("argument_position", player?.currentPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_player, menu)
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Releases the player without saving its state, because the activity is ending.
     */
    override fun onDestroy() {
        if (player != null) {
            player?.release()
            player = null
        }
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // On API 23 and lower the player lives from onResume to onPause; on newer APIs it lives
        // from onStart to onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        showControls()
        // On newer APIs onStart has already built a player, so this only rebuilds when none
        // exists; on API 23 and lower it always rebuilds after the release in onPause.
        if (Util.SDK_INT <= 23 || player == null) {
            createPlayer()
            startPlayback()
        }
    }

    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            createPlayer()
            startPlayback()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }
}
