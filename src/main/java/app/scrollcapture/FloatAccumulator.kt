package app.scrollcapture

// Adds the value returned by onDelta for each delta to target.
internal class FloatAccumulator(val mode: Int, private val onDelta: suspend (Float) -> Float) {
    var target: Float = 0f
        private set

    suspend fun accumulate(delta: Float) {
        // target sums what onDelta returns, not the raw deltas.
        target += onDelta(delta)
    }

}
