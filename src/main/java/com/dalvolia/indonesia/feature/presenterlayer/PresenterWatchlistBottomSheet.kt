/*
 * Reads the watchlist children stored for one category on the IO dispatcher, then on the main
 * dispatcher joins their nameDetail values into one comma-separated ticker string and requests
 * matching articles from the remote service. The outcome is pushed to the attached view as
 * showSuccessLoadData or showFailed. If the category has no stored children, the flow stops and
 * the view is never called.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlistBottomsheet
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.listing.ModelListingContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class PresenterWatchlistBottomSheet @Inject constructor(
        val serviceApi: RemoteApiBase,
        repositoryContent: RepositoryContent,
        @IoDispatcher val ioDispatcher: CoroutineDispatcher,
        @MainDispatcher val mainDispatcher: CoroutineDispatcher) :
    PresenterBase<ViewWatchlistBottomsheet>() {

    private val repository = repositoryContent

    /**
     * Combines the base presenter's job with the IO dispatcher, so the DAO query in
     * launchLoadChildren runs off the main thread.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    fun viewCreated(idCategory: String) = launchLoadChildren(idCategory)

    private fun launchLoadChildren(idCategory: String) = scope.launch {
        val collectionChild = repository.contentDao().allChild(idCategory)
        withContext(mainDispatcher) {
            // Guarding against an empty list keeps requestByChildNames from building an empty
            // string, which substring could not trim.
            if (collectionChild.isNotEmpty()) {
                requestByChildNames(collectionChild)
            }
        }
    }

    private fun requestByChildNames(collectionChild: List<ModelRoomWatchlistChild>) {
        var tempString = ""
        for (child in collectionChild) {
            tempString += "${child.nameDetail},"
        }
        // Drops the trailing comma. For example, children "BBCA.JK" and "TLKM.JK" give
        // "BBCA.JK,TLKM.JK,", then "BBCA.JK,TLKM.JK", and after the replace "BBCA,TLKM".
        tempString = tempString.substring(0, tempString.lastIndex)
        fetchRecommendationArticles(tempString.replace(".JK", ""))
    }

    private fun fetchRecommendationArticles(ticker: String) {
        // Retrofit runs these callbacks on the Android main thread. viewLayer is null-checked in
        // case the view has been detached by then.
        serviceApi.getRecommendationArticleWatchlist(ticker, "1").enqueue(object : Callback<ModelListingContent> {
            override fun onFailure(call: Call<ModelListingContent>, throwable: Throwable) {
                viewLayer?.showFailed()
            }

            override fun onResponse(call: Call<ModelListingContent>, response: Response<ModelListingContent>) {
                if (response.isSuccessful) {
                    val data = response.body()?.items;
                    // A null body, a null items list, an empty list and a non-successful HTTP
                    // response are all reported the same way, as showFailed.
                    if (data != null) {
                        if (data.size > 0) {
                            viewLayer?.showSuccessLoadData(data)
                        } else {
                            viewLayer?.showFailed()
                        }
                    } else {
                        viewLayer?.showFailed()
                    }
                } else {
                    viewLayer?.showFailed()
                }
            }

        })
        
    }


}
