// SafeCollector, its collectContext and transitiveCoroutineParent are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.media3.ui.compose.state.PlayerStateObserver
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.extensions.toVideoVertical
import java.util.Locale
import java.util.concurrent.CompletionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

/**
 * Acts as one two-argument function whose meaning of p1, p2 and target is chosen by kind: 0 opens
 * the vertical video screen for a tapped article, 1 runs a player observer callback, 2 completes a
 * deferred from a value and error pair, and any other kind adds one coroutine context element to a
 * running count.
 */
@OptIn(InternalCoroutinesApi::class)
class CallbackDispatcher(
    private val target: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts its arguments and target without checks, so a caller that passes the wrong
     * types for its kind gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val items = p1 as List<Article>
            val position = p2 as Int
            val activity = target as ActivityIndex
            activity.toVideoVertical(items, position)
            val analyticEventHelper = activity.analyticEventHelper
            // items[position] throws if position is outside the list, and a null title reaches the
            // analytics event as null.
            val title = items[position].title?.lowercase(Locale.ROOT)
            analyticEventHelper.sendEventVerticalVideo(title, "klik thumbnail video", "indeks")
            Unit
        }
        1 -> {
            val observer = target as PlayerStateObserver
            observer.c.invoke(observer.a)
            Unit
        }
        2 -> {
            // A null error means success, and p1 is then the value to complete with.
            var error = p2 as Throwable?
            @Suppress("UNCHECKED_CAST")
            val deferred = target as CompletableDeferred<Any?>
            try {
                if (error == null) {
                    // This branch returns the Boolean from complete or completeExceptionally,
                    // which is false when the deferred was already completed, rather than Unit.
                    deferred.complete(p1)
                } else {
                    // Report the cause of a CompletionException instead of the wrapper
                    val cause = (error as? CompletionException)?.cause
                    // A CompletionException that has no cause is passed through unchanged.
                    if (cause != null) {
                        error = cause
                    }
                    deferred.completeExceptionally(error)
                }
            } catch (e: Throwable) {
                // Anything thrown while completing goes to the coroutine exception handler with an
                // empty context and does not propagate to the caller.
                handleCoroutineException(EmptyCoroutineContext, e)
                Unit
            }
        }
        else -> {
            // Counts context elements matching the collector's context; a foreign Job fails the flow invariant
            var count = p1 as Int
            // Works as one step of a fold over an emission context, where p1 is the count so far
            // and p2 is the next element.
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (target as SafeCollector<*>).collectContext[key]
            if (key !== Job.Key) {
                if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch, and later steps add at most one per element,
                    // so the total stays negative for any realistic number of elements.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
            } else {
                val collectJob = collectElement as Job?
                val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // When the collector has no Job, the Job element adds nothing to the count.
                if (collectJob != null) {
                    count++
                }
            }
            count
        }
    }
}
