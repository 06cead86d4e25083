/*
 * Makes a view draggable inside a container's bounds and shows, hides or toggles it. makeDraggable
 * attaches a touch listener that keeps its own per-gesture state: the offset from finger to view
 * corner and the press point. On each move the listener clamps the view to the container
 * rectangle. On lift, if snapping is on and the finger travelled more than 10 pixels, it calls
 * snapToNearestEdge to animate the view to the left or right side. The move clamp and the snap
 * compute the same bounds, so a change to one usually needs the same change in the other.
 */
package com.dalvolia.indonesia.utilities

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
object DraggableViewHelper {
    /**
     * Scales dp by the display density; at density 2.0, 8dp becomes 16px.
     */
    private fun dpToPx(dp: Float, resources: Resources): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    private fun snapToNearestEdge(
        view: View,
        containerView: View,
        extraTopDp: Float,
        duration: Long,
        edgeMargin: Float
    ) {
        val extraTopPx = dpToPx(extraTopDp, view.resources)
        val marginPx = dpToPx(edgeMargin, view.resources)

        val left = containerView.x + marginPx
        // With container x 0 and width 1080, a view 200 wide and a 16px margin, the right bound is
        // 864.
        val right = containerView.x + containerView.width - view.width - marginPx
        val top = containerView.y + extraTopPx
        // The bottom bound has no margin, unlike the sides; only the top is offset, by extraTopDp.
        val bottom = containerView.y + containerView.height - view.height

        val centerX = view.x + view.width / 2f
        // A centre exactly at the container's midpoint snaps right.
        val targetX = if (centerX < containerView.x + containerView.width / 2f) left else right
        val targetY = view.y.coerceIn(top, bottom)

        view.animate()
            .x(targetX)
            .y(targetY)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    fun hide(draggableView: View) {
        draggableView.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both give false.
     */
    fun isVisible(draggableView: View): Boolean = draggableView.visibility == View.VISIBLE

    fun makeDraggable(
        draggableView: View,
        containerView: View,
        extraTopDp: Float = 0f,
        isVisible: Boolean = false,
        snapToEdge: Boolean = true,
        snapAnimationDuration: Long = 300L,
        edgeMarginDp: Float = 8f
    ) {
        draggableView.visibility = if (isVisible) View.VISIBLE else View.GONE
        draggableView.setOnTouchListener(object : View.OnTouchListener {
            private var offsetX = 0f
            private var offsetY = 0f
            private var downRawX = 0f
            private var downRawY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // With view.x 100 and rawX 150 the offset is -50, so a finger at rawX 300
                        // puts the view at 250 rather than jumping its corner to the finger.
                        offsetX = v.x - event.rawX
                        offsetY = v.y - event.rawY
                        downRawX = event.rawX
                        downRawY = event.rawY
                        // Stops any running snap animation so it does not fight the new drag.
                        v.animate().cancel()
                        // Returning false lets the view's own onTouchEvent see the press, so a
                        // click can still fire; later moves reach this listener while that
                        // handling consumes the down, as a clickable view does.
                        return false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val newX = event.rawX + offsetX
                        val newY = event.rawY + offsetY

                        // Bounds are recomputed on every move so they follow the current sizes;
                        // coerceIn requires each range to be non-empty.
                        val extraTopPx = dpToPx(extraTopDp, v.resources)
                        val marginPx = dpToPx(edgeMarginDp, v.resources)

                        val left = containerView.x + marginPx
                        val right = containerView.x + containerView.width - v.width - marginPx
                        val top = containerView.y + extraTopPx
                        val bottom = containerView.y + containerView.height - v.height

                        v.x = newX.coerceIn(left, right)
                        v.y = newY.coerceIn(top, bottom)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val dx = abs(event.rawX - downRawX)
                        val dy = abs(event.rawY - downRawY)
                        // The 10 threshold is in raw pixels, not dp.
                        val isMoved = dx > 10 || dy > 10

                        if (snapToEdge && isMoved) {
                            snapToNearestEdge(v, containerView, extraTopDp, snapAnimationDuration, edgeMarginDp)
                        }

                        // For a tap this returns false, so onTouchEvent handles the lift as a
                        // click; after a drag it returns true, which suppresses the click.
                        return isMoved
                    }
                }
                // Other actions, such as cancel, are not consumed and trigger no snap.
                return false
            }
        })
    }

    fun show(draggableView: View) {
        draggableView.visibility = View.VISIBLE
    }

    fun toggle(draggableView: View): Boolean{
        val isVisible = draggableView.visibility == View.VISIBLE
        draggableView.visibility = if (isVisible) View.GONE else View.VISIBLE
        // Returns the new state: true when the view is now visible. An INVISIBLE view becomes
        // VISIBLE.
        return !isVisible
    }
}
