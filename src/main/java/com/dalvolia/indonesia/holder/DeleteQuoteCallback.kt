/*
 * Handles the result of the Retrofit call that deletes a quote from a watchlist. On an HTTP
 * success whose first detail entry has status true, it closes the dialog and tells the holder's
 * context, cast to ActivityEditQuote, to remove the row at the holder's adapter position. Every
 * other outcome shows a toast with the server message, the error body's "desc" field, or fixed
 * text for a network failure.
 */
package com.dalvolia.indonesia.holder

import android.app.AlertDialog
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteDelete
import org.json.JSONObject

class DeleteQuoteCallback(
    private val dialog: AlertDialog,
    private val quote: HolderEditQuote,
    private val child: ModelRoomWatchlistChild,
    private val nameQuote: String,
) : Callback<ModelQuoteDelete> {
    override fun onResponse(call: Call<ModelQuoteDelete>, response: Response<ModelQuoteDelete>) {
        if (response.isSuccessful) {
            // Only the first entry of the response list decides the outcome; any later entries are
            // ignored.
            val quoteDetail =
                response.body()?.data?.detail_delete?.response?.get(0)?.status
            val quoteError =
                response.body()?.data?.detail_delete?.response?.get(0)?.message

            // A null status from a missing body or field is handled the same as false, so the
            // server message is shown.
            if (quoteDetail == true) {
                dialog.dismiss()
                (quote.context as ActivityEditQuote).deleteItem(
                    child.id.toString(),
                    quote.bindingAdapterPosition,
                    nameQuote
                )
            } else {

                Toast.makeText(quote.context, quoteError, Toast.LENGTH_SHORT).show()

            }

        } else {
            try {
                // A missing error body becomes "{}", so getString throws and the empty catch shows
                // no toast.
                val jObjError = JSONObject(response.errorBody().let {
                    it?.string() ?: "{}"
                })

                var code = ""
                code = jObjError.getString("desc")
                Toast.makeText(quote.context, code, Toast.LENGTH_SHORT).show()

            } catch (e: java.lang.Exception) {
            }
        }

    }

    override fun onFailure(call: Call<ModelQuoteDelete>, throwable: Throwable) {
        val message = throwable.toString()
        run {
            // This matches the throwable's toString text, which holds the class name and message,
            // so an unresolved host is shown as being offline.
            if (message.contains("Unable to resolve")) {

                Toast.makeText(quote.context, "The internet connection appears to be offline", Toast.LENGTH_SHORT).show()


            } else {
                Toast.makeText(quote.context, "Delete failed", Toast.LENGTH_SHORT).show()

            }
        }
    }
}
