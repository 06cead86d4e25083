/*
 * Asks in a bottom sheet whether to remove a given number of bookmarks and reports the answer to
 * the host. newInstance stores the count in arguments, onCreate reads it back, and onViewCreated
 * formats it into the message and routes all three buttons to onClick. onClick calls the host's
 * listener and then dismisses. showSafely shows the sheet only when the manager can accept it and
 * no copy is already present.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.DialogBookmarkBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogBookmark : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        const val ARGUMENT_COUNT: String = "message"
        const val CLASS_TAG: String = "Dialog Updater"
        /**
         * Passing the count through arguments keeps it when the fragment is re-created.
         */
        fun newInstance(removeBookmarkCount: Int): DialogBookmark {
            val fragment = DialogBookmark()
            val args = Bundle()
            args.putInt(ARGUMENT_COUNT, removeBookmarkCount)
            fragment.arguments = args
            return fragment
        }
    }

    interface DialogBookmarkListener {
        fun onRemoveSelectedBookmark()
        fun onCancelRemoveBookmark()
    }

    private var bookmarkCount: Int = 0
    private var binding: DialogBookmarkBinding? = null
    private var listener: DialogBookmarkListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement DialogBookmarkListener, or this cast throws
        // ClassCastException.
        listener = context as DialogBookmarkListener
    }

    override fun onClick(view: View) {
        // The close button matches neither branch, so it only dismisses and never calls the
        // listener.
        when (view) {
            binding!!.viewBookmarkActionPositiveTextview -> {
                listener?.onRemoveSelectedBookmark()
            }

            binding!!.viewBookmarkActionNegativeTextview -> {
                listener?.onCancelRemoveBookmark()
            }
        }
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give 0.
        bookmarkCount = arguments?.getInt(ARGUMENT_COUNT) ?: 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Taps outside the sheet do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        binding = DialogBookmarkBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
    override fun onDetach() {
        if (listener != null) {
            listener = null
        }
        super.onDetach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            viewBookmarkMessageTextview.text = String.format(getString(R.string.view_bookmark_message), bookmarkCount)
            viewBookmarkActionNegativeTextview.setOnClickListener(this@DialogBookmark)
            viewBookmarkActionPositiveTextview.setOnClickListener(this@DialogBookmark)
            viewBookmarkActionCloseImageview.setOnClickListener(this@DialogBookmark)
        }
    }
    fun showSafely(manager: FragmentManager, tag: String? = CLASS_TAG) {
        // Returns early when state is saved or the manager is destroyed, where show would throw.
        // It also returns when this fragment or another with the same tag is already present, so
        // repeated calls show only one sheet.
        if (manager.isStateSaved || manager.isDestroyed) return
        val safeTag = tag ?: CLASS_TAG
        if (isAdded || isVisible || manager.findFragmentByTag(safeTag) != null) return
        try { show(manager, safeTag) } catch (_: IllegalStateException) {}
    }
}
