/*
 * Receives the server's answer to a watchlist category rename typed into a dialog. Transport
 * failures and non-2xx replies only produce a toast. A 2xx reply first stores the typed text in
 * the shared name box and then inspects category_update. Only status true pushes the new name to
 * ActivityWatchlistManage along with the row position and content id, relabels the row and closes
 * the dialog.
 */
package com.dalvolia.indonesia.holder

import android.app.AlertDialog
import android.widget.Toast
import com.dalvolia.indonesia.databinding.DialogRenameWatchlistBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_rename.ModelWatchlistCategoryRename
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RenameWatchlistCallbackSecond(
    private val categoryName: Ref.ObjectRef<String>,
    private val renameBinding: DialogRenameWatchlistBinding,
    private val holder: HolderManageWatchlist,
    private val content: ModelRoomWatchlist,
    private val holderBinding: HolderWatchlistManageBinding,
    private val dialog: AlertDialog
) : Callback<ModelWatchlistCategoryRename> {
    override fun onFailure(call: Call<ModelWatchlistCategoryRename>, t: Throwable) {
        // The exception is tested as text, so only failures whose string contains this phrase get
        // the offline message.
        if (t.toString().contains("Unable to resolve")) {
            Toast.makeText(
                holder.itemContext,
                "The internet connection appears to be offline", Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                holder.itemContext,
                "Update failed", Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResponse(
        call: Call<ModelWatchlistCategoryRename>,
        response: Response<ModelWatchlistCategoryRename>
    ) {
        if (response.isSuccessful) {
            // The name box changes on every 2xx reply, before status is known, including replies
            // that later toast a failure.
            categoryName.element = renameBinding.viewRenameWatchlistEdittext.text.toString()
            // A missing body, missing data or missing category_update each count as a failed
            // update.
            if (response.body()?.data?.category_update == null) {
                Toast.makeText(
                    holder.itemContext,
                    "Update failed", Toast.LENGTH_SHORT
                ).show()
            } else {
                val status = response.body()?.data?.category_update?.response?.status
                val message = response.body()?.data?.category_update?.response?.message
                // Anything but true, including null, shows the message from the reply. On true,
                // the holder's context must be ActivityWatchlistManage or the cast throws
                // ClassCastException.
                if (status == true) {
                    (holder.itemContext as ActivityWatchlistManage).updateCategoryName(
                        renameBinding.viewRenameWatchlistEdittext.text.toString(),
                        holder.bindingAdapterPosition, content.id.toString()
                    )
                    holderBinding.viewWatchlistTextName.text =
                        renameBinding.viewRenameWatchlistEdittext.text.toString()
                    // The dialog closes only on this path.
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        holder.itemContext,
                        message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // A null error body, unparsable JSON or a missing "desc" key each throw inside this
            // block and end silently. For {"desc":"Name exists"} the toast reads "Name exists".
            try {
                val message =
                    JSONObject(response.errorBody()!!.string()).getString("desc")

                Toast.makeText(
                    holder.itemContext,
                    message, Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // A missing or unreadable error body shows nothing
            }
        }
    }
}
