/*
 * Click sink whose onClick accepts a null view and has no effect.
 */
package listeners

import android.view.View

/**
 * A listener that takes the click and does nothing, for a control that is shown but disabled.
 */
class ActionClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
