/*
 * Binding only makes the whole row clickable by installing a ViewClickDispatcher on its root with
 * this holder and 10; the collection listener is kept as a public property.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView

import app.listeners.ViewClickDispatcher

import com.dalvolia.indonesia.databinding.HolderColumnistOtherBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection

internal class HolderColumnistOther(
    private val binding: HolderColumnistOtherBinding,
    val columnistCollectionListener: InterfaceColumnistCollection?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindingContent() {
        binding.root.setOnClickListener(
            ViewClickDispatcher(this, 10)
        )
    }

    companion object {
        const val CLASS_TAG = "Holder Columnist Other"
    }
}
