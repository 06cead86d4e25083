package com.dalvolia.indonesia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.holder.HolderStatusFooter

/**
 * List of the legacy exchange screen. Its only row is the loading footer, added and removed while
 * the presenter loads.
 */
class AdapterCollectionPhoto : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isLoading = false

    override fun getItemCount(): Int = if (isLoading) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HolderStatusFooter(HolderStatusFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HolderStatusFooter).bindingContent(-2L)
    }

    fun addLoading() {
        if (!isLoading) {
            isLoading = true
            notifyItemInserted(0)
        }
    }

    fun removeLoading() {
        if (isLoading) {
            isLoading = false
            notifyItemRemoved(0)
        }
    }
}
