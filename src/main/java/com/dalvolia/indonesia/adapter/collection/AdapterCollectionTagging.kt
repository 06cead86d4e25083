/*
 * Shows each tag string as a HolderContentTagging row. The listener is passed to holders only when
 * they are created, so collectionTaggingListener must be set before rows are built.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.holder.HolderContentTagging

class AdapterCollectionTagging(private val collectionTaggingList: ArrayList<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	companion object {
		const val CLASS_TAG = "Adapter Collection Tag"
		
		const val ITEM_TYPE_ARTICLE_TAGGING = 12
	}
	
	interface CollectionTaggingListener {
		fun onContentTaggingSelected(keyword: String?)
	}
	
	var collectionTaggingListener: CollectionTaggingListener? = null
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return HolderContentTagging(LayoutInflater.from(parent.context)
				.inflate(R.layout.holder_article_tagging, parent, false), collectionTaggingListener)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Every row has ITEM_TYPE_ARTICLE_TAGGING, so this check always passes. The list is
		// non-null here, because a null list gives a count of zero and no bind happens.
		if (holder.itemViewType == ITEM_TYPE_ARTICLE_TAGGING) {
			(holder as? HolderContentTagging)?.bindingContent(collectionTaggingList!![position])
		}
	}
	
	override fun getItemCount(): Int {
		return collectionTaggingList?.size ?: 0
	}
	
	override fun getItemViewType(position: Int): Int {
		return ITEM_TYPE_ARTICLE_TAGGING
	}
}
