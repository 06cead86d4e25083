/*
 * Drives pinch zoom for the image. When a pinch begins it enters ZOOM state and keeps the parent
 * from intercepting touches, and each scale step zooms the image around the pinch focus. When the
 * pinch ends it returns to NONE and, if the zoom left the minScale..maxScale range, posts a
 * ZoomAnimation back to the nearest limit around the view centre.
 */
package com.dalvolia.indonesia.widget

import android.view.ScaleGestureDetector
import touch.TouchState

class ImageScaleListener(val image: WidgetTouchImage) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        image.setState(TouchState.ZOOM)
        image.parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        image.scaleImage(detector.scaleFactor.toDouble(), detector.focusX, detector.focusY, true)
        image.touchImageViewListener?.onMove()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        image.setState(TouchState.NONE)

        // Once the image is no longer zoomed, the parent may intercept touches again.
        val isZoom = !image.isZoomed()
        if (isZoom) {
            image.parent?.requestDisallowInterceptTouchEvent(false)
        }

        var targetZoom = image.currentZoom
        var isZoomed = false

        // Clamps to the nearest bound, e.g. currentZoom 4.2 with maxScale 3 gives targetZoom 3; a
        // zoom within range is not animated.
        when {
            image.currentZoom > image.maxScale -> {
                targetZoom = image.maxScale
                isZoomed = true
            }

            image.currentZoom < image.minScale -> {
                targetZoom = image.minScale
                isZoomed = true
            }
        }

        // Animate back into the allowed zoom range
        if (isZoomed) {
            image.compatPostOnAnimation(
                ZoomAnimation(
                    image,
                    targetZoom,
                    image.viewWidth / 2,
                    image.viewHeight / 2,
                    true
                )
            )
        }
    }
}
