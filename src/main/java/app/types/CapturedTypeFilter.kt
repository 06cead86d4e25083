package app.types

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.isCaptured
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** Tells whether a type is a captured type. */
object CapturedTypeFilter : (UnwrappedType) -> Boolean {
    /**
     * Implemented as a function object, so it can be passed wherever a (UnwrappedType) -> Boolean
     * is expected.
     */
    override fun invoke(type: UnwrappedType): Boolean = type.isCaptured()
}
