/*
 * Shows a columnist's name, description and avatar, and forwards taps on the mail button to the
 * biography listener with the columnist's email. bindingContent stores the columnist so that
 * onClick, registered once in init, can read it later.
 */
package com.dalvolia.indonesia.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderColumnistBiographyBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistBiography
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.utilities.UtilImage

/**
 * Columnist Biography
 */
internal class HolderColumnistBiography(
    private val binding: HolderColumnistBiographyBinding,
    private val columnistBiographyListener: InterfaceColumnistBiography?
) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private var columnist: ModelColumnist? = null

    init {
        // Initialization
        binding.mail.setOnClickListener(this)
    }

    /**
     * A null name, description or image leaves that view's previous content untouched.
     */
    fun bindingContent(modelColumnist: ModelColumnist?) {
        columnist = modelColumnist
        // Name
        modelColumnist?.let {
            it.name?.let { name ->
                binding.name.text = name
            }
        }
        // Description
        modelColumnist?.let {
            it.deskripsi?.let { description ->
                binding.description.text = description
            }
        }
        // Avatar
        modelColumnist?.let {
            it.image?.let { image ->
                UtilImage.loadImageWithCirclePlaceholder(binding.avatar, image, R.drawable._f_ic_no_avatar)
            }
        }
        // This is a plain let, not ?.let, so the check also runs for a null columnist; the email
        // is then null and the mail button is hidden. Otherwise its visibility is not changed
        // here.
        modelColumnist?.email
            .let {
                if (it.isNullOrBlank()) {
                    binding.mail.visibility = View.GONE
                }
            }
    }

    override fun onClick(v: View?) {
        if (v == binding.mail) {
            // The email passed on may be null when no columnist was bound.
            columnistBiographyListener?.onColumnistMailSelected(columnist?.email)
        }
    }

    companion object {
        const val CLASS_TAG = "Holder Columnist Biography"
    }
}
