/*
 * Loads the watchlist children for a category from the local database, joins their codes into one
 * market quote request, and writes the returned quotes back to the database before showing them.
 * Database work runs on Anko background threads, and view calls go back to the UI thread.
 * viewCreated leads to setCode, which enqueues a MarketQuoteCallback holding this presenter, the
 * joined code and the children. setQuote and setQuoteFromDB override PresenterQuoteBase, and both
 * end by showing the rows stored under the joined code.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.util.Log
import com.dalvolia.indonesia.controller.ControllerEndpoint
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.repository.RepositoryContent
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PresenterCollectionnExchange@Inject constructor(private val repositoryContent: RepositoryContent, controllerServiceApi: ControllerEndpoint)
    : PresenterQuoteBase(){
    var serviceApi: ControllerEndpoint = controllerServiceApi
    fun viewCreated(idCategory: String){
        doAsync {
            // The read runs off the main thread, and its result is used only if the view is still
            // attached when the UI block runs.
            val watchlistChild = repositoryContent.contentDao().allChild(idCategory)
            uiThread {
                if (isViewAttach()){
                    setCode(watchlistChild)
                }
            }
        }

    }

    // Joins the watchlist codes with '|' and drops the trailing separator before requesting the quotes
    private fun setCode(watchlistChild: List<ModelRoomWatchlistChild>){
        // An empty list returns before joining, so the substring below never runs on an empty
        // string, where lastIndex would be -1.
        if (watchlistChild.isEmpty()) return
        var code = ""
        for (i in 0 until watchlistChild.size){
            code += "${watchlistChild[i].nameDetail}|"
        }
        // For example, codes A and B build "A|B|", and cutting at lastIndex gives "A|B".
        val codes = code.substring(0, code.lastIndex)
        serviceApi.getMarketQuote(codes).enqueue(MarketQuoteCallback(this, codes, watchlistChild))
    }

    override fun setQuote(quote: ModelQuote?, code: String){
        // quote!! throws when no quote was passed in, and builder turns the one quote into the
        // list of rows to store.
        val childItem = ModelRoomQuote.builder(quote!!)
        val quotes = arrayOfNulls<ModelRoomQuote>(childItem.size)
        doAsync {
            repeat(childItem.size){
                quotes[it] = childItem[it]
                // Looks up the current item by its own code among the rows stored under the joined code.
                val dataWatch = repositoryContent.contentDao().allQuoteByCode(childItem[it].name_code).firstOrNull { stored -> stored.idCode == code }
                if (dataWatch!=null){
                    // The update matches rows by key, so it takes the stored row's key.
                    childItem[it].idQuote = dataWatch.idQuote
                    repositoryContent.contentDao().updateWatchlist(childItem[it])
                    Log.d("updatedataWatchlist","update")
                }else{
                    repositoryContent.contentDao().addQuote(childItem[it])
                    Log.d("insertdataWatchlist","insert")

                }
            }
            // The rows are read back after every insert or update, so the view gets the whole
            // stored set for this code and not only the new items.
            val dataQuote = repositoryContent.contentDao().allQuote(code)
            Log.d("watchlistquote",dataQuote.toString())
            uiThread {
                viewLayer?.showCollectionExchange(dataQuote, code)
            }
        }
    }

    /**
     * Shows the rows already stored under the joined code without making a network request.
     */
    override fun setQuoteFromDB(code:String){
        doAsync {
            val dataQuote = repositoryContent.contentDao().allQuote(code)
            Log.d("watchlistquote_setdb",dataQuote.toString())

            uiThread {
                viewLayer?.showCollectionExchange(dataQuote, code)
            }
        }
    }
}
