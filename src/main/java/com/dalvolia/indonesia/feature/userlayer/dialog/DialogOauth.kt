/*
 * A bottom sheet that shows one message from its arguments. It offers close, negative and positive
 * controls that all just dismiss it, so no choice reaches the host. Tapping outside also closes
 * it.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogOauth : BottomSheetDialogFragment() {

    /*CYCLES*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatTextView>(R.id.view_oauth_message_textview)?.let {
            // No default is given, so a missing key or missing arguments sets the text to null.
            it.text = arguments?.getString(ARGUMENT_MESSAGE)
        }

        view.findViewById<AppCompatTextView>(R.id.view_oauth_action_negative_textview)?.let {
            // Each of the three controls only calls dismiss(), so the positive and negative
            // buttons behave the same.
            it.setOnClickListener { dismiss() }
        }

        view.findViewById<AppCompatImageButton>(R.id.view_oauth_action_close_imageview)?.let {
            it.setOnClickListener { dismiss() }
        }

        view.findViewById<AppCompatTextView>(R.id.view_oauth_action_positive_textview)?.let {
            it.setOnClickListener { dismiss() }
        }
    }

    companion object {
        // tag
        const val CLASS_TAG = "Dialog Auth"
        // layoutRes
        const val LAYOUT_RESOURCE: Int = R.layout.dialog_oauth
        // argument
        const val ARGUMENT_MESSAGE = "message"

        /**
         * The message is stored under ARGUMENT_MESSAGE, the key that onViewCreated reads back.
         */
        fun newInstance(message: String): DialogOauth {
            val dialog = DialogOauth()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_MESSAGE, message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
