/*
 * Adapter for the article row of one channel box. Every position uses the same vertical card,
 * built with parentInterface, typeContent and listener, and bound to the article at that position.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.model.Article

/**
 * The articles of one channel box, in a horizontal list. Every row is a vertical article card of
 * the box's content type; its events go to parentInterface (the box holder), and its look comes
 * from the box (listener).
 */
class AdapterChannelBoxItem(
    val type: ChannelBoxEnum,
    val typeContent: Long,
    val parentInterface: InterfaceContentCollection?,
    val listener: (CNBC2HolderArticleVertical.UIProperties) -> Unit
) : RecyclerView.Adapter<CNBC2HolderArticleVertical>() {

    /**
     * The box's ui_type: SINGLE shows one article, MULTIPLE a row of them.
     */
    enum class ChannelBoxEnum(val value: Int) { SINGLE(1), MULTIPLE(2) }

    /**
     * Filled by callers; the adapter does not notify itself when articles are added or removed.
     */
    val data: ArrayList<Article> = arrayListOf()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderArticleVertical {
        val binding = Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The two nulls fill constructor slots this adapter leaves empty, and listener is handed
        // to every card it creates.
        return CNBC2HolderArticleVertical(binding, parentInterface, typeContent, null, null, listener)
    }

    override fun onBindViewHolder(holder: CNBC2HolderArticleVertical, position: Int) {
        // data[position] is read without a bounds check, so the list must not shrink without a
        // matching notify.
        holder.bind(data[position])
    }
}
