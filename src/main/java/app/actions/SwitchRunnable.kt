/*
 * Runs one deferred action picked by the event code, casting owner, arg1 and arg2 to whatever that
 * branch needs. The branches refresh a collection-search header, chain or complete Guava futures,
 * upload a tracker JSON batch, forward DRM session events to a listener, complete a task after an
 * EnhancedIntentService intent, and call into Firebase Performance's SessionManager and
 * TransportManager. None of the casts are checked against the event code, so objects that don't
 * match the code throw ClassCastException when run() executes. Any code without its own branch
 * falls through to the TransportManager branch.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.api.service.JobTrackerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class SwitchRunnable(val owner: Any, val arg1: Any?, val arg2: Any?, val event: Int)
    : Runnable {

    override fun run() {
        // Each value below picks a branch. Any other value, negative included, takes the else branch.
        when(event) {
            0 -> {
                val activity = owner as ActivityCollectionSearch
                // A null arg1 resets the header status code to 0. The keyword on the next line may
                // be left null.
                activity.adapterCollectionSearch.headerStatusCode = arg1 as Long? ?: 0L
                activity.adapterCollectionSearch.keyword = arg2 as String?
                activity.adapterCollectionSearch.notifyItemChanged(0)
            }
            3 -> {
                val future = owner as ListenableFuture<Any>
                val settableFuture = arg1 as SettableFuture<Any>
                val function = arg2 as AsyncFunction<Any, Any>
                // getDone throws IllegalStateException if the input future is not finished yet.
                // That exception lands in the RuntimeException catch and fails settableFuture.
                val value = try {
                    Futures.getDone(future);
                }catch (e: CancellationException) {
                    settableFuture.cancel(false) // Do not set future interrupted
                    return
                } catch (e: ExecutionException) {
                    // Unwraps the ExecutionException, so the output fails with the input's own
                    // cause. The wrapper itself is used only when it has no cause.
                    settableFuture.setException(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    settableFuture.setException(e);
                    return;
                } catch (e: Error) {
                    settableFuture.setException(e);
                    return;
                }
                // setFuture makes settableFuture mirror output's result, failure or cancellation.
                // If apply itself throws, settableFuture fails with that throwable instead.
                try {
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
                    // When the future is already cancelled, the runnable is skipped. Otherwise it
                    // runs first, and the future then completes with the preset value, which may
                    // be null.
                    if (!future.isCancelled) {
                        callable.run()
                        future.set(value)
                    }
                } catch (t: Throwable) {
                    // Any throwable from the runnable fails the future instead of escaping run().
                    future.setException(t)
                }
            }
            15 ->{
                val jobTrackerService = owner as JobTrackerService
                val jsonObject = arg1 as JsonObject
                val collection = arg2 as JsonObject
                try {
                    // The upload comes first, so if it throws, clearSentCollection is never
                    // reached and the collection stays stored. A failure in either step is
                    // reported as FAILED with the payload.
                    JobTrackerService.postGzipJson(jsonObject.toString())
                    //delete collection
                    jobTrackerService.mDbManager.clearSentCollection(collection.get("session_start").asLong)
                    // The interceptor is optional, and nothing is reported when it is null.
                    DetikTracker.logInterceptor?.sendEvent("JSON ".plus("SUCCESS"), jsonObject)
                } catch (e: Exception) {
                    DetikTracker.logInterceptor?.sendEvent("JSON ".plus("FAILED"), jsonObject)
                    e.printStackTrace()
                }
            }
            // Sends arg2 as a DRM session manager error to listener arg1, using the dispatcher's
            // own windowIndex and mediaPeriodId.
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
                        // Both onDrmKeysLoaded overloads are called: first the two-argument form,
                        // then the one that carries KeyRequestInfo.
                        onDrmKeysLoaded(windowIndex, mediaPeriodId)
                        onDrmKeysLoaded(windowIndex, mediaPeriodId, arg2 as KeyRequestInfo)
                    }
                }
            }
            23 -> {
                val intent = arg1 as Intent
                val tcs = arg2 as TaskCompletionSource<Any?>

                // The finally block completes tcs with null even when handleIntent throws, so
                // anything waiting on the task is released. The exception still propagates out of
                // run().
                try {
                    (owner as EnhancedIntentService).handleIntent(intent)
                } finally {
                    tcs.setResult(null)
                }
            }
            26 -> {
                // Passes the three cast arguments unchanged to SessionManager's static a.
                SessionManager.a(owner as SessionManager, arg1 as Context, arg2 as PerfSession)
            }
            else -> {
                (owner as TransportManager).run {
                    // Builds a PerfMetric builder holding the gauge metric from arg1 and passes it
                    // to c together with the process state from arg2.
                    c(
                        PerfMetric.newBuilder().setGaugeMetric(arg1 as GaugeMetric),
                        arg2 as ApplicationProcessState
                    )
                }
            }
        }
    }
}
