/*
 * Holds a section title row; setTitle writes the text, and a null title leaves whatever text the
 * view already shows.
 */
package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderTopikSectionTitleBinding

class HolderTopikSectionTitle(private val binding: HolderTopikSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val CLASS_TAG = "Holder Topik Section Title"
    }
    fun setTitle(text: String?) {
        text?.let { binding.viewTopikSectiontitleTextview.text = it }
    }
}
