/*
 * Shows a columnist profile as the first row, that columnist's articles in the middle and a status
 * footer as the last row. Callers set columnist, the two interface fields and footerStatusCode,
 * and add pages of articles through addAll. hideFotter changes only the footer code.
 * getItemViewType sorts rows by position, onCreateViewHolder hands each holder its interface, and
 * onBindViewHolder shifts article positions down by one to skip the profile row.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderColumnistArticleBinding
import com.dalvolia.indonesia.databinding.HolderColumnistBiographyBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistBiography
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderColumnistBiography
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.holder.newslist.HolderColumnistArticle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelColumnist
import java.util.ArrayList

class AdapterCollectionColumn : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	companion object {
		
		const val ITEM_TYPE_FOOTER_STATUS = 0
		const val ITEM_TYPE_COLUMNIST_INFO = 1
		const val ITEM_TYPE_ARTICLE_FEED = 6
		
	}
	
	/**
	 * Holders receive this value when they are created, so setting it later does not reach holders
	 * that already exist.
	 */
	var interfaceContentCollection: InterfaceContentCollection? = null
	var interfaceColumnistiography: InterfaceColumnistBiography? = null
	
	/**
	 * When null, the profile row is still counted and created but its holder is left unbound.
	 */
	var columnist: ModelColumnist? = null
	var collectionColumnList = ArrayList<Article>()
	/**
	 * Passed unchanged to HolderStatusFooter and starts at -1.
	 */
	var footerStatusCode: Long = -1L
	var relativeTime = ControllerRelativeTime()

	/**
	 * Appends a page of the columnist's articles.
	 */
	fun addAll(articles: List<Article>) {
		collectionColumnList.addAll(articles)
		// Rebinds every row, including the footer, whose position moves down by the number of
		// articles added.
		notifyDataSetChanged()
	}

	fun hideFotter() {
		// Only the footer reads this code, and the footer is always at the last position, so only
		// that row is rebound.
		footerStatusCode = -6L
		notifyItemChanged(itemCount - 1)
	}
	
	override fun getItemCount(): Int {
		// Two fixed rows, the profile at the top and the footer at the bottom, so an empty list
		// gives 2.
		return (collectionColumnList.size + 2)
	}
	
	override fun getItemViewType(position: Int): Int {
		return when (position) {
			// Position 0 is checked first, so with a count of 2, position 0 is the profile and
			// position 1 is the footer.
			0 -> ITEM_TYPE_COLUMNIST_INFO
			itemCount - 1 -> ITEM_TYPE_FOOTER_STATUS
			else -> ITEM_TYPE_ARTICLE_FEED
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder.itemViewType) {
			ITEM_TYPE_COLUMNIST_INFO -> {
				columnist?.let { data ->
					(holder as? HolderColumnistBiography)?.bindingContent(data)
				}
			}
			// Subtracting 1 skips the profile row: with 3 articles, position 1 reads index 0,
			// position 3 reads index 2 and position 4 is the footer.
			ITEM_TYPE_ARTICLE_FEED -> {
				(holder as? HolderColumnistArticle)?.bind(collectionColumnList[(position - 1)])
			}
			ITEM_TYPE_FOOTER_STATUS -> {
				(holder as? HolderStatusFooter)?.bindingContent(footerStatusCode)
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_TYPE_COLUMNIST_INFO -> {
				HolderColumnistBiography(
					HolderColumnistBiographyBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					),
					interfaceColumnistiography
				)
			}
			ITEM_TYPE_ARTICLE_FEED -> {
				HolderColumnistArticle(
					HolderColumnistArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
					interfaceContentCollection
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
