package app.dispatch

import app.actions.HomeCallbackLambda
import app.decoding.BufferDecoder
import app.decoding.DecodedOutputBuffer
import app.files.FileAttributeSupplier
import app.files.UserFileAttribute
import app.subtitles.CueSample

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.SharedElementCallback
import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.RankingDataComparator
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.trackselection.d_2
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.EventListener
import coil.request.ImageRequest

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.FragmentCollectionRecommendationBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionPopular
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation
import com.dalvolia.indonesia.utilities.shouldShowRationale
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import java.io.File
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.concurrent.CountDownLatch

import kotlin.text.Charsets

/**
 * Implements many callback interfaces at once; [kind] selects which behaviour a shared
 * callback method runs and [target] holds the object that behaviour acts on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, Transformer<Any?, Any?>, OnSuccessListener<Any?>,
    ReorderingBufferQueue.OutputConsumer, FileAttributeSupplier, ActivityResultCallback<Any?>,
    SharedElementCallback.OnSharedElementsReadyListener, SwipeRefreshLayout.OnRefreshListener,
    EventListener.Factory, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    RequirementsWatcher.Listener, CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory, DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    RankingDataComparator.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory<d_2>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * The request is ignored, so every image request shares the same listener.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        support: IntArray
    ): List<d_2> {
        val builder: ImmutableList.Builder<d_2> =
            ImmutableList.builder()
        // This builds one entry per track in the group, in track order. support is indexed by
        // track index, so it must hold at least trackGroup.length values.
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(
                d_2(
                    rendererIndex,
                    trackGroup,
                    trackIndex,
                    target as DefaultTrackSelector.Parameters,
                    support[trackIndex]
                )
            )
        }
        return builder.build()
    }

    override fun accept(t: Any?) {
        // Kind 8 writes the cue into the extractor's sample queue. Every other kind collects it
        // into a list builder, and any value that is not CuesWithTiming throws ClassCastException.
        when (kind) {
            8 -> {
                val cuesWithTiming: CuesWithTiming = t as CuesWithTiming
                val subtitleExtractor: SubtitleExtractor = target as SubtitleExtractor
                val startTimeUs = cuesWithTiming.startTimeUs
                val cues = cuesWithTiming.cues
                val durationUs = cuesWithTiming.durationUs
                val encodedCues = subtitleExtractor.b.encode(cues, durationUs)
                val sample: CueSample = CueSample(startTimeUs, encodedCues)
                subtitleExtractor.d.add(sample)
                // Every sample is added to d, but a is also called with it only when k is
                // C.TIME_UNSET or the cue's end time is at or after k. A cue that ends exactly at
                // k still passes.
                if (subtitleExtractor.k == C.TIME_UNSET || cuesWithTiming.endTimeUs >= subtitleExtractor.k) {
                    subtitleExtractor.a(sample)
                }
            }
            else -> {
                (target as ImmutableList.Builder<Any?>).add(t as CuesWithTiming)
            }
        }
    }

    /**
     * The event is logged in its encoded form and returned as UTF-8 bytes.
     */
    override fun apply(input: Any?): Any? {
        var input = input
        input = input as SessionEvent
        val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(input)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Kinds 1 and 17 pass SEI payloads to CeaUtil.consume. Every other kind treats data as raw
     * cc_data.
     */
    override fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
        when (kind) {
            1 -> {
                CeaUtil.consume(
                    presentationTimeUs,
                    data,
                    (target as FragmentedMp4Extractor).L
                )
            }

            17 -> {
                CeaUtil.consume(
                    presentationTimeUs,
                    data,
                    (target as SeiReader).c
                )
            }

            else -> {
                CeaUtil.consumeCcData(
                    presentationTimeUs,
                    data,
                    (target as androidx.media3.extractor.ts.c_2).b
                )
            }
        }
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = target as RandomTrackSelection.Factory
        return RandomTrackSelection(
            definition.group,
            definition.tracks,
            definition.type,
            factory.a
        )
    }

    /**
     * playerId is unused. Each call wraps the same extractors factory in a new adapter.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    override fun get(): FileAttribute<*> {
        when (kind) {
            14 -> {
                return target as UserFileAttribute
            }

            else -> {
                // The stored IOException is kept as the cause, so the original failure stays in
                // the stack trace.
                throw IOException("Could not find user", target as IOException)
            }
        }
    }

    /**
     * This runs once the deferred dependency's provider is available. Kind 19 hands the native
     * component over, and any other kind subscribes the listener to Remote Config rollouts.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            19 -> {
                val dependency: CrashlyticsNativeComponentDeferredProxy =
                    target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger()
                    .d("Crashlytics native component now available.")
                dependency.b.set(provider.get() as CrashlyticsNativeComponent)
            }

            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber(
                    "firebase",
                    target as CrashlyticsRemoteConfigListener
                )
                Logger.getLogger()
                    .d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val activity = target as ActivityDetailArticle
                    var newPosition: Long? = null
                    if (data != null) {
                        // When an intent comes back without the extra, the position falls back to
                        // 0. When no intent comes back at all, the position stays null.
                        newPosition = data.getLongExtra("argument_position", 0)
                    }
                    // This is assigned even when data is null, so a previous resume position is
                    // always replaced after an OK result.
                    activity.resumePosition = newPosition
                    if (data != null) {
                        // Each flag defaults to its current value, so a missing extra leaves that
                        // flag unchanged rather than resetting it.
                        activity.progress3SecTracked =
                            data.getBooleanExtra("argument_video_3_sec", activity.progress3SecTracked)
                        activity.progress50Tracked =
                            data.getBooleanExtra("argument_video_50_percent", activity.progress50Tracked)
                        activity.progress25Tracked =
                            data.getBooleanExtra("argument_video_25_percent", activity.progress25Tracked)
                        activity.progress75Tracked =
                            data.getBooleanExtra("argument_video_75_percent", activity.progress75Tracked)
                        activity.mediaFinished =
                            data.getBooleanExtra("argument_video_finished", activity.mediaFinished)
                    }
                }
                return
            }

            2 -> {
                val uri = result as Uri?
                val receiver = target as ActivityMyInvestment
                if (uri != null) {
                    receiver.filePathCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    receiver.filePathCallback?.onReceiveValue(null)
                }
                // The callback is cleared after one delivery, so a later result cannot reach the
                // same callback a second time. A null URI is passed on as a null value.
                receiver.filePathCallback = null
            }

            else -> {
                result as Boolean
                val dialog: DialogNotification = target as DialogNotification
                if (result == false) {
                    dialog.presenterDialogNotification.deny()
                    // Settings open only when all three hold: the dialog's own rationale flag is
                    // false, the system would not show a rationale (checked only on API 33 and
                    // above, where POST_NOTIFICATIONS exists), and the presenter reports more than
                    // two denials.
                    val shouldOpenSettings: Boolean = !dialog.shouldShowRationale &&
                        !(dialog.activity != null &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            dialog.activity?.shouldShowRationale(Manifest.permission.POST_NOTIFICATIONS)!!) &&
                        dialog.presenterDialogNotification.isDenyMoreThanTwice
                    if (shouldOpenSettings) {
                        dialog.startActivity(
                            Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                dialog.requireContext().packageName
                            )
                        )
                        Toast.makeText(
                            dialog.requireContext(),
                            dialog.getString(R.string.notification_settings_item),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The dialog closes whether the permission was granted or denied.
                dialog.dismiss()
            }
        }
    }

    override fun onProgress(
        contentLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        val downloader: ProgressiveDownloader = target as ProgressiveDownloader
        // With no progress listener set, progress updates are dropped.
        if (downloader.f != null) {
            var percentDownloaded = C.PERCENTAGE_UNSET.toFloat()
            // An unknown (C.LENGTH_UNSET) or zero length would make the percentage meaningless or
            // divide by zero, so the listener gets C.PERCENTAGE_UNSET instead. Example: 250 of
            // 1000 bytes cached gives 25.0.
            if (contentLength != C.LENGTH_UNSET.toLong() && contentLength != 0L) {
                percentDownloaded = Util.percentFloat(bytesCached, contentLength)
            }
            Preconditions.checkNotNull(downloader.f)!!.onProgress(
                contentLength,
                bytesCached,
                percentDownloaded
            )
        }
    }

    override fun onRankingDataComparatorInvalidated() {
        (target as BasePreloadManager).invalidate()
    }

    override fun onRefresh() {
        when (kind) {
            6 -> {
                (target as ActivityCuapCuan).presenter.loadData()
            }

            12 -> {
                val articles = (target as FragmentCollectionPopular).articleAdapter.articles
                // The adapter is told right after its list is emptied, before the reload starts,
                // so it never shows rows that were removed.
                articles.clear()
                target.articleAdapter.notifyDataSetChanged()
                target.presenter.loadArticles()
            }

            else -> {
                val recommendation = target as FragmentIndexRecommendation
                val binding: FragmentCollectionRecommendationBinding? = recommendation.binding
                // The refresh spinner is stopped immediately, not when loading finishes. This
                // throws if binding is null, for example after the view is gone.
                binding!!.refresh.isRefreshing = false
                // Stored events are cleared before the reload so they are not kept from the
                // previous list.
                recommendation.recommendationAdapter.initialByteDanceEvents.clear()
                recommendation.presenter.loadRecommendations()
            }
        }
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        notMetRequirements: Int
    ) {
        (target as DownloadManager).b(requirementsWatcher, notMetRequirements)
    }

    override fun onSharedElementsReady() {
        androidx.core.app.c_2.a(target as android.app.SharedElementCallback.OnSharedElementsReadyListener)
    }

    /**
     * All kinds behave the same way and forward the result to the stored callback.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                (target as HomeCallbackLambda).invoke(result)
            }

            4 -> {
                (target as HomeCallbackLambda).invoke(result)
            }

            else -> {
                (target as HomeCallbackLambda).invoke(result)
            }
        }
    }

    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (target as BufferDecoder).releaseOutputBuffer(buffer as DecodedOutputBuffer)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            21 -> {
                val shouldRetry: Boolean
                // This returns true only when the report was enqueued, and false when the task
                // failed. A file that could not be deleted is logged but still yields true.
                if (task.isSuccessful) {
                    val crashlyticsReport: CrashlyticsReportWithSessionId =
                        task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport.sessionId)
                    val reportFile: File = crashlyticsReport.reportFile
                    if (reportFile.delete()) {
                        Logger.getLogger()
                            .d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger()
                            .w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    shouldRetry = true
                } else {
                    Logger.getLogger()
                        .w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    shouldRetry = false
                }
                return shouldRetry
            }

            else -> {
                (target as CountDownLatch).countDown()
            }
        }
        return null
    }
}
