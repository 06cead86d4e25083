/*
 * Packs many unrelated one-argument callbacks into one class. The switch picks the branch, and
 * each branch casts the argument and the two captured values to the types it expects, so a
 * mismatched combination throws ClassCastException. The branches fill bottom sheet data, build
 * index grid items, track video scrubbing, redraw a surface, act as a change guard, and complete
 * or clean up handlers, futures, preferences and a mutex. The result is Unit, null, a Boolean, or
 * whatever the branch's last call returns.
 */
package app.actions

import android.os.Build
import android.view.SurfaceView

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.media3.exoplayer.ExoPlayer

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexItemContent
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.verticalvideo.PageState

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl

import app.preferences.PreferenceExpiry
import app.sync.MutexOwnerToken

class MultiActionCallback(
    val switch: Int,
    val captures1: Any?,
    val captures2: Any?
) : Function1<Any?, Any?> {

    override fun invoke(other: Any?): Any? {
        return when (switch) {
            0 -> {
                val contentProvider = other as FragmentDetailBottomSheet.DetailBottomSheetData
                contentProvider.contentForComment = captures1 as Article
                contentProvider.comment = true
                contentProvider.usingDarkTheme = (captures2 as ActivityVerticalVideo).repositorySettings.darkMode
                Unit
            }
            1 -> { // IndexList grid content
                val lazyGridScope = other as LazyGridScope
                val pageState = captures1 as PageState
                // pageState must be Success here, and any other state throws ClassCastException;
                // the uncast pageState is also handed to each item's content.
                val success = pageState as PageState.Success
                val articles = success.articles
                val onArticleClick = captures2 as Function2<*, *, *>

                // With a null key the grid falls back to position-based keys, and every item
                // shares a null content type.
                lazyGridScope.items(
                    count = articles.size,
                    key = null,
                    contentType = { null },
                    itemContent = IndexItemContent(articles, onArticleClick, pageState)
                )
            }
            2 -> {
                val pointerPosition = other as Float
                val isScrubbing = captures1 as MutableState<Boolean>
                val scrubbingPosition = captures2 as MutableFloatState
                isScrubbing.value = true
                scrubbingPosition.floatValue = pointerPosition
                Unit
            }
            3 -> {
                val pointerPosition = other as Float
                val videoPlayer = captures1 as ExoPlayer?
                val duration = videoPlayer?.duration ?: 0L
                // A null player gives duration 0 and skips the seek. The position is a fraction of
                // the duration, so 0.25 of a 120000 ms video seeks to 30000 ms, and only then is
                // the scrubbing flag cleared.
                videoPlayer?.seekTo((pointerPosition * duration).toLong())
                val isScrubbing = captures2 as MutableState<Boolean>
                isScrubbing.value = false
                Unit
            }
            4 -> {
                val pointerPosition = other as Float
                val isScrubbing = captures2 as MutableState<Boolean>
                isScrubbing.value = true
                // Unlike branch 2, the position goes to a captured callback rather than a state,
                // and that call's result is returned.
                val onScrub = captures1 as (Float) -> Unit
                onScrub(pointerPosition)
            }
            5 -> {
                val surfaceView = other as SurfaceView

                // Only on API 34 devices, not under Robolectric.
                if (Build.VERSION.SDK_INT == 34 && !"robolectric".equals(Build.FINGERPRINT, ignoreCase = true)) {
                    val coroutineScope = captures1 as CoroutineScope
                    val isSurfaceVisible = captures2 as MutableState<Boolean>
                    // The invalidate runs on the main dispatcher, and the visibility flag is set
                    // in a later task posted to the view, not in the same step.
                    coroutineScope.launch(Dispatchers.Main) {
                        surfaceView.invalidate()
                        surfaceView.post {
                            isSurfaceVisible.value = true
                        }
                    }
                }
                Unit
            }
            6 -> {
                val otherData = other
                val guard = captures1 as Ref.BooleanRef
                val previousData = captures2
                // Returns true when the guard is already set or the values differ; only the first
                // call with equal values sets the guard and returns false. Example: previous "a",
                // other "a", guard false gives false, and a second call with "a" then gives true.
                if (guard.element || otherData != previousData) return true
                guard.element = true
                return false
            }
            7 -> {
                val dispatcherWithDelay = captures1 as HandlerContext
                val resumeRunnable = captures2 as Runnable
                // Drops a pending resume task from the dispatcher's handler; if it is not queued,
                // nothing changes.
                dispatcherWithDelay.handler.removeCallbacks(resumeRunnable)
            }
            8 -> { // Completes the future with the deferred's result
                val completableFuture = captures1 as CompletableFuture<Any?>
                val deferred = captures2 as Deferred<Any?>
                try {
                    // getCompleted throws if the deferred has not finished or failed, and that
                    // exception completes the future exceptionally instead.
                    completableFuture.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    completableFuture.completeExceptionally(e)
                }
                Unit
            }
            9 -> { // Stores the value and passes the preferences on
                val preferences = other as MutablePreferences
                val preferenceExpiry = captures1 as PreferenceExpiry
                val payload = captures2 as String

                preferences[PreferenceExpiry.DATE] = payload

                // onChange receives the preferences after the payload is stored under DATE; the
                // branch returns null.
                preferenceExpiry.onChange(preferences, payload)
                null
            }
            else -> {
                val mutex = captures1 as MutexImpl
                val owner = captures2 as MutexOwnerToken
                // Every switch value not handled above lands here, so it unlocks the mutex for the
                // token's owner.
                mutex.unlock(owner.owner)
            }
        }
    }
}
