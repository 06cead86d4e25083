/*
 * One shared click listener whose click has no effect.
 */
package listener

import android.view.View

/**
 * "See all" of the TV video list. The list already shows every video of the tab, so the link has
 * nothing more to open; it is a listener without state, shared by all instances.
 */
class TvListClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) {
    }

    companion object {
        /**
         * JvmField exposes instance as a plain static field for Java callers, and the private
         * constructor keeps it the only instance.
         */
        @JvmField
        val instance = TvListClickListener()
    }
}
