/*
 * When run, hooks the breaking-news indicator's animation to the holder. compoundDrawables lists
 * left, top, right and bottom, so the first entry is the left drawable. A missing or non-animated
 * drawable leaves the field null, and nothing starts.
 */
package tasks

import android.graphics.drawable.AnimationDrawable
import com.dalvolia.indonesia.holder.HolderBreakingNews

class BreakingNewsPostRunnable(
    private val holder: HolderBreakingNews,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Starts the indicator's first compound drawable when it is an animation; the holder keeps
        // it so unbindingContent can stop it.
        holder.animationDrawable =
            holder.binding.viewBreakingnewsIndicatorTextview.compoundDrawables.firstOrNull() as? AnimationDrawable
        holder.animationDrawable?.start()
    }
}
