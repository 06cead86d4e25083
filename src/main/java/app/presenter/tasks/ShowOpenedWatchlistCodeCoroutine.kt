package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist

private suspend fun PresenterSearchWatchlist.showOpenedWatchlistCodeCoroutine(
        codes : List<String>?){

    // The codes may be null and are passed through unchanged.
    val watchlistId = repositorySettings.getOpenedWatchlistId()

    viewLayer?.setNewCode(codes, watchlistId)
}
