/*
 * Packs many unrelated single-argument functions into one `Function1`. `action` picks the body,
 * and `fragment` holds the value that body captured. Each branch casts `fragment` and `p1` to the
 * types it expects, so a caller that pairs an action with the wrong kind of object gets a
 * ClassCastException. Side-effect branches return Unit, while the others return a string, a
 * boolean or the element itself. Codes with no branch of their own, such as 2, 24 or 26, run the
 * final `else` body.
 */
@file:Suppress("UNCHECKED_CAST")

package app.profile.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterContentCollection
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderStockItem
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.utilities.extensions.toIndexTag
import com.pelsatra.detik_analytics.api.DetikTracker
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.CompletableFuture
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

/**
 * Single-argument callback that runs one of several unrelated handlers on [fragment],
 * chosen by [action].
 */
class SwitchedCallback(
    val fragment: Any?,
    val action: Int
) : Function1<Any?, Any?> {
    /**
     * The meaning of `p1` depends on `action`. It can be an advertising ID, a tag, a flag, an
     * element, a map entry, a group index or a completion cause.
     */
    override fun invoke(p1: Any?): Any? {
        return when(action) {
            0 -> {
                val device = fragment as FragmentHomeProfile
                val clipBoard = device.context?.getSystemService(Context.CLIPBOARD_SERVICE)
                        as? ClipboardManager
                val token = device.firebaseToken
                var recSources = "\n\nRecommendation sources:"
                // Each source adds one line. For example, key "newsfeed" with a value containing
                // "model" whose last element is "B" becomes "rec_wp_int_b". Key "x" with value
                // "api" becomes "rec_x_ext", and null values add nothing.
                for ((key, value) in RecommendationRepository.getRecommendationSources()) {
                    val channelKey = when (key) {
                        "newsfeed" -> "wp"
                        else -> key
                    }
                    // A null value makes the `when` subject null and picks "_ext". That suffix is
                    // then dropped by the null check below.
                    val origin = when (value?.contains("model")) {
                        true -> "_int_${value!!.last().lowercase()}"
                        else -> "_ext"
                    }
                    if (value != null) {
                        recSources+="\nrec_$channelKey$origin"
                    }
                }

                // A null advertising ID is rendered as the text "null" in the copied text.
                val cliData = ClipData.newPlainText(
                    "FCM Token & Device ID",
                    "Token FCM:\n$token\n\nDevice ID:\n${DetikTracker.getDeviceID()}" +
                            "\n\nADVERTISING_ID :\n${p1 as String?}" +
                            recSources
                )
                // When the fragment has no context, `clipBoard` is null and nothing is copied,
                // without any error.
                clipBoard?.setPrimaryClip(cliData)
                Unit
            }

            1 -> with(fragment as FragmentDetailBottomSheet) {
                val tag = p1 as String
                activity?.toIndexTag(tag)
                Unit
            }
            3 -> with (fragment as CNBC2HolderStockItem) {
                updateAddButton(p1 as Boolean)
                Unit
            }
            // The identity check stops a collection that contains itself from recursing in
            // `toString`.
            4 -> if (p1 === fragment as AbstractCollection<*>) "(this Collection)" else p1.toString()
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = fragment as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                // Key and value are each checked against the map separately. An entry pointing
                // back at the map prints "(this Map)" instead of recursing.
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            16 -> {
                // A null argument throws before the function runs. Otherwise the argument's value
                // is ignored.
                p1!!
                (fragment as Function0<Any?>).invoke()
            }
            17 -> (fragment as Class<*>).isInstance(p1)
            // Returns a non-null element unchanged. A null element throws, with the whole sequence
            // named in the message.
            18 -> p1 ?: throw IllegalArgumentException("null element found in ${fragment as Sequence<*>}.")
            19 -> {
                // The index and value are unpacked so the two-argument predicate can be used where
                // a one-argument function is expected.
                val indexed = p1 as IndexedValue<*>
                (fragment as Function2<Int, Any?, Boolean>).invoke(indexed.index, indexed.value)
            }
            20 -> (fragment as Array<out Any?>).contains(p1)
            21 -> (fragment as Collection<Any?>).contains(p1)
            22 -> (fragment as List<Any?>).contains(p1)
            // The result is null when that group did not take part in the match.
            23 -> (fragment as MatchGroupCollection)[p1 as Int]
            25 -> {
                val cause = p1 as Throwable?
                val future = fragment as CompletableFuture<Any>
                // A null cause counts as success, and the future completes with Unit.
                if (cause == null) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(cause)
                }
                Unit
            }
            27 -> {
                (fragment as CancellationTokenSource).cancel()
                Unit
            }
            else -> {
                // The fixed layout is written first. The adapter's `propertiesModifier`, if set,
                // runs afterwards and can override any of these values.
                val properties = p1 as CNBC2HolderArticleVertical.UIProperties
                properties.titleSizeRes = R.dimen.switched_title_size
                properties.channelVisibility = false
                properties.timeVisibility = true
                properties.subtitleVisibility = false
                properties.contentMargin = listOf(R.dimen.switched_content_margin_horizontal, R.dimen.switched_content_margin_vertical, R.dimen.switched_content_margin_horizontal, R.dimen.switched_content_margin_vertical)
                // `titleLines` and `titleMaxLines` are both 5, so the title gets five lines and is
                // never allowed more.
                properties.titleLines = 5
                properties.titleMaxLines = 5
                (fragment as CNBC2AdapterContentCollection).propertiesModifier?.invoke(properties)
                Unit
            }
        }
    }
}
