package com.dalvolia.indonesia.holder

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderCalculatorBinding

/**
 * The listener is optional. With null, taps on the financial tools button do nothing.
 */
class HolderCalculator(private val binding: HolderCalculatorBinding,
                       internal val listener: CalculatorListener?) :
    RecyclerView.ViewHolder(binding.root){

    fun bind() {
        binding.btnFinancialTools.setOnClickListener {
            listener?.onClickFinancialTools()
        }
    }

    interface CalculatorListener {
        fun onClickFinancialTools()
    }
}
