/*
 * Single callback reporting that an item moved from oldPosition to newPosition.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface CallbackItemTouch {
    fun itemTouchOnMove(oldPosition: Int, newPosition: Int)
}
