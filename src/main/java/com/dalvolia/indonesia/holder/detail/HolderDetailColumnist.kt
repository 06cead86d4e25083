/*
 * Shows a columnist's name, deskripsi and avatar, with a toggle that shows or hides the
 * description.
 */
package com.dalvolia.indonesia.holder.detail

import androidx.core.view.isVisible

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.RowDetailColumnistBinding
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.utilities.UtilImage

class HolderDetailColumnist(

        override val binding: RowDetailColumnistBinding

) : HolderDetail<ModelDetailColumnist>(binding) {

    override fun onBind() {
        // Detail
        binding.name.text = data.columnist.name
        // The description text is set on each bind, even while hidden.
        binding.description.text = data.columnist.deskripsi
        // Avatar
        UtilImage.loadImageWithCirclePlaceholder(binding.avatar, data.columnist.image, R.drawable.ic_person_gray)

        // On Read More
        binding.toggle.setOnClickListener {
            // Each tap flips the description between visible and gone.
            binding.description.isVisible = !binding.description.isVisible
        }
    }
}
