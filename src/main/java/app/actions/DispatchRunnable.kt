package app.actions

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.preload.PreloadMediaSource

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent

// kind selects which type target is and what is done with value
class DispatchRunnable(val target: Any, val value: Long,
                       val kind: Int) : Runnable {
    /**
     * Runs on whatever thread posts it; each kind casts target unchecked, so a target of the wrong
     * type throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ActivityCollectionMarketflash).run {
                scrollable = false
                with(adapterCollectionMarketFlash) {
                    setFooterStatusCode(value)
                    // The footer is the adapter's last row, so only that position is redrawn after
                    // its status code changes.
                    notifyItemChanged(itemCount - 1)
                }
            }

            1 -> (target as ActivityDetailColumnist).adapterCollectionColumn.run {
                setFooterStatusCode(value)
                notifyItemChanged(itemCount - 1)
            }

            2 -> (target as ActivityTopikNewsList).adapterCollectionTopik.run {
                setFooterStatusCode(value)
                notifyItemChanged(itemCount - 1)
            }

            3 -> (target as FragmentCollectionFeed).adapterCollectionFeed.run {
                setFooterStatusCode(value)
                notifyItemChanged(itemCount - 1)
            }

            4 -> (target as FragmentWatchlistContent).adapterCollectionExchange.run {
                setFooterStatusCode(value)
                notifyItemChanged(itemCount - 1)
            }

            // castNonNull only asserts to the type checker; a null b still fails at the call.
            5 -> Util.castNonNull((target as AudioRendererEventListener.EventDispatcher).b)
                .onAudioPositionAdvancing(value)

            else -> (target as PreloadMediaSource).run {
                z = false
                // Once the source is prepared, it is handed to the player and value is ignored;
                // value is only stored in v on the first preparation.
                if (prepareSourceCalled()) {
                    k.onUsedByPlayer(this)
                    e()
                    A = true
                } else {
                    s = true
                    v = value
                    // The same PRELOAD id is set on the source and reported to o, so both refer to
                    // one player.
                    val id = PlayerId.PRELOAD
                    setPlayerId(id)
                    o.onPrepared(id)
                    prepareSourceInternal(m.transferListener)
                    c()
                }
            }
        }

    }

}
