package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan

suspend fun DisplayCuapCuanList(presenter: PresenterCuapCuan, cuapCuanList: List<ModelCuapCuan>) {
    // The list is forwarded unchanged; an empty list is not filtered here.
    presenter.viewLayer?.displayCuapCuanWP(cuapCuanList)
}
