package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest
import com.dalvolia.indonesia.model.AlloResponse

/**
 * Shows the Allo box in the view.
 * 
 * @param presenterLatest Presenter latest collection instance
 * @param alloResponse Allo response to show
 */
suspend fun showAlloBox(presenterLatest: PresenterCollectionLatest, alloResponse: AlloResponse) {
    // When viewLayer is null, no view is attached and nothing is shown.
    presenterLatest.viewLayer?.showAlloBox(alloResponse)
}
