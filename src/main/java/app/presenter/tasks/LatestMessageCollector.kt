/*
 * Feeds every socket message into a LatestFlowCollector built with 1, suspending while collection
 * runs.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest

suspend fun latestMessageCollector(presenter: PresenterCollectionLatest) {
    presenter.webSocketManager.messages.collect(LatestFlowCollector(presenter, 1))
}
