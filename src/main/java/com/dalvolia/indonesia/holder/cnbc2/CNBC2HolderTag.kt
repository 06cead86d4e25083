/*
 * Shows one tag as a hashtag chip and reports taps, with the tag and the position given to bind,
 * to an optional ContentDetailListener.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderTagBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener

class CNBC2HolderTag(
    private val binding: Cnbc2HolderTagBinding,
    internal val listener: ContentDetailListener? = null
) : RecyclerView.ViewHolder(
    binding.root
) {
    @SuppressLint("SetTextI18n")
    fun bind(tag: String, position: Int) {
        binding.apply {
            this.tag.text = "#$tag"
            // position is the value passed to bind, captured by the click, not read from the
            // holder when the tap happens.
            cardTag.setOnClickListener {
                listener?.onContentTaggingSelected(tag, position)
            }
        }
    }
}
