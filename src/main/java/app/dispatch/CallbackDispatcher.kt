/*
 * Routes callbacks from media playback, image loading, activity results, pull-to-refresh, Firebase
 * deferred dependencies and Play services tasks through one class. Each instance pairs a target
 * object with an integer kind. Every callback casts the target to the type that kind expects, so a
 * wrong pairing fails with ClassCastException. Some callbacks branch on kind and others run the
 * same code for every kind. No state is shared between instances apart from what the targets hold.
 */
package app.dispatch

import app.actions.HomeCallbackLambda

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.CuesWithTiming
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
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop

import java.io.File
import java.util.concurrent.CountDownLatch


/**
 * Implements many callback interfaces at once; [kind] selects which behaviour a shared
 * callback method runs and [target] holds the object that behaviour acts on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, OnSuccessListener<Any?>, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, EventListener.Factory, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, ProgressiveMediaExtractor.Factory {
    /**
     * The request is ignored, so the same target listener is returned for every image request.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    override fun accept(t: Any) {
        // Every kind collects the cue into a list builder, and any value that is not
        // CuesWithTiming throws ClassCastException.
        when (kind) {
            else -> {
                (target as ImmutableList.Builder<Any?>).add(t as CuesWithTiming)
            }
        }
    }

    /**
     * The player id is ignored, and each call wraps the same extractors factory in a new adapter.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * This runs once the deferred dependency's provider is available and subscribes the listener
     * to Remote Config rollouts.
     */
    override fun handle(provider: Provider<Any?>) {
        // Kind is not consulted, so every instance registers its target under the "firebase" key
        // when the provider arrives.
        when (kind) {
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber(
                    "firebase",
                    target as CrashlyticsRemoteConfigListener
                )
                // The debug line is logged only after registration returns without throwing.
                Logger.getLogger()
                    .d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    /**
     * The result arrives untyped because one method serves several launchers, and each branch
     * casts it to the type its launcher produces.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val activityResult = result as ActivityResult
                // Results other than RESULT_OK leave every playback field of the activity
                // unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val activity = target as ActivityDetailArticle
                    var newPosition: Long? = null
                    if (data != null) {
                        // A present intent without this extra yields 0, while a missing intent
                        // leaves newPosition null, so resumePosition becomes either a number or
                        // null.
                        newPosition = data.getLongExtra("argument_position", 0)
                    }
                    activity.resumePosition = newPosition
                    // Each flag passes its current value as the default, so an extra that is
                    // absent keeps the flag as it was.
                    if (data != null) {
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
                // A null Uri means nothing came back, and it is still reported to the callback.
                val uri = result as Uri?
                val receiver = target as ActivityMyInvestment
                if (uri != null) {
                    // The single Uri is wrapped in a one-element array, and null is passed when
                    // there is no Uri.
                    receiver.filePathCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    receiver.filePathCallback?.onReceiveValue(null)
                }
                // Clearing the callback after delivery stops this path from invoking the same
                // callback again.
                receiver.filePathCallback = null
            }

            else -> {
                // The cast throws for a non-Boolean result and lets the comparison below treat
                // result as Boolean.
                result as Boolean
                val dialog: DialogNotification = target as DialogNotification
                // A true result skips the deny path and only dismisses the dialog.
                if (result == false) {
                    dialog.presenterDialogNotification.deny()
                    // All three conditions must hold. The dialog's own rationale flag must be
                    // false. On API 33+ with an attached activity, the system must report no
                    // rationale for POST_NOTIFICATIONS. The presenter must report more than two
                    // denials. Below API 33, or with a null activity, the middle test counts as
                    // true.
                    val shouldOpenSettings: Boolean = !dialog.shouldShowRationale &&
                        !(dialog.activity != null &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            shouldShowRationale(dialog.activity!!, Manifest.permission.POST_NOTIFICATIONS)) &&
                        dialog.presenterDialogNotification.isDenyMoreThanTwice
                    if (shouldOpenSettings) {
                        // Opens the system notification settings for this app's package, and the
                        // toast names the settings item to change.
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
                // Runs for both granted and denied results.
                dialog.dismiss()
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            // Only reloads data, and the refresh indicator is not reset in this branch.
            6 -> {
                (target as ActivityCuapCuan).presenter.loadData()
            }

            12 -> {
                // The list is cleared and the adapter notified before the reload, so the old
                // articles disappear while new ones load.
                val articles = (target as FragmentCollectionPopular).articleAdapter.articles
                articles.clear()
                // The cast on the previous line smart-casts target, which is a val, for these
                // uses.
                target.articleAdapter.notifyDataSetChanged()
                target.presenter.loadArticles()
            }

            else -> {
                val recommendation = target as FragmentIndexRecommendation
                val binding: FragmentCollectionRecommendationBinding? = recommendation.recommendationBinding
                // The binding must be non-null here or !! throws NullPointerException, and the
                // spinner is stopped at once rather than after loading.
                binding!!.refresh.isRefreshing = false
                // The adapter's initial event set is emptied before the recommendations reload.
                recommendation.recommendationAdapter.initialByteDanceEvents.clear()
                recommendation.presenter.loadRecommendations()
            }
        }
    }

    /**
     * Every kind, including 3 and 4, passes the result to the target lambda in the same way.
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

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // On success, the report file is deleted and true is returned. On failure, the
            // exception is logged and false is returned.
            21 -> {
                val shouldRetry: Boolean
                if (task.isSuccessful) {
                    val crashlyticsReport: CrashlyticsReportWithSessionId =
                        task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport.sessionId)
                    val reportFile: File = crashlyticsReport.reportFile
                    // Whether deletion succeeds only picks the log level and does not change the
                    // returned value.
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
                // The Boolean is returned boxed as the continuation's result.
                return shouldRetry
            }

            else -> {
                (target as CountDownLatch).countDown()
            }
        }
        // Only the latch branch reaches this line, after releasing one count.
        return null
    }
}
