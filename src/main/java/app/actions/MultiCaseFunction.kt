/*
 * Bundles many two-argument functions into one class, with caseId picking the body on each call.
 * Ids 0 to 8 only cast their arguments, throwing ClassCastException on a wrong type, and return
 * Unit. Ids 9, 10 and 15 pair the arguments, 16 returns the first and 18 compares them. The rest
 * are fold steps over CoroutineContext elements that take the running accumulator first and the
 * element second. The file-level suppression lets the code use the internal CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import com.dalvolia.indonesia.model.Article
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

/** Two-argument function whose behaviour is selected by [caseId]. */
class MultiCaseFunction(
    val caseId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (caseId) {
        0 -> {
            first as List<*>
            second as Int
            Unit
        }
        1 -> {
            first as Int
            second as String?
            Unit
        }
        2 -> {
            first as List<*>
            second as Int
            Unit
        }
        3 -> {
            first as Boolean
            second as Article
            Unit
        }
        4 -> {
            first as String
            second as Article
            Unit
        }
        5 -> {
            first as Boolean
            second as Article
            Unit
        }
        6 -> {
            first as Boolean
            second as Article
            Unit
        }
        7 -> {
            first as Boolean
            second as Article
            Unit
        }
        8 -> {
            first as String
            second as Article
            Unit
        }
        9 -> first to second
        10 -> first to second
        11 -> {
            val acc: String = first as String
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            // Folding elements A then B from an empty string yields "A" and then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        12 -> {
            // Adds the element to the context, keeping the interceptor last
            val context: CoroutineContext = first as CoroutineContext
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            // Removing the element's key first means an element with the same key replaces the old
            // one instead of appearing twice.
            val removed = context.minusKey(element.key)
            when {
                removed === EmptyCoroutineContext -> element
                else -> {
                    // When an interceptor is present, it is taken out and added back outermost, so
                    // it ends up as the last element of the result.
                    val interceptor =
                            removed[ContinuationInterceptor]
                    when {
                        interceptor == null -> CombinedContext(removed, element)
                        else -> {
                            val left =
                                    removed.minusKey(ContinuationInterceptor)
                            when {
                                left === EmptyCoroutineContext -> CombinedContext(
                                    element,
                                    interceptor
                                )
                                else -> CombinedContext(
                                    CombinedContext(left, element),
                                    interceptor
                                )
                            }
                        }
                    }
                }
            }
        }
        13 -> {
            val hasThreadElements: Boolean = first as Boolean
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            when {
                // Once true, the accumulator stays true, so a fold that starts from false reports
                // whether any element is copyable.
                hasThreadElements -> true
                else -> element is CopyableThreadContextElement<*>
            }
        }
        14 -> {
            val context: CoroutineContext = first as CoroutineContext
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            // Copyable elements are added as their copyForChild result, so the new context holds
            // that copy rather than the parent's element.
            when (element) {
                is CopyableThreadContextElement<*> -> context.plus(element.copyForChild())
                else -> context.plus(element)
            }
        }
        15 -> first to second
        16 -> first
        18 -> first == second
        19 -> {
            // Counts the thread context elements of a context
            val countOrElement: Any? = first
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            when {
                // Elements that aren't a ThreadContextElement leave the accumulator unchanged.
                // Starting from 0, the first thread element is returned as itself. The second
                // turns that non-Int into a count of 1 plus one, giving 2, and each later one adds
                // one. The result is therefore 0, the sole element, or a count.
                element !is ThreadContextElement<*> -> countOrElement
                else -> {
                    val count = when (countOrElement) {
                        is Int -> countOrElement
                        else -> 1
                    }
                    when (count) {
                        0 -> element
                        else -> count + 1
                    }
                }
            }
        }
        20 -> {
            val found: ThreadContextElement<*>? = first as ThreadContextElement<*>?
            val element: CoroutineContext.Element = second as CoroutineContext.Element
            when {
                // The first thread element met is kept, and later ones are ignored.
                found != null -> found
                else -> when (element) {
                    is ThreadContextElement<*> -> element
                    else -> null
                }
            }
        }
        else -> {
            // Ids 17, negative ids and any id above 20 land here, and each element raises the Int
            // count by one.
            val count = first as Int
            second as CoroutineContext.Element
            count + 1
        }
    }

}
