/*
 * Shows a list of investment reasons and makes every description as tall as the tallest one
 * measured so far. Each row's measured line count is added to `line` after layout, and rows bound
 * later are raised to the largest count. When a newly measured row is taller than every count so
 * far, the rows already measured are redrawn.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderWhyMyInvestmentBinding
import com.dalvolia.indonesia.holder.investment.HolderWhyMyInvestment
import com.dalvolia.indonesia.model.investment.WhyMyInvestment

class AdapterContentWhyMyInvestment : RecyclerView.Adapter<HolderWhyMyInvestment>() {

  var contentList: List<WhyMyInvestment> = listOf()
  var line: MutableList<Int> = arrayListOf()

  override fun onBindViewHolder(holder: HolderWhyMyInvestment, position: Int) {
    // The second argument is true only for the final item.
    holder.bind(contentList[position], (position == itemCount - 1))
    // Rows whose position already has a recorded count reuse it and are not measured again.
    if (position < line.size) {
      // Only rows shorter than the recorded maximum get a minimum line count. `line` is non-empty
      // here because `position` is below its size.
      if (line[position] < line.max()) {
        holder.binding.tvDesc.setMinLines(line.max())
      }
    } else {
      // Measure the description once laid out so every item can share the tallest line count
      holder.binding.tvDesc.post {
        val layout = holder.binding.tvDesc.layout
        if (layout != null) {
          val lines = layout.lineCount
          if (lines > 0) {
            if (lines > (line.maxOrNull() ?: 0)) {
              for (item in line) {
                holder.binding.tvDesc.setMinLines(lines)
                // Redraws the `line.size` rows before this one. For example, at position 3 with
                // three counts recorded, rows 0 to 2 rebind and pick up the new maximum.
                notifyItemRangeChanged(position-line.size, line.size)
              }
            }
            line.add(lines)
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderWhyMyInvestment {
    return HolderWhyMyInvestment(
      HolderWhyMyInvestmentBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int = contentList.size

}
