/*
 * Handles two clicks in watchlist screens. Kind 0 deletes a quote from a watchlist through a
 * GraphQL mutation, and kind 1 opens the rename dialog and wires its close, cancel and save
 * buttons. The private constructor stores loosely typed fields, and each public constructor fixes
 * kind and the field order, so onClick casts the fields back; using a field with the wrong kind
 * throws ClassCastException.
 */
package app.listener

import android.app.AlertDialog
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import com.dalvolia.indonesia.databinding.DialogRenameWatchlistBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.holder.DeleteQuoteCallback
import com.dalvolia.indonesia.holder.HolderEditQuote
import com.dalvolia.indonesia.holder.HolderManageWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import kotlin.jvm.internal.Ref

class WatchlistDialogClickListener private constructor(
    val kind: Int,
    val analytics: UtilAnalyticSender?,
    val holder: Any?,
    val holderTwo: Any?,
    val nameRef: Any?,
    val watchlist: Any?
) : View.OnClickListener {

    /**
     * Rename form: kind 1, where holder is the list item binding, holderTwo is the manage holder
     * and nameRef is the shared name holder.
     */
    constructor(
        binding: HolderWatchlistManageBinding,
        manageHolder: HolderManageWatchlist,
        nameRef: Ref.ObjectRef<String>,
        analytics: UtilAnalyticSender?,
        watchlist: ModelRoomWatchlist,
    ) : this(1, analytics, binding, manageHolder, nameRef, watchlist)

    /**
     * Delete form: kind 0, where holderTwo holds the child, nameRef holds the dialog and watchlist
     * holds the name string, whatever the field names suggest.
     */
    constructor(
        editHolder: HolderEditQuote,
        analytics: UtilAnalyticSender?,
        child: ModelRoomWatchlistChild,
        dialog: AlertDialog,
        name: String
    ) : this(0, analytics, editHolder, child, dialog, name)

    override fun onClick(it: View) =

        when (kind) {
            0 -> Unit.let {
                val quote = holder as HolderEditQuote
                quote.listener.onClickDeteleStock()
                analytics?.setAction("Watchlist", "Hapus", "Edit")

                // The child's id replaces %id unquoted, so an id of 42 gives {id: 42}.
                val deleteQuery = "mutation {\n detail_delete(input: {data: [\n   {id: %id}\n ]}) {\n      response {\n        login\n        status\n        message\n        id\n      }\n }\n}\n".replace(
                    "%id",
                    (holderTwo as ModelRoomWatchlistChild)
                        .id
                        .toString()
                )
                val context = quote.context
                // The holder's context must be an ActivityEditQuote; its cookieUser is sent with
                // the delete request.
                val cookieUser = (context as ActivityEditQuote).cookieUser
                val call = quote.repositoryWatchlist.deleteQuote(cookieUser, deleteQuery)
                // The queued call's outcome goes to DeleteQuoteCallback along with the dialog,
                // holder, child and name; the dialog is not dismissed here.
                call.enqueue(DeleteQuoteCallback(
                    nameRef as AlertDialog,
                    quote,
                    holderTwo,
                    watchlist as String
                ))
            }

            else -> Unit.let {
                val renameBinding = DialogRenameWatchlistBinding.inflate(
                    LayoutInflater.from((holder as HolderWatchlistManageBinding).root.context)
                )
                val initialContext = (holderTwo as HolderManageWatchlist).itemContext
                @Suppress("UNCHECKED_CAST")
                val alertDialog = AlertDialog.Builder(initialContext)
                    .setView(renameBinding.root)
                    .apply {
                    // The current name from nameRef goes into the field before show, so the dialog
                    // opens already filled in.
                    renameBinding.viewRenameWatchlistEdittext.text =
                        Editable.Factory.getInstance().newEditable((nameRef as Ref.ObjectRef<String>).element)
                }.show()

                // Close and cancel share ManageWatchlistCancelListener and are told apart by its
                // last argument.
                renameBinding.dialogRenameWatchlistClose.setOnClickListener(ManageWatchlistCancelListener(analytics, alertDialog, 0))
                renameBinding.dialogRenameWatchlistCancel.setOnClickListener(ManageWatchlistCancelListener(analytics, alertDialog, 1))
                // Save receives the same nameRef object as this listener, so both hold one mutable
                // name.
                @Suppress("UNCHECKED_CAST")
                renameBinding.dialogRenameWatchlistSave.setOnClickListener(WatchlistRenameSaveListener(
                    analytics,
                    renameBinding,
                    holder,
                    alertDialog,
                    watchlist as ModelRoomWatchlist,
                    holderTwo,
                    nameRef as Ref.ObjectRef<String>
                ))
            }
        }
}
