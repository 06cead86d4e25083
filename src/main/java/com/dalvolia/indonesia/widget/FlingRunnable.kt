/*
 * Runs a fling as a chain of animation frames. The constructor puts the target into FLING state,
 * reads its current translation from the touch matrix and starts an OverScroller from there,
 * limited to the range the image may move. Each run() asks the scroller for its new position,
 * applies only the change to the touch matrix, lets the target clamp it, and reposts itself until
 * the scroller finishes. ImageTouchListener reaches the scroller through the target to stop a
 * fling early.
 */
package com.dalvolia.indonesia.widget

import android.graphics.Matrix
import android.widget.OverScroller
import shared.ValueHolder
import touch.TouchState

/**
 * Moves the image with the momentum of a fling gesture.
 */
class FlingRunnable(val target: WidgetTouchImage, velocityX: Int, velocityY: Int) : Runnable {
    /**
     * Set to null once the scroller reports it is finished; ImageTouchListener checks it to cancel
     * a running fling.
     */
    var scroller: ValueHolder? = null
    /**
     * Last scroller position already applied, so each frame translates only by the difference.
     */
    private var lastX = 0
    private var lastY = 0

    init {
        target.setState(TouchState.FLING)
        scroller = ValueHolder(24, false).apply {
            value = OverScroller(target.context)
        }
        target.touchMatrix?.getValues(target.matrixValues)

        val startX = target.matrixValues?.get(Matrix.MTRANS_X)?.toInt() ?: 0
        val startY = target.matrixValues?.get(Matrix.MTRANS_Y)?.toInt() ?: 0
        val minX: Int
        val maxX: Int
        val minY: Int
        val maxY: Int

        // A wider image may move from viewWidth - imageWidth up to 0; e.g. view 1080 and image
        // 1620 give -540..0. Otherwise min and max both equal startX, so there is no horizontal
        // motion.
        if (target.imageWidth > target.viewWidth) {
            minX = target.viewWidth - target.imageWidth.toInt()
            maxX = 0
        } else {
            maxX = startX
            minX = maxX
        }

        if (target.imageHeight > target.viewHeight) {
            minY = target.viewHeight - target.imageHeight.toInt()
            maxY = 0
        } else {
            maxY = startY
            minY = maxY
        }

        scroller?.let {
            (it.value as OverScroller).fling(
                startX, startY, velocityX, velocityY, minX, maxX, minY, maxY
            )
        }
        lastX = startX
        lastY = startY
    }

    override fun run() {
        target.touchImageViewListener?.onMove()
        // A finished scroller ends the chain: the holder is dropped and run() returns without
        // posting itself again.
        scroller?.takeIf { (it.value as OverScroller).isFinished }?.let {
            scroller = null
            return
        }

        scroller?.let { holder ->
            val curScroller = holder.value as OverScroller
            curScroller.computeScrollOffset()
            if (curScroller.computeScrollOffset()) {
                val newX = scroller?.let { (it.value as OverScroller).currX } ?: 0
                val newY = scroller?.let { (it.value as OverScroller).currY } ?: 0
                // postTranslate adds to the existing translation, so only the movement since the
                // previous frame is applied.
                val transX = newX - lastX
                val transY = newY - lastY
                lastX = newX
                lastY = newY
                target.touchMatrix?.postTranslate(transX.toFloat(), transY.toFloat())
                target.fixTranslation()
                target.imageMatrix = target.touchMatrix
                // Reposting is what keeps the fling going; once computeScrollOffset returns false
                // nothing is posted and it stops.
                target.compatPostOnAnimation(this)
            }
        }
    }
}
