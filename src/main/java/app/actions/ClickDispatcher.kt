/*
 * Turns one integer kind plus two untyped values into the matching action for a tapped view,
 * across many screens, dialogs and list holders. The constructor fixes kind, target and payload.
 * onClick branches on kind, casts target and payload to the types that branch expects, and mostly
 * forwards the click to a presenter, listener or helper reached through the target. The casts are
 * not checked against the kind when the listener is built, so a mismatched pair only throws
 * ClassCastException when the view is tapped. Any kind without its own branch, including unknown
 * values, falls to the default branch, which reads target as a quote model and payload as a
 * related-market holder.
 */
package app.actions

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.DialogCreateWatchlistBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.isTruncated
import com.dalvolia.indonesia.utilities.extensions.openFullScreen
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail

/**
 * Shared click listener for many screens and holders.
 *
 * [kind] selects the action; [target] and [payload] are the values the
 * action works on.
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * The View argument is never read. The result is only side effects, chosen by the kind fixed
     * at construction, so one instance always does the same thing on every tap.
     */
    override fun onClick(v: View) {
        when (kind) {
            // The checks run in order and each failure shows the error text and returns, leaving
            // the dialog open: empty text, then more than 20 characters, then text that is empty
            // once spaces are removed. For example "   " passes the first two checks and fails the
            // third, and a 21-character name fails the second even if some of it is spaces. Only
            // the space character is stripped, so other whitespace counts as content.
            K_ACTIVITY_MARKET_DETAIL_CREATE_CATEGORY -> {
                val activity = target as ActivityMarketDetail
                val binding = payload as com.dalvolia.indonesia.databinding.DialogCreateWatchlistBinding
                val categoryTitle = binding.viewWatchlistEdittextCreate.text.toString()
                if (categoryTitle == "") {
                    binding.viewDialogTextNewWatchlistError.text = "Please fill in Watchlist."
                    binding.viewDialogTextNewWatchlistError.visibility = View.VISIBLE
                    return
                }
                if ((binding.viewWatchlistEdittextCreate.text?.length ?: 0) > 20) {
                    binding.viewDialogTextNewWatchlistError.text = "Watchlist name cannot be longer than 20 characters."
                    binding.viewDialogTextNewWatchlistError.visibility = View.VISIBLE
                    return
                }
                if (binding.viewWatchlistEdittextCreate.text.toString().replace(" ", "").isEmpty()) {
                    binding.viewDialogTextNewWatchlistError.text = "Please fill in Watchlist."
                    binding.viewDialogTextNewWatchlistError.visibility = View.VISIBLE
                    return
                }
                // The dialog is dismissed and its field cleared before the presenter call, so the
                // activity no longer holds a reference to a closed dialog.
                activity.dialog?.dismiss()
                activity.dialog = null
                activity.utilAnalyticTracker.setAction("Watchlist detail quote", "Create Watchlist", activity.stockName)
                // The name sent is read again from the field, so it is the same untrimmed text
                // that passed validation, spaces included.
                activity.presenterMarket.createNewCategory(
                    binding.viewWatchlistEdittextCreate.text.toString(),
                    activity.stockCode,
                    activity.stockName
                )
            }
            // The URL comes from remote config and is opened with a plain ACTION_VIEW intent. The
            // dialog passed as payload is dismissed only after startActivity returns.
            K_ACTIVITY_PAGINATION_HOME_OPEN_ALLO -> {
                val activity = target as ActivityPaginationHome
                val urlAllo = activity.repositoryRemoteConfig.getAlloWebsite()
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(urlAllo)
                activity.startActivity(browserIntent)
                (payload as android.app.Dialog).dismiss()
            }
            // The analytics action and the tracking event run before validation, so every tap is
            // recorded, including taps rejected for bad input. The payload is the dialog's content
            // view, and both fields are looked up by id on each tap.
            K_ACTIVITY_WATCHLIST_CREATE_DIALOG -> {
                val activity = target as ActivityWatchlist
                activity.utilAnalyticTracker.setAction("Watchlist", "Tambah", "Dashboard")
                activity.trackNewWatchlist("tap tambah")

                val content = payload as View?

                val edittextNewWatchlistTitle = content?.findViewById<AppCompatEditText>(R.id.view_watchlist_edittext_create)
                val textViewError = content?.findViewById<TextView>(R.id.view_dialog_text_new_watchlist_error)
                // These are the same three checks as the market-detail create branch, in the same
                // order, written as nested if/else rather than early returns. Any failure leaves
                // the dialog open and shows the message.
                if (edittextNewWatchlistTitle?.text.toString() == "") {
                    textViewError?.text = "Please fill in Watchlist."
                    textViewError?.visibility = View.VISIBLE
                } else {
                    if ((edittextNewWatchlistTitle?.text?.length ?: 0) > 20) {
                        textViewError?.text = "Watchlist name cannot be longer than 20 characters."
                        textViewError?.visibility = View.VISIBLE
                    } else {
                        if (edittextNewWatchlistTitle?.text.toString().replace(" ", "").isEmpty()) {
                            textViewError?.text = "Please fill in Watchlist."
                            textViewError?.visibility = View.VISIBLE
                        } else {
                            // The open alert is replaced by whatever builderProgress.show()
                            // returns. If builderProgress is null, mAlertDialog ends up null and
                            // no progress dialog appears.
                            activity.mAlertDialog?.dismiss()
                            activity.mAlertDialog = activity.builderProgress?.show()
                            activity.utilAnalyticTracker.setActionWithoutLabel("Watchlist", "Add")
                            activity.presenterWatchlist.createNewCategory(
                                content?.findViewById<AppCompatEditText>(R.id.view_watchlist_edittext_create)?.text.toString()
                            )
                        }
                    }
                }
            }
            // Despite the kind's name, this branch records the analytics action and tracking event
            // and then only dismisses the AlertDialog passed as payload. Nothing is deleted here.
            K_ACTIVITY_WATCHLIST_MANAGE_DELETE_CONFIRM -> {
                val activity = target as ActivityWatchlistManage
                activity.utilAnalyticTracker?.setAction("Watchlist", "Batal", "Manage Watchlist")
                activity.trackConfirmationDelete("tap batal")
                (payload as AlertDialog).dismiss()
            }
            // The add dialog is closed first, then a fresh create dialog is inflated and stored in
            // mAlertDialog. That field is where the listeners attached below reach the dialog.
            K_ACTIVITY_WATCHLIST_SEARCH_OPEN_CREATE -> {
                val activity = target as ActivityWatchlistSearch
                activity.dismissAddDialog()
                activity.utilAnalyticTracker?.setAction("Watchlist", "Create Watchlist", "Add stocks")
                val dialogBinding = DialogCreateWatchlistBinding
                    .inflate(android.view.LayoutInflater.from(activity))
                activity.mAlertDialog = AlertDialog.Builder(activity)
                    .setView(dialogBinding.root)
                    .show()
                // Cancel and close use WatchlistSearchClickListener with 5 and 6. The add button
                // uses ActionClickListener with the new binding, the payload and 0.
                dialogBinding.dialogCreateWatchlistCancel.setOnClickListener(
                    app.actions.WatchlistSearchClickListener(activity, 5)
                )
                dialogBinding.dialogCreateWatchlistClose.setOnClickListener(
                    app.actions.WatchlistSearchClickListener(activity, 6)
                )
                // The payload must be a String. The cast is evaluated now, when the create dialog
                // is built, not later when add is tapped.
                dialogBinding.dialogCreateWatchlistAdd.setOnClickListener(
                    app.actions.ActionClickListener(
                        activity,
                        dialogBinding,
                        payload as String,
                        0
                    )
                )
            }
            // The selected market flash is forwarded with a fixed second argument of 0. A null
            // interface makes the tap do nothing.
            K_CNBC2_DIALOG_MARKETFLASH_MARKETFLASH_SELECTED -> {
                val dialog = target as com.dalvolia.indonesia.feature.userlayer.dialog.CNBC2DialogMarketFlash
                dialog.interfaceMarketflashSelected?.onMarketFlashSelected(
                    payload as com.dalvolia.indonesia.model.ModelMarketflash,
                    0
                )
            }
            K_DIALOG_NOTIFICATION_SET_ACTION -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that level this branch does nothing, and the analytics call is skipped too.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    (target as com.dalvolia.indonesia.feature.userlayer.dialog.DialogNotification)
                        .utilAnalyticSender.setAction("Push Notification", "Click Beritahu Saya", "Popup")
                    (payload as androidx.activity.result.ActivityResultLauncher<String>)
                        .launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            // The payload must be a String and is passed as the third argument to openFullScreen,
            // using the fragment's context. requireContext throws if the fragment is detached.
            K_FRAGMENT_HOME_WATCH_OPEN_ARTICLE -> {
                val fragment = target as FragmentHomeWatch
                fragment.requireContext().openFullScreen(null, true, payload as String)
            }
            K_HOLDER_ALLOBOX_BALANCE_CLICK -> {
                // The listener fires whenever isActive is not exactly true. That covers false, a
                // null isActive and a null balance. A null payload listener skips the call.
                if (((target as com.dalvolia.indonesia.model.AlloResponse).data.balance)?.isActive != true) {
                    (payload as com.dalvolia.indonesia.feature.interfacelayer.AlloBoxListener?)?.balance()
                }
            }
            // The flag is flipped before the balance is rebound. Here the payload must be the
            // Balance object itself, not the whole response.
            K_HOLDER_ALLOBOX_BACKGROUND_TOGGLE -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderAlloBox
                holder.isDisguised = !holder.isDisguised
                holder.bindBalance((payload as com.dalvolia.indonesia.model.AlloResponse.Data.Balance).alloBalance)
            }
            // The position is read at tap time, so it follows any moves in the adapter. It is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            K_HOLDER_COLLECTION_CONTENT -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderCollectionMarketflash
                holder.interfaceMarketFlashHighlight?.onMarketFlashArticleClick(
                    (payload as com.dalvolia.indonesia.model.ModelMarketflash).captionContent.toString(),
                    payload.strurl.toString(),
                    holder.bindingAdapterPosition
                )
            }
            // For category 5 the name passed to getQuoteURL is blank. A null categoryId uses 5 for
            // the URL, but the let below then skips the listener.
            K_WATCHLIST_QUOTE_CLICK -> {
                val data = target as com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
                val name = if (data.categoryId == 5) "" else data.name
                val url = data.code.toString().getQuoteURL(name ?: "", data.categoryId ?: 5)
                data.categoryId?.let {
                    val holder: com.dalvolia.indonesia.holder.HolderCollectionWatchlist =
                        payload as com.dalvolia.indonesia.holder.HolderCollectionWatchlist
                    // The position sent is one-based. For example, adapter position 0 is sent as
                    // 1, and NO_POSITION (-1) is sent as 0.
                    holder.quoteSelectedListener?.onQuoteSelected(
                        url, data.code, data.name, it,
                        holder.bindingAdapterPosition + 1
                    )
                }
            }
            K_MARKETDATA_QUOTE_CLICK -> {
                val data = target as com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
                // This follows the same name and URL rule as the watchlist quote. A null categoryid
                // skips the listener call, as in the watchlist quote.
                val name = if (data.categoryid == 5) "" else data.name
                val url = data.code.toString().getQuoteURL(name ?: "", data.categoryid ?: 5)
                // The holder is cast before the categoryid check, so a wrong payload type throws
                // even when the listener call would be skipped. Unlike the watchlist branch, no
                // position is passed.
                val holder: com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch =
                    payload as com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch
                data.categoryid?.let {
                    holder.quoteSelectedListener?.onQuoteSelected(
                        url, data.code, data.name, it
                    )
                }
            }
            // This forwards the columnist in the payload to the holder's listener, and does
            // nothing if that listener is null.
            K_HOLDER_COLUMNIST_PARENT_OPEN -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderColumnistParent
                holder.columnistListener?.onColumnistSelected(payload as com.dalvolia.indonesia.model.ModelColumnist)
            }
            // This is identical to the parent-holder branch except for the holder type it casts
            // to.
            K_HOLDER_COLUMNIST_THUMBNAIL_OPEN -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderColumnistThumbnail
                holder.columnistListener?.onColumnistSelected(payload as com.dalvolia.indonesia.model.ModelColumnist)
            }
            // The bound position is read at tap time and passed with the article.
            K_HOLDER_CONTENT_COLLECTION_ITEM_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderContentBookmark
                holder.bookmarkListener?.onItemSelected(holder.bindingAdapterPosition, payload as Article)
            }
            // A null target skips the call. Because of the safe call, the payload cast and the
            // position read are not evaluated in that case.
            K_HOLDER_GALLERY_THUMBNAIL_CLICK -> {
                (target as com.dalvolia.indonesia.feature.interfacelayer.InterfaceGalleryCollection?)
                    ?.onGalleryThumbnailSelected((payload as com.dalvolia.indonesia.holder.HolderGalleryThumbnail).bindingAdapterPosition)
            }
            // The id is converted with toString, so a null id becomes the text "null". The
            // interface is called without a null check.
            K_HOLDER_MANAGE_WATCHLIST_BIN -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderManageWatchlist
                val parent = payload as com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
                holder.interfaceManageWatchlist.onWatchlistDelete(
                    parent.id.toString(),
                    holder.bindingAdapterPosition,
                    parent.name_kategori
                )
            }
            K_HOLDER_POPUP_WATCHLIST_SUBITEM_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderPopupWatchlist
                // This standalone cast smart-casts payload for the call below. A null category
                // name is sent as an empty string.
                payload as com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
                holder.interfaceWatchlistSelected?.onWatchlistSelected(
                    payload.id.toString(),
                    payload.name_kategori ?: "",
                    payload.totalWatchlist
                )
            }
            // An expanded item always collapses. A collapsed item expands only when the summary
            // text is truncated. Otherwise the tap changes nothing. The flag is set before
            // rebinding.
            K_HOLDER_TOPIK_INFO_EXPAND -> {
                val holder = target as com.dalvolia.indonesia.holder.HolderTopikInfo
                payload as com.dalvolia.indonesia.model.Article
                if (holder.expanded) {
                    holder.expanded = false
                    holder.bindingContent(payload)
                } else if (holder.binding.summary.isTruncated()) {
                    holder.expanded = true
                    holder.bindingContent(payload)
                }
            }
            // This forwards the article in the payload for sharing through the holder's interface,
            // if one is set.
            K_CNBC2_HOLDER_ARTICLE_HORIZONTAL_NORMAL_SHARE -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
                holder.interfaceContent?.onContentShared(payload as com.dalvolia.indonesia.model.Article)
            }
            // The payload is the stock identifier as a String.
            K_CNBC2_HOLDER_ARTICLE_VERTICAL_STOCKSELECTED -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
                holder.interfaceContent?.onRelatedStockClicked(payload as String)
            }
            // This matches the non-cnbc2 collection content branch: caption and URL are converted
            // with toString and sent with the tap-time adapter position.
            K_CNBC2_HOLDER_COLLECTION_MARKETFLASH_CONTENT_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCollectionMarketFlash
                holder.interfaceMarketFlashHighlight?.onMarketFlashArticleClick(
                    (payload as com.dalvolia.indonesia.model.ModelMarketflash).captionContent.toString(),
                    payload.strurl.toString(),
                    holder.bindingAdapterPosition
                )
            }
            // If a click tracker is set, it is sent first, whatever typeContent is.
            K_CNBC2_HOLDER_CONTENT_COLLECTION_SEE_ALL -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
                holder.byteDanceClickTracker?.let { com.dalvolia.indonesia.utilities.DataRangersHelper.sendByteDanceTracker(it) }
                // -22 opens the recommendations; -24 passes its articles along with the type
                when (holder.typeContent) {
                    -22L ->
                        holder.onRecommendationSeeAll()
                    -24L -> {
                        // A null payload passes a null list, the same as other types. Only Article
                        // items are kept, copied into a new ArrayList.
                        val sectionContent = payload as com.dalvolia.indonesia.model.item.ModelItemCollection?
                        holder.onSeeAllClicked(
                            holder.typeContent,
                            sectionContent?.itemCollection?.filterIsInstance<Article>()?.let { java.util.ArrayList<Article>(it) }
                        )
                    }
                    else ->
                        holder.onSeeAllClicked(holder.typeContent, null)
                }
            }
            // This forwards the whole ArticleList from the payload to the parent interface.
            K_CNBC2_HOLDER_CUAP_CUAN_SEE_ALL -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCuapCuan
                holder.parentInterface?.onSeeAllClickedWithContent(payload as com.dalvolia.indonesia.model.ArticleList)
            }
            // This forwards the channel model in the payload to the holder's listener.
            K_CNBC2_HOLDER_DISCOVER_DISCOVER_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderDiscover
                holder.listener?.onClickDiscover(payload as com.dalvolia.indonesia.model.ModelChannel)
            }
            // The category type is 3 when cfNetChanged is null. Otherwise categoryId is parsed as
            // an Int, and a null or non-numeric value gives 5. For example, "7" gives 7 and "x"
            // gives 5. Nothing happens if code is null or getQuoteURL returns null.
            K_CNBC2_HOLDER_MARKET_DATA_ITEM_CLICK -> {
                val data = target as com.dalvolia.indonesia.model.ModelMarketWP
                var codeCommodityType = if (data.cfNetChanged == null) 3 else data.categoryId?.toIntOrNull() ?: 5
                data.code?.let { code ->
                    val url = code.getQuoteURL(data.name ?: "", codeCommodityType)
                    if (url != null) {
                        // The holder's itemView context is used for navigation, so the payload
                        // must be that holder type.
                        val itemView = (payload as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketDataItem).itemView
                        itemView.context.toMarketDetail(url)
                    }
                }
            }
            // This forwards the market flash model from the payload to the holder's listener.
            K_CNBC2_HOLDER_MARKETFLASH_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderMarketFlash
                holder.listener?.onMarketFlashClicked(payload as com.dalvolia.indonesia.model.ModelMarketflash)
            }
            // The tag is passed as the String payload.
            K_CNBC2_HOLDER_POPULAR_TAGS_CLICK -> {
                val holder = target as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderPopularTags
                holder.listener?.onClickTag(payload as String)
            }
            else -> {
                // K_CNBC2_HOLDER_RELATED_MARKET_CLICK (default)
                (target as com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData).code?.let { code ->
                    (payload as com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderRelatedMarket).listener
                        ?.onMarketClicked(code)
                }
            }
        }
    }

    /**
     * The kinds are consecutive integers from 0 to 29, and onClick compares the stored kind with
     * these values. Changing a value changes which branch every existing caller reaches.
     */
    companion object {
        const val K_ACTIVITY_MARKET_DETAIL_CREATE_CATEGORY = 0
        const val K_ACTIVITY_PAGINATION_HOME_OPEN_ALLO = 1
        const val K_ACTIVITY_WATCHLIST_CREATE_DIALOG = 2
        const val K_ACTIVITY_WATCHLIST_MANAGE_DELETE_CONFIRM = 3
        const val K_ACTIVITY_WATCHLIST_SEARCH_OPEN_CREATE = 4
        const val K_CNBC2_DIALOG_MARKETFLASH_MARKETFLASH_SELECTED = 5
        const val K_DIALOG_NOTIFICATION_SET_ACTION = 6
        const val K_FRAGMENT_HOME_WATCH_OPEN_ARTICLE = 7
        const val K_HOLDER_ALLOBOX_BALANCE_CLICK = 8
        const val K_HOLDER_ALLOBOX_BACKGROUND_TOGGLE = 9
        const val K_HOLDER_COLLECTION_CONTENT = 10
        const val K_WATCHLIST_QUOTE_CLICK = 11
        const val K_MARKETDATA_QUOTE_CLICK = 12
        const val K_HOLDER_COLUMNIST_PARENT_OPEN = 13
        const val K_HOLDER_COLUMNIST_THUMBNAIL_OPEN = 14
        const val K_HOLDER_CONTENT_COLLECTION_ITEM_CLICK = 15
        const val K_HOLDER_GALLERY_THUMBNAIL_CLICK = 16
        const val K_HOLDER_MANAGE_WATCHLIST_BIN = 17
        const val K_HOLDER_POPUP_WATCHLIST_SUBITEM_CLICK = 18
        const val K_HOLDER_TOPIK_INFO_EXPAND = 19
        const val K_CNBC2_HOLDER_ARTICLE_HORIZONTAL_NORMAL_SHARE = 20
        const val K_CNBC2_HOLDER_ARTICLE_VERTICAL_STOCKSELECTED = 21
        const val K_CNBC2_HOLDER_COLLECTION_MARKETFLASH_CONTENT_CLICK = 22
        const val K_CNBC2_HOLDER_CONTENT_COLLECTION_SEE_ALL = 23
        const val K_CNBC2_HOLDER_CUAP_CUAN_SEE_ALL = 24
        const val K_CNBC2_HOLDER_DISCOVER_DISCOVER_CLICK = 25
        const val K_CNBC2_HOLDER_MARKET_DATA_ITEM_CLICK = 26
        const val K_CNBC2_HOLDER_MARKETFLASH_CLICK = 27
        const val K_CNBC2_HOLDER_POPULAR_TAGS_CLICK = 28
        /**
         * No branch names this value. It works only because it falls to the default branch, as
         * does any unknown kind.
         */
        const val K_CNBC2_HOLDER_RELATED_MARKET_CLICK = 29
    }
}
