/*
 * Closes the investment activity's popup and reloads the investment content via loadInvestasiku.
 * Both action branches do the same thing, so the action value does not change the behaviour.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment

class PopupCloseListener(val investment: ActivityMyInvestment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val detail = investment
                val binding = detail.binding
                // GONE hides the popup and also removes it from the layout.
                binding.content.containerPopup.visibility = View.GONE
                detail.loadInvestasiku()
            }
            else -> {
                val detail = investment
                val binding = detail.binding
                binding.content.containerPopup.visibility = View.GONE
                // The reload runs after the popup is hidden, in the same click.
                detail.loadInvestasiku()
            }
        }
    }
}
