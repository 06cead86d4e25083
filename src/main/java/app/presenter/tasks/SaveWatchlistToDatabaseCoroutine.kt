/*
 * Replaces the stored watchlist and its child rows with those in the payload, then renders the
 * payload through ShowWatchlistCoroutine on mainDispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData
import kotlinx.coroutines.withContext

internal suspend fun PresenterSearchWatchlist.saveWatchlistToDatabaseCoroutine(
    payload: ModelWatchlistData,
    watchlistId: String
) {
    // When the payload has no watchlist, the database is left as it is, but the payload is still
    // rendered below.
    payload.data?.watchlist?.also { parent ->
        // clear old database
        repositoryContent.contentDao().deleteAllWatchlist()
        // Both tables are emptied first, so only the payload's parent and its children remain.
        // Each child is saved by its own addChild call.
        repositoryContent.contentDao().deleteAllChild()

        // watchlist parent
        ModelRoomWatchlist.builder(parent).also { model ->
            // save watchlist parent record
            repositoryContent.contentDao().addWatchlist(*model.toTypedArray())

            // watchlist child or subwatchlist
            parent.data?.also { subs ->
                subs.forEach { child ->
                    ModelRoomWatchlistChild.builder(child).also { modelChild ->
                        //save watchlist child record
                        repositoryContent.contentDao().addChild(*modelChild.toTypedArray())

                    }
                }
            }

        }

    }

    // render in ui
    withContext(mainDispatcher){
        ShowWatchlistCoroutine(payload, watchlistId)
    }
}
