/*
 * Tells the attached view, if there is one, that loading failed.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail

suspend fun PresenterContentDetail.SetLoadingFailed() {
    viewLayer?.setLoadingFailed()
}
