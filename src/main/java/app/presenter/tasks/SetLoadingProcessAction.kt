/*
 * Puts the columnist presenter into its loading state by delegating directly.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist

suspend fun setLoadingProcessAction(columnist: PresenterColumnist) {
    columnist.setLoadingProcess()
}
