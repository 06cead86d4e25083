package com.dalvolia.indonesia.widgets

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

// Shared by the widget tests: pagers measured as a phone shows them and swiped by a finger.

/** Measures the pager at phone size: it builds its pages and swipes get a width to move through. */
internal fun ViewPager.layOutPage() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
}

/** A finger drag across the pager, from one x to another, as the touch screen delivers it. */
internal fun View.swipe(from: Float, to: Float) {
    val start = SystemClock.uptimeMillis()
    val y = 400f
    fun send(action: Int, x: Float, at: Long) {
        val event = MotionEvent.obtain(start, at, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, from, start)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, start + step * 10L)
    send(MotionEvent.ACTION_UP, to, start + 110)
}
