/*
 * Shows a flat list of articles, one CNBC2HolderCuapCuan row per entry, and hands every holder the
 * same optional content-collection callback. Callers fill or change the rows through dataWP. The
 * adapter sends no change notifications of its own, so whoever edits that list must notify
 * RecyclerView afterwards.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.databinding.Cnbc2HolderCuapCuanBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCuapCuan
import com.dalvolia.indonesia.model.ArticleList

@StabilityInferred(parameters = 0)
class CNBC2AdapterCuapCuan(private val contentCollection: InterfaceContentCollection? = null) :
    RecyclerView.Adapter<HolderWithByteDanceTracker>() {
    /**
     * Typed as Any, yet binding casts each entry to ArticleList, so any other element throws
     * ClassCastException when its row is bound.
     */
    private val articles: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int = articles.size

    /**
     * The safe call skips the whole bind, including the item cast, when the holder is not a
     * CNBC2HolderCuapCuan.
     */
    override fun onBindViewHolder(holder: HolderWithByteDanceTracker, position: Int) {
        (holder as? CNBC2HolderCuapCuan)?.bind(articles[position] as ArticleList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderCuapCuan {
        val binding = Cnbc2HolderCuapCuanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CNBC2HolderCuapCuan(binding, contentCollection)
    }

    // The backing list itself, not a copy, under an unchecked cast. Elements are not checked here.
    @Suppress("UNCHECKED_CAST")
    val dataWP: MutableList<ArticleList>
        get() = articles as MutableList<ArticleList>
}
