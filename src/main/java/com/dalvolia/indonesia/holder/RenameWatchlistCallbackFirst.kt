/*
 * Handles the result of a rename request for one watchlist category, entered through a dialog. A
 * network failure or a rejected request ends in a short toast. An HTTP success copies the dialog's
 * text into the shared name box. Only when the server also reports status true does it pass the
 * new name, row position and id to ActivityWatchlistManage, update the row label and dismiss the
 * dialog.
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

class RenameWatchlistCallbackFirst(
    private val categoryName: Ref.ObjectRef<String>,
    private val renameBinding: DialogRenameWatchlistBinding,
    private val holder: HolderManageWatchlist,
    private val content: ModelRoomWatchlist,
    private val holderBinding: HolderWatchlistManageBinding,
    private val dialog: AlertDialog
) : Callback<ModelWatchlistCategoryRename> {
    override fun onFailure(call: Call<ModelWatchlistCategoryRename>, t: Throwable) {
        // Matches on the throwable's string form; any failure whose text lacks this phrase gets
        // the generic toast.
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
            // Runs before the body is checked, so the box takes the typed name even when the
            // server then reports failure.
            categoryName.element = renameBinding.viewRenameWatchlistEdittext.text.toString()
            // A null body, null data or null category_update all land here.
            if (response.body()?.data?.category_update == null) {
                Toast.makeText(
                    holder.itemContext,
                    "Update failed", Toast.LENGTH_SHORT
                ).show()
            } else {
                val status = response.body()?.data?.category_update?.response?.status
                val message = response.body()?.data?.category_update?.response?.message
                // A null status counts like false and shows the server's message. In the true
                // branch, the cast throws ClassCastException unless the holder's context is that
                // activity.
                if (status == true) {
                    (holder.itemContext as ActivityWatchlistManage).updateCategoryName(
                        renameBinding.viewRenameWatchlistEdittext.text.toString(),
                        holder.bindingAdapterPosition, content.id.toString()
                    )
                    holderBinding.viewWatchlistTextName.text =
                        renameBinding.viewRenameWatchlistEdittext.text.toString()
                    // Dismissed only here; every other path leaves the dialog open.
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        holder.itemContext,
                        message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // errorBody()!! throws on a null body, and JSONObject or getString throw on bad JSON
            // or a missing key; the catch swallows all of these. An error body of {"desc":"Name
            // exists"} would toast "Name exists".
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
