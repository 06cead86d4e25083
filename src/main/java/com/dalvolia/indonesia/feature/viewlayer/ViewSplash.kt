/*
 * Declares two navigation callbacks: show the walkthrough page or the home page.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewSplash : ViewBase {

    abstract fun showWalkthroughPage();

    abstract fun showHomePage();
}
