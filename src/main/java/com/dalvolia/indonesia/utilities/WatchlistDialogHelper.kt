/*
 * Shows a modal dialog listing the user's watchlists so that a quote can be added to one of them.
 * The dialog is inflated and shown first. Its RecyclerView is then wired with a vertical layout, a
 * dashed divider and an adapter filled with a copy of the list and the quote code. Selection,
 * close and create actions are passed on to the WatchlistDialogListener, and the adapter also
 * keeps a reference to the dialog.
 */
package com.dalvolia.indonesia.utilities

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.handlers.WatchlistClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlistDialog
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.DialogAddToWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.feature.interfacelayer.WatchlistDialogListener
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

object WatchlistDialogHelper {
    fun showDialogWatchlist(
        context: Context,
        watchlist: List<ModelWatchlistContentData>,
        code: ModelRoomQuote,
        listener: WatchlistDialogListener,
    ) {
        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val binding: DialogAddToWatchlistBinding
        val adapter: AdapterCollectionWatchlistDialog
        val controllerDecoration: ControllerDecorationLine
        val layoutManager: LinearLayoutManager
        var params: ViewGroup.LayoutParams?

        binding = DialogAddToWatchlistBinding.inflate(LayoutInflater.from(context))
        builder = AlertDialog.Builder(context).setView(binding.root)
        dialog = builder.create()
        // Back presses and outside taps do not dismiss the dialog, so closing goes through the
        // button handler below, which also notifies the listener.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        binding.dialogAddtoWatchlistInfo.visibility = View.GONE
        binding.dialogAddtoWatchlistRecyclerview.visibility = View.VISIBLE

        adapter = AdapterCollectionWatchlistDialog(context)
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        controllerDecoration = ControllerDecorationLine(context, R.drawable.decoration_divider_dashed)
        binding.dialogAddtoWatchlistRecyclerview.apply {
            addItemDecoration(controllerDecoration)
            this.layoutManager = layoutManager
            this.adapter = adapter
            // With more than five entries the list is capped at 750 pixels and scrolls inside the
            // dialog; for example, six watchlists give a 750 px list, while five keep the layout's
            // own height.
            if (watchlist.size > 5) {
                params = this.layoutParams
                params?.height = 750
                this.layoutParams = params
            }
        }
        // A new ArrayList is made, so the adapter never holds the caller's list instance.
        adapter.collectionWatchlist = ArrayList(
            watchlist
        )
        adapter.code = code.code
        adapter.interfaceWatchlistSelected = object : InterfaceWatchlistSelected {
            override fun onWatchlistSelected(
                categoryId: String,
                nameKategori: String,
                prevTotalWatchlist: Int,
            ) {
                // Matching is done on the string form of the id, and only the first match is
                // reported. An unknown categoryId reports nothing.
                watchlist.firstOrNull { it.id.toString() == categoryId }
                    ?.let { listener.onSelected(code, it) }
            }
        }
        // The data was assigned after the adapter was attached to the RecyclerView, so a full
        // refresh is needed to draw it.
        adapter.notifyDataSetChanged()
        adapter.mAlertDialog = dialog

        binding.dialogAddtoWatchlistClose.setOnClickListener {
            dialog.dismiss()
            listener.onClose()
        }

        // The listener is told first, and then the dialog, quote, context and listener are handed
        // to WatchlistClickListener for the create flow.
        binding.dialogAddtoCreateWatchlist.setOnClickListener {
            listener.onCreateWatchlist()
            WatchlistClickListener(4, dialog, code, context, listener).onClick(it)
        }
    }
}
