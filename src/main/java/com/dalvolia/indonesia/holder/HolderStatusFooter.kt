/*
 * Drives a list footer that reports loading or status conditions. A numeric status code picks
 * which of the progress image, title, description and no-article layout are visible, and the
 * title, icon and message are then looked up from TypeStatus by the same code. The animated
 * progress drawable is held in a field across binds so that a later bind can stop it. Row height
 * depends on adapter position: the row fills the parent at position 0 and wraps its height
 * elsewhere.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.type.TypeStatus

class HolderStatusFooter(
    val binding: HolderStatusFooterBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept between binds; non-null means an earlier bind created and started a drawable that has
     * not been stopped yet.
     */
    var animatedIcon: AnimatedVectorDrawableCompat? = null

    fun bindingContent(statusAction: Long): HolderStatusFooterBinding {
        //Set Status
        binding.layoutTopikNoArticle.topikViewNoArticle.visibility = View.GONE
        // Codes -3, -4, -5, -7, -8, -9, -10, -11 and -19 show title and description without
        // progress. Code -2 shows only progress, -6 hides all three, -17 shows only the title, and
        // -18 shows only the no-article layout. Any other code leaves the three views as the
        // previous bind set them.
        if (statusAction == -3L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -5L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -4L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -7L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -2L) {
            binding.viewStatusFooterProgress.visibility = View.VISIBLE
            binding.viewStatusFooterTitleTextview.visibility = View.GONE
            binding.viewStatusFooterDescTextview.visibility = View.GONE
        } else if (statusAction == -6L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.GONE
            binding.viewStatusFooterDescTextview.visibility = View.GONE
        } else if (statusAction == -8L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -19L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -9L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -10L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -11L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.VISIBLE
        } else if (statusAction == -17L) {
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.VISIBLE
            binding.viewStatusFooterDescTextview.visibility = View.GONE
        } else if (statusAction == -18L) {
            binding.layoutTopikNoArticle.topikViewNoArticle.visibility = View.VISIBLE
            binding.viewStatusFooterProgress.visibility = View.GONE
            binding.viewStatusFooterTitleTextview.visibility = View.GONE
            binding.viewStatusFooterDescTextview.visibility = View.GONE
        }

        //Set Progressbar
        if (binding.viewStatusFooterProgress.visibility == View.GONE && animatedIcon != null) {
            animatedIcon?.stop()
            animatedIcon = null
        } else {
            itemView.context?.let {
                animatedIcon = AnimatedVectorDrawableCompat.create(
                    it,
                    R.drawable.progress_bar_loading
                )
                binding.viewStatusFooterProgress.setImageDrawable(animatedIcon)
                animatedIcon?.start()
            }
        }

        //Set Icon Title
        binding.viewStatusFooterTitleTextview.text =
            TypeStatus.getStatusTitle(itemView.context, statusAction)
        // Code -17 skips this call, so the title keeps whatever compound drawables the view
        // already had. Every other code sets only the top drawable, and the zeros clear left,
        // right and bottom.
        if (statusAction != -17L) {
            binding.viewStatusFooterTitleTextview.setCompoundDrawablesWithIntrinsicBounds(
                0,
                TypeStatus.getStatusIcon(statusAction),
                0,
                0
            )
        }

        //Set Desc
        binding.viewStatusFooterDescTextview.text =
            TypeStatus.getStatusMessage(itemView.context, statusAction)

        //Set Size
        if (bindingAdapterPosition == 0) {
            // Position 0 gets full width and height; any other position, including NO_POSITION
            // (-1), wraps its height. The new LinearLayout params replace whatever params the item
            // view had.
            itemView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        } else {
            itemView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }

        return binding
    }

    companion object {
        const val CLASS_TAG = "Holder Status Footer"
    }
}
