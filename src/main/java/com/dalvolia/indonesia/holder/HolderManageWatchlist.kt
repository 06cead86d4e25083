/*
 * Binds one category row of a watchlist management list: it shows the category name, dims the
 * close button when only one category exists, and attaches listeners to the name text, close
 * button and rename button. All three listeners receive this holder and the row's content. The
 * name and rename listeners also share one Ref.ObjectRef box holding the category name, so a value
 * one of them writes into it is seen by the other. setContent must run on every bind so that it
 * replaces the listeners left from the previous row.
 */
package com.dalvolia.indonesia.holder

import app.actions.ClickDispatcher
import app.listener.WatchlistDialogClickListener
import app.profile.handlers.WatchlistClickListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderWatchlistManageBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceManageWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilSystem
import kotlin.jvm.internal.Ref

class HolderManageWatchlist(
    val binding: HolderWatchlistManageBinding,
    val itemContext: Context,
    val interfaceManageWatchlist: InterfaceManageWatchlist,
    val repositoryWatchlist: RemoteApiWatchlist
) : RecyclerView.ViewHolder(binding.root) {

    fun setContent(
        content: ModelRoomWatchlist,
        utilAnalyticTracker: UtilAnalyticSender?,
        size: Int
    ): HolderWatchlistManageBinding {
        // Model data
        val boundingBinding = binding
        // A mutable box passed by reference, unlike a plain String, so listeners can read or
        // replace the name after binding.
        val categoryName = Ref.ObjectRef<String>()
        val categoryData = content.name_kategori
        if (categoryData != null) {
            boundingBinding.viewWatchlistTextName.setText(categoryData)
        }
        // Kotlin's Any?.toString() turns a null name into the text "null", while the text view
        // above is left as it was.
        categoryName.element = content.name_kategori.toString()

        // Set UI
        boundingBinding.viewWatchlistTextName.setOnClickListener(
            WatchlistDialogClickListener(
                boundingBinding,
                this, categoryName, utilAnalyticTracker, content
            )
        )
        UtilSystem.increaseTouchArea(boundingBinding.viewWatchlistClose)

        // Only the opacity drops to 30%; the close listener below is attached whatever the size.
        if (size == 1) {
            boundingBinding.viewWatchlistClose.alpha = 0.3f
        }

        boundingBinding.viewWatchlistClose.setOnClickListener(
            ClickDispatcher(
                17,
                this,
                content
            )
        )

        boundingBinding.viewWatchlistRename.setOnClickListener(
            WatchlistClickListener(
                2,
                this,
                categoryName,
                content,
                boundingBinding
            )
        )

        return boundingBinding
    }
}
