/*
 * Keeps the user's watchlists in step between a remote query service and the local database, and
 * fetches market quotes for the default watchlist. Each remote call sends the stored cookie
 * preference prefixed with "dts-=". Each query is built by replacing % placeholders in a text
 * template. getWatchlist replaces every local watchlist and child row with the remote result, and
 * it creates the default watchlist once when the remote list comes back empty. Quote fetching
 * returns a function that applies the stored quotes to a ModelCNBC2Watchlist, so the caller
 * decides when the result is applied.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteDelete
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteInsert
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.utilities.extensions.model.getAllStock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WatchlistRepository @Inject constructor(val serviceApi: RemoteApiBase, val serviceWatchlist: RemoteApiWatchlist, val repositoryContent: RepositoryContent, val repositorySettings: RepositorySettings, @IoDispatcher val ioDispatcher: CoroutineDispatcher) {

    companion object {
        const val DEFAULT_WATCHLIST = "My Watchlist"
    }

    /**
     * The new watchlist is stored locally only when the response status is true and a category is
     * returned. It is stored with null dates and totalWatchlist 0. The remote response is returned
     * either way.
     */
    suspend fun createWatchlist(watchlistName: String): ModelWatchlist {
        val cookies = "dts-=" + repositorySettings.cookiePref
        val queryCreate = """mutation{
  category_insert(input:{
    name:"%content"
    storage:2
  }){
    category{
      id
      name
      storage
      sort
    }
   response {
     login
     status
     message
     id
   }

  }
}
"""

        val watchlist = serviceWatchlist.createWatchlist(cookies, queryCreate.replace("%content", watchlistName))
        if (watchlist.data?.category?.response?.status == true) {
            watchlist.data?.category?.category?.apply {
                val roomWatchlist = ModelRoomWatchlist(id = this.id, name_kategori = this.name, created_date = null, updated_date = null, akun_id = null, sort = this.sort, totalWatchlist = 0)
                repositoryContent.contentDao().addWatchlist(roomWatchlist)
            }
        }

        return watchlist
    }

    @Throws(Exception::class)
    suspend fun getDefaultWatchlist(): ModelWatchlistContentData? {
        val watchlist = getWatchlist()
        watchlist?.apply {
            if (this.size > 1) this.sortBy { it.sort }
            return this.firstOrNull()
        }

        return null

    }

    @Throws(Exception::class)
    suspend fun getWatchlist(): ArrayList<ModelWatchlistContentData>? = getWatchlist(true)

    @Throws(Exception::class)
    private suspend fun getWatchlist(createDefault: Boolean): ArrayList<ModelWatchlistContentData>? {
        val cookies = "dts-=" + repositorySettings.cookiePref

        val watchlistOld = """{
 categoryResult(storage: 2) {
lastupdate   account {
     connectid
     uniqueid
     name
     email
     photo
     lastActivity
   }
   categories {
     id
     name
     storage
     sort
      detail{
        id
        appid
        nameDetail
        createdDate
        updatedDate
        sort        
      }

   }

   response {
     login
     message
     id
   }
 }
}
"""

        val data = serviceWatchlist.getWatchlistNew(cookies, watchlistOld)
        val dataWatchlist = data.data?.watchlist

        dataWatchlist?.apply {

            // When the list is null rather than empty, this branch is skipped and the local tables
            // are still cleared below.
            if (this.data?.isEmpty() == true) {
                if (!createDefault) return this.data
                createWatchlist(DEFAULT_WATCHLIST)
                return getWatchlist(false)
            }

            //remove existing
            repositoryContent.contentDao().deleteAllWatchlist()
            // Both tables are cleared before inserting, so entries removed on the server do not
            // linger locally.
            repositoryContent.contentDao().deleteAllChild()

            val dataList = ModelRoomWatchlist.builder(dataWatchlist)
            repositoryContent.contentDao().addWatchlist(*dataList.toTypedArray())


            data.data?.watchlist?.data?.forEach {
                val dataChild = ModelRoomWatchlistChild.builder(it)
                repositoryContent.contentDao().addChild(*dataChild.toTypedArray())
            }
        }
        return data.data?.watchlist?.data
    }


    suspend fun getWatchlistLocal(): List<ModelRoomWatchlist>? {
        // refreshes the local copy before reading it
        getWatchlist()
        return repositoryContent.contentDao().allWatchlist()
    }

    suspend fun getWatchlistQuote(): ModelCNBC2Watchlist {
        val returnWatchlist = ModelCNBC2Watchlist()

        try {
            // When there is no default watchlist, the returned object is left with neither a
            // watchlist nor quotes.
            val defaultWatchlist = getDefaultWatchlist() ?: return returnWatchlist // returnWatchlist is empty
            returnWatchlist.watchlist = defaultWatchlist
            val stock = defaultWatchlist.getAllStock()
            val applyQuote = fetchQuote(stock, 5)
            applyQuote(returnWatchlist)
            return returnWatchlist
        } catch (e: Exception) {
            returnWatchlist.exception = e
            return returnWatchlist
        }
    }

    /**
     * Returns a no-op function when the response or its data is null, or when anything throws.
     * Callers can therefore apply the result without checking it.
     */
    suspend fun fetchQuote(symbol: String, id: Int?): (ModelCNBC2Watchlist) -> Unit {
        try {
            val quoteData = serviceApi.getMarketQuoteNew(symbol) ?: return {}
            // without quote data there is nothing to store
            val quotes = quoteData.data ?: return {}
            // assign idcode to symbol
            quotes.forEach {
                // Tags each returned quote with the requested symbol string. saveQuotes later
                // keeps only the built quotes whose idCode equals that same string.
                it.idcode = symbol
            }

            return saveQuotes(quoteData, symbol, id)
        } catch (e: Exception) {
            return {}
        }
    }

    private suspend fun saveQuotes(quoteData: ModelQuote, symbol: String, id: Int?): (ModelCNBC2Watchlist) -> Unit {
        val quotesModel = ModelRoomQuote.builder(quoteData)
        // The array is indexed like quotesModel, so quotes of other codes leave null slots that
        // filterNotNull drops.
        val storedQuotes = arrayOfNulls<ModelRoomQuote>(quotesModel.size)
        var result: (ModelCNBC2Watchlist) -> Unit = {}
        // Filtering, the database update and building the result all run on the IO dispatcher.
        withContext(ioDispatcher) {
            quotesModel.forEachIndexed { i, data ->
                // keep only the quotes of the requested symbol
                if (symbol == data.idCode) {
                    storedQuotes[i] = data
                }
            }
            //updating db
            repositoryContent.contentDao().deleteQuoteByCode(symbol)
            repositoryContent.contentDao().addQuote(*storedQuotes.filterNotNull().toTypedArray())
            // The function shares storedQuotes and quoteData, so applying it later sets the same
            // quotes that were stored and the response's lastUpdate.
            result = { watchlist ->
                watchlist.quotes = storedQuotes.filterNotNull()
                watchlist.lastUpdate = quoteData.lastUpdate
            }
        }
        return result
    }

    suspend fun insertQuote(watchlist: ModelWatchlistContentData, code: String): ModelQuoteInsert {
        val queryInsert = """mutation {
 detail_insert(input: {
   category: %kategoriid,
   name_detail: "%code",
   kanal:0,
   appid:%appid,
   prefix:"CNBC",
   storage: 2}) {
   detail{
     id
     name
     category
     sort
   }
   response {
        login
        status
        message
        id
      }
 }
}
"""
        // The placeholders are filled with a fixed appid, the watchlist id and the code text as
        // given.
        val queryText = queryInsert.replace("%appid", "10040").replace("%kategoriid", watchlist.id.toString()).replace("%code", code)
        val cookies = "dts-=" + repositorySettings.cookiePref
        return serviceWatchlist.insertQuote(cookies, queryText)
    }

    suspend fun removeQuote(content: ModelWatchlistChild): ModelQuoteDelete {
        val queryRemove = """mutation {
 detail_delete(input: {data: [
   {id: %id}
 ]}) {
      response {
        login
        status
        message
        id
      }
 }
}
"""

        // Only the child's id is sent, so this request deletes a single entry.
        val queryText = queryRemove.replace("%id", content.id.toString())
        val cookies = "dts-=" + repositorySettings.cookiePref
        return serviceWatchlist.deleteQuoteNew(cookies, queryText)
    }

}
