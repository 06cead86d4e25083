/*
 * Maps progress t to sin(6πt)·(1−t): three full periods whose reach falls linearly to zero. It
 * gives 0 at t = 0 and t = 1, and about 0.92 at t = 1/12.
 */
package interpolator

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * Shake: swings back and forth SHAKES times with a fading reach and ends where it started.
 */
class ShakeInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        return (sin(input * 2 * PI * SHAKES) * (1 - input)).toFloat()
    }

    companion object {
        const val SHAKES = 3
    }
}
