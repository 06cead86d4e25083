/*
 * Renders one market entry as a tile showing its name, a headline value, a change amount with
 * percentage, and a colored background with a direction arrow. Category ids 1 and 2 show the last
 * value, the change and the percent change. Every other category shows yield or close and only the
 * change amount. Bind first resets the arrow and background to the unchanged state, then
 * updateMovementArrow sets them from the sign of the change. A recycled tile therefore does not
 * keep the previous entry's arrow or color.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketdataItemBinding
import com.dalvolia.indonesia.model.ModelMarketWP
import com.dalvolia.indonesia.utilities.extensions.toMarketInfoValueString

class CNBC2HolderMarketDataItem(
  private val binding: Cnbc2HolderMarketdataItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(data: ModelMarketWP) {

    binding.stockName.text = data.name
    when {
      data.categoryId == "1" || data.categoryId == "2" ->
        binding.stockIndex.text = "${data.cfLast}"
      else -> {
        // When both cfYield and cfClose are set, the close value is written last and is the one
        // shown.
        data.cfYield?.let {
          binding.stockIndex.text = String.format(itemView.context.getString(R.string.cnbc2_holder_market_data_item_stock_bond_template), it.toDouble().toString())
        }

        data.cfClose?.toDouble()?.let {
          binding.stockIndex.text = "${it}"
        }
      }
    }
    // Reset before the category checks, so an entry with no change value ends up with the
    // unchanged look.
    binding.movementArrow.rotation = 0f
    binding.movementArrow.visibility = View.GONE
    binding.container.setBackgroundColor(itemView.context.getColor(R.color.cnbc2_market_animation_unchanged))
    when {
      data.categoryId == "1" || data.categoryId == "2" -> {

        val cfNetChanged = data.cfNetChanged
        cfNetChanged?.let {
          updateMovementArrow(cfNetChanged.toDouble())
        }
        // Both texts go through toMarketInfoValueString; a null change leaves the movement text
        // null.
        binding.stockMovement.text = cfNetChanged?.toDouble()?.let {
          it.toMarketInfoValueString
        }
        binding.stockMovementPercentage.text = String.format(itemView.context.getString(R.string.cnbc2_holder_market_data_percentage_template),
          data.percentChanged?.toDouble()?.let {
            it.toMarketInfoValueString
          })

      }
      else -> {
        val cfNetChanged = data.cfNetChanged

        // Other categories never show a percentage, and a missing change is drawn as unchanged
        // with blank texts.
        if (cfNetChanged != null) {
          updateMovementArrow(cfNetChanged.toDouble())
          binding.stockMovement.text = cfNetChanged?.toDouble()?.let {
            it.toMarketInfoValueString
          }
          binding.stockMovementPercentage.text = ""
        } else {
          updateMovementArrow(0.0)
          binding.stockMovement.text = ""
          binding.stockMovementPercentage.text = ""
        }


      }
    }

    // The click carries the entry and this holder under the item-click key.
    binding.container.setOnClickListener(ClickDispatcher(ClickDispatcher.K_CNBC2_HOLDER_MARKET_DATA_ITEM_CLICK, data, this))
  }

  /**
   * Maps the sign of the change to arrow and color. For example, 1.5 shows the arrow upright with
   * the up color, -0.2 rotates it 180 degrees with the down color, and 0.0 hides it with the
   * unchanged color.
   */
  private fun updateMovementArrow(changed: Double) {
    when {
      changed>0.0 -> {
        binding.movementArrow.rotation = 0f
        binding.movementArrow.visibility = View.VISIBLE
        binding.container.setBackgroundColor(itemView.context.getColor(R.color.cnbc2_market_animation_up))
      }
      changed<0.0 -> {
        binding.movementArrow.visibility = View.VISIBLE
        binding.movementArrow.rotation = 180f
        binding.container.setBackgroundColor(itemView.context.getColor(R.color.cnbc2_market_animation_down))
      }
      else -> {
        binding.movementArrow.visibility = View.GONE
        binding.movementArrow.rotation = 0f
        binding.container.setBackgroundColor(itemView.context.getColor(R.color.cnbc2_market_animation_unchanged))
      }
    }

  }
}
