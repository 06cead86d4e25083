/*
 * Binds a live TV row by handing its player view and the item's hls value to the optional
 * watch-page listener; without a listener, binding does nothing.
 */
package com.dalvolia.indonesia.holder.cnbc2

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderLiveTvBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceWatchPage
import com.dalvolia.indonesia.model.cnbc2.ModelWatchLive

class CNBC2HolderLiveTV(
  private val binding: Cnbc2HolderLiveTvBinding,
  private val listener: InterfaceWatchPage? = null,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(live: ModelWatchLive) {

    listener?.onBindLiveTv(binding.playerView, live.hls)

  }

}
