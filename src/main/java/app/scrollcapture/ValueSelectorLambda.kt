/*
 * Selects a value by mode: 0 converts a Number and returns Unit, 1 returns a CaptureRequest's
 * bounds, and any other mode returns its target height.
 */
package app.scrollcapture

internal class ValueSelectorLambda(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                (p1 as Number).toLong()
                Unit
            }
            1 -> (p1 as CaptureRequest).bounds
            else -> (p1 as CaptureRequest).target.height
        }
    }

    companion object {
        val UNIT_CONSUMER = ValueSelectorLambda(0)
        val BOUNDS_SELECTOR = ValueSelectorLambda(1)
        val HEIGHT_SELECTOR = ValueSelectorLambda(2)
    }
}
