/*
 * Tells the attached view that loading has ended; does nothing without a view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan

suspend fun FinishCuapCuanLoad(presenter: PresenterCuapCuan) {
    presenter.viewLayer?.finishLoad()
}
