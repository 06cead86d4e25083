/*
 * Adapter for a content collection's article list: each row is a vertical card built with
 * parentInterface and parentId and bound to the article at its position.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.handlers.SwitchedCallback
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.model.Article

/**
 * The article list of a content collection box. Every row is a vertical article card of the
 * parent's content type; its events go straight to parentInterface. The card gets the default
 * collection look (SwitchedCallback 29), which then runs propertiesModifier.
 */
class CNBC2AdapterContentCollection(
    val initiator: Item,
    val parentId: Long,
    val parentInterface: InterfaceContentCollection?,
    listener: ((CNBC2HolderArticleVertical.UIProperties) -> Unit)?
) : RecyclerView.Adapter<CNBC2HolderArticleVertical>() {

    /**
     * Holds the constructor's listener, which may be null; cards are built with defaultLook, not
     * with this value.
     */
    val propertiesModifier = listener

    /**
     * initiator is typed by this enum, which has only VERTICAL.
     */
    enum class Item { VERTICAL }

    val data: ArrayList<Article> = arrayListOf()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CNBC2HolderArticleVertical {
        val binding = Cnbc2HolderArticleVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own lambda, which on every invoke calls SwitchedCallback with this
        // adapter and 29, then passes on the properties it receives.
        val defaultLook: (CNBC2HolderArticleVertical.UIProperties) -> Unit = { SwitchedCallback(this, 29).invoke(it) }
        return CNBC2HolderArticleVertical(binding, parentInterface, parentId, null, null, defaultLook)
    }

    override fun onBindViewHolder(holder: CNBC2HolderArticleVertical, position: Int) {
        holder.bind(data[position])
    }
}
