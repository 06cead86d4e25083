/*
 * Packs many deferred callbacks into one Runnable type. The constructor stores an integer kind, a
 * target and an argument. When run() is called, it picks the branch for that kind and casts both
 * values to the types that branch expects. It then calls into media playback, DRM, HLS, ads,
 * location, Firebase, splash screen, web activity or content capture code. Instances share no
 * state, and each branch runs on whatever thread calls run().
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.location.Location
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.Surface

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.drm.d_2
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.ads.a_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.profileinstaller.ProfileInstallerInitializer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.ConfigUpdate

import java.util.Arrays
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import adperiods.AdPeriodHolder
import adtasks.AdsMediaSourceTask
import capture.ViewTranslationResponses
import compat.AsyncHandlerFactory
import hls.PlaylistRefreshRelay
import hls.PlaylistUpdate
import location.LocationUpdateRelay
import perfevents.PendingPerfMetric
import tasks.ContextTask
import tasks.SerialExecutor

/** Runs one of several deferred callbacks, selected by [kind], on [target] with [argument]. */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?): Runnable {
    override fun run() {
        // Each kind casts to fixed types, so a mismatched target or argument throws
        // ClassCastException when run executes, not when the runnable is built; kinds below 0 or
        // above 21 reach the last branch.
        when (kind) {
            0 -> (target as MediaMetricsListener).d.reportPlaybackStateEvent(argument as PlaybackStateEvent)
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            2 -> with (target as d_2) {
                val drmSessionManager: DefaultDrmSessionManager = d
                // Runs only when the manager's o is nonzero and c is false; s must then be
                // non-null or checkNotNull throws, the result of a(looper, a, format, false) goes
                // into b, and this is added to m.
                if (drmSessionManager.o != 0 && !c) {
                    val looper = Preconditions.checkNotNull(drmSessionManager.s)
                    b = drmSessionManager.a(looper, a, argument as Format, false)
                    drmSessionManager.m.add(this)
                }
            }
            3 -> with (argument as SettableFuture<Any?>) {
                val helper = target as OfflineLicenseHelper
                // Any Throwable from release goes to the future through setException instead of
                // escaping run; on success the future completes with null.
                try { helper.b.release(); set(null) } catch (e: Throwable) { setException(e) }
            }
            4 -> (target as PlaylistRefreshRelay).listener.onPlaylistRefreshRequired((argument as PlaylistUpdate).url)
            5 -> {
                val task = argument as Runnable
                // The finally block calls scheduleNext whether task.run returns or throws, and the
                // task's exception still propagates out of run.
                with (target as SerialExecutor) { try { task.run() } finally { scheduleNext() } }
            }
            6 -> with (target as androidx.media3.exoplayer.hls.playlist.b) { j = false; b(argument as Uri) }
            7 -> {
                val relay = target as LocationUpdateRelay
                val locations = argument as List<Location>
                // The registration is read once into a local, so the null check and the listener
                // call see the same value; with no registration the locations are dropped.
                val registration = relay.registration
                if (registration != null) registration.listener.onLocationChanged(locations)
            }
            8 -> {
                val relay = target as LocationUpdateRelay
                val location = argument as Location
                val registration = relay.registration
                if (registration != null) registration.listener.onLocationChanged(location)
            }
            9 -> {
                val completion = argument as TaskCompletionSource<Any?>
                val download = target as ImageDownload
                // Only Exception subclasses are caught and passed to setException;
                // blockingDownload blocks whichever thread calls run.
                try { completion.setResult(download.blockingDownload()) } catch (e: Exception) { completion.setException(e) }
            }
            10 -> with (target as AdsMediaSource) {
                val handled = n.handleContentTimelineChanged(this, argument as Timeline)
                val flag = t
                // handled and t may not both be true; when both are false, A must be non-null and
                // gets an AdsMediaSourceTask of kind 1 posted to it.
                Preconditions.checkState(!handled || !flag)
                if (!handled && !flag) Preconditions.checkNotNull(A).post(AdsMediaSourceTask(this, 1))
            }
            11 -> {
                val source = (target as a_2).b
                val loader: AdsLoader = source.n
                val periodId = argument as MediaSource.MediaPeriodId
                // The period id's ad group index and index within the group tell the loader which
                // ad finished preparing.
                loader.handlePrepareComplete(source, periodId.adGroupIndex, periodId.adIndexInAdGroup)
            }
            // Checks the new ad playback state against the previous one, grows the holder arrays and updates durations.
            12 -> (target as androidx.media3.exoplayer.source.ads.b).run {
                val playbackState = argument as AdPlaybackState
                // Nothing happens while b is true; the rest works on c's fields, where y holds the
                // last accepted AdPlaybackState.
                if (!b) {
                    c.run {
                        val previous = y
                        if (previous != null) {
                            // Both states must agree on ending with a live postroll placeholder,
                            // and the group count may only stay the same or grow.
                            Preconditions.checkState(previous.endsWithLivePostrollPlaceHolder() == playbackState.endsWithLivePostrollPlaceHolder())
                            val addedGroupCount = playbackState.adGroupCount - previous.adGroupCount
                            Preconditions.checkState(addedGroupCount >= 0)
                            // Groups before removedAdGroupCount are skipped; each later one may
                            // only grow in ad count, must keep its time and every non-null media
                            // item, and a placeholder may only be the previous state's last group.
                            for (adGroupIndex in playbackState.removedAdGroupCount until previous.adGroupCount) {
                                val previousGroup = previous.getAdGroup(adGroupIndex)
                                if (previousGroup.isLivePostrollPlaceholder()) {
                                    Preconditions.checkState(adGroupIndex == previous.adGroupCount - 1)
                                    break
                                }
                                val adGroup = playbackState.getAdGroup(adGroupIndex)
                                Preconditions.checkState(previousGroup.count <= adGroup.count)
                                Preconditions.checkState(previousGroup.timeUs == adGroup.timeUs)
                                for (m in 0 until previousGroup.count) {
                                    val item: MediaItem? = previousGroup.mediaItems[m]
                                    if (item != null) Preconditions.checkState(item == adGroup.mediaItems[m])
                                }
                            }
                            if (addedGroupCount > 0) {
                                val holders = z
                                // Example: 3 holder arrays and a new state with 5 groups give
                                // addedGroupCount 2, so z is copied to length 5 with empty arrays
                                // at indexes 3 and 4.
                                val newLength = holders.size + addedGroupCount
                                val copyOf = Arrays.copyOf(holders, newLength)
                                for (index in holders.size until newLength) copyOf[index] = arrayOf<AdPeriodHolder>()
                                z = copyOf
                            }
                            // When u is set, each holder in v takes its ad's duration from the new
                            // state; a duration one above Long.MIN_VALUE is skipped, so that
                            // holder keeps its earlier duration.
                            if (u) {
                                var index = 0
                                while (index < v.size) {
                                    val holder = v[index] as AdPeriodHolder
                                    val period = holder.periodId
                                    val durationUs = playbackState.getAdGroup(period.adGroupIndex).durationsUs[period.adIndexInAdGroup]
                                    if (durationUs != -9223372036854775807L) holder.updateDurationUs(durationUs)
                                    index++
                                }
                            }
                        } else {
                            // First state: one empty holder array per group, not counting a
                            // trailing placeholder; 4 groups ending in a placeholder give 3 slots.
                            val endsWithLivePostrollPlaceHolder: Int =
                                if (playbackState.endsWithLivePostrollPlaceHolder()) 1
                                else 0
                            z = arrayOfNulls<Array<AdPeriodHolder>>(
                                playbackState.adGroupCount - endsWithLivePostrollPlaceHolder
                            )
                            Arrays.fill(z, arrayOf<AdPeriodHolder>())
                        }
                        // A failed check throws before this point, so y changes only when every
                        // check passes; a() and b() run after y holds the new state.
                        y = playbackState
                        a()
                        b()
                    }
                }
            }
            13 -> (target as DeviceCacheManager).apply {
                val context = argument as Context?
                if (a == null && context != null) a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
            }
            14 -> {
                // API 28 and above get the handler from AsyncHandlerFactory.create, older versions
                // a plain Handler; both use the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) AsyncHandlerFactory.create(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so delay is 0 to 999 and the task posts after 5000 to
                // 5999 ms; a draw of 250 waits 5250 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(argument as Context, 2), (delay + 5000).toLong())
            }
            // Passing false tells the job scheduler not to reschedule this job.
            15 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            16 -> {
                val provider = target as SplashScreenViewProvider
                val listener = argument as SplashScreen.OnExitAnimationListener
                // The splash view is raised to the top of its parent's drawing order before the
                // exit listener receives the provider.
                provider.view.bringToFront()
                listener.onSplashScreenExit(provider)
            }
            17 -> {
                val trace = target as AppStartTrace
                val metric = (argument as TraceMetric.Builder).build()
                trace.b.log(metric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            18 -> (target as TrustedWebActivityServiceConnectionPool).b.remove(argument as Uri)
            19 -> ViewTranslationResponses.handle(target as AndroidContentCaptureManager, argument as LongSparseArray<*>)
            20 -> with (target as SphericalGLSurfaceView) {
                val old_mSurfaceTexture = g
                val old_mSurface = h
                val surfaceTexture = argument as SurfaceTexture
                val surface = Surface(surfaceTexture)
                // The new texture and surface are stored before listeners are called, and the old
                // pair, null on the first call, is released only after every listener has the new
                // surface.
                g = surfaceTexture
                h = surface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (listener in a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.onVideoSurfaceCreated(surface)
                }
                old_mSurfaceTexture?.release()
                old_mSurface?.release()
            }
            21 -> {
                val manager = target as TransportManager
                val pending = argument as PendingPerfMetric
                // The builder and the app state held in the pending metric are passed to c
                // together.
                manager.c(pending.metricBuilder, pending.appState)
            }
            else -> (target as ProducerScope<ConfigUpdate>).trySendBlocking(argument as ConfigUpdate)
        }
    }
}
