/*
 * Handles each touch on the image view. Every event first goes to the scale and gesture detectors,
 * and only while the state is NONE, DRAG or FLING does this listener run its own drag logic. A
 * down stops any running fling and starts DRAG, moves translate the touch matrix by the adjusted
 * finger delta, and up, pointer-up or cancel return to NONE. In every state the touch matrix is
 * then set on the image and the user and move listeners are called.
 */
package com.dalvolia.indonesia.widget

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import touch.TouchState

/**
 * Feeds touches to the image's gesture detectors and drags the image while it is not zooming.
 */
class ImageTouchListener(val image: WidgetTouchImage) : View.OnTouchListener {
    /**
     * Finger position at the previous event, used to turn moves into deltas.
     */
    private val lastTouchPoint = PointF()
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detectors see each event first, so a pinch can switch the state to ZOOM and keep the
        // drag code below from running.
        image.scaleDetector?.onTouchEvent(event)
        image.gestureDetector?.onTouchEvent(event)
        val curr = PointF(event.x, event.y)
        if (image.touchState == TouchState.NONE || image.touchState == TouchState.DRAG || image.touchState == TouchState.FLING) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchPoint.set(curr)
                    // Forcing the scroller finished makes the fling's next run() drop its scroller
                    // and stop reposting.
                    image.fling?.let { fling ->
                        fling.scroller?.let {
                            fling.target.setState(TouchState.NONE)
                            fling.scroller?.let { holder ->
                                (holder.value as OverScroller).forceFinished(true)
                            }
                        }
                    }
                    image.setState(TouchState.DRAG)

                    // Only a zoomed image keeps the parent from intercepting, so an unzoomed image
                    // leaves the parent free to take the gesture.
                    if (image.isZoomed()) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (image.touchState == TouchState.DRAG) {
                        val deltaX = curr.x - lastTouchPoint.x
                        val deltaY = curr.y - lastTouchPoint.y
                        // The raw finger delta passes through getFixDragTrans with the view and
                        // image size of its axis before it is applied, and fixTranslation runs
                        // afterwards.
                        val fixTransX = image.getFixDragTrans(deltaX, image.viewWidth, image.imageWidth)
                        val fixTransY = image.getFixDragTrans(deltaY, image.viewHeight, image.imageHeight)
                        image.touchMatrix?.postTranslate(fixTransX, fixTransY)
                        image.fixTranslation()
                        // Storing this point makes the next move's delta relative to this event,
                        // not to the down.
                        lastTouchPoint.set(curr.x, curr.y)

                        if (image.isZoomed()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    image.setState(TouchState.NONE)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    image.setState(TouchState.NONE)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_CANCEL -> {
                    image.setState(TouchState.NONE)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        // Runs after every event, so changes made by the detectors or by the drag reach the view.
        image.imageMatrix = image.touchMatrix
        image.userTouchListener?.onTouch(v, event)
        image.touchImageViewListener?.onMove()
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true
    }
}
