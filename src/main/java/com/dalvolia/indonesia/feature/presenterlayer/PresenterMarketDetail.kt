/*
 * Drives the market detail screen. Bookmark loading and related-news search run as IO coroutines,
 * while the watchlist calls use asynchronous callbacks that report to the view. The watchlist flow
 * starts with addToWatchlist, which lists the user's watchlists. The user then goes to insertQuote
 * for an existing watchlist, or to createNewCategory, which calls insertQuote with the new id on
 * success. Every watchlist request carries the cookie built from the stored preference and a query
 * template filled by plain text replacement. Each bookmark change reloads the bookmark list
 * afterwards.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.AddWatchlistChild
import app.presenter.tasks.BookmarkMarketArticle
import app.presenter.tasks.LoadMarketBookmarks
import app.presenter.tasks.SearchMarketArticles
import app.presenter.tasks.UnBookmarkMarketArticle
import com.dalvolia.indonesia.feature.viewlayer.ViewMarketDetail
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistData
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteInsert
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect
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
 * Serves the market detail screen and the market web tabs: related news, bookmarks, and adding
 * the shown quote to one of the user's watchlists (or to a new one).
 */
class PresenterMarketDetail @Inject constructor(
    private val connect: RemoteApiConnect,
    private val settings: RepositorySettings,
    val database: RepositoryContent,
    private val session: RepositorySession,
    private val repositoryWatchlist: RemoteApiWatchlist,
    private val accountRepository: AccountRepository,
    private val investmentRepository: InvestmentRepository,
    val articleRepository: ArticleRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher
) : PresenterBase<ViewMarketDetail>() {

    /**
     * Children of the base job, so cancelling it stops searches and bookmark loads. The enqueued
     * watchlist requests are not part of this scope.
     */
    private val scope = CoroutineScope(job + ioDispatcher)

    /**
     * Keyword of the last related-news search.
     */
    var keyword: String? = null

    var bookmarks: List<String> = listOf()

    /**
     * The bookmarked urls, read when search results are marked.
     */
    val bookmarkUrl: List<String> get() = bookmarks

    /**
     * Code of the quote being added to a watchlist.
     */
    private var stockCode: String = ""

    fun viewCreated() {
        scope.launch { LoadMarketBookmarks(this@PresenterMarketDetail).invoke() }
    }

    /**
     * Stored before the launch, so the keyword is already in place when the search task starts.
     */
    fun searchForNewsMarket(keyword: String) {
        this.keyword = keyword
        scope.launch { SearchMarketArticles(this@PresenterMarketDetail).invoke() }
    }

    fun bookmark(article: Article) {
        scope.launch {
            // The reload runs in the same coroutine after the bookmark step, so bookmarkUrl is
            // refreshed once the change has run.
            BookmarkMarketArticle(article)
            LoadMarketBookmarks(this@PresenterMarketDetail).invoke()
        }
    }

    fun unBookmark(article: Article) {
        scope.launch {
            UnBookmarkMarketArticle(this@PresenterMarketDetail, article).invoke()
            LoadMarketBookmarks(this@PresenterMarketDetail).invoke()
        }
    }

    fun isLogin(): Boolean? = accountRepository.isLogin

    fun isInvestmentEnable(): Boolean = investmentRepository.isMyInvestmentEnable

    fun setOpenLandingPage() {
        settings.openLandingPage = true
    }

    /**
     * Every watchlist request sends this value as its cookie. It is built from the cookie
     * preference that the login presenter stores.
     */
    private fun cookie() = "dts-=" + settings.cookiePref

    /**
     * Loads the user's watchlists for the add dialog; without a session the login prompt is shown
     * instead.
     */
    fun addToWatchlist() {
        if (session.getUserSession() == null) {
            viewLayer?.showAuthentication()
            return
        }
        repositoryWatchlist.getWatchlist(cookie(), QUERY_WATCHLIST).enqueue(object : Callback<ModelWatchlistData> {
            override fun onFailure(call: Call<ModelWatchlistData>, t: Throwable) {
                viewLayer?.showErrorWatchlist(t.message)
            }

            override fun onResponse(call: Call<ModelWatchlistData>, response: Response<ModelWatchlistData>) {
                if (response.isSuccessful) {
                    // A successful answer with a missing body or missing nested list still opens
                    // the dialog, with an empty list.
                    viewLayer?.showWatchlist(response.body()?.data?.watchlist?.data ?: ArrayList())
                } else {
                    // On an HTTP error the message is the desc field of the error body, or null
                    // when that field cannot be read.
                    viewLayer?.showErrorWatchlist(errorDesc(response))
                }
            }
        })
    }

    /**
     * Creates a watchlist named [name] and puts the quote [stockCode] in it.
     */
    fun createNewCategory(name: String, stockCode: String, stockName: String) {
        if (session.getUserSession() == null) {
            viewLayer?.showAuthentication()
            return
        }
        // Backslashes are escaped before quotes, so the backslash added in front of a quote is not
        // doubled. For example, the name my"list becomes my\"list and fits inside the quoted name
        // in QUERY_CREATE.
        val query = QUERY_CREATE.replace("%content", name.replace("\\", "\\\\").replace("\"", "\\\""))
        repositoryWatchlist.postNewWatchlist(cookie(), query).enqueue(object : Callback<ModelWatchlist> {
            override fun onFailure(call: Call<ModelWatchlist>, t: Throwable) {
                viewLayer?.showErrorWatchlist("Create Failed")
            }

            override fun onResponse(call: Call<ModelWatchlist>, response: Response<ModelWatchlist>) {
                val result = response.body()?.data?.category
                val id = result?.category?.id
                // All three conditions must hold: an HTTP success, a true status in the body and a
                // non-null new id. Only then is the quote inserted into the new watchlist.
                if (response.isSuccessful && result?.response?.status == true && id != null) {
                    // stockCode here is the method parameter, not the field of the same name.
                    insertQuote(id, stockCode)
                } else if (response.isSuccessful) {
                    // An HTTP success without a usable result shows the server's message, or the
                    // fixed text when there is none.
                    viewLayer?.showErrorWatchlist(result?.response?.message ?: "Create Failed")
                } else {
                    viewLayer?.showErrorWatchlist(errorDesc(response) ?: "Create Failed")
                }
            }
        })
    }

    /**
     * Adds the quote [code] to the watchlist [idCategory] on the server and then locally.
     */
    fun insertQuote(idCategory: Int, code: String) {
        // Kept in the field that the success callback reads when it queues the local add.
        stockCode = code
        // The user-supplied code is substituted last and escaped like a watchlist name. As a
        // result, the earlier replacements never scan its text, and it cannot end the quoted value
        // early.
        val query = QUERY_INSERT_QUOTE.replace("%appid", "10040").replace("%kategoriid", idCategory.toString())
            .replace("%code", code.replace("\\", "\\\\").replace("\"", "\\\""))
        repositoryWatchlist.postInsertQuote(cookie(), query).enqueue(object : Callback<ModelQuoteInsert> {
            override fun onFailure(call: Call<ModelQuoteInsert>, t: Throwable) {
                viewLayer?.showErrorWatchlist("Insert Failed")
            }

            override fun onResponse(call: Call<ModelQuoteInsert>, response: Response<ModelQuoteInsert>) {
                val result = response.body()?.data?.detail_insert?.response
                if (response.isSuccessful && result?.status == true) {
                    // The local add is queued in the scope, and the view is told of success right
                    // away without waiting for that add.
                    scope.launch { AddWatchlistChild(idCategory, stockCode) }
                    viewLayer?.showSuccessLoadData()
                } else if (response.isSuccessful) {
                    viewLayer?.showErrorWatchlist(result?.message)
                } else {
                    viewLayer?.showErrorWatchlist(errorDesc(response))
                }
            }
        })
    }

    /**
     * Any failure gives null, for example a missing error body, text that is not JSON, or JSON
     * without desc.
     */
    private fun errorDesc(response: Response<*>): String? = try {
        JSONObject(response.errorBody()?.string() ?: "").getString("desc")
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * Query templates for the watchlist requests; the methods above replace the %-prefixed
         * tokens before sending.
         */
        const val QUERY_WATCHLIST = "{\n categoryResult(storage: 2) {\nlastupdate   account {\n     connectid\n     uniqueid\n     name\n     email\n     photo\n     lastActivity\n   }\n   categories {\n     id\n     name\n     storage\n     sort\n      detail{\n        id\n        appid\n        nameDetail\n        createdDate\n        updatedDate\n        sort        \n      }\n\n   }\n\n   response {\n     login\n     message\n     id\n   }\n }\n}\n"
        const val QUERY_CREATE = "mutation{\n  category_insert(input:{\n    name:\"%content\"\n    storage:2\n  }){\n    category{\n      id\n      name\n      storage\n      sort\n    }\n   response {\n     login\n     status\n     message\n     id\n   }\n\n  }\n}\n"
        const val QUERY_INSERT_QUOTE = "mutation {\n detail_insert(input: {\n   category: %kategoriid,\n   name_detail: \"%code\",\n   kanal:0,\n   appid:%appid,\n   prefix:\"CNBC\",\n   storage: 2}) {\n   detail{\n     id\n     name\n     category\n     sort\n   }\n   response {\n        login\n        status\n        message\n        id\n      }\n }\n}\n"
    }
}
