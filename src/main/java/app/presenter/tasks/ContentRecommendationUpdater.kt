/*
 * Gives the view a market-detail copy built from the quotes, plus a position; nothing happens
 * while the view layer is null.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData

fun contentRecommendationUpdater(presenter: PresenterContentDetail, it: ArrayList<ModelQuoteData>, position: Int) {
    presenter.viewLayer?.updateContent(presenter.marketDetail.copy(it), position)
}
