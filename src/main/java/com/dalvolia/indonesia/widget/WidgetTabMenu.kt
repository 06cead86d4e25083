/*
 * Wraps TabLayout so that one listener hears a tab's position when it is selected or reselected;
 * unselection is ignored.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab menu of the home screens; the menu listener hears the position of each tab selected or
 * selected again.
 */
class WidgetTabMenu : TabLayout {

    interface MenuListener {
        fun onTabMenuSelected(position: Int)
        fun onTabMenuReselected(position: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var menuListener: MenuListener? = null

    init {
        // Registered at construction; events that arrive before setMenuListener is called are
        // dropped, because menuListener is still null.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                menuListener?.onTabMenuSelected(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {
                // Fires when the tab that is already selected is tapped again, so a screen can
                // tell this apart from a tab switch.
                menuListener?.onTabMenuReselected(tab.position)
            }
        })
    }

    fun setMenuListener(listener: MenuListener?) {
        menuListener = listener
    }
}
