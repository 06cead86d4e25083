/*
 * Handles two clicks on the watchlist editing screens. Kind 0 opens a confirmation dialog for
 * removing a quote and wires its buttons. Any other kind validates the rename dialog's text and
 * then sends a GraphQL category update. The loosely typed fields mean different things for each
 * kind, and each branch casts them back, so a mismatch throws ClassCastException.
 */
package app.listener

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import com.dalvolia.indonesia.databinding.DialogRenameWatchlistBinding
import com.dalvolia.indonesia.databinding.DialogWatchlistDeleteBinding
import com.dalvolia.indonesia.databinding.HolderQuoteEditBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.holder.HolderEditQuote
import com.dalvolia.indonesia.holder.HolderManageWatchlist
import com.dalvolia.indonesia.holder.RenameWatchlistCallbackFirst
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import kotlin.jvm.internal.Ref

/**
 * With kind 0 the fields hold, in order, a HolderEditQuote, a ModelRoomQuote, a
 * HolderQuoteEditBinding, the name String, a UtilAnalyticSender? and a ModelRoomWatchlistChild.
 * Otherwise they hold a HolderManageWatchlist, a DialogRenameWatchlistBinding, a
 * ModelRoomWatchlist, an AlertDialog, a Ref.ObjectRef<String> and a HolderWatchlistManageBinding.
 */
class WatchlistEditClickListener(
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
    val source: Any?,
    val name: Any?,
    val analytics: Any?,
    val child: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val holderEditQuote = holder as HolderEditQuote
                val listener = holderEditQuote.listener
                val quote = item as ModelRoomQuote

                listener.onClickIconDeleteStock(
                    quote.code,
                    ModelRoomQuote.getCategoryName(quote.categoryId)
                )

                val binding = DialogWatchlistDeleteBinding.inflate(LayoutInflater.from(
                    (source as HolderQuoteEditBinding)
                    .root
                    .context
                ))

                val context = holderEditQuote.context
                // The holder's context must be an ActivityEditQuote, and its nameCategory names
                // the watchlist in the message.
                val nameCategory = (context as ActivityEditQuote).nameCategory
                binding.viewDialogTextWatchlistDelete.text =
                    "Apakah anda yakin ingin menghapus ${name as String} dari $nameCategory ?"

                val dialog = AlertDialog.Builder(
                    context
                )
                    .setView(binding.root)
                    .show()

                // Submit gets the delete form of WatchlistDialogClickListener with this same
                // analytics sender, and cancel gets ActionClickListener with kind 1.
                val analytics = analytics as UtilAnalyticSender?

                binding.dialogDeleteWatchlistSubmit.setOnClickListener(
                    WatchlistDialogClickListener(
                    holderEditQuote,
                    analytics,
                    child as ModelRoomWatchlistChild,
                    dialog,
                    name
                ))

                binding.dialogDeleteWatchlistCancel.setOnClickListener(
                    ActionClickListener(
                    holderEditQuote,
                    analytics,
                    dialog,
                    1
                ))
                // Returning here keeps the rename code below from running; every kind except 0
                // reaches that code.
                return
            }
        }
        val holderManageWatchlist = holder as HolderManageWatchlist
        // This is called before validation, so it fires even when the input is then rejected.
        holderManageWatchlist.interfaceManageWatchlist.onClickSaveRename()

        val dialogRename = item as DialogRenameWatchlistBinding

        // Checks run in this order: empty text, unchanged name, more than 20 characters, spaces
        // only; the first match wins.
        if (dialogRename.viewRenameWatchlistEdittext.text.toString() == "") {
            dialogRename.viewDialogTextRenameWatchlistError.text = "Please fill in Watchlist."
            dialogRename.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
            return
        }

        val watchlist = source as ModelRoomWatchlist
        val isSameName = dialogRename.viewRenameWatchlistEdittext.text.toString() == watchlist.name_kategori
        val dialog = name as AlertDialog

        // The same-name check comes before the length check, so an unchanged name of 25 characters
        // just closes the dialog and sends no request.
        if (isSameName) {
            dialog.dismiss()
        } else if (dialogRename.viewRenameWatchlistEdittext.text.toString().length > 20) {
            dialogRename.viewDialogTextRenameWatchlistError.text =
                "Watchlist name cannot be longer than 20 characters."
            dialogRename.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
        } else if (dialogRename.viewRenameWatchlistEdittext.text.toString().replace(
                " ",
                ""
            ).length == 0
        ) {
            // Text made only of spaces, such as three spaces, gets past the checks above and is
            // caught here, since removing ' ' leaves length 0.
            dialogRename.viewDialogTextRenameWatchlistError.text = "Please fill in Watchlist."
            dialogRename.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
        } else {
            // The name is placed inside a quoted GraphQL string, so backslashes and quotes are escaped
            val query = "mutation{\n  category_update(input:{\n    id:%idcategory\n    name:\"%namecategory\"\n    storage:2\n  }){\n    category{\n      id\n      name\n      storage\n      sort\n    }\n   response {\n     login\n     status\n     message\n     id\n   }\n  }\n}\n\n".replace(
                "%idcategory",
                watchlist.id.toString()
            ).replace(
                "%namecategory",
                dialogRename.viewRenameWatchlistEdittext.text.toString()
                    .replace("\\", "\\\\")
                    .replace("\"", "\\\"")
            )

            // The query above escapes backslashes before quotes, so the backslash added for a
            // quote is not doubled: typed a"b becomes a\"b. Because %idcategory is replaced first,
            // a name containing that text stays as typed. The holder's itemContext must be an
            // ActivityWatchlistManage.
            val cookieUser = (holderManageWatchlist.itemContext as ActivityWatchlistManage).cookieUser

            // The cookie is sent with a dts-= prefix. The dialog is not dismissed here; it goes to
            // RenameWatchlistCallbackFirst with the ObjectRef from the analytics field, both
            // bindings and the watchlist.
            @Suppress("UNCHECKED_CAST")
            holderManageWatchlist.repositoryWatchlist.postUpdateNameWatchlist(
                "dts-=$cookieUser",
                query
            ).enqueue(
                RenameWatchlistCallbackFirst(
                    analytics as Ref.ObjectRef<String>,
                    dialogRename,
                    holderManageWatchlist,
                    watchlist,
                    child as HolderWatchlistManageBinding,
                    dialog
                ))
        }
    }
}
