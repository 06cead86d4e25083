/*
 * Lets the widget tests measure a ViewPager with fixed, exact sizes of 1080 by 1600 pixels.
 */
package com.dalvolia.indonesia.widgets

import android.view.View
import androidx.viewpager.widget.ViewPager

// Shared by the widget tests: pagers measured as a phone shows them.

/** Measures the pager at phone size: it builds its pages and swipes get a width to move through. */
internal fun ViewPager.layOutPage() {
    // EXACTLY specs give the pager these sizes, whatever its layout params request.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
}
