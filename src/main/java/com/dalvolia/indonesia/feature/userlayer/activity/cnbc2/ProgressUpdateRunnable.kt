/*
 * Polls an ExoPlayer once a second and records on ActivityDetailArticle when playback passes 3
 * seconds and 25, 50 and 75 percent. Each flag is only ever set to true. The runnable reposts
 * itself through the activity's progressHandler for as long as updateProgressAction is non-null.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2

import androidx.media3.exoplayer.ExoPlayer

class ProgressUpdateRunnable(
    private val player: ExoPlayer?,
    private val article: ActivityDetailArticle
) : Runnable
{
    override fun run()
    {
        val duration = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L
        // Skips null players and unknown durations and avoids dividing by zero.
        if (duration > 0)
        {
            // E.g. position 45000 of 120000 gives 37, which sets the 3-second and 25 percent
            // flags.
            val percent = (position * 100 / duration).toInt()
            if (position >= 3_000L && !article.progress3SecTracked) article.progress3SecTracked = true
            if (percent >= 25 && !article.progress25Tracked) article.progress25Tracked = true
            if (percent >= 50 && !article.progress50Tracked) article.progress50Tracked = true
            if (percent >= 75 && !article.progress75Tracked) article.progress75Tracked = true
        }

        // Setting updateProgressAction to null ends the loop after the current run.
        if (article.updateProgressAction != null)
        {
            article.progressHandler.postDelayed(article.updateProgressAction!!, 1000L)
        }
    }
}
