/*
 * Handles the reply to one market-quote request for a watchlist and passes the result to the
 * presenter. A successful reply with data has each quote stamped with the request code and a
 * watchlist name, then goes to setQuote. A successful reply with null data falls back to the
 * quotes stored for that code. An empty body, an HTTP error or a transport failure each goes to
 * the view, the last two with different refresh markers.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarketQuoteCallback(
    private val presenter: PresenterQuoteBase,
    private val code: String,
    private val modelRoomWatchLists: List<ModelRoomWatchlistChild>
) : Callback<ModelQuote?> {

    override fun onResponse(call: Call<ModelQuote?>, response: Response<ModelQuote?>) {

        if (response.isSuccessful) {
            response.body()?.let {
                if (it.data == null) {
                    // A body with null data shows the quotes already saved under this code
                    // instead.
                    presenter.setQuoteFromDB(code)
                } else {
                    it.data?.let { quotes ->
                        for ((index, threeQuote) in quotes.withIndex()) {
                            threeQuote.idcode = code
                            // Quotes are paired with watchlist entries by position, so the n-th
                            // quote gets the n-th entry's name; the reply is expected in the same
                            // order as the request.
                            threeQuote.name_code = modelRoomWatchLists[index].nameDetail
                        }
                    }
                    presenter.setQuote(response.body(), code)
                }
            } ?: run {
                // data empty
                presenter.viewLayer?.showEmptyData()
            }
        } else {
            // failed header data
            presenter.viewLayer?.showRefresh("1")
        }
    }

    override fun onFailure(call: Call<ModelQuote?>, throwable: Throwable) {
        presenter.viewLayer?.showRefresh("2")
    }
}
