/*
 * Puts the editor name from the bound ModelDetailEditor into the row's editor text view on each
 * bind.
 */
package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.databinding.RowDetailEditorBinding
import com.dalvolia.indonesia.model.detail.ModelDetailEditor

class HolderDetailEditor(override val binding: RowDetailEditorBinding) :
    HolderDetail<ModelDetailEditor>(binding) {

    override fun onBind() {
        binding.editor.text = data.editor
    }

}
