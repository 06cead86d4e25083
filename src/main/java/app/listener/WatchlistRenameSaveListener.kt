/*
 * Checks the name typed into the rename-watchlist dialog when save is clicked and, if it passes,
 * sends a GraphQL category_update mutation through the holder's watchlist repository. The checks
 * run in a fixed order: empty text, more than 20 characters, only spaces, then the same name as
 * shown. The first match either shows its message in the error view or closes the dialog, and that
 * ends the click. A name that passes is escaped and written into the mutation text together with
 * the watchlist id. The request is enqueued with RenameWatchlistCallbackSecond, which receives the
 * dialog, both bindings, the model, the holder and saveWatchlistName, so the reply is handled
 * there rather than here.
 */
package app.listener

import android.app.AlertDialog
import android.view.View
import com.dalvolia.indonesia.databinding.DialogRenameWatchlistBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.holder.HolderManageWatchlist
import com.dalvolia.indonesia.holder.RenameWatchlistCallbackSecond
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import kotlin.jvm.internal.Ref

/**
 * saveWatchlistName is a shared Ref.ObjectRef that this listener never reads or writes; it only
 * hands it on to the callback.
 */
class WatchlistRenameSaveListener (val analytics: UtilAnalyticSender?, val bindingRenameWatchlist: DialogRenameWatchlistBinding, val bindingManageWatchlist: HolderWatchlistManageBinding,
                                val dialogRename: AlertDialog, val modelRoomWatchlist: ModelRoomWatchlist,
                                  val holderManageWatchlist: HolderManageWatchlist,
                                  val saveWatchlistName: Ref.ObjectRef<String>

) :
    View.OnClickListener {
    /**
     * Logs the save action on every click, before validation, so rejected attempts are counted
     * too.
     */
    override fun onClick(view: View?) {
        analytics?.setAction(
            "Watchlist",
            "Simpan",
            "Manage Watchlist"
        )
        // The order decides which message appears: a name of 25 spaces gets the length message,
        // not the fill-in message, because the length test runs before the spaces-only test.
        if (bindingRenameWatchlist.viewRenameWatchlistEdittext.text.toString().equals("")) {
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.setText("Please fill in Watchlist.")
            // This listener only sets the error text and makes the view visible, so a later
            // message replaces an earlier one in the same view.
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
        } else if (bindingRenameWatchlist.viewRenameWatchlistEdittext.text.toString().length > 20) {
            // The limit counts spaces, so 18 letters plus 3 spaces makes 21 and is rejected.
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.setText("Watchlist name cannot be longer than 20 characters.")
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
        } else if (bindingRenameWatchlist.viewRenameWatchlistEdittext.text.toString().replace(
                        " ",
                        ""
                ).equals("")
        ) {
            // Only space characters are stripped, so a name made of spaces gets the same message
            // as an empty one.
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.setText("Please fill in Watchlist.")
            bindingRenameWatchlist.viewDialogTextRenameWatchlistError.visibility = View.VISIBLE
        } else if (bindingManageWatchlist.viewWatchlistTextName.text ==
                    bindingRenameWatchlist.viewRenameWatchlistEdittext.getText().toString().replace(" ", "")
        ) {
            // When the shown name equals the entry with spaces removed, no request is sent.
            dialogRename.dismiss()
        } else {
            // The id goes in unquoted, storage is fixed at 2, and the name keeps its typed spaces.
            var data = "mutation{\n" +
                    "  category_update(input:{\n" +
                    "    id:%idcategory\n" +
                    "    name:\"%namecategory\"\n" +
                    "    storage:2\n" +
                    "  }){\n" +
                    "    category{\n" +
                    "      id\n" +
                    "      name\n" +
                    "      storage\n" +
                    "      sort\n" +
                    "    }\n" +
                    "   response {\n" +
                    "     login\n" +
                    "     status\n" +
                    "     message\n" +
                    "     id\n" +
                    "   }\n" +
                    "  }\n" +
                    "}\n\n"
            // The id is substituted before the name, so a typed name that contains the literal
            // text %idcategory stays as typed. String.replace swaps every occurrence, so the typed
            // name a"b is written as a\"b.
            data = data.replace("%idcategory", modelRoomWatchlist.id.toString())
            // Backslashes are doubled before quotes are escaped; the reverse order would double
            // each backslash added before a quote.
            data = data.replace(
                "%namecategory",
                // Escape backslashes and quotes so the name stays inside the GraphQL string literal
                bindingRenameWatchlist.viewRenameWatchlistEdittext.getText().toString()
                    .replace("\\", "\\\\").replace("\"", "\\\"")
            )

            // itemContext must be an ActivityWatchlistManage or the cast throws; the dialog is not
            // dismissed here.
            holderManageWatchlist.repositoryWatchlist.postUpdateNameWatchlist(
                    (holderManageWatchlist.itemContext as ActivityWatchlistManage).cookieUser,
                    data
            )
                .enqueue(
                        RenameWatchlistCallbackSecond(
                                saveWatchlistName,
                                bindingRenameWatchlist,
                                holderManageWatchlist,
                                modelRoomWatchlist,
                                bindingManageWatchlist,
                                dialogRename
                        )
                )
        }

    }
}
