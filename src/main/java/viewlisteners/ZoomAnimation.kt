/*
 * Click listener with an empty onClick that accepts a null view.
 */
package viewlisteners

import android.view.View

/**
 * Takes the click so it does not reach the views behind; nothing else happens.
 */
class ZoomAnimation(private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
