package app.actions

import android.content.Context
import android.content.Intent
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.media.AudioTrack
import android.os.Handler
import android.util.Pair
import android.view.SurfaceView
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.VideoSink
import androidx.room.QueryInterceptorDatabase
import callbacks.CallHolder
import calls.RetrofitOkHttpCall
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.api.service.JobTrackerService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Preconditions
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.gson.JsonObject
import drm.DrmSessionEventHolder
import events.EventRunnable
import gnss.GnssMeasurementsForwarder
import ssai.AdGroupSourceState
import ssai.SsaiTimeline
import surface.SurfaceSyncCompat
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import tasks.TaskContinuation

/**
 * The meaning of owner, arg1 and arg2 depends on event. Each branch casts them, so a mismatched
 * pair fails with ClassCastException when run, not when constructed.
 */
class SwitchRunnable(val owner: Any, val arg1: Any?, val arg2: Any?, val event: Int)
    : Runnable {

    // The query comes before its arguments here; it is stored as arg2.
    constructor(database: QueryInterceptorDatabase, query: String?, args: Any?, event: Int)
            : this(database, args, query, event)

    override fun run() {
        // Values 0 to 28 pick a branch. Any other value, negative included, takes the else branch.
        when(event) {
            0 -> {
                val activity = owner as ActivityCollectionSearch
                // A null status code is sent as 0.
                activity.adapterCollectionSearch.setHeaderStatusCode(arg1 as Long? ?: 0L)
                activity.adapterCollectionSearch.setKeyword(arg2 as String)
                // Only row 0, the header, is redrawn.
                activity.adapterCollectionSearch.notifyItemChanged(0)
            }
            1 -> {
                val callback = arg1 as EmojiCompat.MetadataRepoLoaderCallback
                val initExecutor = arg2 as ThreadPoolExecutor
                owner as androidx.emoji2.text.g_2
                try {
                    val config =
                        DefaultEmojiCompatConfig.create(owner.a)
                            ?: throw RuntimeException(
                                "EmojiCompat font provider not available on this device."
                            )
                    config.setLoadingExecutor(initExecutor)
                    config.metadataRepoLoader.load(androidx.emoji2.text.f(callback, initExecutor))
                } catch (t: Throwable) {
                    // Any failure, including a missing font provider, goes to the callback and
                    // shuts the executor down, so it accepts no further tasks.
                    callback.onFailed(t)
                    initExecutor.shutdown()
                }
            }
            2 -> {
                val callable = owner as Callable<Task<Any>>
                val executor = arg1 as Executor
                val taskCompletionSource = arg2 as TaskCompletionSource<Any>
                val executorService = Utils.a;
                try {
                    // Only exceptions thrown by call() itself end up in the catch below. A failure
                    // of the returned task is left to the continuation on executor.
                    val task = callable.call()
                    task.continueWith(executor, TaskContinuation(2, taskCompletionSource))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            3 -> {
                val future = owner as ListenableFuture<Any>
                val settableFuture = arg1 as SettableFuture<Any>
                val function = arg2 as AsyncFunction<Any, Any>
                val value = try {
                    // getDone throws IllegalStateException if the future is not yet done. That
                    // lands in the RuntimeException branch and fails settableFuture.
                    Futures.getDone(future);
                }catch (e: CancellationException) {
                    settableFuture.cancel(false) // Do not set future interrupted
                    return
                } catch (e: ExecutionException) {
                    // The cause is unwrapped so downstream sees the original failure. The wrapper
                    // is kept only when it has no cause.
                    settableFuture.setException(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    settableFuture.setException(e);
                    return;
                } catch (e: Error) {
                    settableFuture.setException(e);
                    return;
                }
                try {
                    // A throw from apply fails settableFuture instead of escaping run.
                    val output: ListenableFuture<out Any> = function.apply(value)
                    settableFuture.setFuture(output)
                } catch (t: Throwable) {
                    settableFuture.setException(t)
                }
            }
            4 -> {
                val future = owner as SettableFuture<Any?>
                val callable = arg1 as Runnable
                val value = arg2
                try {
                    // A cancelled future skips the runnable entirely. value is set only after
                    // run() returns normally.
                    if (!future.isCancelled) {
                        callable.run()
                        future.set(value)
                    }
                } catch (t: Throwable) {
                    future.setException(t)
                }
            }
            5 -> {
                (owner as AudioRendererEventListener.EventDispatcher).let {
                    Util.castNonNull(it.b)
                        .onAudioInputFormatChanged(
                            arg1 as Format,
                            arg2 as DecoderReuseEvaluation?
                        )
                }
            }
            6 -> {
                val audioTrack = owner as AudioTrack
                val handle = arg1 as Handler
                val listener = arg2 as ListenerSet<AudioRendererEventListener>
                try {
                    // The finally block makes the listener post and the counter decrement happen
                    // even if flush or release throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posting is skipped once the handler's thread has ended.
                    if (handle.looper.thread.isAlive)
                        handle.post(EventRunnable(listener, 26))
                    // The shared executor is shut down once the last pending release has finished.
                    synchronized(AudioTrackAudioOutput.q) {
                        // The counter is decremented under q, the lock that also guards r, so only
                        // one release can see zero and clear r.
                        AudioTrackAudioOutput.s--
                        if (AudioTrackAudioOutput.s == 0) {
                            Preconditions.checkNotNull(AudioTrackAudioOutput.r).shutdown()
                            AudioTrackAudioOutput.r = null
                        }
                    }
                }
            }
            7 -> {
                (owner as BasePreloadManager<*>).run {
                    val preloadStatus =
                        getTargetPreloadStatusIfCurrentlyPreloading(arg1 as MediaItem)
                    // Nothing changes unless the item is still preloading. The !! below assumes
                    // such an item always has a holder.
                    if (preloadStatus != null) {
                        val mediaSourceHolder =
                            e.a(arg1 as MediaItem)!!
                        e.c(arg1 as MediaItem)
                        mediaSourceHolder.mediaSource = arg2 as MediaSource
                        // Both maps, item to holder and source to item, change under one lock, so
                        // code locking e never sees one updated without the other.
                        synchronized(e) {
                            e.a[arg1 as MediaItem] = mediaSourceHolder
                            e.b[arg2 as MediaSource] = arg1 as MediaItem
                        }
                    }
                }

            }
            8 -> {
                (owner as BasePreloadManager<*>).run {
                    val status =
                        getTargetPreloadStatusIfCurrentlyPreloading(arg1 as MediaItem)
                    if (status != null) {
                        val holder = e.a(arg1 as MediaItem)!!
                        // The event is sent and b() called only when the predicate accepts the
                        // current status.
                        if ((arg2 as Predicate<Any?>).apply(status)) {
                            d.sendEvent(androidx.media3.exoplayer.source.preload.b(holder, 0))
                            b()
                        }
                    }
                }
            }
            9 -> {
                (owner as androidx.media3.exoplayer.source.preload.E_2).run {
                    a(arg1 as MediaPeriod, arg2 as MediaSource.MediaPeriodId)
                }
            }
            10 -> {
                (owner as androidx.media3.exoplayer.video.o_2).run {
                    // This throws NullPointerException when d is null, before the listener is
                    // reached.
                    val format = Preconditions.checkNotNull(d)
                    val videoSinkException = VideoSink.VideoSinkException(
                        arg2 as VideoFrameProcessingException, format
                    )
                    (arg1 as VideoSink.Listener).onError(videoSinkException)
                }
            }
            11 -> {
                Util.castNonNull((owner as VideoRendererEventListener.EventDispatcher).b)
                    .onVideoInputFormatChanged(arg1 as Format, arg2 as DecoderReuseEvaluation?)
            }
            12 ->{
                val exoPlayerVideoSurface = owner as androidx.media3.ui.C_2
                val videoSurface = arg1 as SurfaceView
                // With no root surface control, for example on a detached view, nothing below
                // runs, including the runnable in arg2.
                videoSurface.rootSurfaceControl?.let { surface ->
                    exoPlayerVideoSurface.a = SurfaceSyncCompat.newSyncGroup()
                    // This throws IllegalStateException if the surface is not added to the new
                    // group.
                    Preconditions.checkState(
                        exoPlayerVideoSurface.a.add(surface, androidx.media3.ui.B_2(0))
                    )
                    (arg2 as androidx.media3.exoplayer.source.preload.f).run()
                    androidx.media3.exoplayer.audio.B_2.w(surface, androidx.lifecycle.N_2.f())
                }
            }
            13 -> {
                // The secondary constructor swapped them: arg1 holds the bind args and arg2 the
                // query. Event 13 copies an array to a list, while event 14 passes its ArrayList
                // as is.
                val db = (owner as QueryInterceptorDatabase)
                val query = (arg2 as String)
                val bindArgs = (arg1 as Array<Any?>)
                db.c.onQuery(query, bindArgs.toList())
            }
            14 -> {
                val db = (owner as QueryInterceptorDatabase)
                val query = (arg2 as String)
                val bindArgs = (arg1 as ArrayList<Any?>)
                db.c.onQuery(query, bindArgs)
            }
            15 ->{
                val jobTrackerService = owner as JobTrackerService
                val jsonObject = arg1 as JsonObject
                val collection = arg2 as JsonObject
                try {
                    // The collection is cleared only after the post returns. A missing or
                    // non-numeric session_start throws after the post, so the send is logged as
                    // FAILED and the collection stays stored.
                    jobTrackerService.postGzipJson(jsonObject.toString())
                    //delete collection
                    jobTrackerService.mDbManager.clearSentCollection(collection.get("session_start").asLong)
                    DetikTracker.logInterceptor?.sendEvent("JSON ".plus("SUCCESS"), jsonObject)
                } catch (e: Exception) {
                    DetikTracker.logInterceptor?.sendEvent("JSON ".plus("FAILED"), jsonObject)
                    e.printStackTrace()
                }
            }
            16 ->{
                val player = owner as androidx.media3.exoplayer.o_2
                player.c.updateMediaPeriodQueueInfo(
                    (arg1 as ImmutableList.Builder<MediaSource.MediaPeriodId>).build(),
                    arg2 as MediaSource.MediaPeriodId?
                )
            }
            17 -> {
                // first is the window index and second the optional period id.
                val datas = arg1 as Pair<Int, MediaSource.MediaPeriodId?>
                (owner as DrmSessionEventHolder).run {
                    parent.drmEventListener.onDrmKeysLoaded(datas.first, datas.second, arg2 as KeyRequestInfo)
                }
            }
            18 -> {
                val datas = arg1 as Pair<Int, MediaSource.MediaPeriodId?>
                (owner as DrmSessionEventHolder).run {
                    parent.drmEventListener.onDrmSessionManagerError(datas.first, datas.second, arg2 as Exception)
                }
            }
            19 -> {
                (owner as DrmSessionEventListener.EventDispatcher).run {
                        (arg1 as DrmSessionEventListener).onDrmSessionManagerError(
                            windowIndex, mediaPeriodId, arg2 as Exception
                        )
                }
            }
            20 -> {
                (owner as DrmSessionEventListener.EventDispatcher).run {
                    (arg1 as DrmSessionEventListener).apply {
                        // Both overloads are called, the two-argument one first, for every
                        // keys-loaded event.
                        onDrmKeysLoaded(windowIndex, mediaPeriodId)
                        onDrmKeysLoaded(windowIndex, mediaPeriodId, arg2 as KeyRequestInfo)
                    }
                }
            }
            21 -> {
                (owner as GnssMeasurementsForwarder).let {
                    // If the forwarder's executor is no longer the one this was posted with, the
                    // event is dropped.
                    if (it.executor === (arg1 as Executor)) {
                        it.callback.onGnssMeasurementsReceived(arg2 as GnssMeasurementsEvent)
                    }
                }
            }
            22 -> {
                (owner as androidx.core.location.d_2).let {
                    // This is the same check as for measurements: a replaced executor drops the
                    // status update.
                    if (it.b === (arg1 as Executor)) {
                        it.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(arg2 as GnssStatus))
                    }
                }
            }
            23 -> {
                val intent = arg1 as Intent
                val tcs = arg2 as TaskCompletionSource<Any?>

                // setResult runs in finally so the task always completes. An exception from
                // handleIntent still propagates out of run.
                try {
                    (owner as EnhancedIntentService).handleIntent(intent)
                } finally {
                    tcs.setResult(null)
                }
            }
            24 -> {
                (owner as androidx.media3.exoplayer.source.ads.a_2).let {
                    it.b.n.handlePrepareError(
                        it.b,
                        (arg1 as MediaSource.MediaPeriodId).adGroupIndex,
                        arg1.adIndexInAdGroup,
                        arg2 as IOException
                    )
                }
            }
            25 -> {
                (owner as ServerSideAdInsertionMediaSource).run {
                    @Suppress("UNCHECKED_CAST")
                    val adPlaybackStates = arg1 as ImmutableMap<Any, AdPlaybackState>
                    // States whose uid has no entry in the map keep their current playback state,
                    // and n follows the same rule.
                    val adGroupSourceStatesIterator = i.values().iterator()
                    while (adGroupSourceStatesIterator.hasNext()) {
                        val adGroupSourceState = adGroupSourceStatesIterator.next() as AdGroupSourceState
                        adPlaybackStates[adGroupSourceState.uid]?.let {
                            adGroupSourceState.adPlaybackState = it
                        }
                    }
                    n
                        ?.let { adPlaybackStates[it.uid] }
                        ?.let { n!!.adPlaybackState = it }
                    // o takes the whole new map, and the timeline is rebuilt from it and arg2.
                    this.o = adPlaybackStates
                    refreshSourceInfo(SsaiTimeline(adPlaybackStates, arg2 as Timeline))
                }
            }
            26 -> {
                SessionManager.a(owner as SessionManager, arg1 as Context, arg2 as PerfSession)
            }
            27 -> {
                (owner as CallHolder).run {
                    val call = this.call as RetrofitOkHttpCall
                    @Suppress("UNCHECKED_CAST") val callback = arg1 as Callback<Any>
                    // A cancelled call reports IOException("Canceled") even when a response
                    // arrived. Otherwise the response, possibly null, is delivered.
                    if (call.delegate.isCanceled()) {
                        callback.onFailure(call, IOException("Canceled"))
                    } else {
                        callback.onResponse(call, arg2 as Response<Any>?);
                    }
                }
            }
            28 -> {
                (owner as CallHolder).run {
                    (this.call as RetrofitOkHttpCall).run {
                        @Suppress("UNCHECKED_CAST") val callback = arg1 as Callback<Any>
                        callback.onFailure(this, arg2 as Throwable)
                    }
                }
            }
            else -> {
                (owner as TransportManager).run {
                    // Every unmatched event value lands here, so owner must be a TransportManager.
                    c(
                        PerfMetric.newBuilder().setGaugeMetric(arg1 as GaugeMetric),
                        arg2 as ApplicationProcessState
                    )
                }
            }
        }
    }
}
