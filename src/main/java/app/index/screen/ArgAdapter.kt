/*
 * Adapts one untyped two-argument callback to typed call shapes picked by an integer kind, casting
 * both arguments before each call.
 */
package app.index.screen

import com.dalvolia.indonesia.model.Article

import java.io.File
import java.io.IOException

import kotlin.io.OnErrorAction

// Wraps a two-argument callback; the last kind aborts a file walk when the callback answers TERMINATE.
internal fun ArgAdapter(
    kind: Int,
    callback: (Any?, Any?) -> Any?
): (Any?, Any?) -> Any? = { arg1, arg2 ->
    when (kind) {
        // Kind 0 expects a list and an Int; a mismatched argument throws ClassCastException before
        // the callback runs.
        0 -> {
            callback(arg1 as List<*>, arg2 as Int)
            Unit
        }
        1 -> {
            callback(arg1 as Boolean, arg2 as Article)
            Unit
        }
        2 -> {
            callback(arg1 as String, arg2 as Article)
            Unit
        }
        3 -> {
            callback(arg1 as Boolean, arg2 as Article)
            Unit
        }
        // Kind 4 passes the second argument uncast and returns it instead of Unit.
        4 -> {
            callback(arg1 as Int, arg2)
            arg2
        }
        else -> {
            // Every kind outside 0 to 4 lands here as a file error handler.
            val file = arg1 as File
            if (callback(file, arg2 as IOException) == OnErrorAction.TERMINATE) {
                throw FileSystemException(file)
            }
            Unit
        }
    }
}
