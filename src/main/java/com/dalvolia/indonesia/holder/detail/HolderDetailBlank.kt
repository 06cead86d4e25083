/*
 * Spacer row that draws nothing on bind. When isHide is set, its container collapses to zero
 * height at construction.
 */
package com.dalvolia.indonesia.holder.detail

import android.view.ViewGroup

import com.dalvolia.indonesia.databinding.RowDetailBlankBinding
import com.dalvolia.indonesia.model.detail.ModelDetailBlank

class HolderDetailBlank(

        override val binding: RowDetailBlankBinding,

        isHide: Boolean = false

) : HolderDetail<ModelDetailBlank>(binding) {

    init {
        // On Hide
        if (isHide) with(binding.container) {
            // Assigning the changed params back triggers a new layout, and the width fills the
            // parent.
            val params = layoutParams
            params.height = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }
    }

    override fun onBind() {

    }
}
