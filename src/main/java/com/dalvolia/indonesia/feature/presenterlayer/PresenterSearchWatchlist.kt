/*
 * Presenter for a screen that searches market data and adds a chosen quote to the user's
 * server-side watchlist. resultLoaded fetches search results and passes them to setSearchResult,
 * which either reports an error code to the view or hands the data to a coroutine helper.
 * checkWatchlist reads the user's watchlists: if there are none it creates "My Watchlist" and then
 * inserts the quote through insertOrDeleteQuote; otherwise it saves the returned data. Every
 * remote call runs through a Retrofit callback that reports to viewLayer, while local work is
 * launched on scope. userSession is re-read at the start of each entry point, and modelRoom must
 * be set before insertWatchlist is launched.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.AddSearchWatchlistChild
import app.presenter.tasks.LoadSearchHistory
import app.presenter.tasks.LoadWatchlistChildCoroutine
import app.presenter.tasks.WatchlistChildLoader
import app.presenter.tasks.insertWatchlist
import app.presenter.tasks.replaceHistoryWatchlist
import app.presenter.tasks.saveWatchlistToDatabaseCoroutine

import com.dalvolia.indonesia.feature.viewlayer.ViewSearchWatchlist
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.marketdata.ModelMarketData
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteInsert
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each remote request is authenticated with the cookie from repositorySettings, which also stores
 * the last update time and the opened watchlist; a null session from repositorySession means the
 * user is not logged in.
 */
