/*
 * Contract through which sticky-header list code maps items to header positions, header layouts
 * and bound header views.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import android.view.View

interface StickyHeaderInterface {
    fun getHeaderPositionForItem(itemPosition: Int): Int

    fun getHeaderLayout(headerPosition: Int): Int;

    fun bindHeaderData(header: View, headerPosition: Int)

    fun isHeader(itemPosition: Int): Boolean
}
