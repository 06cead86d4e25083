/*
 * A click starts ActivityIndexProgram from the fragment with the action action_index_article and
 * no extras. The fragment must be attached, since requireContext throws otherwise.
 */
package listener

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele

/**
 * "See all" of the programme row: opens the programme index.
 */
class ProgramActionClickListener(private val fragment: FragmentHomeTele) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(fragment.requireContext(), ActivityIndexProgram::class.java)
        intent.action = "action_index_article"
        fragment.startActivity(intent)
    }
}
