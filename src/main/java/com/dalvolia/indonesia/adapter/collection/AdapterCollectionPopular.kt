/*
 * Shows Article items as most-popular rows, one HolderMostPopular per article, each bound from
 * articles at its position.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderMostPopularBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.newslist.HolderMostPopular
import com.dalvolia.indonesia.model.Article

@StabilityInferred(parameters = 0)
class AdapterCollectionPopular: RecyclerView.Adapter<HolderMostPopular>() {
    /**
     * Fixed mutable list; callers add or clear items in place and must notify the adapter.
     */
    val articles: MutableList<Article> = ArrayList<Article>()
    var listener: InterfaceContentCollection? = null

    override fun onBindViewHolder(holder: HolderMostPopular, position: Int) {
        holder.bind(articles[position])
    }

    override fun getItemCount(): Int = articles.size

    /**
     * The listener is read when the holder is built, so assigning it after holders exist does not
     * reach them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderMostPopular = HolderMostPopular(
        HolderMostPopularBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        listener
    )
}
