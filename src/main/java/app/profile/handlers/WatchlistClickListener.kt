/*
 * Handles watchlist-related clicks by caseIndex, reading target and the three payload slots as
 * whatever types that case needs, so a slot of the wrong type throws ClassCastException at click
 * time rather than at construction. Cases 0 to 4 open the live player, forward a quote insertion,
 * open the rename dialog, report a chosen watchlist and open the create dialog. Case 4 wires its
 * Add button to a new instance with case 5, which validates the name typed into that dialog.
 * Kotlin Ref holders carry values shared with the code that built the listener.
 */
package app.profile.handlers

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import app.listener.DialogDismissListener
import app.listener.WatchlistEditClickListener
import app.listener.WatchlistRenameListener
import com.dalvolia.indonesia.databinding.DialogCreateWatchlistBinding
import com.dalvolia.indonesia.databinding.DialogRenameWatchlistBinding
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.interfacelayer.WatchlistDialogListener
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch
import com.dalvolia.indonesia.holder.HolderManageWatchlist
import com.dalvolia.indonesia.holder.HolderWatchlistDialog
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import kotlin.jvm.internal.Ref

class WatchlistClickListener(
    private val caseIndex: Int,
    private val target: Any?,
    private val payload1: Any?,
    private val payload2: Any?,
    private val payload3: Any?,
) : View.OnClickListener {

    /**
     * Places the create-dialog parts where case 5 casts them: binding as target, code as payload1,
     * dialog as payload2 and listener as payload3.
     */
    constructor(
        binding: DialogCreateWatchlistBinding,
        dialog: AlertDialog,
        code: String?,
        listener: WatchlistDialogListener,
    ) : this(5, binding, code, dialog, listener)

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                with(target as FragmentCollectionLatest) {
                    // The extras carry payload1 as the video, payload2 as the title and payload3
                    // as the breaking-news value, with a fixed position of 0 and a fixed live
                    // type.
                    val intent = Intent(activity, ActivitySupportPlayer::class.java).apply {
                        action = "action_live"
                        putExtra(
                            "argument_video",
                            payload1 as String?,
                        )
                        putExtra(
                            "argument_title",
                            payload2 as String?,
                        )
                        putExtra(
                            "argument_position",
                            0,
                        )
                        putExtra(
                            "argument_type_live",
                            "Live Streaming",
                        )
                        putExtra(
                            "argument_type_live_breaking_news",
                            payload3 as String?,
                        )
                    }
                    startActivity(intent)
                }
            }

            // The dialog is dismissed before the listener check, so it closes even when the holder
            // has no insert listener.
            1 -> {
                (target as AlertDialog).dismiss()
                val search = payload1 as HolderCollectionWatchlistSearch
                search.insertQuoteListener?.let { listener ->
                    val position = search.bindingAdapterPosition
                    val isSelected = (payload2 as Ref.BooleanRef).element
                    val content = payload3 as ModelMarketDataContent
                    // The flag is read from the BooleanRef at click time; content.code!! throws
                    // NullPointerException when the quote has no code.
                    listener.onInsertQuote(
                        position,
                        isSelected,
                        content.code!!,
                        content.name,
                        ModelRoomQuote.getCategoryName(content.categoryid),
                    )
                }
            }

            // Notifies the manage interface first, then builds a rename dialog prefilled from the
            // ObjectRef's current element.
            2 -> {
                with(target as HolderManageWatchlist) {
                    interfaceManageWatchlist.onClickRename()
                    val from = LayoutInflater.from(itemContext)
                    val binding = DialogRenameWatchlistBinding.inflate(from)
                    val builder = AlertDialog.Builder(itemContext)
                        .setView(binding.root)
                    binding.viewRenameWatchlistEdittext.apply {
                        setText(
                            Editable.Factory.getInstance().newEditable(
                                (payload1 as Ref.ObjectRef<*>).element as CharSequence,
                            ),
                        )
                        // Setting the selection to the text length puts the cursor after the last
                        // character, for example at index 5 for a five-character name.
                        setSelection(text.toString().length)
                    }
                    val dialog = builder.show()
                    // Close and Cancel get WatchlistRenameListener cases 0 and 1. Save gets
                    // WatchlistEditClickListener case 1 with the same ObjectRef, the watchlist
                    // model and the row binding.
                    binding.dialogRenameWatchlistClose.setOnClickListener(
                        WatchlistRenameListener(
                            this,
                            dialog,
                            0,
                        ),
                    )
                    binding.dialogRenameWatchlistCancel.setOnClickListener(
                        WatchlistRenameListener(
                            this,
                            dialog,
                            1,
                        ),
                    )
                    binding.dialogRenameWatchlistSave.setOnClickListener(
                        WatchlistEditClickListener(
                            this,
                            binding,
                            payload2 as ModelRoomWatchlist,
                            dialog,
                            payload1 as Ref.ObjectRef<*>,
                            payload3 as HolderWatchlistManageBinding,
                            1,
                        ),
                    )
                }
            }

            // The dialog may be null here, and the shared BooleanRef is set to true even when the
            // holder has no listener.
            3 -> {
                (target as AlertDialog?)?.dismiss()
                (payload1 as Ref.BooleanRef).element = true
                (payload2 as HolderWatchlistDialog).listener?.let {
                    // A missing category name is sent as a single quote character, and a null
                    // child list is sent as a count of 0.
                    with(payload3 as ModelWatchlistContentData) {
                        it.onWatchlistSelected(
                            id.toString(),
                            nameKategori ?: "'",
                            child?.size ?: 0,
                        )
                    }
                }
            }

            // After dismissing, the create dialog opens only when the quote has a code; with a
            // null code nothing more happens.
            4 -> {
                (target as AlertDialog).dismiss()
                (payload1 as ModelRoomQuote).code?.let {
                    val context = payload2 as Context
                    val from = LayoutInflater.from(context)
                    val binding = DialogCreateWatchlistBinding.inflate(from)
                    val dialog = AlertDialog.Builder(context)
                        .setView(binding.root)
                        .show()
                    // Cancel and Close get DialogDismissListener cases 1 and 2 with this dialog,
                    // and Add passes the quote code on to case 5.
                    binding.dialogCreateWatchlistCancel.setOnClickListener(
                        DialogDismissListener(dialog, 1),
                    )
                    binding.dialogCreateWatchlistClose.setOnClickListener(
                        DialogDismissListener(dialog, 2),
                    )
                    binding.dialogCreateWatchlistAdd.setOnClickListener(
                        WatchlistClickListener(
                            binding,
                            dialog,
                            it,
                            payload3 as WatchlistDialogListener,
                        ),
                    )
                }
            }

            // The checks run in order and only the first failing message is shown; the dialog
            // stays open until a name passes all three.
            5 -> {
                val dialog = payload2 as AlertDialog
                val binding = target as DialogCreateWatchlistBinding
                val input = binding.viewWatchlistEdittextCreate
                val error = binding.viewDialogTextNewWatchlistError
                if (input.text.toString() == "") {
                    error.text = "Please fill in Watchlist."
                    error.visibility = View.VISIBLE
                } else if ((input.text?.length ?: 0) > 20) {
                    // Reached for 21 or more characters, while exactly 20 passes. Because this
                    // check comes before the blank check, a name of 25 spaces gets this message
                    // rather than the empty one.
                    error.text = "Watchlist name cannot be longer than 20 characters."
                    error.visibility = View.VISIBLE
                } else if (input.text.toString().replace(" ", "").isEmpty()) {
                    // A name made only of spaces counts as empty
                    error.text = "Please fill in Watchlist."
                    error.visibility = View.VISIBLE
                } else {
                    // The listener receives the quote code from payload1 and the name exactly as
                    // typed, including any surrounding spaces.
                    dialog.dismiss()
                    val name = input.text.toString()
                    (payload3 as WatchlistDialogListener).onCreateWatchlist(payload1 as String, name)
                }
            }

        }
    }
}
