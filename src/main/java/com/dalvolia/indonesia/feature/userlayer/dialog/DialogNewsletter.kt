/*
 * Newsletter popup fragment. A subscribe tap reports to the listener and analytics without
 * closing. Close swaps to a second view, and the pending and temporary buttons report their choice
 * and then dismiss. Every dismissal, whichever path, calls listener.onDismiss, so a pending choice
 * reaches the listener as onPending followed by onDismiss. Build it with newInstance and show it
 * with showSafely.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvolia.indonesia.databinding.DialogNewsletterBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticConstant
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

/**
 * Newsletter popup. The default view offers the subscription; closing it asks whether to be asked
 * again later (temporary) or not for a while (pending). Every way out ends in onDismiss.
 */
class DialogNewsletter : DialogFragment() {

    companion object {
        const val CLASS_TAG: String = "Dialog Newsletter"

        fun newInstance(listener: NewsletterListener, sourcePage: DialogNewsletterSourcePage): DialogNewsletter {
            // listener and sourcePage are plain fields, not arguments, so an instance recreated by
            // the system has no listener and reports EXPLORE.
            val fragment = DialogNewsletter()
            fragment.listener = listener
            fragment.sourcePage = sourcePage
            return fragment
        }
    }

    interface NewsletterListener {
        fun onSubscribe()
        fun onDismiss()
        fun onPending()
        fun onTemporary()
    }

    enum class DialogNewsletterSourcePage(val page: String) {
        /**
         * page is the value sent as the last analytic parameter of every tap event.
         */
        CHANNEL_LIST("wpkanal"),
        EXPLORE("explore")
    }

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    private var listener: NewsletterListener? = null
    private var sourcePage: DialogNewsletterSourcePage = DialogNewsletterSourcePage.EXPLORE
    private var binding: DialogNewsletterBinding? = null

    override fun onAttach(context: Context) {
        // The next cast throws for any host that is not an ActivityBase; injecting in onAttach
        // sets firebaseAnalyticHelper before any tap can be tracked.
        super.onAttach(context)
        (context as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNewsletterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Each new view starts on the default view.
            defaultView.visibility = View.VISIBLE
            closeView.visibility = View.GONE
            subscribe.setOnClickListener {
                track(FirebaseAnalyticConstant.FA_TAP_SUBSCRIBE)
                listener?.onSubscribe()
            }
            // Close does not dismiss: it swaps to the second view, where pending or temporary end
            // the dialog.
            close.setOnClickListener {
                track(String.format(FirebaseAnalyticConstant.FA_TAP_ACTION, "close"))
                defaultView.visibility = View.GONE
                closeView.visibility = View.VISIBLE
            }
            pending.setOnClickListener {
                listener?.onPending()
                dismiss()
            }
            temporary.setOnClickListener {
                listener?.onTemporary()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including those right after onPending or onTemporary.
        listener?.onDismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun track(action: String) {
        // The event category and label are both FA_POPUP_NEWSLETTER, and the source page's value
        // goes last.
        firebaseAnalyticHelper.trackEvent(
            FirebaseAnalyticConstant.FA_POPUP_NEWSLETTER, action,
            FirebaseAnalyticConstant.FA_POPUP_NEWSLETTER, sourcePage.page
        )
    }

    /**
     * show() throws once state is saved, so it is skipped then, and when this instance is already
     * shown.
     */
    fun showSafely(manager: FragmentManager, tag: String? = CLASS_TAG) {
        if (manager.isStateSaved || manager.isDestroyed) return
        // isAdded catches this instance being shown; the tag lookup catches any other dialog
        // already shown under the same tag.
        if (isAdded || manager.findFragmentByTag(tag) != null) return
        show(manager, tag)
    }
}
