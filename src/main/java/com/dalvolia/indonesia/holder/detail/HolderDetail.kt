/*
 * Base for typed detail rows: bind stores the incoming item as data and then onBind draws it.
 */
package com.dalvolia.indonesia.holder.detail

import androidx.viewbinding.ViewBinding

import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.detail.DetailArticleData

abstract class HolderDetail<D : DetailArticleData>(
        open val binding: ViewBinding
) : HolderWithByteDanceTracker(binding.root), HolderDetailBind {

    lateinit var data: D

    override fun bind(d: DetailArticleData) {
        // An equal item rebinds nothing, and the first bind always runs onBind.
        if (!::data.isInitialized || data != d) {
            data = d as D
            onBind()
        }
    }

    abstract fun onBind()
}
