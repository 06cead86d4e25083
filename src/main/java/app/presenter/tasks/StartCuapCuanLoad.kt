/*
 * Tells the attached view that loading has started; does nothing without a view.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan

suspend fun StartCuapCuanLoad(presenter: PresenterCuapCuan) {
    presenter.viewLayer?.startLoad()
}
