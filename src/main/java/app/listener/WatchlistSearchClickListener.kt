/*
 * Handles a tap on a search result's watchlist button, and action chooses the path. For action
 * "1", a true showDialog calls the insert listener at once, while false first shows an add-quote
 * confirmation whose submit goes to WatchlistClickListener. Any other action resets the button to
 * the plus icon and then calls the insert listener directly, if there is one.
 */
package app.listener

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.profile.handlers.WatchlistClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.DialogAddQuoteBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistContentSearchBinding
import com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import kotlin.jvm.internal.Ref

class WatchlistSearchClickListener(
    val action: String,
    val showDialog: Boolean,
    val holder: HolderCollectionWatchlistSearch,
    val addedFlag: Ref.BooleanRef,
    val quote: ModelMarketDataContent,
    val binding: HolderWatchlistContentSearchBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        Unit.let {
            // Any action other than exactly "1", including "01", takes the else branch.
            if (action.equals("1")) {
                // A true showDialog means no dialog is shown here; the insert is reported at once.
                if (showDialog) {
                    val insertQuoteListener = holder.insertQuoteListener

                    // With no insert listener, the tap does nothing on this path.
                    if (insertQuoteListener != null) {
                        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder
                        // is not bound to an adapter position, and it is passed on as it is.
                        val adapterPosition = holder.bindingAdapterPosition
                        // addedFlag is a shared BooleanRef, so its element is read at click time,
                        // not when this listener was made.
                        val added = addedFlag.element
                        // code must not be null; otherwise !! throws NullPointerException.
                        val quoteCode = quote.code!!
                        insertQuoteListener.onInsertQuote(
                            adapterPosition,
                            added,
                            quoteCode,
                            quote.name,
                            ModelRoomQuote.getCategoryName(quote.categoryid)
                        )
                    }
                } else {
                    val dialogQuoteBinding = DialogAddQuoteBinding.inflate(
                        LayoutInflater.from(
                            binding.root.context
                        )
                    )
                    // The dialog uses the holder's itemContext, while the inflater and the title
                    // string use the item binding's context.
                    val alertDialog = AlertDialog.Builder(holder.itemContext)
                        .setView(dialogQuoteBinding.root)
                        .show()
                    val str = binding.root.context.getString(
                        R.string.dialog_add_quote_title,
                        quote.name
                    )
                    dialogQuoteBinding.viewDialogTextQuoteAdd.text = str
                    // Cancel only dismisses through DialogDismissListener; submit hands the
                    // dialog, holder, addedFlag and quote to WatchlistClickListener with kind 1.
                    dialogQuoteBinding.dialogAddQuoteCancel.setOnClickListener(
                        DialogDismissListener(
                            alertDialog,
                            0
                        )
                    )
                    dialogQuoteBinding.dialogAddQuoteSubmit.setOnClickListener(
                        WatchlistClickListener(
                            1,
                            alertDialog,
                            holder,
                            addedFlag,
                            quote
                        )
                    )
                }
            } else {
                // The icon is reset before the insert listener is called, and it is reset even
                // when there is no listener.
                binding.viewSearchWatchlistAddedButton.setImageDrawable(
                    ContextCompat.getDrawable(holder.itemContext, R.drawable.vd_watchlist_plus)
                )
                val insertQuoteListener = holder.insertQuoteListener

                if (insertQuoteListener != null) {
                    val adapterPosition = holder.bindingAdapterPosition
                    val added = addedFlag.element
                    val quoteCode = quote.code!!
                    insertQuoteListener.onInsertQuote(
                        adapterPosition,
                        added,
                        quoteCode,
                        quote.name,
                        ModelRoomQuote.getCategoryName(quote.categoryid)
                    )
                }
            }
        }
    }
}
