/*
 * A Runnable that holds a target, a data object and an int, and runs one of eleven callbacks
 * picked by type. Each branch casts target and data to the types that branch expects, so a
 * mismatched type throws ClassCastException at run time. The int carries a request code, state,
 * index, status, fix time or adapter position, depending on the branch.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.location.d_2
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.c_2
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.profileinstaller.DeviceProfileWriter
import com.dalvolia.indonesia.adapter.collection.AdapterContentWhyMyInvestment
import com.dalvolia.indonesia.holder.investment.HolderWhyMyInvestment
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.S_2
import com.google.common.util.concurrent.U0_2
import location.GnssMeasurementsForwarder
import media.DrmSessionEventHolder
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

// Deferred callback; the type selects which target/data pair is dispatched.
class DispatchTask(
    val target: Any?,
    val position: Int,
    val data: Any?,
    val type: Int
) : Runnable {
    /**
     * Same fields with data and position swapped in the parameter list, so call sites can pass
     * them in either order.
     */
    constructor(target: Any?, data: Any?, position: Int, type: Int) : this(target, position, data, type)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val channels = target as CopyOnWriteArraySet<c_2>
                for (channel in channels) {
                    // Entries whose d flag is set are skipped, and a position of -1 adds nothing
                    // to b.
                    if (!channel.d) {
                        if (position != -1) channel.b.add(position)
                        channel.c = true
                        (data as ListenerSet.Event<Any?>).invoke(channel.a)
                    }
                }
            }
            1 -> {
                val registry = target as ActivityResultRegistry
                val synchronousResult = data as ActivityResultContract.SynchronousResult<*>
                // Position is used as the request code, so the registered callback gets the
                // contract's synchronous value without launching anything.
                registry.dispatchResult(position, synchronousResult.value)
            }
            2 -> {
                val registry = target as ActivityResultRegistry
                val exception = data as IntentSender.SendIntentException
                // The failed IntentSender launch is reported as RESULT_CANCELED, with the
                // exception attached under the contract's extra key.
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
                    putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                }
                registry.dispatchResult(position, Activity.RESULT_CANCELED, intent)
            }
            3 -> {
                val controller = target as DrmSessionEventHolder
                val parts = data as Pair<*, *>
                // The pair holds the window index and media period id, and position is passed as
                // the acquired session state.
                controller.owner.eventListener.onDrmSessionAcquired(parts.first as Int, parts.second as MediaSource.MediaPeriodId?, position)
            }
            4 -> {
                val listener = target as S_2
                val future = data as ListenableFuture<*>
                listener.o(position, future)
            }
            5 -> {
                val aggregator = target as U0_2
                val futures = data as ImmutableList<ListenableFuture<*>>
                // The slot is read and then cleared, so each position's result is handed over
                // once.
                val wrapperFuture = aggregator.d[position]!!
                aggregator.d[position] = null
                var index = aggregator.e
                // Starting from the stored index e, the loop offers the result to each output
                // future in turn and stops at the first one whose setFuture accepts it.
                while (index < futures.size) {
                    @Suppress("UNCHECKED_CAST")
                    if ((futures[index] as AbstractFuture<Any?>).setFuture(wrapperFuture)) {
                        aggregator.a()
                        // e moves past the future that was just filled, so the next completion
                        // starts at the following slot.
                        aggregator.e = index + 1
                        return
                    }
                    index++
                }
                // No future accepted the result, so e is set to the list size and later runs skip
                // the loop.
                aggregator.e = futures.size
            }
            6 -> {
                val eventDispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = data as DrmSessionEventListener
                listener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, position)
            }
            7 -> {
                val forwarder = target as GnssMeasurementsForwarder
                val targetExecutor = data as Executor
                // Delivery happens only when the forwarder still uses this same executor instance
                // (===), so a task queued for an earlier executor does nothing.
                if (forwarder.executor === targetExecutor) forwarder.callback.onStatusChanged(position)
            }
            8 -> {
                val holder = target as d_2
                val targetExecutor = data as Executor
                // The same identity check applies: a task queued for an executor that has since
                // been replaced is dropped.
                if (holder.b === targetExecutor) holder.a.onFirstFix(position)
            }
            9 -> {
                val writer = target as DeviceProfileWriter
                // Position is passed as the result code and data as the optional payload.
                writer.c.onResultReceived(position, data as Serializable?)
            }
            else -> {
                val adapter = target as AdapterContentWhyMyInvestment
                val holder = data as HolderWhyMyInvestment
                // The list is padded up to position with the current line count, so the indexed
                // write below cannot go out of bounds.
                while (adapter.line.size <= position) adapter.line.add(holder.binding.tvDesc.lineCount)
                adapter.line[position] = holder.binding.tvDesc.lineCount
                var index = 0
                // Every row whose line count is below the list's maximum is refreshed; index-1 is
                // that row's position. For lines [2, 4, 3], rows 0 and 2 are notified.
                for (line in adapter.line) {
                    if (index++ >= 0 && line < adapter.line.max()!!) {
                        adapter.notifyItemChanged(index - 1)
                    }
                }
            }
        }
    }
}
