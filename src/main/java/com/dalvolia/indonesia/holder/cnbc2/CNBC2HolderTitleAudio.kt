/*
 * Sets the episode title when bind gets a non-null title; a null or omitted title leaves the
 * previous text in place.
 */
package com.dalvolia.indonesia.holder.cnbc2

import com.dalvolia.indonesia.databinding.Cnbc2HolderTitleAudioBinding
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker

class CNBC2HolderTitleAudio(private val binding: Cnbc2HolderTitleAudioBinding) :
    HolderWithByteDanceTracker(
        binding.root
    ) {
    fun bind(title: String? = null) {
        title?.let {
            binding.textEpisode.text = it
        }
    }
}
