package com.dalvolia.indonesia.feature.userlayer.fragment

import androidx.fragment.app.Fragment
import com.dalvolia.indonesia.controller.NewRelativeTime

/**
 * Resets the shared relative-time state to absolute time each time a subclass fragment resumes.
 */
open class FragmentBase : Fragment() {
    override fun onResume() {
        super.onResume()
        NewRelativeTime.setAbsoluteTime()
    }

}
