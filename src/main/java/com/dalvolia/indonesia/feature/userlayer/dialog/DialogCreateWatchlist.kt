/*
 * A modal dialog that reports which button was pressed to the host Context, which must implement
 * DialogCreateWatchListener. onAttach stores the host as the listener, onViewCreated points every
 * button at this fragment's onClick, and onClick matches the tapped view by id, calls onCancel or
 * onCreateWatchlist with the typed name, then dismisses. onDetach drops the listener, so clicks
 * are only relayed between attach and detach.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.dalvolia.indonesia.R

class DialogCreateWatchlist : DialogFragment(), View.OnClickListener {

    private var listener: DialogCreateWatchListener? = null

    /*CYCLES*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Tapping outside does not close the dialog, so it closes only through a button that
        // reaches onClick and dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is built by formatting the string resource with the number 0.
        view.findViewById<AppCompatTextView>(R.id.view_bookmark_message_textview)?.let {
            it.text = String.format(
                getString(R.string.CNBC_SIGN_REMOVE_BOOKMARK_MULTI), 0
            )
        }
        view.findViewById<AppCompatTextView>(R.id.view_bookmark_action_negative_textview)?.let {
            it.setOnClickListener(this)
        }
        view.findViewById<AppCompatTextView>(R.id.view_bookmark_action_positive_textview)?.let {
            it.setOnClickListener(this)
        }
        view.findViewById<AppCompatImageButton>(R.id.view_bookmark_action_close_imageview)?.let {
            it.setOnClickListener(this)
        }

        view.findViewById<LinearLayout>(R.id.dialog_create_watchlist_add)?.setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.dialog_create_watchlist_close)
            ?.setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.dialog_create_watchlist_cancel)
            ?.setOnClickListener(this)
    }

    /**
     * Clearing the reference stops a later click from calling into a host that is no longer
     * attached.
     */
    override fun onDetach() {
        listener?.let {
            listener = null
        }
        super.onDetach()
    }

    interface DialogCreateWatchListener {
        fun onCreateWatchlist(sWatchlist: String)
        fun onCancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface, or this cast throws ClassCastException while the
        // dialog attaches.
        listener = context as DialogCreateWatchListener
    }

    /**
     * The clicked view is compared by identity with views looked up again in the current root. A
     * view that matches none of the ids, such as the bookmark buttons, runs no branch but still
     * dismisses.
     */
    override fun onClick(viewClicked: View) {
        when {
            viewClicked == view?.findViewById<View>(R.id.dialog_create_watchlist_close) -> {
                listener?.onCancel()
            }
            viewClicked == view?.findViewById<View>(R.id.dialog_create_watchlist_cancel) -> {
                listener?.onCancel()
            }
            viewClicked == view?.findViewById<View>(R.id.dialog_create_watchlist_add) -> {
                listener?.let {
                    // An empty field passes an empty string, since the Editable's text is
                    // converted as it stands.
                    val sWatchlist =
                        view!!.findViewById<AppCompatEditText>(R.id.view_watchlist_edittext_create)?.text.toString()
                    it.onCreateWatchlist(sWatchlist)
                }
            }
        }
        // This runs after every branch, so any click closes the dialog.
        dismiss()
    }

    companion object {
        // tag
        const val CLASS_TAG = "Dialog Create Watchlist"
        // layoutRes
        const val LAYOUT_RESOURCE: Int = R.layout.dialog_create_watchlist
        // argument
        const val ARGUMENT_MESSAGE = "message"

        /**
         * The message is only stored in the arguments under ARGUMENT_MESSAGE.
         */
        fun newInstance(message: String): DialogCreateWatchlist {
            val dialog = DialogCreateWatchlist()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_MESSAGE, message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
