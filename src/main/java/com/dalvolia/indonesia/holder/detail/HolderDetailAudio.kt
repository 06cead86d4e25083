/*
 * Fills an audio row with title, narsum, host, date and an optional cover. It hands the player
 * view and the hls stream to the listener for playback. The read-description control toggles
 * narsum.
 */
package com.dalvolia.indonesia.holder.detail

import androidx.core.view.isVisible

import com.dalvolia.indonesia.databinding.RowDetailAudioBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailAudio
import com.dalvolia.indonesia.utilities.UtilImage

class HolderDetailAudio(

        override val binding: RowDetailAudioBinding,

        val contentDetailListener: ContentDetailListener? = null,

) : HolderDetail<ModelDetailAudio>(binding) {

    override fun onBind() {
        binding.audioTitle.text = data.title
        binding.audioNarsum.text = data.narsum
        binding.audioHost.text = data.host
        binding.audioDate.text = data.date
        // The image is loaded only when cover is non-null.
        data.cover?.let {
            UtilImage.loadImageWithoutPlaceholder(binding.imageCover, it)
        }
        // On Media Player
        contentDetailListener?.onBindAudio(binding.playerView, data.hls)
        // On More
        binding.readDescription.setOnClickListener {
            // Each tap flips narsum between visible and gone.
            binding.audioNarsum.isVisible = !binding.audioNarsum.isVisible
        }
    }
}
