/*
 * Routes clicks from several screens through one listener: the integer action picks a branch, and
 * target, holder and extra are cast to the types that branch needs. Branch 0 validates a new
 * watchlist name and hands it to the search activity's presenter. Branch 1 cancels a stock delete,
 * 2 opens a market flash article, and 3 adds or removes a stock from a watchlist. Any other code
 * toggles an article bookmark. The casts are unchecked, so objects that don't match the chosen
 * action throw when the click happens, not when the listener is built.
 */
package app.actions

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import app.profile.handlers.SwitchedCallback
import com.dalvolia.indonesia.databinding.DialogCreateWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.holder.HolderEditQuote
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketFlash
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderStockItem
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilImage

class ActionClickListener(
    val target: Any?,
    val holder: Any?,
    val extra: Any?,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = target as ActivityWatchlistSearch
                val createWatchlistBinding = holder as DialogCreateWatchlistBinding
                // Checks run in order and stop at the first failure: an empty field, then more
                // than 20 characters, then a name made only of spaces. A name of exactly 20
                // characters passes the length check.
                if (createWatchlistBinding.viewWatchlistEdittextCreate.text.toString() == "") {
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setText("Please fill in Watchlist.")
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setVisibility(View.VISIBLE)
                } else if ((createWatchlistBinding.viewWatchlistEdittextCreate.text?.length ?: 0) > 20) {
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setText("Watchlist name cannot be longer than 20 characters.")
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setVisibility(View.VISIBLE)
                } else if (createWatchlistBinding.viewWatchlistEdittextCreate.text.toString().replace(" ", "").isEmpty()) {
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setText("Please fill in Watchlist.")
                    createWatchlistBinding.viewDialogTextNewWatchlistError.setVisibility(View.VISIBLE)
                } else {
                    // The dialog is closed and the name is stored on the activity before the
                    // presenter call. Extra must be a String, and it is passed as both the first
                    // and the third argument.
                    activity.mAlertDialog?.dismiss()
                    activity.nameCategory = createWatchlistBinding.viewWatchlistEdittextCreate.text.toString()
                    activity.presenterSearch.createNewWatchlistAndAddQuote(extra as String,
                        activity.tempAction, extra, createWatchlistBinding.viewWatchlistEdittextCreate.text.toString()
                    )
                }
            }
            // The analytics holder may be null, which skips only the analytics call; the
            // AlertDialog passed as extra is then dismissed.
            1 -> {
                (target as HolderEditQuote).listener.onClickCancelDeleteStock()
                (holder as UtilAnalyticSender?)?.setAction("Watchlist","Batal","Edit")
                (extra as AlertDialog).dismiss()
            }
            2 -> {
                val strden = (target as ModelMarketflash).strurl
                // Nothing happens when the flash item has no URL or the holder's listener is null.
                if (strden != null) {
                    (holder as CNBC2HolderMarketFlash).listener?.onArticleClicked(extra as ModelContentLite, strden)
                }
            }
            3 -> {
                val element = target as CNBC2HolderStockItem
                element.interfaceWatchlist?.onWatchlistItemAddedOrRemoved(
                    holder as ModelRoomQuote,
                    extra as ModelWatchlistContentData,
                    element.isNotAdded,
                    { SwitchedCallback(element, 3).invoke(it) }
                )
            }
            else -> {
                val article = target as Article
                // Comparing with == true treats a null flag as not bookmarked, so null takes the
                // else branch and becomes true. The listener is told before the flag and icon
                // change.
                val bm = article.isBookmark;
                val detailListener = holder as ContentDetailListener?
                val watchlistIcon = extra as ImageView;
                // Toggle the bookmark state and update the icon to match
                if (bm == true) {
                    detailListener?.onDetailUnBookmarked()
                    article.isBookmark = false
                    with(UtilImage) { watchlistIcon.setBookmarkIcon(false) }
                } else {
                    detailListener?.onDetailBookmarked()
                    article.isBookmark = true
                    with(UtilImage) { watchlistIcon.setBookmarkIcon(true) }
                }
            }
        }
    }
}
