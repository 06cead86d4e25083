/*
 * A bottom sheet that shows a title and a body text read from the arguments that newInstance
 * stores. It returns nothing to the host. Tapping outside closes it.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogMessage : BottomSheetDialogFragment() {

    /*CYCLES*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(
            LAYOUT_RESOURCE, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatTextView>(R.id.view_message_title_textview)?.let {
            // A missing key falls back to the empty default. If no arguments were set, the safe
            // call sets the text to null.
            it.text = arguments?.getString(ARGUMENT_TITLE, "")
        }
        view.findViewById<AppCompatTextView>(R.id.view_message_content_textview)?.let {
            it.text = arguments?.getString(ARGUMENT_CONTENT, "")
        }
    }

    companion object {
        // layoutRes
        val LAYOUT_RESOURCE: Int = R.layout.dialog_message
        // tag
        val CLASS_TAG = "Dialog Message"
        // argument
        val ARGUMENT_TITLE = "title"
        /**
         * The body is stored under "message", a key separate from the title's.
         */
        val ARGUMENT_CONTENT = "message"

        /**
         * The body comes first and the title second, so swapped arguments show each text in the
         * other view.
         */
        fun newInstance(message: String, title: String): DialogMessage {
            val dialog = DialogMessage()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_CONTENT, message)
            bundle.putString(ARGUMENT_TITLE, title)
            dialog.arguments = bundle
            return dialog
        }
    }
}
