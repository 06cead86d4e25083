/*
 * Declares two callbacks: show a slide by Int position, or show the finish page.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewWalkthrough : ViewBase {

    abstract fun showFinishPage();

    abstract fun showSlidePage(position: Int);
}
