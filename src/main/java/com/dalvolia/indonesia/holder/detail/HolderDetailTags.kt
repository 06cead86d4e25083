/*
 * Binds the model's tag list into a nested RecyclerView. There is one adapter per holder, and it
 * receives the listener at creation.
 */
package com.dalvolia.indonesia.holder.detail

import android.annotation.SuppressLint

import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterTag
import com.dalvolia.indonesia.databinding.RowDetailTagsBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailTag

class HolderDetailTags(
    override val binding: RowDetailTagsBinding,
    listener: ContentDetailListener? = null
) : HolderDetail<ModelDetailTag>(
    binding
) {

    private val tagsAdapter = CNBC2AdapterTag()

    init {
        binding.recyclerView.adapter = tagsAdapter
        tagsAdapter.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind() {
        // Unlike the market row, tags are assigned even when the list is empty. The list is
        // therefore replaced and fully redrawn on every bind.
        val tags = data.tags
        tagsAdapter.tags = tags
        tagsAdapter.notifyDataSetChanged()
    }

}
