/*
 * Lists columnists in one of two layouts, fixed at construction by isThumbnail, with one extra row
 * after them. In thumbnail mode the columnist rows use the thumbnail holder, and the last row is a
 * HolderColumnistOther bound without data. Otherwise the rows use the parent holder, and the last
 * row is a status footer that shows footerStatusCode. Holders receive interfaceColumnistCollection
 * when they are created, so setting it later does not reach holders that already exist.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderColumnistOtherBinding
import com.dalvolia.indonesia.databinding.HolderColumnistParentBinding
import com.dalvolia.indonesia.databinding.HolderColumnistThumbnailBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.holder.HolderColumnistOther
import com.dalvolia.indonesia.holder.HolderColumnistParent
import com.dalvolia.indonesia.holder.HolderColumnistThumbnail
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.model.ModelColumnist
import java.util.ArrayList

class AdapterCollectionColumnist(
	private val context: Context?,
	private val isThumbnail: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	companion object {
		const val ITEM_TYPE_FOOTER_STATUS = 0
		const val ITEM_TYPE_COLUMNIST_THUMBNAIL = 10
		const val ITEM_TYPE_COLUMNIST_PARENT = 11
		const val ITEM_TYPE_COLUMNIST_OTHER = 12
	}
	
	var interfaceColumnistCollection: InterfaceColumnistCollection? = null
	var footerStatusCode: Long = -1L
	var collectionColumistList = ArrayList<ModelColumnist>()
	
	override fun getItemCount(): Int {
		// Both modes add exactly one row at the end, so an empty list gives a count of 1.
		return (collectionColumistList.size + 1)
	}
	
	/**
	 * Each instance returns only two view types: in thumbnail mode with 5 columnists, positions 0
	 * to 4 are THUMBNAIL and position 5 is OTHER.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (position) {
			(itemCount - 1) -> {
				if (isThumbnail) {
					return ITEM_TYPE_COLUMNIST_OTHER
				} else {
					return ITEM_TYPE_FOOTER_STATUS
				}
			}
			else -> {
				if (isThumbnail) {
					return ITEM_TYPE_COLUMNIST_THUMBNAIL
				} else {
					return ITEM_TYPE_COLUMNIST_PARENT
				}
			}
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder.itemViewType) {
			// Needs no item data, so the position is ignored.
			ITEM_TYPE_COLUMNIST_OTHER -> {
				(holder as? HolderColumnistOther)?.bindingContent()
			}
			// Positions index collectionColumistList directly because the extra row comes after
			// the columnists.
			ITEM_TYPE_COLUMNIST_THUMBNAIL -> {
				(holder as? HolderColumnistThumbnail)?.bindingContent(collectionColumistList[position])
			}
			ITEM_TYPE_COLUMNIST_PARENT -> {
				(holder as? HolderColumnistParent)?.bindingContent(collectionColumistList[position])
			}
			// Appears only when isThumbnail is false.
			ITEM_TYPE_FOOTER_STATUS -> {
				(holder as? HolderStatusFooter)?.bindingContent(footerStatusCode)
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_TYPE_COLUMNIST_OTHER -> {
				HolderColumnistOther(
					HolderColumnistOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false),
					interfaceColumnistCollection
				)
			}
			ITEM_TYPE_COLUMNIST_THUMBNAIL -> {
				// Only the thumbnail holder receives the context, which may be null.
				HolderColumnistThumbnail(
					HolderColumnistThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
					context,
					interfaceColumnistCollection
				)
			}
			ITEM_TYPE_COLUMNIST_PARENT -> {
				HolderColumnistParent(
					HolderColumnistParentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
					interfaceColumnistCollection
				)
			}
			else -> {
				HolderStatusFooter(
					HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
		}
	}
	
}
