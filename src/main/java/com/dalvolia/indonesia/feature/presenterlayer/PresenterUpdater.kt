/*
 * Drives the update-prompt dialog: it picks the dialog's text, then either opens the store page or
 * records the opt-out before closing.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewUpdater
import com.dalvolia.indonesia.repository.local.RepositorySettings
import javax.inject.Inject

class PresenterUpdater @Inject constructor(private val repositorySettings: RepositorySettings) :
    PresenterBase<ViewUpdater>() {
    fun viewCreated(appName: String?, message: String?) {

        // A non-blank message wins over the app-name default, and if both are null or blank
        // nothing is shown.
        if (message?.isNotBlank() == true) {

            viewLayer?.showUpdaterMessage(message)

        } else if (appName?.isNotBlank() == true) {

            viewLayer?.showDefaultMessage(appName)
        }
    }

    fun appUpdated() {

        viewLayer?.showPlaystoreDashboard()
        viewLayer?.closeUpdaterDialog()
    }

    fun appUpdatedIgnored() {

        // The setting is stored before the dialog closes, so the opt-out persists.
        repositorySettings.appUpdater = false
        viewLayer?.closeUpdaterDialog()
    }
}
