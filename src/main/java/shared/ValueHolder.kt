/*
 * Holds one untyped value, which readers cast back; kind and flag are fixed at construction.
 */
package shared

/**
 * A mutable slot for one value; FlingRunnable keeps its OverScroller in one.
 */
class ValueHolder(val kind: Int, val flag: Boolean) {
    var value: Any? = null
}
