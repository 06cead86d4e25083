/*
 * View contract for a walkthrough that shows a slide by position or finishes.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewWalktrough : ViewBase {
    fun showFinishPage()
    fun showSlidePage(position : Int)
}
