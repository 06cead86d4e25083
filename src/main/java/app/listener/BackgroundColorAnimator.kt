/*
 * Copies each animation frame's value onto the holder's item view as its background color. Both
 * kind branches do the same thing, and the animator must produce Int values or the cast throws.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.View
import com.dalvolia.indonesia.holder.HolderCollectionMarketflash

class BackgroundColorAnimator(
    val holder: HolderCollectionMarketflash,
    val kind: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) =
        when (kind) {
            0 -> Unit.apply {
                holder.itemView.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            else -> Unit.apply {
                holder.itemView.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
        }
}
