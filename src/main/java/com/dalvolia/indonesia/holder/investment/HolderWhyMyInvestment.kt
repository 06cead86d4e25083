/*
 * Draws one reason card and sets its end and start margins from its place in the list. Both
 * margins are recomputed on every bind, so a recycled card never keeps the spacing from its
 * previous slot.
 */
package com.dalvolia.indonesia.holder.investment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderWhyMyInvestmentBinding
import com.dalvolia.indonesia.model.investment.WhyMyInvestment

class HolderWhyMyInvestment(val binding: HolderWhyMyInvestmentBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(why: WhyMyInvestment, isLastItem: Boolean) {
            binding.tvTitle.text = why.title
            binding.tvDesc.text = why.desc
            if (isLastItem) {
                // Converts dp to pixels with rounding. For example, 16 dp at density 2.75 gives
                // 16*2.75+0.5 = 44.5, truncated to 44 px. The last card gets this wider end gap.
                val margins = (16 * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
                // The cast requires the card's parent to be a ConstraintLayout.
                val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = margins
                binding.cardView.layoutParams = params
            } else {
                // Other cards use 8 dp. At density 2.0 that is 8*2+0.5 = 16.5, so 16 px.
                val margins = (8 * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
                val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = margins
                binding.cardView.layoutParams = params
            }
            // Only the card at adapter position 0 gets the 16 dp start margin. A holder not
            // attached to an adapter reports NO_POSITION (-1) and falls to the 8 dp branch.
            if (bindingAdapterPosition == 0) {
                val margins = (16 * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
                val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = margins
                binding.cardView.layoutParams = params
            } else {
                val margins = (8 * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
                val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = margins
                binding.cardView.layoutParams = params
            }
        }
}
