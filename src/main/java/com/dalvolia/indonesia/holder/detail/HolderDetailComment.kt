/*
 * Clickable comment row. onBind sends taps on the whole row through ViewClickDispatcher with this
 * holder and code 24, and shows none of the item's data.
 */
package com.dalvolia.indonesia.holder.detail

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.databinding.RowDetailCommentBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailComment

class HolderDetailComment(

        override val binding: RowDetailCommentBinding,

        val contentDetailListener: ContentDetailListener? = null,

) : HolderDetail<ModelDetailComment>(binding) {

    override fun onBind() {
        // On Click
        binding.root.setOnClickListener(ViewClickDispatcher(this, 24))
    }
}
