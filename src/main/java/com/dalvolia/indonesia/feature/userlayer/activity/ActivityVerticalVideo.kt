/*
 * Plays a list of articles as a full-screen looping video feed drawn with Compose. The article
 * list and start index come from the intent. preparePlayer builds one ExoPlayer with one media
 * item per article and publishes it through Compose state, which the themed content reads through
 * getPlayer. onCreate, onStart and onResume each try to prepare the player, onPause pauses it, and
 * onDestroy records the current index, position and play flag before releasing it.
 * onSaveInstanceState writes those three values under the keys that onCreate reads back.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.ArticleActionHandler
import app.actions.VerticalVideoThemedContent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dalvolia.indonesia.controller.ControllerContentBody
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import javax.inject.Inject

class ActivityVerticalVideo : ActivityBase() {

    /**
     * A value of -1 means no index was saved, so preparePlayer seeks to initialPosition instead.
     */
    private var resumeWindow = -1
    private var resumePosition = 0L
    private var playWhenReady = true

    override var isOptEdgeEnable: Boolean = false

    @Inject
    lateinit var repositorySettings: RepositorySettings

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    @Inject
    lateinit var controllerContentBody: ControllerContentBody

    var articles: List<Article> = listOf()
    internal var initialPosition = 0

    /**
     * Kept in Compose state so content that reads the player recomposes when it is created or
     * cleared.
     */
    private val playerState = mutableStateOf<ExoPlayer?>(null)
    internal fun getPlayer(): ExoPlayer? = playerState.value

    internal fun sendEventVerticalVideo(action: String) {
        analyticEventHelper.sendEventVerticalVideo("video vertikal", action, "detail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        componentActivity?.inject(this)

        // Restores the values written by onSaveInstanceState, with the same defaults as the
        // fields.
        savedInstanceState?.let {
            resumeWindow = it.getInt("resume_window", -1)
            resumePosition = it.getLong("resume_position", 0L)
            playWhenReady = it.getBoolean("play_when_ready", true)
        }

        // API 33 added the class-typed overload. A missing extra gives an empty list, and
        // preparePlayer then builds no player.
        val content = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("content", Article::class.java)
        } else {
            intent.getParcelableArrayListExtra<Article>("content")
        }
        articles = content ?: emptyList()
        initialPosition = intent.getIntExtra("position", 0)

        preparePlayer()
        val onCommentClick  = ArticleActionHandler(this,0)
        val onCaptionClick  = ArticleActionHandler(this,1)
        val videoContent = VerticalVideoThemedContent(this, onCommentClick, onCaptionClick)
        setContent {
            videoContent.invoke(currentComposer, 0)
        }
    }


    private fun preparePlayer() {
        // This guard lets onCreate, onStart and onResume all call in while creating at most one
        // player.
        if (getPlayer() != null || articles.isEmpty()) return
        val player = ExoPlayer.Builder(this).build()
        // A null videoHls becomes an empty URI, so the indexes still line up with articles.
        player.setMediaItems(articles.map { MediaItem.fromUri(it.videoHls.orEmpty()) })
        // For example, opening at position 3 seeks to item 3 at 0 ms. After recreation with a
        // saved window of 5 and 12000 ms, it seeks to item 5 at 12000 ms.
        player.seekTo(if (resumeWindow == -1) initialPosition else resumeWindow, resumePosition)
        player.prepare()
        // Repeats the current video rather than moving on to the next item.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.volume = 1f
        player.playWhenReady = playWhenReady
        playerState.value = player
    }

    override fun onStart() {
        super.onStart()
        preparePlayer()
    }

    override fun onResume() {
        super.onResume()
        if (getPlayer() == null) preparePlayer()
        // play() sets playWhenReady to true, so a restored paused state does not survive a resume.
        getPlayer()?.play()
    }

    override fun onPause() {
        super.onPause()
        getPlayer()?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        getPlayer()?.apply {
            // Clamped to zero so a negative position is never stored.
            resumeWindow = currentMediaItemIndex
            resumePosition = contentPosition.coerceAtLeast(0L)
            // Qualified because, inside apply, the bare name refers to the player's own property.
            this@ActivityVerticalVideo.playWhenReady = this.playWhenReady
            release()
        }
        // Clearing the state lets preparePlayer build a fresh player and tells Compose there is no
        // player.
        playerState.value = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With a live player, its current state is saved; otherwise the values kept from onDestroy
        // or the last restore are saved.
        getPlayer()?.apply {
            outState.putInt("resume_window", currentMediaItemIndex)
            outState.putLong("resume_position", contentPosition.coerceAtLeast(0L))
            outState.putBoolean("play_when_ready", playWhenReady)
        } ?: run {
            outState.putInt("resume_window", resumeWindow)
            outState.putLong("resume_position", resumePosition)
            outState.putBoolean("play_when_ready", playWhenReady)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The bottom sheet is built once, on first access.
     */
    internal val lazyContentProvider = lazy {
        FragmentDetailBottomSheet(analyticEventHelper)
    }
}
