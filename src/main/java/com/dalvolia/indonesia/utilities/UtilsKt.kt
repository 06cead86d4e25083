package com.dalvolia.indonesia.utilities

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Configures the parsing of Parcelable extras from an Intent. Helps handle differences
 * in behavior across Android SDK versions where the method for
 * extracting Parcelable data changed significantly.
 *
 * The function uses conditional logic to select the appropriate way to extract the Parcelable data from
 *  the intent, depending on the Android SDK version running on the device.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // On API 33+ the typed overload is used; older versions cast with as?, so a value of another
    // type gives null instead of throwing.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

/**
 * Configures the parsing of Parcelable extras from an Intent. Helps handle differences
 * in behavior across Android SDK versions where the method for
 * extracting Parcelable data changed significantly.
 *
 * The function uses conditional logic to select the appropriate way to extract the Parcelable data from
 *  the intent, depending on the Android SDK version running on the device.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String) = when {
    // Both branches return a nullable ArrayList<T>, null when the key is absent; the older call
    // does not check element types.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
}

/**
 * Configures the parsing of Parcelable extras from a Bundle. Helps handle differences
 * in behavior across Android SDK versions where the method for
 * extracting Parcelable data changed significantly.
 *
 * The function uses conditional logic to select the appropriate way to extract the Parcelable data from
 *  the bundle, depending on the Android SDK version running on the device.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    // Same split as the Intent version; a mismatched type gives null instead of a
    // ClassCastException.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Configures the parsing of Parcelable extras from a Bundle. Helps handle differences
 * in behavior across Android SDK versions where the method for
 * extracting Parcelable data changed significantly.
 *
 * The function uses conditional logic to select the appropriate way to extract the Parcelable data from
 *  the bundle, depending on the Android SDK version running on the device.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String) = when {
    // Returns null when the key is absent, on either API path.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
}

/**
 * Add a margin on both sides of each page in ViewPager2 and also preview the left and right pages
 * This method is mainly for RecyclerView, ViewPager2 is made of RecyclerView
 *
 * @param margin margin (in pixels) to apply to both sides
 */
fun ViewPager2.addPageMargin(margin: Int) {
    // ViewPager2 hosts its pages in a RecyclerView, which is its first child
    val recyclerView = getChildAt(0) as RecyclerView

    // Every page gets the margin on both sides, so two neighbours sit 2 * margin apart, e.g.
    // margin 16 gives a 32px gap.
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = margin
            outRect.left = margin
        }
    }
    // Decorations add up, so calling this twice on one pager doubles the margins.
    recyclerView.addItemDecoration(itemDecoration)

    // Disable clipping so the neighbouring pages stay visible
    this.setClipToPadding(false)
    // Both the pager and its inner RecyclerView must stop clipping, or the neighbouring pages are
    // cut off at the padding edge.
    this.setClipChildren(false)
    recyclerView.setClipToPadding(false)
}

/**
 * Example usage:
 * val x: Int? = 5
 * val y: Int? = 10
 * val z: Int? = 15
 *
 * ifNotNull(x, y, z) { values ->
 *     // values is a List<Int>
 *     val sum = values.sum()
 * }
 */
fun <T : Any> ifNotNull(
    vararg variables: T?,
    block: (List<T>) -> Unit,
) {
    // Returns without calling block if any argument is null; with no arguments, block runs with an
    // empty list.
    for (variable in variables) {
        if (variable == null) return
    }
    // Nothing here is null, so filterNotNull keeps every value in its original order.
    block(variables.filterNotNull())
}

/**
 * Set the margin in DP, this converted to pixels automatically (use density)
 */
fun View.setMarginsInDp(
    topDp: Int = 0,
    leftDp: Int = 0,
    rightDp: Int = 0,
    bottomDp: Int = 0,
) {
    // For example, density 2.75 turns 10dp into 27px, because toInt truncates the fraction.
    val scale: Float = this.resources.displayMetrics.density
    // Throws ClassCastException if the parent's layout params are not MarginLayoutParams.
    val layoutParams = this.layoutParams as (ViewGroup.MarginLayoutParams)

    val left = (leftDp * scale).toInt()
    val top = (topDp * scale).toInt()
    val right = (rightDp * scale).toInt()
    val bottom = (bottomDp * scale).toInt()

    layoutParams.setMargins(left, top, right, bottom)
    // Reassigning the params requests a new layout, which applies the new margins.
    this.layoutParams = layoutParams
}
