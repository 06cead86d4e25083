/*
 * Handles a click for ActivityComment2018: type 0 opens login with the application context, and
 * any other type finishes the activity.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.utilities.openLogin

class CommentLoginClickListener(private val activity: ActivityComment2018, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            when(type){
                0 -> {
                    openLogin(applicationContext)
                }
                else -> {
                    finish()
                }
            }
        }
    }
}
