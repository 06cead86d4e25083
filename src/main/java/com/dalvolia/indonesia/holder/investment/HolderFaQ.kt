/*
 * Shows one FAQ entry with a button that toggles its answer between visible and gone.
 */
package com.dalvolia.indonesia.holder.investment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderFaqBinding
import com.dalvolia.indonesia.model.investment.FaQ

class HolderFaQ(private val binding: HolderFaqBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(faq: FaQ) {
            binding.tvQuestion.text = faq.question
            binding.tvAnswer.text = faq.answer
            // The open state is read from the view, so it starts from whatever visibility the row
            // already shows. Each tap then flips it and applies VISIBLE or GONE.
            var isOpen = binding.tvAnswer.visibility == View.VISIBLE
            binding.btnExpand.setOnClickListener {
                isOpen = !isOpen
                binding.tvAnswer.apply {
                    visibility = if (isOpen){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }
            }
        }
}
