/*
 * Declares the calls of an updater dialog: close it, show a default or version message, or show
 * the Play Store dashboard.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewUpdater : ViewBase {
    fun closeUpdaterDialog()
    fun showDefaultMessage(appName: String?)
    fun showUpdaterMessage(playStoreAppVersion: String?)
    fun showPlaystoreDashboard()
}