class PresenterSearchWatchlist @Inject constructor(
        private val controllerServiceApi: RemoteApiBase,
        internal val repositorySettings: RepositorySettings,
        internal val repositoryContent: RepositoryContent,
        private val repositorySession: RepositorySession,
        private val repositoryWatchlist: RemoteApiWatchlist,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewSearchWatchlist>() {

    /**
     * A null value here stops checkWatchlist, createNewWatchlistAndAddQuote and
     * insertOrDeleteQuote before any request is made.
     */
    internal var userSession: ModelUserSession? = null

    /**
     * The watchlist just created on the server, stored locally by insertWatchlist.
     */
    internal lateinit var modelRoom: ModelRoomWatchlist

    /**
     * Built from job plus the injected IO dispatcher, which is not kept as a property, so
     * everything launched here runs off the main thread.
     */
    val scope = CoroutineScope(job + ioDispatcher)

    private fun setErrorStatus() {
        // Used both for transport failures and for non-success HTTP statuses from the market data
        // call.
        viewLayer?.showFailedLoadData(-3L)
    }

    /**
     * showSuccessLoadData is always called first, even when the checks below then report -11.
     */
    private fun setSearchResult(data: ModelMarketData?, Search: String?, categoryid: String?) {
        viewLayer?.showSuccessLoadData()
        if (data?.data == null) {
            viewLayer?.showFailedLoadData(-11L)
            viewLayer?.showResultCount(0, Search)
        } else if (data?.data == null) {
            viewLayer?.showFailedLoadData(-11L)
            viewLayer?.showResultCount(0, Search)
        } else {
            // An empty list reports -11 but, unlike the null case, does not update the result
            // count.
            if (data?.data?.size == 0) {
                viewLayer?.showFailedLoadData(-11L)
                return
            }
            scope.launch {
                LoadWatchlistChildCoroutine(categoryid, data)
            }
        }
    }

    /**
     * Writes lastupdate to settings synchronously, then saves to the database in the background,
     * so the setting can change before the save finishes; a missing lastupdate is stored as an
     * empty string.
     */
    private fun setWatchlistData(data: ModelWatchlistData, selected_code: String?) {
        // save to preferences
        val lastupdate = data.data?.watchlist?.lastupdate ?: ""
        repositorySettings.lastUpdate = lastupdate

        //save watchlist to database
        scope.launch {
            saveWatchlistToDatabaseCoroutine(data, selected_code ?: "")
        }
    }

    /**
     * Null arguments are stored as empty strings.
     */
    fun addOpenedWatchlist(categoryId: String?, nameKategori: String?) {
        repositorySettings.openedWatchlistName = nameKategori ?: ""
        repositorySettings.openedWatchlistId = categoryId ?: ""
    }

    /**
     * Nulls become empty strings before the history entry is written on the IO scope.
     */
    fun addToHistory(code: String?, name: String?, categoryid: Int) {
        scope.launch {
            replaceHistoryWatchlist(code ?: "", name ?: "", categoryid)
        }
    }

    /**
     * Without a session, all four arguments go to showAuthentication so the view can retry after
     * login. A list of size 0 creates the default watchlist and adds the quote, and any other size
     * saves the data with tempCode as the selected code. A null body or a missing list does
     * nothing, and so does onFailure.
     */
    fun checkWatchlist(idCategory: String, tempCode: String, adduser: Boolean, tempQuoteName: String) {
        userSession = repositorySession.getUserSession()
        if (userSession == null) {
            viewLayer?.showAuthentication(idCategory, tempCode, adduser, tempQuoteName)
            return
        }

        // The same prefix plus the cookie forms the token in every watchlist request.
        val newToken = "dts-=" + repositorySettings.cookiePref
        repositoryWatchlist.getWatchlist(newToken, "{\n categoryResult(storage: 2) {\nlastupdate   account {\n     connectid\n     uniqueid\n     name\n     email\n     photo\n     lastActivity\n   }\n   categories {\n     id\n     name\n     storage\n     sort\n      detail{\n        id\n        appid\n        nameDetail\n        createdDate\n        updatedDate\n        sort        \n      }\n\n   }\n\n   response {\n     login\n     message\n     id\n   }\n }\n}\n").enqueue(object : Callback<ModelWatchlistData> {
            override fun onFailure(call: Call<ModelWatchlistData>, t: Throwable) {

            }

            override fun onResponse(call: Call<ModelWatchlistData>, response: Response<ModelWatchlistData>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    val size = data?.data?.watchlist?.data?.size

                    if (data != null && size != null) {
                        if (size == 0) {
                            createNewWatchlistAndAddQuote(tempCode, adduser, tempQuoteName, "My Watchlist")
                        } else {
                            setWatchlistData(data, tempCode)
                        }
                    }
                }
            }

        })
    }

    /**
     * Unlike checkWatchlist, a missing session returns silently here without asking the view to
     * authenticate.
     */
    fun createNewWatchlistAndAddQuote(tempCode: String, adduser: Boolean, tempQuoteName: String, watchlistName: String) {
        userSession = repositorySession.getUserSession()
        if (userSession == null) {
            return
        }

        val _namakategori = watchlistName
        // escape the name before placing it inside the quoted GraphQL string
        val postNewWatchlist = "mutation{\n  category_insert(input:{\n    name:\"%content\"\n    storage:2\n  }){\n    category{\n      id\n      name\n      storage\n      sort\n    }\n   response {\n     login\n     status\n     message\n     id\n   }\n\n  }\n}\n"
                .replace("%content", _namakategori.replace("\\", "\\\\").replace("\"", "\\\""))
        // The name has already been escaped above, so a name containing quotes cannot end the
        // GraphQL string early.
        val newToken = "dts-=" + repositorySettings.cookiePref
        repositoryWatchlist.postNewWatchlist(newToken, postNewWatchlist).enqueue(object : Callback<ModelWatchlist> {
            override fun onResponse(call: Call<ModelWatchlist>, response: Response<ModelWatchlist>) {
                if (response.isSuccessful) {
                    try {
                        // Only an explicit true status counts as success; a missing status falls
                        // through to the else branch.
                        if (response.body()?.data?.category?.response?.status == true) {
                            var namakategori_temp: ModelRoomWatchlist? = null
                            namakategori_temp?.name_kategori = _namakategori

                            var kategoriid_temp: ModelRoomWatchlist? = null
                            val newcatgoryid = response.body()?.data?.category?.category?.id
                            kategoriid_temp?.id = newcatgoryid
                            // modelRoom is assigned before the launch below because
                            // insertWatchlist reads it; the count starts at 0.
                            modelRoom = ModelRoomWatchlist(id = newcatgoryid, name_kategori = _namakategori, created_date = null,
                                updated_date = null, akun_id = null, sort = null, totalWatchlist = 0)

                            //save watchlist to database
                            scope.launch {
                                insertWatchlist()
                            }

                            // A null id becomes the text "null" through toString, and that text is
                            // then stored as the opened watchlist id and used as the category for
                            // the insert.
                            addOpenedWatchlist(newcatgoryid.toString(), _namakategori)
                            // adduser is passed on as action, and insertOrDeleteQuote only posts a
                            // request when it is false.
                            insertOrDeleteQuote(newcatgoryid.toString(), tempCode, adduser, tempQuoteName)
                        } else {
                            // The view receives the server message, which may be null when the
                            // body is missing.
                            viewLayer?.showFailedInsertQuote(response.body()?.data?.category?.response?.message)
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    // Error bodies are read as JSON with a "desc" field; a missing body or
                    // malformed JSON is swallowed, and the view is not told.
                    try {
                        val errorstring = response.errorBody()?.string()
                        val jsonError = JSONObject(errorstring)
                        val messageError = jsonError.getString("desc")
                        viewLayer?.showFailedInsertQuote(messageError)
                    } catch (e: Exception) {

                    }
                }
            }

            // Transport failures are ignored here, so the view gets no feedback.
            override fun onFailure(call: Call<ModelWatchlist>, t: Throwable) {

            }
        })
    }

    /**
     * After the session check, a true action does nothing further; only a false action sends the
     * insert mutation.
     */
    fun insertOrDeleteQuote(idCategory: String, code: String, action: Boolean, name: String) {
        userSession = repositorySession.getUserSession()
        if (userSession == null) {
            viewLayer?.showAuthentication(idCategory, code, action, name)
            return
        }

        if (!action) {
            // the code is escaped before placing it inside the quoted GraphQL string
            val postInsertQuote = "mutation {\n detail_insert(input: {\n   category: %kategoriid,\n   name_detail: \"%code\",\n   kanal:0,\n   appid:%appid,\n   prefix:\"CNBC\",\n   storage: 2}) {\n   detail{\n     id\n     name\n     category\n     sort\n   }\n   response {\n        login\n        status\n        message\n        id\n      }\n }\n}\n"
                    .replace("%appid", "YOUR_APP_ID").replace("%kategoriid", idCategory)
                    .replace("%code", code.replace("\\", "\\\\").replace("\"", "\\\""))

            // The category id is placed unquoted into the mutation, so it must be a bare literal
            // such as 12; passing "null" produces category: null.
            val newToken = "dts-=" + repositorySettings.cookiePref
            repositoryWatchlist.postInsertQuote(newToken, postInsertQuote).enqueue(object : Callback<ModelQuoteInsert> {
                // Unlike watchlist creation, a transport failure here is reported with a fixed
                // message.
                override fun onFailure(call: Call<ModelQuoteInsert>, t: Throwable) {
                    viewLayer?.showFailedInsertQuote("Insert Failed")
                }

                override fun onResponse(call: Call<ModelQuoteInsert>, response: Response<ModelQuoteInsert>) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        val status = data?.data?.detail_insert?.response?.status
                        val message = data?.data?.detail_insert?.response?.message
                        // The success message is shown right away, without waiting for the
                        // launched local update to finish.
                        if (status == true) {
                            scope.launch {
                                // The presenter itself is passed so the helper can reach its
                                // repositories and view.
                                AddSearchWatchlistChild(idCategory, code, this@PresenterSearchWatchlist)
                            }
                            viewLayer?.showSuccessInsertQuote(code, name)
                        } else {
                            viewLayer?.showFailedInsertQuote(message)
                        }

                    } else {
                        // Same "desc" error parsing as in watchlist creation, and any failure in
                        // it is silently dropped.
                        try {
                            val jsonerror = JSONObject(response.errorBody()?.string())
                            val messageerror = jsonerror.getString("desc")
                            viewLayer?.showFailedInsertQuote(messageerror)
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }
    }

    /**
     * The history lookup runs on the IO scope with this presenter as its context.
     */
    fun loadHistory(idCategory: String) {
        scope.launch {
            LoadSearchHistory(this@PresenterSearchWatchlist, idCategory)
        }
    }

    /**
     * The loading state is shown before the request, and each outcome replaces it through
     * setErrorStatus or setSearchResult; a successful call with a null body still goes to
     * setSearchResult.
     */
    fun resultLoaded(search: String, idCategory: String) {
        viewLayer?.showLoadingProcess()

        controllerServiceApi.getMarketData(search).enqueue(object : Callback<ModelMarketData?> {
            override fun onFailure(call: Call<ModelMarketData?>, t: Throwable) {
                setErrorStatus()
            }

            override fun onResponse(call: Call<ModelMarketData?>, response: Response<ModelMarketData?>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    setSearchResult(data, search, idCategory)
                } else {
                    setErrorStatus()
                }
            }

        })
    }

    /**
     * The reload runs on the IO scope and is given the whole presenter.
     */
    fun updateCode() {
        scope.launch {
            WatchlistChildLoader(this@PresenterSearchWatchlist)
        }
    }

    /**
     * A count of -1 with no search text marks the initial state before any search has run.
     */
    fun viewCreated() {
        userSession = repositorySession.getUserSession()
        viewLayer?.showResultCount(-1, null)
    }

}
