/*
 * Shows bookmarked articles in a RecyclerView, followed by one status footer row, and keeps each
 * row's selected state by adapter position. Callers fill collectionBookmarkList and
 * footerStatusCode. getItemViewType picks the row kind, and onCreateViewHolder builds the matching
 * holder with the shared context, relativeTime and bookmarkCollection. onBindViewHolder gives each
 * holder its article and selected flag, and toggleSelection flips one position and then rebinds
 * only that row.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderArticleBookmarkBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceBookmarkCollection
import com.dalvolia.indonesia.holder.HolderContentBookmark
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.model.Article
import java.util.ArrayList

class AdapterCollectionBookmark(
	private val context: Context,
	private val bookmarkCollection: InterfaceBookmarkCollection?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	companion object {
		const val CLASS_TAG = "Adapter Collection Bookmark"
		
		const val ITEM_TYPE_STATUS_FOOTER = 0
		const val ITEM_TYPE_ARTICLE_BOOKMARK = 12
	}
	
	var footerStatusCode: Long? = -1L
	var collectionBookmarkList: ArrayList<Article> = ArrayList()
	/**
	 * Keyed by adapter position, which equals the list index because no row comes before the
	 * articles.
	 */
	var selectedItems = SparseBooleanArray()
	var relativeTime = ControllerRelativeTime()
	
	/**
	 * The extra row is the footer, so an empty list still gives a count of 1, the footer alone.
	 */
	override fun getItemCount(): Int {
		return collectionBookmarkList.size + 1
	}
	
	override fun getItemViewType(position: Int): Int {
		return when (position) {
			// The last position is the footer: with 3 articles the count is 4, position 3 is the
			// footer and positions 0 to 2 are articles.
			itemCount - 1 -> ITEM_TYPE_STATUS_FOOTER
			else -> ITEM_TYPE_ARTICLE_BOOKMARK
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder.itemViewType) {
			ITEM_TYPE_STATUS_FOOTER -> {
				(holder as? HolderStatusFooter)?.bindingContent(footerStatusCode!!)
			}
			// Positions index the list directly, and a position that was never toggled reads as
			// false from selectedItems.
			ITEM_TYPE_ARTICLE_BOOKMARK -> {
				(holder as? HolderContentBookmark)?.bindingContent(collectionBookmarkList[position])
				(holder as? HolderContentBookmark)?.setSelected(selectedItems.get(position))
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_TYPE_ARTICLE_BOOKMARK -> {
				HolderContentBookmark(
					HolderArticleBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
					context,
					relativeTime,
					bookmarkCollection
				)
			}
			else -> {
				HolderStatusFooter(
					HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
		}
	}
	
	fun toggleSelection(position: Int) {
		// A deselected position is deleted rather than stored as false, so selectedItems holds
		// only selected positions.
		if (selectedItems.get(position, false)) {
			selectedItems.delete(position)
		} else {
			selectedItems.put(position, true)
		}
		
		// Rebinds just this row so onBindViewHolder passes the new flag to its holder.
		notifyItemChanged(position)
	}
	
}
