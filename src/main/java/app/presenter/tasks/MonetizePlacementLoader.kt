/*
 * Replaces the presenter's monetize list with the DAO's entries for one placement, synchronously
 * in the calling context.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

fun monetizePlacementLoader(presenter: PresenterCollectionLatest, placement: String) {
    presenter.collectionMonetizeList = presenter.repositoryContent
        .contentDao()
        .allMonetizeByPlacement(placement)
}
