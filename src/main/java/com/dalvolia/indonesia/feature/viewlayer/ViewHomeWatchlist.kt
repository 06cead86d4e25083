/*
 * Declares home watchlist callbacks in two groups: four abstract members every implementer must
 * write, and fourteen members with empty default bodies. The abstract ones show the watchlist
 * collection with session and category context, report errors, request authentication and open a
 * watchlist by id string and name. The defaulted ones cover login redirection, loading and empty
 * states, exchange quotes, dialogs, watchlist creation results, recommendation data and error
 * toasts.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.model.watchlist.watchlist_recommendation.ModelWatchlistRecommendationData

interface ViewHomeWatchlist : ViewBase {

    /**
     * userSession is non-null, while statusManageWatchlist, categoryId and nameKategori may each
     * be null.
     */
    fun showCollectionUpdate(contentList: List<ModelRoomWatchlist>, userSession: ModelUserSession, statusManageWatchlist: String?, categoryId: String?,nameKategori :String?);

    fun showErrorLoadData()

    fun showAuthentication();

    /**
     * modelRoom is passed as a String, not as a model object.
     */
    fun openWatchlist(modelRoom: String, name: String);

    /**
     * The members of the older home watchlist screen (FragmentHomeWatchlist). They do nothing
     * unless a screen overrides them, so FragmentWatchlistNew needs none of them.
     */
    fun openUrlLogin(categoryId: String?, nameKategori: String?) {}

    fun showLoading() {}

    fun showNoWatchlist() {}

    fun showEmptyData() {}

    /**
     * Unlike the method of the same name in ViewCollectionExchange, this one takes a third
     * statusHaveWatchlist string.
     */
    fun showCollectionExchange(resultList: List<ModelRoomQuote>, code: String, statusHaveWatchlist: String) {}

    fun showDialogWatchlist(data: ArrayList<ModelWatchlistContentData>, categoryId: String?) {}

    fun setLoginTrue() {}

    fun showSuccessCreateWachlist(modelRoom: ModelRoomWatchlist?) {}

    fun showErrorCreateWatchlist(body: ModelWatchlist) {}

    /**
     * addedCode is non-null, while the id and the name may be null.
     */
    fun setOpenedWatchlist(watchlistId: String?, watchlistName: String?, addedCode: String) {}

    fun resetAddedCategory() {}

    fun setDataRecommendation(data: ModelWatchlistRecommendationData) {}

    fun showToastError(content: String) {}

    fun setRecommendationLayout() {}
}
