/*
 * Shows one page of an onboarding walkthrough. The factory stores a page index in the fragment's
 * arguments, and onCreateView inflates the view binding. onViewCreated then reads the index back
 * to fill in the title, description and illustration. The binding is only valid from onCreateView
 * until onDestroyView.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderWalktroughBinding

class FragmentWalkTrough : FragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep references
     * to a destroyed view hierarchy.
     */
    private var walkthroughBinding: HolderWalktroughBinding? = null
    companion object {
        /**
         * The index goes in the arguments Bundle rather than a constructor, so it survives when
         * the system recreates the fragment. The key must match the one read in onViewCreated.
         */
        fun newInstance(position: Int): FragmentWalkTrough {
            val argument = Bundle()
            argument.putInt("argument_position", position)
            val fragmentWalkTrough = FragmentWalkTrough().apply {
                arguments = argument
            }
            return fragmentWalkTrough
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        walkthroughBinding = HolderWalktroughBinding.inflate(inflater, container, false)
        return walkthroughBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        walkthroughBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key yields 0, the first page. The value is null only when arguments is null,
        // which matches no branch.
        val position = arguments?.getInt("argument_position", 0)
        var title: Int? = null
        var content: Int? = null
        var illustration: Int? = null

        // Each page picks a title string, a description string and a drawable resource
        when(position) {
            0 -> {
                title = R.string.walkthrough_title_1
                content = R.string.walkthrough_content_1
                illustration = R.drawable.img_walkthrough_1
            }

            1 -> {
                title = R.string.walkthrough_title_2
                content = R.string.walkthrough_content_2
                illustration = R.drawable.img_walkthrough_2
            }

            2 -> {
                title = R.string.walkthrough_title_3
                content = R.string.walkthrough_content_3
                illustration = R.drawable.img_walkthrough_3
            }

            3 -> {
                title = R.string.walkthrough_title_4
                content = R.string.walkthrough_content_4
                illustration = R.drawable.img_walkthrough_4
            }
       }

        // An index outside 0 to 3 leaves all three values null, so every view keeps its layout
        // default.
        if (title != null) {
            // The "!!" holds because onViewCreated runs after onCreateView has assigned the
            // binding.
            walkthroughBinding!!.title.setText(title)
        }

        if (content != null) {
            walkthroughBinding!!.description.setText(content)
        }

        if (illustration != null) {
            walkthroughBinding!!.illustration.setImageResource(illustration)
        }
    }
}
