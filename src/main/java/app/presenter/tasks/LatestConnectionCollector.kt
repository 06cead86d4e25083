/*
 * Feeds every isConnected value into a LatestFlowCollector built with 0, suspending while
 * collection runs.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

suspend fun latestConnectionCollector(presenter: PresenterCollectionLatest) {
    presenter.webSocketManager.isConnected.collect(LatestFlowCollector(presenter, 0))
}
