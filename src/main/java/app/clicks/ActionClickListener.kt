/*
 * Click listener with an empty onClick: a click reaches it and changes nothing.
 */
package app.clicks

import android.view.View

/**
 * A listener that takes the click and does nothing, for a row that opens nothing.
 */
class ActionClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
