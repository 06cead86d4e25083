/*
 * Reads a parent code's child entries from the DAO, then on the main dispatcher sets them or, if
 * none exist, shows the empty state.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import kotlinx.coroutines.withContext

internal suspend fun PresenterCollectionExchange.loadExchangeChild(parentCode: String) {
    val child = repositoryContent.contentDao().allChild(parentCode)
    withContext(mainDispatcher) {
        if (child.isNotEmpty()) {
            setCode(child)
        } else {
            viewLayer?.showEmptyData()
        }
    }
}
