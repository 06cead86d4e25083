/*
 * Renders one watchlist category row in a selection dialog. A row counts as checked when any
 * child's nameDetail equals the given code; it then shows a check icon and gets no click listener.
 * Tapping an unchecked row dismisses the dialog and reports the category to the listener.
 */
package com.dalvolia.indonesia.holder

import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderWatchlistDialogBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchlistSelected
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import kotlin.jvm.internal.Ref

class HolderWatchlistDialog (
     val binding: HolderWatchlistDialogBinding,
     internal val listener: InterfaceWatchlistSelected?): RecyclerView.ViewHolder(binding.root) {
     companion object {
          const val CLASS_TAG = "Holder Content Other"
     }

     /**
      * Captured once from the layout so every bind can restore the plain circle before a check
      * icon may replace it on a recycled holder.
      */
     private val defaultCircle = binding.viewWatchlistDialogCircle.drawable

     fun bindingContent(content: ModelWatchlistContentData, code: String?, mAlertDialog: AlertDialog?) {
          val isChecked = Ref.BooleanRef()
          binding.viewWatchlistDialogName.text = content.nameKategori
          binding.viewWatchlistDialogCircle.setImageDrawable(defaultCircle)
          content.child?.forEach {
               if(it.nameDetail == code) {
                    val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.vic_check_blue)
                    if(drawable != null) binding.viewWatchlistDialogCircle.setImageDrawable(drawable)
                    isChecked.element = true
               }
          }
          if (!isChecked.element) {
               itemView.setOnClickListener { mAlertDialog?.let { alert -> selectWatchlist(content, alert, isChecked) } }
          }
     }

     private fun selectWatchlist(content: ModelWatchlistContentData, mAlertDialog: AlertDialog, isChecked: Ref.BooleanRef) {
          mAlertDialog.dismiss()
          // Sends the id as text, the name or an empty string, and the child count, or 0 when
          // child is null.
          listener?.onWatchlistSelected(content.id.toString(), content.nameKategori ?: "", content.child?.size ?: 0)
     }

}
