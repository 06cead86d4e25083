/*
 * Shows a loading placeholder for an article page, filling title, date and channel text from
 * arguments and running a loading animation on the loading container. newInstance packs the texts
 * and a position into arguments, onCreate reads the position and loads the animation, and
 * onViewCreated binds the texts and starts the animation only while userVisibleHint is true.
 * Tapping the action container restarts the animation and asks the host, when it implements
 * InterfaceContentLoading, to refresh the content at that position. onPause stops the animation,
 * and initializeStatus stops it and shows the action container again.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentLoading
import com.dalvolia.indonesia.widget.WidgetTextLoader

class FragmentContentLoading : FragmentContentBase() {

    /**
     * Loaded in onCreate, so onCreate has to run before initializeLoadingAnimation uses it.
     */
    private var loadingAnimation: Animation? = null

    /**
     * Stays null when the host does not implement InterfaceContentLoading, in which case a refresh
     * click only restarts the animation.
     */
    private var loadingListener: InterfaceContentLoading? = null

    /**
     * newInstance stores 0 when no position is given.
     */
    private var position: Int? = null

    fun clearLoadingAnimation() {
        // Clears only when an initialized animation is attached, so calling it with nothing
        // running does nothing.
        if (requireView().findViewById<LinearLayout>(R.id.view_content_loading_container)?.animation?.isInitialized == true) {
            requireView().findViewById<LinearLayout>(R.id.view_content_loading_container)?.clearAnimation()
        }
    }

    fun initializeLoadingAnimation() {
        // Hides the action container while loading so it cannot be tapped again until
        // initializeStatus shows it.
        requireView().findViewById<LinearLayout>(R.id.view_content_action_container)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.view_content_loading_container)?.startAnimation(loadingAnimation)
    }

    fun initializeStatus() {
        // Stop animation
        clearLoadingAnimation()
        requireView().findViewById<LinearLayout>(R.id.view_content_action_container)?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host lacks the interface.
        loadingListener = context as? InterfaceContentLoading?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        position = arguments?.getInt("argument_position", 0)

        loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.an_shimmering_progress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Does not call the base onCreateView, so origin is never read from the activity intent
        // for this fragment.
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    override fun onDetach() {
        loadingListener = null
        super.onDetach()
    }

    override fun onPause() {
        // Stop animation
        clearLoadingAnimation()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindArguments looks views up through requireView, so it can only run once the view
        // exists.
        bindArguments()

        /**
         * Add animation if only it is visible
         */
        if (userVisibleHint) {
            initializeLoadingAnimation()
        }

        requireView().findViewById<LinearLayout>(R.id.view_content_action_container)?.setOnClickListener { onRefreshClicked(it) }
    }

    /**
     * Each argument that is present is trimmed into its text view, text loading is turned off and
     * the view redrawn; missing arguments leave the view unchanged. The channel text goes into the
     * reporter text view.
     */
    fun bindArguments() {
        arguments?.getString("argument_title")?.let {
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_title_textview)?.text = it.trim()
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_title_textview)?.enableTextLoad(false)
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_title_textview)?.invalidate()
        }

        arguments?.getString("argument_date")?.let {
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_date_textview)?.text = it.trim()
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_date_textview)?.enableTextLoad(false)
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_date_textview)?.invalidate()
        }

        arguments?.getString("argument_channel")?.let {
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_reporter_textview)?.text = it.trim()
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_reporter_textview)?.enableTextLoad(false)
            requireView().findViewById<WidgetTextLoader>(R.id.view_content_reporter_textview)?.invalidate()
        }
    }

    companion object {

        const val CLASS_TAG = "Fragment Content Loading"

        @LayoutRes
        const val LAYOUT_RESOURCE = R.layout.fragment_content_loading

        /**
         * Null texts are stored as null and skipped by bindArguments.
         */
        fun newInstance(title: String?, date: String?, channel: String?, receivedPosition: Int?) =
                FragmentContentLoading().apply {
                    arguments = Bundle().apply {
                        putString("argument_title", title)
                        putString("argument_date", date)
                        putString("argument_channel", channel)
                        putInt("argument_position", receivedPosition ?: 0)
                    }
                }
    }

    /**
     * Restarts the animation first, then passes the position read in onCreate to the listener.
     */
    fun onRefreshClicked(view: View) {
        initializeLoadingAnimation()
        /**
         * Call retry
         * on the container
         */
        loadingListener?.onContentRefresh(position!!)
    }
}
