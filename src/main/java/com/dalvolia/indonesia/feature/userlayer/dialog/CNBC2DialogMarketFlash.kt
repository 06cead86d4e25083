/*
 * Shows a full-width banner pinned to the top of the screen with one market flash text, which
 * hides itself after DELAY milliseconds or on an upward fling. The caller shows the dialog and
 * then passes items to showAndAutoHide, and each item rewires the container's click to report that
 * item through interfaceMarketflashSelected. The auto-hide timer runs in scope on the main thread,
 * and hide, showAndAutoHide and onDestroyView each cancel its children, so only the latest timer
 * stays pending.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.DialogFragment
import androidx.transition.Slide

import com.dalvolia.indonesia.databinding.Cnbc2PopupMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashSelected
import com.dalvolia.indonesia.model.ModelMarketflash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

class CNBC2DialogMarketFlash : DialogFragment() {

    companion object {
        const val DELAY: Long = 5000L
    }

    /**
     * With no Job given, the scope creates its own, and cancelChildren stops pending timers while
     * leaving the scope alive, so later launches still run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    internal var binding: Cnbc2PopupMarketflashBinding? = null
    var interfaceMarketflashSelected: InterfaceMarketflashSelected? = null
    /**
     * Binding is read with safe calls, so this also runs after onDestroyView, and cancelling first
     * stops a pending timer from firing later.
     */
    fun hide() {
        scope.coroutineContext.cancelChildren()
        binding?.container?.visibility = View.GONE
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (nextAnim != 0) {
            AnimationUtils.loadAnimation(context, nextAnim)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Cnbc2PopupMarketflashBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        scope.coroutineContext.cancelChildren()
        binding = null
    }
    override fun onResume() {
        super.onResume()

        // Sets full width, content height, top gravity and no dim, and FLAG_NOT_TOUCH_MODAL passes
        // touches outside the window to the window behind it.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as android.view.WindowManager.LayoutParams
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes taps until a market flash is shown
        binding!!.container.setOnClickListener { }
        // Returns true only for an upward fling, which is detected on the final event and so
        // suppresses the click; any other gesture returns false and reaches the click listener.
        binding!!.container.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }
    /**
     * Null data is ignored. Each call replaces the click target and restarts the DELAY timer.
     */
    fun showAndAutoHide(data: ModelMarketflash?) {
        if(data != null) {
            binding!!.container.setOnClickListener {
                // A null position is reported as 0.
                interfaceMarketflashSelected?.onMarketFlashSelected(data, data.position ?: 0)
            }
            binding!!.detailText.text = data.strisi
            // Cancelling the earlier timer first means a flash at 0 s and another at 3 s hides at
            // 8 s, not at 5 s. Binding must be non-null here, so call this only between
            // onCreateView and onDestroyView.
            scope.coroutineContext.cancelChildren()
            scope.launch {
                binding!!.container.visibility = View.VISIBLE
                delay(DELAY)
                hide()
            }
        }
    }

    /**
     * Slides on the top edge for 500 ms with ease-in-out, and slideMode becomes the Visibility
     * mode that selects entering or leaving.
     */
    class SlideOutToTopTransition(slideMode: Int) : Slide(Gravity.TOP) {
        init {
            setDuration(500L)
            setInterpolator(AccelerateDecelerateInterpolator())
            mode = slideMode
        }
    }

    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        private val minDistance = 100
        private val minVelocity = 100

        // Distances are in pixels and velocity in pixels per second, and a null start counts as y
        // 0. For example, start y 300 and end y 150 give deltaY -150, which exceeds 100, so with
        // velocityY -800 the banner hides. A downward fling returns false.
        override fun onFling(start: MotionEvent?, end: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val deltaY = end.y - (start?.y ?: 0f)

            if (abs(deltaY) > minDistance && abs(velocityY) > minVelocity) {
                if (deltaY < 0) {
                    hide()
                    return true
                }
            }
            return false
        }
    })

}
