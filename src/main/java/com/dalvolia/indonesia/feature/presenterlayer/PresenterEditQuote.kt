/*
 * Drives the screen for editing the quotes of one watchlist. viewCreated sends the session cookies
 * to the view and starts loading the category's children. setCollectionQuote joins their names
 * into one symbol string for QuoteLoader, and updatePosition sends the new order as a mutation
 * query string. Coroutine work runs in one scope on the IO dispatcher, tied to the inherited job,
 * while the Retrofit callback reports straight to the view. A successful reorder sets
 * statusManageWatchlist to "1" in settings, and the watchlist home presenter reads and clears that
 * flag.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.DeleteQuoteCoroutine
import app.presenter.tasks.loadWatchlistChildrenCoroutine
import app.presenter.tasks.QuoteLoader

import com.dalvolia.indonesia.feature.viewlayer.ViewEditQuote
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteUpdate
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenterEditQuote
@Inject
constructor(
    private val settingsRepository: RepositorySettings,
    internal val contentRepository: RepositoryContent,
    private val sessionRepository: RepositorySession,
    private val watchlistApi: RemoteApiWatchlist,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewEditQuote>() {

    // Coroutine Scope is used throughout the presenter
    private val scope = CoroutineScope(job + ioDispatcher)

    fun deleteQuote(id: String, idCategory: String) {
        scope.launch {
            DeleteQuoteCoroutine(id, idCategory)
        }
    }

    // Shows the loading state first, then runs loadWatchlistChildrenCoroutine in the IO scope with
    // the category id.
    fun pageLoaded(idCategory: String) {
        setLoadingProgress()
        scope.launch {
            loadWatchlistChildrenCoroutine(idCategory)
        }
    }

    fun setCollectionQuote(collectionQuote: List<ModelRoomWatchlistChild>) {
        // An empty list shows failure code -7 and returns, which also guarantees that the joined
        // string below has a trailing separator to strip.
        if (collectionQuote.firstOrNull() == null) {
            viewLayer?.showFailedLoadData(-7)
            return
        }
        // Names are joined with a pipe: "A" and "B" build "A|B|", and the substring then drops the
        // last character to give "A|B".
        var symbol = ""
        for (quote in collectionQuote) {
            symbol += quote.nameDetail + "|"
        }
        symbol = symbol.substring(0, symbol.length -1)

        scope.launch {
            // QuoteLoader receives this presenter along with the joined symbols and the original
            // list.
            QuoteLoader(this@PresenterEditQuote, symbol, collectionQuote)
        }
    }

    fun setLoadingProgress() {
        viewLayer?.showLoadingProcess()
    }

    fun setSuccessLoadData() {
        viewLayer?.showSuccessLoadData()
    }

    fun setUserCookie() {
        sessionRepository.getUserSession()
        if (viewLayer != null) {
            // The view gets the stored session, the app session id and the saved cookie prefixed
            // with "dts-=", the same auth value that updatePosition sends.
            viewLayer?.showUserCookie(sessionRepository.getUserSession(), settingsRepository.appSessionId, "dts-=" + settingsRepository.cookiePref)
        }
    }

    fun updatePosition(collectionQuote: ArrayList<ModelRoomWatchlistChild>) {
        var listItem = ""
        // One entry is built per child in list order, so the list's order is the order sent. For
        // ids 5 and 9 the loop yields two "id:" blocks each ending in "},", and the substring
        // removes the final comma.
        for (i in collectionQuote.indices) {
            listItem += "{\n      id:%idquote    },".replace("%idquote", collectionQuote[i].id.toString())
        }
        listItem = listItem.substring(0, listItem.length - 1)

        // The entries replace %queryquote inside the detail_update_order mutation text, which is
        // passed to updateQuote together with the cookie value.
        val reqOrder = "mutation {\n detail_update_order(input: {data: [\n%queryquote ]}) {\n      response {\n        login\n        status\n        message\n        id\n      }\n }\n}\n".replace("%queryquote", listItem)
        val auth = "dts-=" + settingsRepository.cookiePref
        val callResp: Call<ModelQuoteUpdate> = watchlistApi.updateQuote(auth, reqOrder)
        callResp.enqueue(object : Callback<ModelQuoteUpdate> {
            override fun onResponse(call: Call<ModelQuoteUpdate>, response: Response<ModelQuoteUpdate>) {
                if (response.isSuccessful) {
                    val mdlWatchlist: ModelQuoteUpdate? = response.body()
                    // Only the first response entry is read, and a missing body, data or response
                    // leaves status null, which takes the failure branch.
                    val status: Boolean? = mdlWatchlist?.data?.detail_update?.response?.get(0)?.status
                    val message: String? = mdlWatchlist?.data?.detail_update?.response?.get(0)?.message

                    if (status != null && status) {
                        // Marks the watchlist as changed, and PresenterHomeWatchlist passes this
                        // flag to its view and then resets it to "0".
                        settingsRepository.statusManageWatchlist = "1"
                        viewLayer?.showSuccessUpdate(message)
                    } else {
                        viewLayer?.showFailedUpdate("Update Failed")
                    }
                } else {
                    try {
                        // A non-2xx reply is read as JSON with a desc field, which becomes the
                        // failure text. Any exception here is caught and nothing is shown.
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        val message = jsonObject.getString("desc")
                        viewLayer?.showFailedUpdate(message)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<ModelQuoteUpdate>, throwable: Throwable) {
                // Host lookup failures carry "Unable to resolve" in their text, so they are
                // reported as being offline, and every other error gets the generic message.
                if (throwable.toString().contains("Unable to resolve")) {
                    viewLayer?.showFailedUpdate("The internet connection appears to be offline")
                } else {
                    viewLayer?.showFailedUpdate("Update Failed")
                }
            }
        })
    }

    // Only tells the view; no storage or network call happens here.
    fun updatePositionRoom() {
        viewLayer?.showSuccessUpdateRoom()
    }

    fun viewCreated(idCategory: String) {
        // The cookies reach the view before loading starts.
        setUserCookie()
        pageLoaded(idCategory)
    }
}
