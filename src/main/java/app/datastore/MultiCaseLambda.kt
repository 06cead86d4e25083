/*
 * Runs one of several fixed conversions, chosen by the case index given at construction, on the
 * value the source function returns. The source is called again on every invoke, and its result is
 * cast to the type that case expects, so a value of the wrong type throws ClassCastException.
 */
package app.datastore

import java.io.File
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import okio.Path

class MultiCaseLambda(
    private val caseIndex: Int,
    private val source: () -> Any,
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        // Case 0 throws IllegalStateException unless the extension is exactly preferences_pb, then
        // returns the absolute file.
        0 -> (source() as File).let { file ->
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences " +
                        "file: preferences_pb"
            }
            file.absoluteFile
        }

        1 -> (source() as Path).toFile()
        2 -> (source() as MemberScope).let { memberScope ->
            when (memberScope) {
                is AbstractScopeAdapter -> memberScope.getActualScope()
                else -> memberScope
            }
        }

        3 -> (source() as Iterable<*>).toSet()
        4 -> {
            source()
            true
        }

        5 -> {
            source()
            true
        }

        6 -> {
            source()
            true
        }

        7 -> (source() as Number).toFloat()
            .coerceIn(0f, 1f)

        8 -> (source() as Number).toFloat()
            .coerceIn(0f, 1f)

        else -> if ((source() as Number).toFloat() >= 1f) {
            // Any index outside 0 to 8 maps a source value of 1.5 to 1f and 0.5 to 0.3f.
            1f
        } else {
            0.3f
        }
    }
}
