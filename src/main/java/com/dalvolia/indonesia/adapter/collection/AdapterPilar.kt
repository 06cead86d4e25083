/*
 * Shows `Pilar` items using the discover holder layout. The nullable listener is handed to every
 * holder so the holder can report item clicks.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBinding
import com.dalvolia.indonesia.holder.newslist.HolderPilar
import com.dalvolia.indonesia.model.content.Pilar

class AdapterPilar(val listener: PilarListener?) : RecyclerView.Adapter<HolderPilar>() {

  /**
   * Assigning a new list does not refresh the view by itself, because the adapter sends no change
   * notification here.
   */
  var pilar: List<Pilar> = listOf()

  override fun onBindViewHolder(holder: HolderPilar, position: Int) {
    holder.bind(pilar[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderPilar {
    return HolderPilar(
      Cnbc2HolderDiscoverBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      listener
    )
  }

  override fun getItemCount(): Int = pilar.size

  /**
   * Gets the tapped `Pilar` together with its adapter position.
   */
  interface PilarListener {
    fun onClickItem(data: Pilar, position: Int)
  }

}
