@file:Suppress("UNCHECKED_CAST")

package app.profile.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.compose.state.MuteButtonState
import androidx.media3.ui.compose.state.NextButtonState
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.PlaybackSpeedState
import androidx.media3.ui.compose.state.PreviousButtonState
import androidx.media3.ui.compose.state.ProgressStateJob
import androidx.media3.ui.compose.state.RepeatButtonState
import androidx.media3.ui.compose.state.SeekBackButtonState
import androidx.media3.ui.compose.state.SeekForwardButtonState
import androidx.media3.ui.compose.state.ShuffleButtonState
import coil.disk.DiskLruCache
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterContentCollection
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderStockItem
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.utilities.extensions.toIndexTag
import com.pelsatra.detik_analytics.api.DetikTracker
import com.google.android.gms.tasks.CancellationTokenSource
import preferences.PreferenceExpiry
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CompletableFuture
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Single-argument callback that runs one of several unrelated handlers on [fragment],
 * chosen by [action].
 */
class SwitchedCallback(
    val fragment: Any?,
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(action) {
            0 -> {
                val device = fragment as FragmentHomeProfile
                val clipBoard = device.context?.getSystemService(Context.CLIPBOARD_SERVICE)
                        as? ClipboardManager
                val token = device.firebaseToken
                var recSources = "\n\nRecommendation sources:"
                for ((key, value) in RecommendationRepository.recommendationSources) {
                    val channelKey = when (key) {
                        "newsfeed" -> "wp"
                        else -> key
                    }
                    // A source whose value contains "model" is tagged as internal and gets its
                    // last character in lowercase. For example, "newsfeed" with a value ending
                    // "model2" becomes "rec_wp_int_2". Any other non-null source gets "_ext".
                    val origin = when (value?.contains("model")) {
                        true -> "_int_${value!!.last().lowercase()}"
                        else -> "_ext"
                    }
                    // Null sources are skipped entirely, even though a suffix was computed for
                    // them.
                    if (value != null) {
                        recSources+="\nrec_$channelKey$origin"
                    }
                }

                // A null advertising id is printed as "null". If no clipboard service is
                // available, nothing is copied.
                val cliData = ClipData.newPlainText(
                    "FCM Token & Device ID",
                    "Token FCM:\n$token\n\nDevice ID:\n${DetikTracker.getDeviceID()}" +
                            "\n\nADVERTISING_ID :\n${p1 as String?}" +
                            recSources
                )
                clipBoard?.setPrimaryClip(cliData)
                Unit
            }

            1 -> with(fragment as FragmentDetailBottomSheet) {
                val tag = p1 as String
                activity?.toIndexTag(tag)
                Unit
            }
            2 -> {
                (fragment as DiskLruCache).m = true
                Unit
            }
            3 -> with (fragment as CNBC2HolderStockItem) {
                updateAddButton(p1 as Boolean)
                Unit
            }
            // A collection that contains itself is printed as a placeholder, so toString does not
            // recurse forever.
            4 -> if (p1 === fragment as AbstractCollection<*>) "(this Collection)" else p1.toString()
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = fragment as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Cases 6 to 15 only cast the argument to Player, which throws if it is anything else.
            // The values are read from the state holder, not from the argument.
            6 -> {
                p1 as Player
                val state = fragment as MuteButtonState
                val player = state.a
                state.b.value = player.isCommandAvailable(22) && player.isCommandAvailable(24)
                state.c.value = player.isCommandAvailable(22) && player.volume == 0.0f
                Unit
            }
            7 -> {
                p1 as Player
                val state = fragment as NextButtonState
                state.b.value = state.a.isCommandAvailable(9)
                Unit
            }
            8 -> {
                p1 as Player
                val state = fragment as PlayPauseButtonState
                state.b.value = Util.shouldEnablePlayPauseButton(state.a)
                state.c.value = Util.shouldShowPlayButton(state.a)
                Unit
            }
            9 -> {
                p1 as Player
                val state = fragment as PlaybackSpeedState
                state.b.value = state.a.isCommandAvailable(13)
                state.c.floatValue = state.a.playbackParameters.speed
                Unit
            }
            10 -> {
                p1 as Player
                val state = fragment as PreviousButtonState
                state.b.value = state.a.isCommandAvailable(7)
                Unit
            }
            11 -> {
                p1 as Player
                (fragment as ProgressStateJob).cancelPendingUpdatesAndMaybeRelaunch()
                Unit
            }
            12 -> {
                p1 as Player
                val state = fragment as RepeatButtonState
                state.c.value = state.a.isCommandAvailable(15) && state.b.isNotEmpty()
                state.d.intValue = state.a.repeatMode
                Unit
            }
            13 -> {
                p1 as Player
                val state = fragment as SeekBackButtonState
                state.b.value = state.a.isCommandAvailable(11)
                state.c.longValue = state.a.seekBackIncrement
                Unit
            }
            14 -> {
                p1 as Player
                val state = fragment as SeekForwardButtonState
                state.b.value = state.a.isCommandAvailable(12)
                state.c.longValue = state.a.seekForwardIncrement
                Unit
            }
            15 -> {
                p1 as Player
                val state = fragment as ShuffleButtonState
                state.b.value = state.a.isCommandAvailable(14)
                state.c.value = state.a.shuffleModeEnabled
                Unit
            }
            16 -> {
                // A null argument throws before the stored function runs.
                p1!!
                (fragment as Function0<Any?>).invoke()
            }
            17 -> (fragment as Class<*>).isInstance(p1)
            // Returns the element unchanged. Null throws, and the message includes the sequence's
            // own string form.
            18 -> p1 ?: throw IllegalArgumentException("null element found in ${fragment as Sequence<*>}.")
            // Unpacks the pair so the stored predicate gets the index first and the value second.
            19 -> {
                val indexed = p1 as IndexedValue<*>
                (fragment as Function2<Int, Any?, Boolean>).invoke(indexed.index, indexed.value)
            }
            20 -> (fragment as Array<out Any?>).contains(p1)
            21 -> (fragment as Collection<Any?>).contains(p1)
            22 -> (fragment as List<Any?>).contains(p1)
            23 -> (fragment as MatchGroupCollection)[p1 as Int]
            24 -> {
                val cause = p1 as Throwable?
                var failure: Throwable? = null
                // Every channel is cancelled even if an earlier one throws. The first failure is
                // rethrown with any later ones attached as suppressed.
                for (channel in fragment as Array<ReceiveChannel<*>>) {
                    try {
                        channel.cancelConsumed(cause)
                    } catch (e: Throwable) {
                        if (failure == null) {
                            failure = e
                        } else {
                            failure.addSuppressed(e)
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            25 -> {
                val cause = p1 as Throwable?
                val future = fragment as CompletableFuture<Any>
                // A null cause counts as success and completes the future with Unit.
                if (cause == null) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(cause)
                }
                Unit
            }
            // Prunes set-valued preferences to the current day key. Non-set entries are left
            // untouched. For example, three sets of which two contain today's key end with two
            // single-element sets and a count of 2.
            26 -> {
                val preferences = p1 as MutablePreferences
                val expiry = fragment as PreferenceExpiry
                var count = 0L
                // Set entries that hold today's key shrink to that key; all others are dropped
                for ((key, value) in preferences.asMap()) {
                    if (value is Set<*>) {
                        val prefKey = key as Preferences.Key<Any>
                        // The day key is computed again for each entry rather than once for the
                        // whole pass.
                        val today = expiry.dayKey(System.currentTimeMillis())
                        if (value.contains(today)) {
                            val retained = HashSet<Any>(1)
                            val element = Objects.requireNonNull(today)
                            // retained is always empty here, so this add never fails.
                            require(retained.add(element)) { "duplicate element: $element" }
                            preferences[prefKey] = Collections.unmodifiableSet(retained)
                            count += 1L
                            continue
                        }
                        preferences.remove(prefKey)
                    }
                }
                val countKey = PreferenceExpiry.countKey
                // When no set survives, the count entry is removed instead of being stored as 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                // Returns null, not Unit.
                null
            }
            27 -> {
                (fragment as CancellationTokenSource).cancel()
                Unit
            }
            28 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? TypeReference)?.a(true) ?: type.toString()
                    // For example, IN with type text "String" becomes "in String", and INVARIANT
                    // leaves "String" as is.
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            else -> {
                // Fallback for every code above 28: fixed layout defaults for a vertical article
                // item.
                val properties = p1 as CNBC2HolderArticleVertical.UIProperties
                properties.titleSizeRes = 2131165361
                properties.channelVisibility = false
                properties.timeVisibility = true
                properties.subtitleVisibility = false
                properties.contentMargin = listOf(2131165385, 2131165202, 2131165385, 2131165202)
                properties.titleLines = 5
                properties.titleMaxLines = 5
                (fragment as CNBC2AdapterContentCollection).propertiesModifier?.invoke(properties)
                Unit
            }
        }
    }
}
